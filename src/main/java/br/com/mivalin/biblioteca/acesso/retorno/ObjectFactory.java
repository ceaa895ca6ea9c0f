package br.com.mivalin.biblioteca.acesso.retorno;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * br.com.mivalin.biblioteca.acesso.retorno package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	private final static QName	_Pai				= new QName("", "pai");
	private final static QName	_DataUltimoAcesso	= new QName("", "dataUltimoAcesso");
	private final static QName	_DadosretornoLogin	= new QName("", "DadosretornoLogin");
	private final static QName	_TokenSessao		= new QName("", "tokenSessao");
	private final static QName	_Descricao			= new QName("", "descricao");
	private final static QName	_NomeUsuario		= new QName("", "nomeUsuario");
	private final static QName	_CodigoTipoUnidade	= new QName("", "codigoTipoUnidade");
	private final static QName	_Codigo				= new QName("", "codigo");
	private final static QName	_Titulo				= new QName("", "titulo");
	private final static QName	_IdUsuario			= new QName("", "idUsuario");
	private final static QName	_Sigiloso			= new QName("", "sigiloso");
	private final static QName	_DescricaoUnidade	= new QName("", "descricaoUnidade");
	private final static QName	_TextoHelp			= new QName("", "textoHelp");
	private final static QName	_DescricaoTipoUnidade	= new QName("", "descricaoTipoUnidade");
	private final static QName	_CaminhoUrl			= new QName("", "caminhoUrl");
	private final static QName	_CodigoUnidade		= new QName("", "codigoUnidade");
	private final static QName	_TempoSessao		= new QName("", "tempoSessao");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * br.com.mivalin.biblioteca.acesso.retorno
	 * 
	 */
	public ObjectFactory()
	{}

	/**
	 * Create an instance of {@link Menu }
	 * 
	 */
	public Menu createMenu()
	{
		return new Menu();
	}

	/**
	 * Create an instance of {@link RetornoLogin }
	 * 
	 */
	public RetornoLogin createRetornoLogin()
	{
		return new RetornoLogin();
	}

	/**
	 * Create an instance of {@link Filhos }
	 * 
	 */
	public Filhos createFilhos()
	{
		return new Filhos();
	}

	/**
	 * Create an instance of {@link DadosretornoLoginType }
	 * 
	 */
	public DadosretornoLoginType createDadosretornoLoginType()
	{
		return new DadosretornoLoginType();
	}

	/**
	 * Create an instance of {@link ListaAcessosUsuario }
	 * 
	 */
	public ListaAcessosUsuario createListaAcessosUsuario()
	{
		return new ListaAcessosUsuario();
	}

	/**
	 * Create an instance of {@link InformacoesLogin }
	 * 
	 */
	public InformacoesLogin createInformacoesLogin()
	{
		return new InformacoesLogin();
	}

	/**
	 * Create an instance of {@link Netos }
	 * 
	 */
	public Netos createNetos()
	{
		return new Netos();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "pai")
	@XmlJavaTypeAdapter(javax.xml.bind.annotation.adapters.CollapsedStringAdapter.class)
	public JAXBElement<String> createPai(String value)
	{
		return new JAXBElement<String>(_Pai, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "dataUltimoAcesso")
	public JAXBElement<String> createDataUltimoAcesso(String value)
	{
		return new JAXBElement<String>(_DataUltimoAcesso, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DadosretornoLoginType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "DadosretornoLogin")
	public JAXBElement<DadosretornoLoginType> createDadosretornoLogin(DadosretornoLoginType value)
	{
		return new JAXBElement<DadosretornoLoginType>(_DadosretornoLogin, DadosretornoLoginType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "tokenSessao")
	public JAXBElement<BigInteger> createTokenSessao(BigInteger value)
	{
		return new JAXBElement<BigInteger>(_TokenSessao, BigInteger.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "descricao")
	public JAXBElement<String> createDescricao(String value)
	{
		return new JAXBElement<String>(_Descricao, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "nomeUsuario")
	public JAXBElement<String> createNomeUsuario(String value)
	{
		return new JAXBElement<String>(_NomeUsuario, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codigoTipoUnidade")
	public JAXBElement<BigInteger> createCodigoTipoUnidade(BigInteger value)
	{
		return new JAXBElement<BigInteger>(_CodigoTipoUnidade, BigInteger.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codigo")
	@XmlJavaTypeAdapter(javax.xml.bind.annotation.adapters.CollapsedStringAdapter.class)
	public JAXBElement<String> createCodigo(String value)
	{
		return new JAXBElement<String>(_Codigo, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "titulo")
	public JAXBElement<String> createTitulo(String value)
	{
		return new JAXBElement<String>(_Titulo, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "idUsuario")
	@XmlJavaTypeAdapter(javax.xml.bind.annotation.adapters.CollapsedStringAdapter.class)
	public JAXBElement<String> createIdUsuario(String value)
	{
		return new JAXBElement<String>(_IdUsuario, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "sigiloso")
	public JAXBElement<BigInteger> createSigiloso(BigInteger value)
	{
		return new JAXBElement<BigInteger>(_Sigiloso, BigInteger.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "descricaoUnidade")
	public JAXBElement<String> createDescricaoUnidade(String value)
	{
		return new JAXBElement<String>(_DescricaoUnidade, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "textoHelp")
	public JAXBElement<String> createTextoHelp(String value)
	{
		return new JAXBElement<String>(_TextoHelp, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "descricaoTipoUnidade")
	public JAXBElement<String> createDescricaoTipoUnidade(String value)
	{
		return new JAXBElement<String>(_DescricaoTipoUnidade, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "caminhoUrl")
	public JAXBElement<String> createCaminhoUrl(String value)
	{
		return new JAXBElement<String>(_CaminhoUrl, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codigoUnidade")
	public JAXBElement<BigInteger> createCodigoUnidade(BigInteger value)
	{
		return new JAXBElement<BigInteger>(_CodigoUnidade, BigInteger.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "tempoSessao")
	public JAXBElement<BigInteger> createTempoSessao(BigInteger value)
	{
		return new JAXBElement<BigInteger>(_TempoSessao, BigInteger.class, null, value);
	}

}
