/*
 * Stand-in for Aspose.Words' Cell (a commercial library that no registry serves): a table cell: paragraphs, with width, shading and borders (in points).
 */
package com.aspose.words;

import java.awt.Color;

public class Cell extends CompositeNode {

	private final CellFormat formato = new CellFormat();

	public Cell(Document documento) {
		super(documento);
	}

	@Override
	public int getNodeType() {
		return NodeType.CELL;
	}

	public CellFormat getCellFormat() {
		return formato;
	}

	public Paragraph getFirstParagraph() {
		for (Node no : filhos) {
			if (no instanceof Paragraph) {
				return (Paragraph) no;
			}
		}
		return null;
	}

	public static class CellFormat {
		private double largura = 100;
		private final Shading sombreamento = new Shading();
		private final Borders bordas = new Borders();

		public void setWidth(double largura) {
			this.largura = largura;
		}

		public double getWidth() {
			return largura;
		}

		public Shading getShading() {
			return sombreamento;
		}

		public Borders getBorders() {
			return bordas;
		}
	}

	public static class Shading {
		private Color fundo;
		private Color frente;

		public void setBackgroundPatternColor(Color fundo) {
			this.fundo = fundo;
		}

		public Color getBackgroundPatternColor() {
			return fundo;
		}

		/**
		 * The foreground colour is kept, but nothing in this stub reads it back, unlike
		 * Aspose.Words, whose Shading also returns it.
		 */
		public void setForegroundPatternColor(Color frente) {
			this.frente = frente;
		}
	}

	public static class Borders {
		private final Border esquerda = new Border();
		private final Border direita = new Border();
		private final Border superior = new Border();
		private final Border inferior = new Border();

		public Border getLeft() {
			return esquerda;
		}

		public Border getRight() {
			return direita;
		}

		public Border getTop() {
			return superior;
		}

		public Border getBottom() {
			return inferior;
		}
	}

	public static class Border {
		private double espessura;

		public void setLineWidth(double espessura) {
			this.espessura = espessura;
		}

		public double getLineWidth() {
			return espessura;
		}
	}
}
