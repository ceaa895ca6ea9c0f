/*
 * Stand-in for Aspose.Words' HeightRule (a commercial library that no registry serves): how a table row's height is read: at least its content (AUTO) or exactly the height given.
 */
package com.aspose.words;

public final class HeightRule {
	public static final int AUTO = 0;
	public static final int EXACTLY = 2;

	private HeightRule() {
	}
}
