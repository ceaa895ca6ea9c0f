/*
 * Error descriptor exposing a code and a message, both as strings.
 */
package br.com.mivalin.biblioteca.interfaces;

public interface DSFError {
	
	String getCodigo();
	
	String getMensagem();

}
