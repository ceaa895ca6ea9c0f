/*
 * Stand-in for Aspose.Words' CompositeNode (a commercial library that no registry serves): a node with children, in order.
 */
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositeNode extends Node {

	List<Node> filhos = new ArrayList<Node>();

	CompositeNode(Document documento) {
		super(documento);
	}

	public Node appendChild(Node no) {
		return inserir(no, filhos.size());
	}

	public Node insertAfter(Node no, Node referencia) {
		return inserir(no, filhos.indexOf(referencia) + 1);
	}

	Node insertBefore(Node no, Node referencia) {
		return inserir(no, filhos.indexOf(referencia));
	}

	/**
	 * No check that the node belongs to this document, unlike Aspose.Words, which throws for a
	 * node from another document.
	 */
	private Node inserir(Node no, int posicao) {
		no.remove();
		no.pai = this;
		filhos.add(posicao, no);
		return no;
	}

	@Override
	public Node deepClone(boolean recursivo) {
		CompositeNode copia = (CompositeNode) super.deepClone(recursivo);
		copia.filhos = new ArrayList<Node>();
		if (recursivo) {
			for (Node filho : filhos) {
				copia.appendChild(filho.deepClone(true));
			}
		}
		return copia;
	}

	@Override
	void definirDocumento(Document documento) {
		super.definirDocumento(documento);
		for (Node filho : filhos) {
			filho.definirDocumento(documento);
		}
	}
}
