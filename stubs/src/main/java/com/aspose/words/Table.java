/*
 * Stand-in for Aspose.Words' Table (a commercial library that no registry serves): a table: rows of cells.
 */
package com.aspose.words;

public class Table extends CompositeNode {

	public Table(Document documento) {
		super(documento);
	}

	@Override
	public int getNodeType() {
		return NodeType.TABLE;
	}
}
