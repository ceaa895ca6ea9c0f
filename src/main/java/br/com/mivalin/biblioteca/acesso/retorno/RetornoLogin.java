package br.com.mivalin.biblioteca.acesso.retorno;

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
 *         &lt;element ref="{}codigo"/>
 *         &lt;element ref="{}descricao"/>
 *         &lt;element ref="{}informacoesLogin"/>
 *         &lt;element ref="{}listaAcessosUsuario"/>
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
    "codigo",
    "descricao",
    "informacoesLogin",
    "listaAcessosUsuario"
})
@XmlRootElement(name = "retornoLogin")
public class RetornoLogin {

    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String codigo;
    @XmlElement(required = true)
    protected String descricao;
    @XmlElement(required = true)
    protected InformacoesLogin informacoesLogin;
    @XmlElement(required = true)
    protected ListaAcessosUsuario listaAcessosUsuario;

    /**
     * Obtém o valor da propriedade codigo.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Define o valor da propriedade codigo.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * Obtém o valor da propriedade descricao.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * Define o valor da propriedade descricao.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescricao(String value) {
        this.descricao = value;
    }

    /**
     * Obtém o valor da propriedade informacoesLogin.
     *     
     * @return
     *     possible object is
     *     {@link InformacoesLogin }
     *     
     */
    public InformacoesLogin getInformacoesLogin() {
        return informacoesLogin;
    }

    /**
     * Define o valor da propriedade informacoesLogin.
     *     
     * @param value
     *     allowed object is
     *     {@link InformacoesLogin }
     *     
     */
    public void setInformacoesLogin(InformacoesLogin value) {
        this.informacoesLogin = value;
    }

    /**
     * Obtém o valor da propriedade listaAcessosUsuario.
     *     
     * @return
     *     possible object is
     *     {@link ListaAcessosUsuario }
     *     
     */
    public ListaAcessosUsuario getListaAcessosUsuario() {
        return listaAcessosUsuario;
    }

    /**
     * Define o valor da propriedade listaAcessosUsuario.
     *     
     * @param value
     *     allowed object is
     *     {@link ListaAcessosUsuario }
     *     
     */
    public void setListaAcessosUsuario(ListaAcessosUsuario value) {
        this.listaAcessosUsuario = value;
    }

}
