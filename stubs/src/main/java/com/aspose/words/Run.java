/*
 * Stand-in for Aspose.Words' Run (a commercial library that no registry serves): a piece of text with one font.
 */
package com.aspose.words;

import java.awt.Color;

public class Run extends Node {

	private String texto;
	private Font fonte = new Font();

	public Run(Document documento, String texto) {
		super(documento);
		this.texto = texto;
	}

	@Override
	public int getNodeType() {
		return NodeType.RUN;
	}

	public String getText() {
		return texto;
	}

	public void setText(String texto) {
		this.texto = texto;
	}

	public Font getFont() {
		return fonte;
	}

	@Override
	public Node deepClone(boolean recursivo) {
		Run copia = (Run) super.deepClone(recursivo);
		copia.fonte = fonte.copiar();
		return copia;
	}

	/**
	 * Font here keeps only four plain fields, unlike Aspose.Words, whose Font getters also resolve
	 * values inherited from styles and document defaults.
	 */
	public static class Font {
		private double tamanho = 11;
		private boolean negrito;
		private boolean italico;
		private Color cor = Color.BLACK;

		public void setSize(double tamanho) {
			this.tamanho = tamanho;
		}

		public double getSize() {
			return tamanho;
		}

		public void setBold(boolean negrito) {
			this.negrito = negrito;
		}

		public boolean getBold() {
			return negrito;
		}

		public void setItalic(boolean italico) {
			this.italico = italico;
		}

		public boolean getItalic() {
			return italico;
		}

		public void setColor(Color cor) {
			this.cor = cor;
		}

		public Color getColor() {
			return cor;
		}

		Font copiar() {
			Font copia = new Font();
			copia.tamanho = tamanho;
			copia.negrito = negrito;
			copia.italico = italico;
			copia.cor = cor;
			return copia;
		}
	}
}
