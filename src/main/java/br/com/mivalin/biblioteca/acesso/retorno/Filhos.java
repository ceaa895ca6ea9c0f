package br.com.mivalin.biblioteca.acesso.retorno;

import br.com.mivalin.biblioteca.acesso.IFilhos;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java de anonymous complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}caminhoUrl" minOccurs="0"/>
 *         &lt;element ref="{}codigo"/>
 *         &lt;element ref="{}netos" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}pai"/>
 *         &lt;element ref="{}sigiloso" minOccurs="0"/>
 *         &lt;element ref="{}textoHelp" minOccurs="0"/>
 *         &lt;element ref="{}titulo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "caminhoUrl",
    "codigo",
    "netos",
    "pai",
    "sigiloso",
    "textoHelp",
    "titulo"
})
@XmlRootElement(name = "filhos")
public class Filhos implements IFilhos
{

	protected String caminhoUrl;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NMTOKEN")
	protected String codigo;
	protected List<Netos> netos;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String pai;
	protected BigInteger sigiloso;
	protected String textoHelp;
	@XmlElement(required = true)
	protected String titulo;

	/**
	 * Obtém o valor da propriedade caminhoUrl.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaminhoUrl()
	{
		return caminhoUrl;
	}

	/**
	 * Define o valor da propriedade caminhoUrl.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCaminhoUrl(String value)
	{
		this.caminhoUrl = value;
	}

	/**
	 * Obtém o valor da propriedade codigo.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigo()
	{
		return codigo;
	}

	/**
	 * Define o valor da propriedade codigo.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCodigo(String value)
	{
		this.codigo = value;
	}

	/**
	 * Gets the value of the netos property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the netos property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNetos().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Netos }
	 * 
	 * 
	 */
	public List<Netos> getNetos()
	{
		if (netos == null)
		{
			netos = new ArrayList<Netos>();
		}
		return this.netos;
	}

	/**
	 * Obtém o valor da propriedade pai.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPai()
	{
		return pai;
	}

	/**
	 * Define o valor da propriedade pai.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPai(String value)
	{
		this.pai = value;
	}

	/**
	 * Obtém o valor da propriedade sigiloso.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSigiloso()
	{
		return sigiloso;
	}

	/**
	 * Define o valor da propriedade sigiloso.
	 * 
	 * @param value allowed object is {@link BigInteger }
	 * 
	 */
	public void setSigiloso(BigInteger value)
	{
		this.sigiloso = value;
	}

	/**
	 * Obtém o valor da propriedade textoHelp.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTextoHelp()
	{
		return textoHelp;
	}

	/**
	 * Define o valor da propriedade textoHelp.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTextoHelp(String value)
	{
		this.textoHelp = value;
	}

	/**
	 * Obtém o valor da propriedade titulo.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTitulo()
	{
		return titulo;
	}

	/**
	 * Define o valor da propriedade titulo.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTitulo(String value)
	{
		this.titulo = value;
	}

}
