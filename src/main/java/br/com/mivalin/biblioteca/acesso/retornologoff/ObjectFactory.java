package br.com.mivalin.biblioteca.acesso.retornologoff;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Codigo_QNAME = new QName("", "codigo");
    private final static QName _IdUsuario_QNAME = new QName("", "idUsuario");
    private final static QName _TokenSessao_QNAME = new QName("", "tokenSessao");
    private final static QName _Descricao_QNAME = new QName("", "descricao");
    private final static QName _DadosretornoLogOff_QNAME = new QName("", "DadosretornoLogOff");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.mivalin.biblioteca.acesso.retornologoff
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DadosretornoLogOffType}
     * 
     */
    public DadosretornoLogOffType createDadosretornoLogOffType() {
        return new DadosretornoLogOffType();
    }

    /**
     * Create an instance of {@link RetornoLogOff }
     * 
     */
    public RetornoLogOff createRetornoLogOff() {
        return new RetornoLogOff();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codigo")
    public JAXBElement<BigInteger> createCodigo(BigInteger value) {
        return new JAXBElement<BigInteger>(_Codigo_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "idUsuario")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createIdUsuario(String value) {
        return new JAXBElement<String>(_IdUsuario_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tokenSessao")
    public JAXBElement<BigInteger> createTokenSessao(BigInteger value) {
        return new JAXBElement<BigInteger>(_TokenSessao_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "descricao")
    public JAXBElement<String> createDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DadosretornoLogOffType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "DadosretornoLogOff")
    public JAXBElement<DadosretornoLogOffType> createDadosretornoLogOff(DadosretornoLogOffType value) {
        return new JAXBElement<DadosretornoLogOffType>(_DadosretornoLogOff_QNAME, DadosretornoLogOffType.class, null, value);
    }

}
