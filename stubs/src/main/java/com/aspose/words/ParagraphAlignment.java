/*
 * Stand-in for Aspose.Words' ParagraphAlignment (a commercial library that no registry serves): the alignment of a paragraph's lines.
 */
package com.aspose.words;

public final class ParagraphAlignment {
	public static final int LEFT = 0;
	public static final int CENTER = 1;
	public static final int RIGHT = 2;

	private ParagraphAlignment() {
	}
}
