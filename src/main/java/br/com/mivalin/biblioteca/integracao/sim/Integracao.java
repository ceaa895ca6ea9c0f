package br.com.mivalin.biblioteca.integracao.sim;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface Integracao extends Service {
    
	// Endereco para acessar o servico.
	public String getintegracaoHttpSoap11EndpointAddress();

	// Recupera o proxy ao servico.
	public IntegracaoPortType getintegracaoHttpSoap11Endpoint() throws ServiceException;

	// Recupera o servico por endpoint dado.
	public IntegracaoPortType getintegracaoHttpSoap11Endpoint(URL portAddress) throws ServiceException;

}
