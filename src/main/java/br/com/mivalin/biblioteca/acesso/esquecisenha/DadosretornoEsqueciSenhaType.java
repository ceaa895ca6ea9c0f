/*
 * JAXB binding for the element that wraps a single retornoEsqueciSenha block. Because access is
 * FIELD, JAXB reads and writes the protected field directly, not the getter and setter.
 */
package br.com.mivalin.biblioteca.acesso.esquecisenha;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
* Bloco de informações de retorno do serviço de esqueci minha senha.
*
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosretornoEsqueciSenhaType", propOrder = {
    "retornoEsqueciSenha"	
    })
public class DadosretornoEsqueciSenhaType {

    // required = true makes the element mandatory in a schema generated from this class. The
    // setter still accepts null without any check.
    @XmlElement(required = true)
    protected RetornoEsqueciSenha retornoEsqueciSenha;

    public RetornoEsqueciSenha getRetornoEsqueciSenha() {
	return retornoEsqueciSenha;
    }

    public void setRetornoEsqueciSenha(RetornoEsqueciSenha value) {
	this.retornoEsqueciSenha = value;
    }


}
