/*
 * Stand-in for Aspose.Words' Shape (a commercial library that no registry serves): a drawing object: either text along a path (the watermark) or an image, sized in points.
 */
package com.aspose.words;

import java.awt.Color;

public class Shape extends Node {

	private final int tipo;
	private final TextPath caminhoTexto = new TextPath();
	private final Fill preenchimento = new Fill();
	private final ImageData imagem = new ImageData();
	private double largura;
	private double altura;
	private double rotacao;
	private Color corContorno;
	private int posicaoHorizontalRelativa;
	private int posicaoVerticalRelativa;
	private int tipoQuebra = WrapType.INLINE;
	private int alinhamentoVertical;
	private int alinhamentoHorizontal;

	public Shape(Document documento, int tipo) {
		super(documento);
		this.tipo = tipo;
	}

	@Override
	public int getNodeType() {
		return NodeType.SHAPE;
	}

	public TextPath getTextPath() {
		return caminhoTexto;
	}

	public Fill getFill() {
		return preenchimento;
	}

	public ImageData getImageData() {
		return imagem;
	}

	public void setWidth(double largura) {
		this.largura = largura;
	}

	public double getWidth() {
		return largura;
	}

	public void setHeight(double altura) {
		this.altura = altura;
	}

	public double getHeight() {
		return altura;
	}

	public void setRotation(double rotacao) {
		this.rotacao = rotacao;
	}

	public double getRotation() {
		return rotacao;
	}

	/**
	 * This setter and the position, wrap and alignment setters below only store their values, with
	 * no getters in this stub; Aspose.Words also exposes getters for all of them.
	 */
	public void setStrokeColor(Color corContorno) {
		this.corContorno = corContorno;
	}

	public void setRelativeHorizontalPosition(int posicao) {
		this.posicaoHorizontalRelativa = posicao;
	}

	public void setRelativeVerticalPosition(int posicao) {
		this.posicaoVerticalRelativa = posicao;
	}

	public void setWrapType(int tipoQuebra) {
		this.tipoQuebra = tipoQuebra;
	}

	public void setVerticalAlignment(int alinhamento) {
		this.alinhamentoVertical = alinhamento;
	}

	public void setHorizontalAlignment(int alinhamento) {
		this.alinhamentoHorizontal = alinhamento;
	}

	public static class TextPath {
		private String texto;
		private String familiaFonte;
		private boolean negrito;

		public void setText(String texto) {
			this.texto = texto;
		}

		public String getText() {
			return texto;
		}

		public void setFontFamily(String familiaFonte) {
			this.familiaFonte = familiaFonte;
		}

		public void setBold(boolean negrito) {
			this.negrito = negrito;
		}

		public boolean getBold() {
			return negrito;
		}
	}

	public static class Fill {
		private Color cor = Color.LIGHT_GRAY;

		public void setColor(Color cor) {
			this.cor = cor;
		}

		public Color getColor() {
			return cor;
		}
	}

	public static class ImageData {
		private String caminho;

		/**
		 * Only stores the path in this stub; Aspose.Words reads the image file here and throws if
		 * it cannot be loaded.
		 */
		public void setImage(String caminho) {
			this.caminho = caminho;
		}

		public String getCaminho() {
			return caminho;
		}
	}
}
