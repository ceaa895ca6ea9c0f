/*
 * Stand-in for Aspose.Words' IReplacingCallback (a commercial library that no registry serves): called for each match of Range.replace with a Pattern; answers a ReplaceAction.
 */
package com.aspose.words;

public interface IReplacingCallback {
	int replacing(ReplacingArgs e) throws Exception;
}
