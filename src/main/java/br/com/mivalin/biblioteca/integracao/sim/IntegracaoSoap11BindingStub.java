/*
 * Client stub for one document/literal wrapped SOAP operation through Apache Axis: integracao
 * sends one XML string and returns the string answer. The operation description is rebuilt on
 * every call, then attached to a fresh Call along with the endpoint and a fixed SOAP action.
 */
package br.com.mivalin.biblioteca.integracao.sim;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.NoEndPointException;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;

/**
 * Stub do binding SOAP 1.1 (document/literal wrapped) do servico integracao.
 */
public class IntegracaoSoap11BindingStub extends org.apache.axis.client.Stub implements IntegracaoPortType {

	private static final String NAMESPACE = "http://integracao.example";

	public IntegracaoSoap11BindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.cachedEndpoint = endpointURL;
		super.service = service == null ? new org.apache.axis.client.Service() : service;
	}

	public String integracao(String xmlTransmissao) throws java.rmi.RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		// Describes the wire format: one IN string parameter in the service namespace, outside any
		// header, and a string result read from the element named return in that namespace.
		OperationDesc operacao = new OperationDesc();
		operacao.setName("integracao");
		operacao.addParameter(new ParameterDesc(new QName(NAMESPACE, "xmlTransmissao"), ParameterDesc.IN, Constants.XSD_STRING,
				String.class, false, false));
		operacao.setReturnType(Constants.XSD_STRING);
		operacao.setReturnClass(String.class);
		operacao.setReturnQName(new QName(NAMESPACE, "return"));
		operacao.setStyle(Style.WRAPPED);
		operacao.setUse(Use.LITERAL);
		try {
			org.apache.axis.client.Call call = _createCall();
			call.setOperation(operacao);
			call.setTargetEndpointAddress(super.cachedEndpoint);
			call.setUseSOAPAction(true);
			call.setSOAPActionURI("urn:integracao");
			// A null encoding style means no SOAP encoding, as the literal use set above requires.
			call.setEncodingStyle(null);
			call.setOperationName(new QName(NAMESPACE, "integracao"));
			return (String) call.invoke(new Object[] { xmlTransmissao });
		} catch (javax.xml.rpc.ServiceException e) {
			throw org.apache.axis.AxisFault.makeFault(e);
		}
	}
}
