/*
 * Mutable description of one table row: columns kept in insertion order plus formatting for
 * height, colors, bold and italic. Bold and height come only from the constructor; the rest are
 * set afterwards.
 */
package br.com.mivalin.biblioteca.word.objetos;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;

public class Linha {

	private Collection<Coluna> colunas;
	private String altura;
	private boolean alturaExata;
	private Color  corFundo;
	private Color  corFonte;
	private boolean negrito;
	private boolean italico;
	
	/**
	 * Starts with an empty column list; alturaExata and italico start false and both colors stay
	 * null until their setters are called. Height is kept as the given string.
	 */
	public Linha(boolean negrito,String altura){
		
		this.colunas=new ArrayList<Coluna>();
		this.negrito=negrito;
		this.altura=altura;
	}
	
	public void adicionarColuna(Coluna coluna){
		colunas.add(coluna);
	}

	public Collection<Coluna> getColunas() {
		return colunas;
	}


	public String getAltura() {
		return altura;
	}


	public boolean isAlturaExata() {
		return alturaExata;
	}


	public void setAlturaExata(boolean alturaExata) {
		this.alturaExata = alturaExata;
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


	public boolean isItalico() {
		return italico;
	}


	public void setItalico(boolean italico) {
		this.italico = italico;
	}
}
