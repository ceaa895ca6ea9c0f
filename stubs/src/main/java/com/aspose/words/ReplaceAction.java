/*
 * Stand-in for Aspose.Words' ReplaceAction (a commercial library that no registry serves): what a replace callback answers: replace the match, skip it, or stop.
 */
package com.aspose.words;

public final class ReplaceAction {
	public static final int REPLACE = 0;
	public static final int SKIP = 1;
	public static final int STOP = 2;

	private ReplaceAction() {
	}
}
