/*
 * Remote contract for a SOAP service with 32 operations, each taking one string argument and
 * declaring java.rmi.RemoteException, so every caller must handle transport and fault errors.
 * WebServiceGTMSoapBindingStub implements it, mapping each method to the operation of the same
 * name. Parameter names here are not sent anywhere; the stub passes its own element name for each
 * argument, so renaming an argument here changes nothing on the wire, while changing the name in
 * the stub changes the request.
 */
package br.com.mivalin.biblioteca.integracao.siat;

public interface AppWS extends java.rmi.Remote {
    public String consultaCadastroEconomico(String mensagem) throws java.rmi.RemoteException;
    public String consultaPagamentoGuiaDam(String mensagem) throws java.rmi.RemoteException;
    public String consultaAutoIss(String mensagem) throws java.rmi.RemoteException;
    public String consultaPagamentoAidf(String mensagem) throws java.rmi.RemoteException;
    public String consultaExtratoFinanceiro(String mensagem) throws java.rmi.RemoteException;
    /**
     * The only operation returning an array instead of a string; the stub requests a SOAP array
     * and converts the result to Object[], so element types depend on what the response
     * deserializes to.
     */
    public Object[] consultaExtratoDebito(String mensagem) throws java.rmi.RemoteException;
    public String emiteCertidao(String mensagem) throws java.rmi.RemoteException;
    public String validaCertidao(String mensagem) throws java.rmi.RemoteException;
    public String consultaLancamento(String mensagem) throws java.rmi.RemoteException;
    public String solicitaGuiaDam(String mensagem) throws java.rmi.RemoteException;
    public String consultaPagamento(String mensagem) throws java.rmi.RemoteException;
    public String consultaPosicaoDiaria(String mensagem) throws java.rmi.RemoteException;
    /**
     * Unlike most operations, the stub sends this argument as entradaGravaCadastroEconomicoXML,
     * and the two ITBI launch operations and gravaGuiaDamXML use entradaXML; all others use
     * mensagem.
     */
    public String gravaCadastroEconomico(String entradaGravaCadastroEconomicoXML) throws java.rmi.RemoteException;
    public String gravaLicencas(String mensagem) throws java.rmi.RemoteException;
    public String solicitaCodigoAutenticidade(String mensagem) throws java.rmi.RemoteException;
    public String gravaCalculoITBI(String mensagem) throws java.rmi.RemoteException;
    public String verificaCadastro(String mensagem) throws java.rmi.RemoteException;
    public String verificaExisteITBI(String mensagem) throws java.rmi.RemoteException;
    public String geraLancamentoITBI(String entradaXML) throws java.rmi.RemoteException;
    public String geraLancamentoParaITBI(String entradaXML) throws java.rmi.RemoteException;
    public String avaliarImovel(String mensagem) throws java.rmi.RemoteException;
    public String gravaGuiaDamXML(String entradaXML) throws java.rmi.RemoteException;
    public String emiteGuiaDam(String mensagem) throws java.rmi.RemoteException;
    public String consultaCadastroEconomicoPorContador(String mensagem) throws java.rmi.RemoteException;
    public String consultaDebitoCadastroEconomicoImovel(String mensagem) throws java.rmi.RemoteException;
    public String processaArquivoCadastroSincronizado(String mensagem) throws java.rmi.RemoteException;
    public String processaArquivoAutoInfracaoV1(String mensagem) throws java.rmi.RemoteException;
    public String solicitaDocArrecadacaoAutoInfracao(String mensagem) throws java.rmi.RemoteException;
    public String consultaSituacaoLancamentoAutoInfracao(String mensagem) throws java.rmi.RemoteException;
    public String recuperaParcelasCreditoTributario(String mensagem) throws java.rmi.RemoteException;
    public String avaliaImovelComFinalidadesDeCalculo(String mensagem) throws java.rmi.RemoteException;
    public String averbaImovel(String mensagem) throws java.rmi.RemoteException;
}
