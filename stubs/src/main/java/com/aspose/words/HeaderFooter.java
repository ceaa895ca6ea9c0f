/*
 * Stand-in for Aspose.Words' HeaderFooter (a commercial library that no registry serves): a header or footer of a section: paragraphs and shapes such as a watermark.
 */
package com.aspose.words;

public class HeaderFooter extends CompositeNode {

	private final int tipo;

	public HeaderFooter(Document documento, int tipo) {
		super(documento);
		this.tipo = tipo;
	}

	@Override
	public int getNodeType() {
		return NodeType.HEADER_FOOTER;
	}

	public int getHeaderFooterType() {
		return tipo;
	}
}
