package br.com.mivalin.biblioteca.acesso.retornomenu;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codigo",
    "descricao",
    "listaAcessosUsuario"
})
@XmlRootElement(name = "retornoMenu")
public class RetornoMenu {

    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String codigo;
    @XmlElement(required = true)
    protected String descricao;
    @XmlElement(required = true)
    protected ListaAcessosUsuario listaAcessosUsuario;

    /**
     * Gets the value of the codigo property.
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
     * Sets the value of the codigo property.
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
     * Gets the value of the descricao property.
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
     * Sets the value of the descricao property.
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
     * Gets the value of the listaAcessosUsuario property.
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
     * Sets the value of the listaAcessosUsuario property.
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
