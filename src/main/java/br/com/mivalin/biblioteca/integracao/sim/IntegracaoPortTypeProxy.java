/*
 * Forwards integracao calls to a stub obtained from a fresh IntegracaoLocator and keeps an
 * endpoint address alongside it. A constructor-supplied endpoint is pushed onto the stub;
 * otherwise the stub's own address is read back. If stub creation fails the proxy stays empty and
 * retries on the next getIntegracaoPortType or integracao call.
 */
package br.com.mivalin.biblioteca.integracao.sim;

public class IntegracaoPortTypeProxy implements IntegracaoPortType {
  private String _endpoint = null;
  private IntegracaoPortType iIntegracaoPortType = null;
  
  public IntegracaoPortTypeProxy() {
    _initIntegracaoPortTypeProxy();
  }
  
  public IntegracaoPortTypeProxy(String endpoint) {
    _endpoint = endpoint;
    _initIntegracaoPortTypeProxy();
  }
  
  private void _initIntegracaoPortTypeProxy() {
    try {
		iIntegracaoPortType = (new IntegracaoLocator()).getintegracaoHttpSoap11Endpoint();
		if (iIntegracaoPortType != null) {
		  if (_endpoint != null)
		    ((javax.xml.rpc.Stub)iIntegracaoPortType)._setProperty("javax.xml.rpc.service.endpoint.address",_endpoint);
		  else
		    _endpoint = (String)((javax.xml.rpc.Stub)iIntegracaoPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
	}
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * Stores the address even when no stub exists yet, so the next successful initialisation applies
   * it to the new stub.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (iIntegracaoPortType != null)
      ((javax.xml.rpc.Stub)iIntegracaoPortType)._setProperty("javax.xml.rpc.service.endpoint.address",_endpoint);
    
  }
  
  public IntegracaoPortType getIntegracaoPortType() {
    if (iIntegracaoPortType == null)
      _initIntegracaoPortTypeProxy();
    return iIntegracaoPortType;
  }
  
  public String integracao(String xmlTransmissao) throws java.rmi.RemoteException{
    if (iIntegracaoPortType == null)
      _initIntegracaoPortTypeProxy();
    return iIntegracaoPortType.integracao(xmlTransmissao);
  }
  
  
}
