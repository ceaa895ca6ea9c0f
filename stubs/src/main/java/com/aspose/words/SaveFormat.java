/*
 * Stand-in for Aspose.Words' SaveFormat (a commercial library that no registry serves): the output formats; the stand-in writes PDF only.
 */
package com.aspose.words;

public final class SaveFormat {
	public static final int PDF = 1;

	private SaveFormat() {
	}
}
