/*
 * Checked BaseException thrown by validaExclusao, carrying only a message.
 */
package br.com.mivalin.biblioteca.excecao;

public class ExclusaoException extends BaseException {
	private static final long serialVersionUID = 1L;

	public ExclusaoException(String mensagem) {
		super(mensagem);
	}
}
