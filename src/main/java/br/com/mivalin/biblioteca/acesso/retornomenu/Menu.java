package br.com.mivalin.biblioteca.acesso.retornomenu;

import br.com.mivalin.biblioteca.acesso.IMenu;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "caminhoUrl",
    "codigo",
    "filhos",
    "pai",
    "sigiloso",
    "textoHelp",
    "titulo"
})
@XmlRootElement(name = "menu")
public class Menu implements IMenu {

    protected String caminhoUrl;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String codigo;
    protected List<Filhos> filhos;
    @XmlElement(required = true)
    protected String pai;
    protected BigInteger sigiloso;
    protected String textoHelp;
    @XmlElement(required = true)
    protected String titulo;

    /**
     * Gets the value of the caminhoUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCaminhoUrl() {
        return caminhoUrl;
    }

    /**
     * Sets the value of the caminhoUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCaminhoUrl(String value) {
        this.caminhoUrl = value;
    }

    /**
     * Gets the value of the codigo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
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
    @Override
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * Gets the value of the filhos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * Objects of the following type(s) are allowed in the list
     * {@link Filhos }
     * 
     * 
     */
    @Override
    public List<Filhos> getFilhos() {
        if (filhos == null) {
            filhos = new ArrayList<Filhos>();
        }
        return this.filhos;
    }

    /**
     * Gets the value of the pai property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPai() {
        return pai;
    }

    /**
     * Sets the value of the pai property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPai(String value) {
        this.pai = value;
    }

    /**
     * Gets the value of the sigiloso property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    @Override
    public BigInteger getSigiloso() {
        return sigiloso;
    }

    /**
     * Sets the value of the sigiloso property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    @Override
    public void setSigiloso(BigInteger value) {
        this.sigiloso = value;
    }

    /**
     * Gets the value of the textoHelp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getTextoHelp() {
        return textoHelp;
    }

    /**
     * Sets the value of the textoHelp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setTextoHelp(String value) {
        this.textoHelp = value;
    }

    /**
     * Gets the value of the titulo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getTitulo() {
        return titulo;
    }

    /**
     * Sets the value of the titulo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setTitulo(String value) {
        this.titulo = value;
    }

}
