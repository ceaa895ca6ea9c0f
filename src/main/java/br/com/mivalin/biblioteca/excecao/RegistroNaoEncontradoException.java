/*
 * BaseException taking a caller message, or a fixed default message when built without arguments.
 */
package br.com.mivalin.biblioteca.excecao;

public class RegistroNaoEncontradoException extends BaseException {
	private static final long serialVersionUID = 1L;

	public RegistroNaoEncontradoException(String mensagem) {
		super(mensagem);
	}
	
	public RegistroNaoEncontradoException() {
		super("Registro não encontrado");
	}	
}
