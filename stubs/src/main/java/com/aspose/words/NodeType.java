/*
 * Stand-in for Aspose.Words' NodeType (a commercial library that no registry serves): the kinds of node in the stand-in's tree.
 */
package com.aspose.words;

public final class NodeType {
	public static final int DOCUMENT = 1;
	public static final int SECTION = 2;
	public static final int HEADER_FOOTER = 3;
	public static final int PARAGRAPH = 4;
	public static final int TABLE = 5;
	public static final int ROW = 6;
	public static final int CELL = 7;
	public static final int RUN = 8;
	public static final int SHAPE = 9;

	private NodeType() {
	}
}
