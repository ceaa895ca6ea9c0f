package br.com.mivalin.biblioteca.acesso.retorno;

import java.math.BigInteger;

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
 *         &lt;element ref="{}codigoTipoUnidade" minOccurs="0"/>
 *         &lt;element ref="{}codigoUnidade" minOccurs="0"/>
 *         &lt;element ref="{}dataUltimoAcesso"/>
 *         &lt;element ref="{}descricaoTipoUnidade" minOccurs="0"/>
 *         &lt;element ref="{}descricaoUnidade" minOccurs="0"/>
 *         &lt;element ref="{}idUsuario" minOccurs="0"/>
 *         &lt;element ref="{}nomeUsuario" minOccurs="0"/>
 *         &lt;element ref="{}tempoSessao"/>
 *         &lt;element ref="{}tokenSessao" minOccurs="0"/>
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
    "codigoTipoUnidade",
    "codigoUnidade",
    "dataUltimoAcesso",
    "descricaoTipoUnidade",
    "descricaoUnidade",
    "idUsuario",
    "nomeUsuario",
    "tempoSessao",
    "tokenSessao"
})
@XmlRootElement(name = "informacoesLogin")
public class InformacoesLogin {

    protected BigInteger codigoTipoUnidade;
    protected BigInteger codigoUnidade;
    @XmlElement(required = true)
    protected String dataUltimoAcesso;
    protected String descricaoTipoUnidade;
    protected String descricaoUnidade;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String idUsuario;
    protected String nomeUsuario;
    @XmlElement(required = true)
    protected BigInteger tempoSessao;
    protected BigInteger tokenSessao;

    /**
     * Obtém o valor da propriedade codigoTipoUnidade.
     *     
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCodigoTipoUnidade() {
        return codigoTipoUnidade;
    }

    /**
     * Define o valor da propriedade codigoTipoUnidade.
     *     
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCodigoTipoUnidade(BigInteger value) {
        this.codigoTipoUnidade = value;
    }

    /**
     * Obtém o valor da propriedade codigoUnidade.
     *     
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCodigoUnidade() {
        return codigoUnidade;
    }

    /**
     * Define o valor da propriedade codigoUnidade.
     *     
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCodigoUnidade(BigInteger value) {
        this.codigoUnidade = value;
    }

    /**
     * Obtém o valor da propriedade dataUltimoAcesso.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataUltimoAcesso() {
        return dataUltimoAcesso;
    }

    /**
     * Define o valor da propriedade dataUltimoAcesso.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataUltimoAcesso(String value) {
        this.dataUltimoAcesso = value;
    }

    /**
     * Obtém o valor da propriedade descricaoTipoUnidade.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescricaoTipoUnidade() {
        return descricaoTipoUnidade;
    }

    /**
     * Define o valor da propriedade descricaoTipoUnidade.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescricaoTipoUnidade(String value) {
        this.descricaoTipoUnidade = value;
    }

    /**
     * Obtém o valor da propriedade descricaoUnidade.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescricaoUnidade() {
        return descricaoUnidade;
    }

    /**
     * Define o valor da propriedade descricaoUnidade.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescricaoUnidade(String value) {
        this.descricaoUnidade = value;
    }

    /**
     * Obtém o valor da propriedade idUsuario.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdUsuario() {
        return idUsuario;
    }

    /**
     * Define o valor da propriedade idUsuario.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdUsuario(String value) {
        this.idUsuario = value;
    }

    /**
     * Obtém o valor da propriedade nomeUsuario.
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeUsuario() {
        return nomeUsuario;
    }

    /**
     * Define o valor da propriedade nomeUsuario.
     *     
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeUsuario(String value) {
        this.nomeUsuario = value;
    }

    /**
     * Obtém o valor da propriedade tempoSessao.
     *     
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTempoSessao() {
        return tempoSessao;
    }

    /**
     * Define o valor da propriedade tempoSessao.
     *     
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTempoSessao(BigInteger value) {
        this.tempoSessao = value;
    }

    /**
     * Obtém o valor da propriedade tokenSessao.
     *     
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTokenSessao() {
        return tokenSessao;
    }

    /**
     * Define o valor da propriedade tokenSessao.
     *     
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTokenSessao(BigInteger value) {
        this.tokenSessao = value;
    }

}
