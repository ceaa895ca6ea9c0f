package br.com.mivalin.biblioteca.acesso.retornovalida;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosretornoValidaAcessoType", propOrder = {
    "retornoValidaAcesso"
})
public class DadosretornoValidaAcessoType {

    @XmlElement(required = true)
    protected RetornoValidaAcesso retornoValidaAcesso;

    /**
     * Gets the value of the retornoValidaAcesso property.
     * 
     * @return
     *     possible object is
     *     {@link RetornoValidaAcesso }
     *     
     */
    public RetornoValidaAcesso getRetornoValidaAcesso() {
        return retornoValidaAcesso;
    }

    /**
     * Sets the value of the retornoValidaAcesso property.
     * 
     * @param value
     *     allowed object is
     *     {@link RetornoValidaAcesso }
     *     
     */
    public void setRetornoValidaAcesso(RetornoValidaAcesso value) {
        this.retornoValidaAcesso = value;
    }
}
