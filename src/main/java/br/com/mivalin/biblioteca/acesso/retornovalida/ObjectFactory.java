/*
 * Declares the elements of the access-validation return for JAXB. Each create method with an
 * argument wraps a value in a JAXBElement under one of the QName constants. All of these names are
 * in the empty namespace. The two no-argument methods return new empty instances whose required
 * fields stay null until set.
 */
package br.com.mivalin.biblioteca.acesso.retornovalida;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * An empty namespace URI means these elements are matched only when they appear unqualified in
     * the document.
     */
    private final static QName _Codigo_QNAME = new QName("", "codigo");
    private final static QName _Acao_QNAME = new QName("", "acao");
    private final static QName _IdUsuario_QNAME = new QName("", "idUsuario");
    /**
     * RetornoValidaAcessoMarshalUnMarshal writes this root name through
     * createDadosretornoValidaAcesso and expects it when unmarshalling.
     */
    private final static QName _DadosretornoValidaAcesso_QNAME = new QName("", "DadosretornoValidaAcesso");
    private final static QName _TokenSessao_QNAME = new QName("", "tokenSessao");
    private final static QName _Descricao_QNAME = new QName("", "descricao");
    private final static QName _CodigoAplicacao_QNAME = new QName("", "codigoAplicacao");

    public RetornoValidaAcesso createRetornoValidaAcesso() {
        return new RetornoValidaAcesso();
    }

    public DadosretornoValidaAcessoType createDadosretornoValidaAcessoType() {
        return new DadosretornoValidaAcessoType();
    }

    @XmlElementDecl(namespace = "", name = "codigo")
    public JAXBElement<BigInteger> createCodigo(BigInteger value) {
        // A null scope marks the element as global, so it may appear as a document root.
        return new JAXBElement<BigInteger>(_Codigo_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "acao")
    public JAXBElement<String> createAcao(String value) {
        return new JAXBElement<String>(_Acao_QNAME, String.class, null, value);
    }

    /**
     * On unmarshal the adapter trims the text and folds each inner whitespace run to one space, so
     * "  ab \n cd " becomes "ab cd"; on marshal it leaves the value as it is.
     */
    @XmlElementDecl(namespace = "", name = "idUsuario")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createIdUsuario(String value) {
        return new JAXBElement<String>(_IdUsuario_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DadosretornoValidaAcesso")
    public JAXBElement<DadosretornoValidaAcessoType> createDadosretornoValidaAcesso(DadosretornoValidaAcessoType value) {
        // Mapping this root name to DadosretornoValidaAcessoType is why unmarshalling such a
        // document yields a JAXBElement wrapping that type.
        return new JAXBElement<DadosretornoValidaAcessoType>(_DadosretornoValidaAcesso_QNAME, DadosretornoValidaAcessoType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "tokenSessao")
    public JAXBElement<BigInteger> createTokenSessao(BigInteger value) {
        return new JAXBElement<BigInteger>(_TokenSessao_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "descricao")
    public JAXBElement<String> createDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, null, value);
    }

    /**
     * Incoming codigoAplicacao text gets the same whitespace collapsing as idUsuario.
     */
    @XmlElementDecl(namespace = "", name = "codigoAplicacao")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createCodigoAplicacao(String value) {
        return new JAXBElement<String>(_CodigoAplicacao_QNAME, String.class, null, value);
    }
}
