/*
 * Client stub that turns each AppWS method into a SOAP RPC call through Apache Axis. Every public
 * method delegates to invocar with the operation name, the parameter element name and the caller's
 * string, then casts the result. invocar builds a fresh Axis Call each time from the endpoint and
 * service that the constructor stores on the base Stub; that pair is the only shared state. Only
 * consultaExtratoDebito asks for an array return; the rest expect one xsd:string.
 */
package br.com.mivalin.biblioteca.integracao.siat;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.Constants;
import org.apache.axis.NoEndPointException;
import org.apache.axis.utils.JavaUtils;

/**
 * Stub do binding SOAP (RPC) do servico WebServiceGTM: uma chamada por operacao, com um parametro string.
 */
public class WebServiceGTMSoapBindingStub extends org.apache.axis.client.Stub implements AppWS {

    /**
     * Namespace of every operation QName sent; changing it changes the qualified name of each
     * request element.
     */
    private static final String NAMESPACE = "urn:WebServiceGTM";

    /**
     * A null service is replaced by a new default Axis Service, so callers may pass null; a null
     * endpoint is accepted here and only rejected on the first call.
     */
    public WebServiceGTMSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service == null ? new org.apache.axis.client.Service() : service;
    }

    /**
     * Shared call path: one xsd:string IN parameter named by parametro, a return type chosen by
     * retornaArray, and valor as the only argument. With false the raw response is returned, a
     * String or null; with true an Object[].
     */
    private Object invocar(String operacao, String parametro, String valor, boolean retornaArray) throws java.rmi.RemoteException {
        // Checked before building the call so a stub without an endpoint fails fast with
        // NoEndPointException, itself a RemoteException.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            // _createCall, inherited from the Axis Stub, builds the call from the stored service
            // and applies the stub's settings; it may throw ServiceException, handled below.
            org.apache.axis.client.Call call = _createCall();
            call.setTargetEndpointAddress(super.cachedEndpoint);
            call.setOperationName(new QName(NAMESPACE, operacao));
            // The SOAP action is switched on but sent as an empty URI for every operation, so the
            // header never tells operations apart; only the body's operation element does.
            call.setUseSOAPAction(true);
            call.setSOAPActionURI("");
            // The parameter name becomes the argument's element name in the request, which is why
            // a few operations pass a name other than mensagem.
            call.addParameter(parametro, Constants.XSD_STRING, String.class, ParameterMode.IN);
            // The return type must match what the public method casts to: the array type is
            // converted after invoke, the string type is cast directly.
            if (retornaArray) {
                call.setReturnType(Constants.SOAP_ARRAY, Object[].class);
            } else {
                call.setReturnType(Constants.XSD_STRING, String.class);
            }
            // One argument because exactly one parameter was added; a RemoteException from the
            // call, including a SOAP fault, reaches the caller unchanged.
            Object resposta = call.invoke(new Object[] { valor });
            // JavaUtils.convert turns the deserialized value into an Object[] when its runtime
            // type differs, so the cast in consultaExtratoDebito does not fail.
            return retornaArray ? JavaUtils.convert(resposta, Object[].class) : resposta;
        } catch (javax.xml.rpc.ServiceException e) {
            // Wraps the setup failure in an AxisFault so every method reports errors only as
            // RemoteException, matching the AppWS signatures.
            throw org.apache.axis.AxisFault.makeFault(e);
        }
    }

    public String consultaCadastroEconomico(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaCadastroEconomico", "mensagem", mensagem, false);
    }

    public String consultaPagamentoGuiaDam(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaPagamentoGuiaDam", "mensagem", mensagem, false);
    }

    public String consultaAutoIss(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaAutoIss", "mensagem", mensagem, false);
    }

    public String consultaPagamentoAidf(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaPagamentoAidf", "mensagem", mensagem, false);
    }

    public String consultaExtratoFinanceiro(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaExtratoFinanceiro", "mensagem", mensagem, false);
    }

    public Object[] consultaExtratoDebito(String mensagem) throws java.rmi.RemoteException {
        // The only method passing true; its Object[] cast relies on the conversion done in
        // invocar.
        return (Object[]) invocar("consultaExtratoDebito", "mensagem", mensagem, true);
    }

    public String emiteCertidao(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("emiteCertidao", "mensagem", mensagem, false);
    }

    public String validaCertidao(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("validaCertidao", "mensagem", mensagem, false);
    }

    public String consultaLancamento(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaLancamento", "mensagem", mensagem, false);
    }

    public String solicitaGuiaDam(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("solicitaGuiaDam", "mensagem", mensagem, false);
    }

    public String consultaPagamento(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaPagamento", "mensagem", mensagem, false);
    }

    public String consultaPosicaoDiaria(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaPosicaoDiaria", "mensagem", mensagem, false);
    }

    public String gravaCadastroEconomico(String entradaGravaCadastroEconomicoXML) throws java.rmi.RemoteException {
        return (String) invocar("gravaCadastroEconomico", "entradaGravaCadastroEconomicoXML", entradaGravaCadastroEconomicoXML, false);
    }

    public String gravaLicencas(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("gravaLicencas", "mensagem", mensagem, false);
    }

    public String solicitaCodigoAutenticidade(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("solicitaCodigoAutenticidade", "mensagem", mensagem, false);
    }

    public String gravaCalculoITBI(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("gravaCalculoITBI", "mensagem", mensagem, false);
    }

    public String verificaCadastro(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("verificaCadastro", "mensagem", mensagem, false);
    }

    public String verificaExisteITBI(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("verificaExisteITBI", "mensagem", mensagem, false);
    }

    public String geraLancamentoITBI(String entradaXML) throws java.rmi.RemoteException {
        return (String) invocar("geraLancamentoITBI", "entradaXML", entradaXML, false);
    }

    public String geraLancamentoParaITBI(String entradaXML) throws java.rmi.RemoteException {
        return (String) invocar("geraLancamentoParaITBI", "entradaXML", entradaXML, false);
    }

    public String avaliarImovel(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("avaliarImovel", "mensagem", mensagem, false);
    }

    public String gravaGuiaDamXML(String entradaXML) throws java.rmi.RemoteException {
        return (String) invocar("gravaGuiaDamXML", "entradaXML", entradaXML, false);
    }

    public String emiteGuiaDam(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("emiteGuiaDam", "mensagem", mensagem, false);
    }

    public String consultaCadastroEconomicoPorContador(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaCadastroEconomicoPorContador", "mensagem", mensagem, false);
    }

    public String consultaDebitoCadastroEconomicoImovel(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaDebitoCadastroEconomicoImovel", "mensagem", mensagem, false);
    }

    public String processaArquivoCadastroSincronizado(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("processaArquivoCadastroSincronizado", "mensagem", mensagem, false);
    }

    public String processaArquivoAutoInfracaoV1(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("processaArquivoAutoInfracaoV1", "mensagem", mensagem, false);
    }

    public String solicitaDocArrecadacaoAutoInfracao(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("solicitaDocArrecadacaoAutoInfracao", "mensagem", mensagem, false);
    }

    public String consultaSituacaoLancamentoAutoInfracao(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("consultaSituacaoLancamentoAutoInfracao", "mensagem", mensagem, false);
    }

    public String recuperaParcelasCreditoTributario(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("recuperaParcelasCreditoTributario", "mensagem", mensagem, false);
    }

    public String avaliaImovelComFinalidadesDeCalculo(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("avaliaImovelComFinalidadesDeCalculo", "mensagem", mensagem, false);
    }

    public String averbaImovel(String mensagem) throws java.rmi.RemoteException {
        return (String) invocar("averbaImovel", "mensagem", mensagem, false);
    }
}
