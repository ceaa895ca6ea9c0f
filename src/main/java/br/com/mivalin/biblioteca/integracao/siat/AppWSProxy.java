/*
 * Wraps a SOAP client stub for the AppWS operations and keeps the stub's endpoint address in step
 * with a local copy. The stub comes from AppWSServiceLocator at construction, and again lazily
 * whenever it is still null. Each operation then passes its message string unchanged to the stub
 * and returns the stub's answer. The _endpoint field and the stub's
 * javax.xml.rpc.service.endpoint.address property are shared state: an address given to the proxy
 * is pushed onto the stub, and otherwise the stub's own address is copied back into the field.
 */
package br.com.mivalin.biblioteca.integracao.siat;

/**
 * Implements AppWS purely by delegation, so callers can use it wherever an AppWS is expected and
 * still change the target address at runtime.
 */
public class AppWSProxy implements br.com.mivalin.biblioteca.integracao.siat.AppWS {
  /**
   * Filled by the constructor argument, by setEndpoint, or by a successful initialization with no
   * argument; getEndpoint returns null if none of these has happened.
   */
  private String _endpoint = null;
  /**
   * Stub obtained from the locator; it is null until initialization succeeds and stays null after
   * a failed attempt.
   */
  private br.com.mivalin.biblioteca.integracao.siat.AppWS appWS = null;
  
  public AppWSProxy() {
    _initAppWSProxy();
  }
  
  public AppWSProxy(String endpoint) {
    // Assigned before _initAppWSProxy runs, so initialization copies this address onto the stub
    // instead of reading the stub's default back into the field.
    _endpoint = endpoint;
    _initAppWSProxy();
  }
  
  private void _initAppWSProxy() {
    try {
      // The locator builds the stub from its own address, which it reads from the ITBI.URL.SIAT
      // system property. If that address does not parse, the ServiceException is caught below and
      // appWS stays null, so a given endpoint is applied only when a later call manages to create
      // the stub.
      appWS = (new br.com.mivalin.biblioteca.integracao.siat.AppWSServiceLocator()).getWebServiceGTM();
      // getWebServiceGTM returns null when the stub constructor fails with an AxisFault, so both
      // property calls are skipped in that case.
      if (appWS != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)appWS)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)appWS)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // With no stub yet, the address is only stored; the next lazy initialization sees a non-null
    // _endpoint and applies it to the new stub.
    if (appWS != null)
      ((javax.xml.rpc.Stub)appWS)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public br.com.mivalin.biblioteca.integracao.siat.AppWS getAppWS() {
    // Retries stub creation before handing out the raw stub; the result is still null if that
    // attempt fails too.
    if (appWS == null)
      _initAppWSProxy();
    return appWS;
  }
  
  /**
   * Every operation below follows this pattern: retry creating the stub if needed, then forward
   * the argument. A RemoteException from the stub propagates to the caller unchanged.
   */
  public String consultaCadastroEconomico(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaCadastroEconomico(mensagem);
  }
  
  public String consultaPagamentoGuiaDam(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaPagamentoGuiaDam(mensagem);
  }
  
  public String consultaAutoIss(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaAutoIss(mensagem);
  }
  
  public String consultaPagamentoAidf(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaPagamentoAidf(mensagem);
  }
  
  public String consultaExtratoFinanceiro(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaExtratoFinanceiro(mensagem);
  }
  
  /**
   * The only operation here that returns Object[] rather than String; the array is returned
   * exactly as the stub gives it.
   */
  public Object[] consultaExtratoDebito(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaExtratoDebito(mensagem);
  }
  
  public String emiteCertidao(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.emiteCertidao(mensagem);
  }
  
  public String validaCertidao(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.validaCertidao(mensagem);
  }
  
  public String consultaLancamento(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaLancamento(mensagem);
  }
  
  public String solicitaGuiaDam(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.solicitaGuiaDam(mensagem);
  }
  
  public String consultaPagamento(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaPagamento(mensagem);
  }
  
  public String consultaPosicaoDiaria(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaPosicaoDiaria(mensagem);
  }
  
  /**
   * The argument name differs from the other operations, but the value is forwarded the same way.
   */
  public String gravaCadastroEconomico(String entradaGravaCadastroEconomicoXML) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.gravaCadastroEconomico(entradaGravaCadastroEconomicoXML);
  }
  
  public String gravaLicencas(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.gravaLicencas(mensagem);
  }
  
  public String solicitaCodigoAutenticidade(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.solicitaCodigoAutenticidade(mensagem);
  }
  
  public String gravaCalculoITBI(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.gravaCalculoITBI(mensagem);
  }
  
  public String verificaCadastro(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.verificaCadastro(mensagem);
  }
  
  public String verificaExisteITBI(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.verificaExisteITBI(mensagem);
  }
  
  /**
   * geraLancamentoITBI and geraLancamentoParaITBI are separate remote operations, each forwarded
   * to its own stub method.
   */
  public String geraLancamentoITBI(String entradaXML) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.geraLancamentoITBI(entradaXML);
  }
  
  public String geraLancamentoParaITBI(String entradaXML) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.geraLancamentoParaITBI(entradaXML);
  }
  
  public String avaliarImovel(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.avaliarImovel(mensagem);
  }
  
  public String gravaGuiaDamXML(String entradaXML) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.gravaGuiaDamXML(entradaXML);
  }
  
  public String emiteGuiaDam(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.emiteGuiaDam(mensagem);
  }
  
  public String consultaCadastroEconomicoPorContador(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaCadastroEconomicoPorContador(mensagem);
  }
  
  public String consultaDebitoCadastroEconomicoImovel(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaDebitoCadastroEconomicoImovel(mensagem);
  }
  
  public String processaArquivoCadastroSincronizado(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.processaArquivoCadastroSincronizado(mensagem);
  }
  
  public String processaArquivoAutoInfracaoV1(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.processaArquivoAutoInfracaoV1(mensagem);
  }
  
  public String solicitaDocArrecadacaoAutoInfracao(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.solicitaDocArrecadacaoAutoInfracao(mensagem);
  }
  
  public String consultaSituacaoLancamentoAutoInfracao(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.consultaSituacaoLancamentoAutoInfracao(mensagem);
  }
  
  public String recuperaParcelasCreditoTributario(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.recuperaParcelasCreditoTributario(mensagem);
  }
  
  public String avaliaImovelComFinalidadesDeCalculo(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.avaliaImovelComFinalidadesDeCalculo(mensagem);
  }
  
  /**
   * Same lazy-init-and-forward pattern. ClienteServicoSiat.enviaAverbacao reaches this operation
   * through the locator directly rather than through this proxy.
   */
  public String averbaImovel(String mensagem) throws java.rmi.RemoteException{
    if (appWS == null)
      _initAppWSProxy();
    return appWS.averbaImovel(mensagem);
  }
  
  
}
