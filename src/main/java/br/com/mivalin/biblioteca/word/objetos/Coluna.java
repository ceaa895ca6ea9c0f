/*
 * Holds the text, width, font size, colours, style flags, borders and alignment of one table cell
 * as plain values, which SubstituirTabela reads through the getters to build each cell. Width and
 * font size are kept as strings and parsed there with Integer.valueOf and Double.valueOf, so they
 * must hold numbers.
 */
package br.com.mivalin.biblioteca.word.objetos;

import java.awt.Color;

public class Coluna {

	private String texto;
	private String largura;
	private String tamanhoFonte;
	private Color  corFundo;
	private Color  corFonte;
	private boolean negrito;
	private boolean italico;
	private boolean sublinhado;
	
	/**
	 * Borders stay off unless the four- or five-argument constructor or setarBordas turns them on.
	 */
	private boolean bordaEsquerda=false;
	private boolean bordaDireita=false;
	private boolean bordaSuperior =false;
	private boolean bordaInferior =false;
	 
	
	private String alinhamento;
	/**
	 * Alignment codes that SubstituirTabela compares with equals; a null, empty or other value
	 * leaves the paragraph's default alignment.
	 */
	public static String TEXTO_ALINHADO_A_DIREITA="1";
	public static String TEXTO_ALINHADO_A_ESQUERDA="2";
	public static String TEXTO_CENTRALIZADO="3";
	
	/**
	 * Defaults to font size "8", left alignment and no borders.
	 */
	public Coluna(String texto,String largura){
		
			this.texto=texto;
			this.largura=largura;
			this.tamanhoFonte="8";
			this.alinhamento=TEXTO_ALINHADO_A_ESQUERDA;
	
	}
	
	/**
	 * The single flag turns all four borders on or off together.
	 */
	public Coluna(String texto,String largura,String tamanhoFonte,boolean bordas){
		
		this.texto=texto;
		this.largura=largura;
		this.tamanhoFonte=tamanhoFonte;
		this.alinhamento=TEXTO_ALINHADO_A_ESQUERDA;
		this.setarBordas(bordas, bordas, bordas, bordas);

}
	
	
	public Coluna(String texto,String largura,String tamanhoFonte,boolean borda, String alinhamento){
		
		this.texto=texto;
		this.largura=largura;
		this.tamanhoFonte=tamanhoFonte;
		this.alinhamento=alinhamento;
		this.setarBordas(borda, borda, borda, borda);
}
	
	
	public void setarBordas(boolean bordaEsquerda,boolean bordaDireita,boolean bordaSuperior,boolean bordaInferior){
	    
		this.bordaEsquerda =bordaEsquerda;
		this.bordaDireita=bordaDireita;
		this.bordaSuperior=bordaSuperior;
		this.bordaInferior=bordaInferior;
	}
	
	public String getAlinhamento() {
		return alinhamento;
	}


	public void setAlinhamento(String alinhamento) {
		this.alinhamento = alinhamento;
	}


	/**
	 * A null text is replaced by "" and stored, so later calls and the Run built from it never get
	 * null.
	 */
	public String getTexto() {
		if (texto==null){
			texto="";
		}
		return texto;
	}


	public String getLargura() {
		return largura;
	}


	public String getTamanhoFonte() {
		return tamanhoFonte;
	}


	public Color getCorFundo() {
		return corFundo;
	}


	public void setCorFundo(Color corFundo) {
		this.corFundo = corFundo;
	}


	public Color getCorFonte() {
		return corFonte;
	}


	public void setCorFonte(Color corFonte) {
		this.corFonte = corFonte;
	}


	public boolean isNegrito() {
		return negrito;
	}


	public void setNegrito(boolean negrito) {
		this.negrito = negrito;
	}


	public boolean isItalico() {
		return italico;
	}


	public void setItalico(boolean italico) {
		this.italico = italico;
	}


	public boolean isSublinhado() {
		return sublinhado;
	}


	public void setSublinhado(boolean sublinhado) {
		this.sublinhado = sublinhado;
	}


	public boolean isBordaEsquerda() {
		return bordaEsquerda;
	}


	public boolean isBordaDireita() {
		return bordaDireita;
	}


	public boolean isBordaSuperior() {
		return bordaSuperior;
	}


	public boolean isBordaInferior() {
		return bordaInferior;
	}
	
}
