/*
 * Stand-in for Aspose.Words' ControlChar (a commercial library that no registry serves): the control characters in a run's text; LINE_BREAK breaks the line inside a paragraph.
 */
package com.aspose.words;

public final class ControlChar {
	public static final String LINE_BREAK = "\u000b";

	private ControlChar() {
	}
}
