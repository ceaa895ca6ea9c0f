/*
 * Abstract checked exception flagged as an EJB application exception that rolls back the container
 * transaction.
 */
package br.com.mivalin.biblioteca.excecao;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public abstract class BaseException extends Exception {
	private static final long serialVersionUID = 3620101517746336605L;

	public BaseException(String mensagem) {
		super(mensagem);
	}
}
