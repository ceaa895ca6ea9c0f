/*
 * Stand-in for Aspose.Words' Node (a commercial library that no registry serves): the base of the node tree that the stand-in keeps; a node knows its document and its parent.
 */
package com.aspose.words;

public abstract class Node implements Cloneable {

	private Document documento;
	CompositeNode pai;

	Node(Document documento) {
		this.documento = documento;
	}

	public abstract int getNodeType();

	public Document getDocument() {
		return documento;
	}

	public CompositeNode getParentNode() {
		return pai;
	}

	public void remove() {
		if (pai != null) {
			pai.filhos.remove(this);
			pai = null;
		}
	}

	public Node deepClone(boolean recursivo) {
		try {
			Node copia = (Node) clone();
			copia.pai = null;
			return copia;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	void definirDocumento(Document documento) {
		this.documento = documento;
	}
}
