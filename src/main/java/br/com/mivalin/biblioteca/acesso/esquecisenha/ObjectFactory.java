/*
 * JAXB registry that creates the return types and wraps values as named elements. Every QName has
 * an empty namespace, so these elements are written unqualified. Each create method pairs a QName
 * with the value's class and a null scope, which makes the element global rather than local to one
 * type. createDadosretornoEsqueciSenha supplies the document root used when marshalling, because
 * DadosretornoEsqueciSenhaType carries no @XmlRootElement of its own.
 */
package br.com.mivalin.biblioteca.acesso.esquecisenha;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Codigo_QNAME = new QName("", "codigo");
    private final static QName _IdMunicipio_QNAME = new QName("", "idMunicipio");
    private final static QName _IdUsuario_QNAME = new QName("", "idUsuario");
    private final static QName _DadosretornoEsqueciSenha_QNAME = new QName("", "DadosretornoEsqueciSenha");
    private final static QName _Descricao_QNAME = new QName("", "descricao");

    /**
     * JAXB needs a public no-argument constructor to instantiate this registry.
     */
    public ObjectFactory() {
    }

    public RetornoEsqueciSenha createRetornoEsqueciSenha() {
	return new RetornoEsqueciSenha();
    }

	   /**
	 * Create an instance of {@link DadosretornoEsqueciSenhaType }
	 * 
	 */

    public DadosretornoEsqueciSenhaType createDadosretornoEsqueciSenhaType() {
	return new DadosretornoEsqueciSenhaType();
    }

    @XmlElementDecl(namespace = "", name = "codigo")
    public JAXBElement<BigInteger> createCodigo(BigInteger value) {
	return new JAXBElement<BigInteger>(_Codigo_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "idMunicipio")
    public JAXBElement<BigInteger> createIdMunicipio(BigInteger value) {
	return new JAXBElement<BigInteger>(_IdMunicipio_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "idUsuario")
    public JAXBElement<String> createIdUsuario(String value) {
	return new JAXBElement<String>(_IdUsuario_QNAME, String.class, null, value);
    }

    /**
     * Without this wrapper, DadosretornoEsqueciSenhaType could not be marshalled as a standalone
     * document, because it has no root-element annotation.
     */
    @XmlElementDecl(namespace = "", name = "DadosretornoEsqueciSenha")
    public JAXBElement<DadosretornoEsqueciSenhaType> createDadosretornoEsqueciSenha(DadosretornoEsqueciSenhaType value) {
	return new JAXBElement<DadosretornoEsqueciSenhaType>(_DadosretornoEsqueciSenha_QNAME, DadosretornoEsqueciSenhaType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "descricao")
    public JAXBElement<String> createDescricao(String value) {
	return new JAXBElement<String>(_Descricao_QNAME, String.class, null, value);
    }

}
