package br.com.mivalin.biblioteca.acesso.retorno;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de DadosretornoLoginType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="DadosretornoLoginType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}retornoLogin"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosretornoLoginType", propOrder = {
    "retornoLogin"
})
public class DadosretornoLoginType {

    @XmlElement(required = true)
    protected RetornoLogin retornoLogin;

    /**
     * Obtém o valor da propriedade retornoLogin.
     *     
     * @return
     *     possible object is
     *     {@link RetornoLogin }
     *     
     */
    public RetornoLogin getRetornoLogin() {
        return retornoLogin;
    }

    /**
     * Define o valor da propriedade retornoLogin.
     *     
     * @param value
     *     allowed object is
     *     {@link RetornoLogin }
     *     
     */
    public void setRetornoLogin(RetornoLogin value) {
        this.retornoLogin = value;
    }

}
