/*
 * Stand-in for Aspose.Words' Row (a commercial library that no registry serves): a table row, with its height and height rule.
 */
package com.aspose.words;

public class Row extends CompositeNode {

	private final RowFormat formato = new RowFormat();

	public Row(Document documento) {
		super(documento);
	}

	@Override
	public int getNodeType() {
		return NodeType.ROW;
	}

	public RowFormat getRowFormat() {
		return formato;
	}

	public static class RowFormat {
		private boolean quebraEntrePaginas;
		private double altura;
		private int regraAltura = HeightRule.AUTO;

		public void setAllowBreakAcrossPages(boolean quebraEntrePaginas) {
			this.quebraEntrePaginas = quebraEntrePaginas;
		}

		public void setHeight(double altura) {
			this.altura = altura;
		}

		public double getHeight() {
			return altura;
		}

		public void setHeightRule(int regraAltura) {
			this.regraAltura = regraAltura;
		}

		public int getHeightRule() {
			return regraAltura;
		}
	}
}
