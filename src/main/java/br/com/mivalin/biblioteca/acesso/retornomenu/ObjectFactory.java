/*
 * Registry that JAXB reads when a context is built from the retornomenu package name. Its
 * no-argument create methods return empty instances of the bound classes. Each method marked with
 * XmlElementDecl declares one global element in the empty namespace and wraps a value in a
 * JAXBElement carrying that element's QName. Unmarshalling matches incoming element names against
 * these declarations to pick the Java type. Marshalling a JAXBElement built here writes the
 * element under the same name.
 */
package br.com.mivalin.biblioteca.acesso.retornomenu;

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
     * Every QName uses the empty namespace URI, so the XML must use unqualified element names such
     * as pai, not prefixed ones.
     */
    private final static QName _Pai_QNAME = new QName("", "pai");
    private final static QName _DataUltimoAcesso_QNAME = new QName("", "dataUltimoAcesso");
    private final static QName _DadosretornoMenu_QNAME = new QName("", "DadosretornoMenu");
    private final static QName _TokenSessao_QNAME = new QName("", "tokenSessao");
    private final static QName _Descricao_QNAME = new QName("", "descricao");
    private final static QName _NomeUsuario_QNAME = new QName("", "nomeUsuario");
    private final static QName _CodigoTipoUnidade_QNAME = new QName("", "codigoTipoUnidade");
    private final static QName _Codigo_QNAME = new QName("", "codigo");
    private final static QName _Titulo_QNAME = new QName("", "titulo");
    private final static QName _IdUsuario_QNAME = new QName("", "idUsuario");
    private final static QName _Sigiloso_QNAME = new QName("", "sigiloso");
    private final static QName _DescricaoUnidade_QNAME = new QName("", "descricaoUnidade");
    private final static QName _TextoHelp_QNAME = new QName("", "textoHelp");
    private final static QName _DescricaoTipoUnidade_QNAME = new QName("", "descricaoTipoUnidade");
    private final static QName _CaminhoUrl_QNAME = new QName("", "caminhoUrl");
    private final static QName _CodigoUnidade_QNAME = new QName("", "codigoUnidade");
    private final static QName _TempoSessao_QNAME = new QName("", "tempoSessao");

    public ObjectFactory() {
    }

    /**
     * The object comes back empty. List properties such as filhos stay null until their getter
     * first creates the list.
     */
    public Filhos createFilhos() {
        return new Filhos();
    }

    public Menu createMenu() {
        return new Menu();
    }

    public DadosretornoMenuType createDadosretornoMenuType() {
        return new DadosretornoMenuType();
    }

    public RetornoMenu createRetornoMenu() {
        return new RetornoMenu();
    }

    public Netos createNetos() {
        return new Netos();
    }

    public ListaAcessosUsuario createListaAcessosUsuario() {
        return new ListaAcessosUsuario();
    }

    @XmlElementDecl(namespace = "", name = "pai")
    public JAXBElement<String> createPai(String value) {
        // The null scope marks the element as global, so it can appear wherever the schema allows
        // it, not only inside one parent type.
        return new JAXBElement<String>(_Pai_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "dataUltimoAcesso")
    public JAXBElement<String> createDataUltimoAcesso(String value) {
        // The value is kept as plain text; no date parsing or format check takes place in Java.
        return new JAXBElement<String>(_DataUltimoAcesso_QNAME, String.class, null, value);
    }

    /**
     * DadosretornoMenuType has no root-element annotation, so this declaration is what lets it
     * serve as a document root. Unmarshalling such a document yields a JAXBElement whose getValue
     * gives the tree.
     */
    @XmlElementDecl(namespace = "", name = "DadosretornoMenu")
    public JAXBElement<DadosretornoMenuType> createDadosretornoMenu(DadosretornoMenuType value) {
        return new JAXBElement<DadosretornoMenuType>(_DadosretornoMenu_QNAME, DadosretornoMenuType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "tokenSessao")
    public JAXBElement<BigInteger> createTokenSessao(BigInteger value) {
        // On unmarshal, the element text is parsed as an integer of any size. Text that is not an
        // integer does not yield a usable value.
        return new JAXBElement<BigInteger>(_TokenSessao_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "descricao")
    public JAXBElement<String> createDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "nomeUsuario")
    public JAXBElement<String> createNomeUsuario(String value) {
        return new JAXBElement<String>(_NomeUsuario_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "codigoTipoUnidade")
    public JAXBElement<BigInteger> createCodigoTipoUnidade(BigInteger value) {
        return new JAXBElement<BigInteger>(_CodigoTipoUnidade_QNAME, BigInteger.class, null, value);
    }

    /**
     * The collapsing adapter trims leading and trailing whitespace and shrinks inner runs to one
     * space on unmarshal, so "  A  B " becomes "A B".
     */
    @XmlElementDecl(namespace = "", name = "codigo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createCodigo(String value) {
        return new JAXBElement<String>(_Codigo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "titulo")
    public JAXBElement<String> createTitulo(String value) {
        return new JAXBElement<String>(_Titulo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "idUsuario")
    public JAXBElement<String> createIdUsuario(String value) {
        // No adapter is declared here, so surrounding whitespace in idUsuario text is kept as
        // read.
        return new JAXBElement<String>(_IdUsuario_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "sigiloso")
    public JAXBElement<BigInteger> createSigiloso(BigInteger value) {
        // Carried as BigInteger, so a value such as 1 or 0 arrives as a number rather than a
        // boolean.
        return new JAXBElement<BigInteger>(_Sigiloso_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "descricaoUnidade")
    public JAXBElement<String> createDescricaoUnidade(String value) {
        return new JAXBElement<String>(_DescricaoUnidade_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "textoHelp")
    public JAXBElement<String> createTextoHelp(String value) {
        return new JAXBElement<String>(_TextoHelp_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "descricaoTipoUnidade")
    public JAXBElement<String> createDescricaoTipoUnidade(String value) {
        return new JAXBElement<String>(_DescricaoTipoUnidade_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "caminhoUrl")
    public JAXBElement<String> createCaminhoUrl(String value) {
        return new JAXBElement<String>(_CaminhoUrl_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "codigoUnidade")
    public JAXBElement<BigInteger> createCodigoUnidade(BigInteger value) {
        // Same integer handling as codigoTipoUnidade; the two are separate elements matched only
        // by name.
        return new JAXBElement<BigInteger>(_CodigoUnidade_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "tempoSessao")
    public JAXBElement<BigInteger> createTempoSessao(BigInteger value) {
        // Like the other BigInteger elements, tempoSessao has no unit or range check in this
        // class; any integer the schema accepts is passed through.
        return new JAXBElement<BigInteger>(_TempoSessao_QNAME, BigInteger.class, null, value);
    }


}
