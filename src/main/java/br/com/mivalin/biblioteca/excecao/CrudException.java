/*
 * Checked exception with an optional message, outside the BaseException hierarchy.
 */
package br.com.mivalin.biblioteca.excecao;

public class CrudException extends Exception {

	public CrudException() {
		super();
	}

	public CrudException(String mensagem) {
		super(mensagem);
	}
}
