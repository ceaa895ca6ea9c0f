/*
 * Remote operation sending an xmlTransmissao string and returning the response string.
 */
package br.com.mivalin.biblioteca.integracao.sim;

public interface IntegracaoPortType extends java.rmi.Remote {
	public String integracao(String xmlTransmissao) throws java.rmi.RemoteException;
}
