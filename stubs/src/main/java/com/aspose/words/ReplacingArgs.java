/*
 * Stand-in for Aspose.Words' ReplacingArgs (a commercial library that no registry serves): one match handed to an IReplacingCallback: the run that holds exactly the matched text, and the text to put in its place.
 */
package com.aspose.words;

public class ReplacingArgs {

	private final Node matchNode;
	String substituto;

	ReplacingArgs(Node matchNode, String substituto) {
		this.matchNode = matchNode;
		this.substituto = substituto;
	}

	public Node getMatchNode() {
		return matchNode;
	}

	public void setReplacement(String substituto) {
		this.substituto = substituto;
	}
}
