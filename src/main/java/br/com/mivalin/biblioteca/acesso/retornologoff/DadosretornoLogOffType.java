package br.com.mivalin.biblioteca.acesso.retornologoff;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosretornoLogOffType", propOrder = {
    "retornoLogOff"
})
public class DadosretornoLogOffType {

    @XmlElement(required = true)
    protected RetornoLogOff retornoLogOff;

    /**
     * Gets the value of the retornoLogOff property.
     * 
     * @return
     *     possible object is
     *     {@link RetornoLogOff }
     *     
     */
    public RetornoLogOff getRetornoLogOff() {
        return retornoLogOff;
    }

    /**
     * Sets the value of the retornoLogOff property.
     * 
     * @param value
     *     allowed object is
     *     {@link RetornoLogOff }
     *     
     */
    public void setRetornoLogOff(RetornoLogOff value) {
        this.retornoLogOff = value;
    }

}
