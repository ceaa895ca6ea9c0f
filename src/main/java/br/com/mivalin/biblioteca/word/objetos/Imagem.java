/*
 * Describes an image to insert: its file path plus height and width as integer strings that
 * SubstituirImagem parses.
 */
package br.com.mivalin.biblioteca.word.objetos;

public class Imagem {

	private String caminho;
	private String height;
	private String width;

	/**
	 * Uses a default height of "42" and width of "43".
	 */
	public Imagem(String caminho) {
		this.caminho = caminho;
		this.height = "42";
		this.width = "43";
	}

	public Imagem(String caminho, String height, String width) {
		this.caminho = caminho;
		this.height = height;
		this.width = width;
	}

	public String getCaminho() {
		return caminho;
	}

	public String getHeight() {
		return height;
	}

	public String getWidth() {
		return width;
	}

}
