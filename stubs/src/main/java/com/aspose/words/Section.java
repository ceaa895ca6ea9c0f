/*
 * Stand-in for Aspose.Words' Section (a commercial library that no registry serves): a section of the document: its body (paragraphs and tables) and its headers and footers.
 */
package com.aspose.words;

public class Section extends CompositeNode {

	Section(Document documento) {
		super(documento);
	}

	@Override
	public int getNodeType() {
		return NodeType.SECTION;
	}

	public HeaderFooterCollection getHeadersFooters() {
		return new HeaderFooterCollection(this);
	}
}
