/*
 * Unchecked exception that collects DSFError entries: errors are appended one at a time and
 * exposed through a read-only view, plus emptiness and membership checks.
 */
package br.com.mivalin.biblioteca.excecao;

import br.com.mivalin.biblioteca.interfaces.DSFError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class BusinessException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private Collection<DSFError> erros = new ArrayList<DSFError>();

	public void adicionaErro(DSFError erro) {
		erros.add(erro);
	}

	public Collection<DSFError> getErros() {
		return Collections.unmodifiableCollection(erros);
	}
	
	public boolean temErro() {
		if (erros.size() > 0)
			return true;
		return false;
	}
	
	public boolean contem(DSFError erro) {
		return erros.contains(erro);
	}

	public BusinessException() {
		super();
	}

	/**
	 * Keeps the caller's collection itself, so later adicionaErro calls add into it and fail if it
	 * is null or unmodifiable.
	 */
	public BusinessException(Collection<DSFError> erros) {
		this.erros = erros;
	}

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable throwable) {
		super(throwable);
	}

	public BusinessException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
