/*
 * Checked BaseException thrown by validaInclusao, carrying only a message.
 */
package br.com.mivalin.biblioteca.excecao;

public class InclusaoException extends BaseException {
	private static final long serialVersionUID = 1L;
	
	public InclusaoException(String mensagem) {
		super(mensagem);
	}
}
