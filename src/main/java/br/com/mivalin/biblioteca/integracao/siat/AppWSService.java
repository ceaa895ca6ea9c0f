/*
 * Declares the JAX-RPC service that supplies AppWS stubs for the WebServiceGTM port, either at its
 * configured address or at a given URL.
 */
package br.com.mivalin.biblioteca.integracao.siat;

/**
 * @serial exclude
 */
public interface AppWSService extends javax.xml.rpc.Service {
    public String getWebServiceGTMAddress();

    public br.com.mivalin.biblioteca.integracao.siat.AppWS getWebServiceGTM() throws javax.xml.rpc.ServiceException;

    public br.com.mivalin.biblioteca.integracao.siat.AppWS getWebServiceGTM(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
