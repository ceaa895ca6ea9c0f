/*
 * Checked exception thrown by validaAlteracao, carrying only a message.
 */
package br.com.mivalin.biblioteca.excecao;

public class AlteracaoException extends BaseException {

	private static final long serialVersionUID = 1L;

	public AlteracaoException(String mensagem) {
		super(mensagem);
	}
}
