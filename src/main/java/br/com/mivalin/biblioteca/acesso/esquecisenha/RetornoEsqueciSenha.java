package br.com.mivalin.biblioteca.acesso.esquecisenha;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** 
* Representa os dados de retorno do serviço de esqueci minha senha.
*
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codigo",
    "descricao",
    "idMunicipio",
    "idUsuario"
})

@XmlRootElement(name = "retornoEsqueciSenha")
public class RetornoEsqueciSenha {

    @XmlElement(required = true)
    protected BigInteger codigo;
    @XmlElement(required = true)
    protected String descricao;
    @XmlElement(required = true)
    protected BigInteger idMunicipio;
    @XmlElement(required = true)
    protected String idUsuario;

    /**
	 * Gets the value of the codigo property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */

    public BigInteger getCodigo() {
	return codigo;
    }

    /**
	 * Sets the value of the codigo property.
	 * 
	 * @param value
	 *	    allowed object is {@link BigInteger }
	 * 
	 */

    public void setCodigo(BigInteger value) {
	this.codigo = value;
    }

    /**
	 * Gets the value of the descricao property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

    public String getDescricao() {
	return descricao;
    }

    /**
	 * Sets the value of the descricao property.
	 * 
	 * @param value
	 *	    allowed object is {@link String }
	 * 
	 */

    public void setDescricao(String value) {
	this.descricao = value;
    }

    /**
	 * Gets the value of the idMunicipio property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */

    public BigInteger getIdMunicipio() {
	return idMunicipio;
    }

    /**
	 * Sets the value of the idMunicipio property.
	 * 
	 * @param value
	 *	    allowed object is {@link BigInteger }
	 * 
	 */

    public void setIdMunicipio(BigInteger value) {
	this.idMunicipio = value;
    }

    /**
	 * Gets the value of the idUsuario property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

    public String getIdUsuario() {
	return idUsuario;
    }

    /**
	 * Sets the value of the idUsuario property.
	 * 
	 * @param value
	 *	    allowed object is {@link String }
	 * 
	 */

    public void setIdUsuario(String value) {
	this.idUsuario = value;
    }

}
