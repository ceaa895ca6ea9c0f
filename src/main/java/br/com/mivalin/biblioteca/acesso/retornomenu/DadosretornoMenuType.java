package br.com.mivalin.biblioteca.acesso.retornomenu;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosretornoMenuType", propOrder = {
    "retornoMenu"
})
public class DadosretornoMenuType {

    @XmlElement(required = true)
    protected RetornoMenu retornoMenu;

    /**
     * Gets the value of the retornoMenu property.
     * 
     * @return
     *     possible object is
     *     {@link RetornoMenu }
     *     
     */
    public RetornoMenu getRetornoMenu() {
        return retornoMenu;
    }

    /**
     * Sets the value of the retornoMenu property.
     * 
     * @param value
     *     allowed object is
     *     {@link RetornoMenu }
     *     
     */
    public void setRetornoMenu(RetornoMenu value) {
        this.retornoMenu = value;
    }

}
