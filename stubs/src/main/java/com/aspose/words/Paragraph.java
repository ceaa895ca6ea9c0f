/*
 * Stand-in for Aspose.Words' Paragraph (a commercial library that no registry serves): a paragraph: runs of text and shapes, with its alignment.
 */
package com.aspose.words;

public class Paragraph extends CompositeNode {

	private final ParagraphFormat formato = new ParagraphFormat();

	public Paragraph(Document documento) {
		super(documento);
	}

	@Override
	public int getNodeType() {
		return NodeType.PARAGRAPH;
	}

	public ParagraphFormat getParagraphFormat() {
		return formato;
	}

	public static class ParagraphFormat {
		private int alinhamento = ParagraphAlignment.LEFT;

		public void setAlignment(int alinhamento) {
			this.alinhamento = alinhamento;
		}

		public int getAlignment() {
			return alinhamento;
		}
	}
}
