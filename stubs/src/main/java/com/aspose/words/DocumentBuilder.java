/*
 * Stand-in for Aspose.Words' DocumentBuilder (a commercial library that no registry serves): moves to a node and inserts an image there, inline, before that node.
 */
package com.aspose.words;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class DocumentBuilder {

	private final Document documento;
	private Node atual;

	public DocumentBuilder(Document documento) {
		this.documento = documento;
	}

	public void moveTo(Node no) {
		this.atual = no;
	}

	public Shape insertImage(String caminho) throws Exception {
		BufferedImage imagem = ImageIO.read(new File(caminho));
		if (imagem == null) {
			throw new IllegalArgumentException("Imagem ilegível: " + caminho);
		}
		Shape forma = new Shape(documento, 0);
		forma.getImageData().setImage(caminho);
		forma.setWidth(imagem.getWidth());
		forma.setHeight(imagem.getHeight());
		atual.getParentNode().insertBefore(forma, atual);
		return forma;
	}
}
