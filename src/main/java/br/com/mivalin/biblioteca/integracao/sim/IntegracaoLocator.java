/*
 * Supplies stubs for the integracao service's single SOAP 1.1 port through the Axis client
 * Service. The port address starts as the SPF.URL.SIM system property, read when the locator is
 * constructed, and can be replaced by the typed setter or either setEndpointAddress overload. The
 * typed getter and the getPort methods read the address and WSDD name at call time, so changes
 * affect only stubs built afterwards.
 */
package br.com.mivalin.biblioteca.integracao.sim;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;

public class IntegracaoLocator extends org.apache.axis.client.Service implements	Integracao {

	public IntegracaoLocator() {
	}

	public IntegracaoLocator(EngineConfiguration config) {
		super(config);
	}

	public IntegracaoLocator(String wsdlLoc, QName sName) throws ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for integracaoHttpSoap11Endpoint
	private String integracaoHttpSoap11Endpoint_address = System.getProperty("SPF.URL.SIM");
	
	/**
	 * Null unless the property was set or an address was assigned later.
	 */
	public String getintegracaoHttpSoap11EndpointAddress() {
		return integracaoHttpSoap11Endpoint_address;
	}

	// The WSDD service name defaults to the port name.
	private String integracaoHttpSoap11EndpointWSDDServiceName = "integracaoHttpSoap11Endpoint";

	public String getintegracaoHttpSoap11EndpointWSDDServiceName() {
		return integracaoHttpSoap11EndpointWSDDServiceName;
	}

	public void setintegracaoHttpSoap11EndpointWSDDServiceName(String name) {
		integracaoHttpSoap11EndpointWSDDServiceName = name;
	}

	/**
	 * An unset property or a malformed address becomes a ServiceException wrapping the
	 * MalformedURLException.
	 */
	public IntegracaoPortType getintegracaoHttpSoap11Endpoint() throws ServiceException {
	   URL endpoint;
	    try {
	         endpoint = new URL(integracaoHttpSoap11Endpoint_address);
	    }
	    catch (MalformedURLException e) {
	        throw new ServiceException(e);
	    }
	    return getintegracaoHttpSoap11Endpoint(endpoint);
	}

	/**
	 * Uses the given address instead of the stored one; the port name comes from the WSDD field.
	 */
	public IntegracaoPortType getintegracaoHttpSoap11Endpoint(URL portAddress) throws ServiceException {
	    try {
            IntegracaoSoap11BindingStub _stub = new IntegracaoSoap11BindingStub(portAddress, this);
            _stub.setPortName(getintegracaoHttpSoap11EndpointWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub yields null rather than an exception.
            return null;
        }
    }

	public void setintegracaoHttpSoap11EndpointEndpointAddress(String address) {
		integracaoHttpSoap11Endpoint_address = address;
	}

	// For the given interface, get the stub implementation.
	// If this service has no port for the given interface, then ServiceException is thrown.
	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		try {
			// Accepts IntegracaoPortType or a subtype; any failure parsing the address or building
			// the stub is rethrown as a ServiceException wrapping the cause.
			if (IntegracaoPortType.class.isAssignableFrom(serviceEndpointInterface)) {
				IntegracaoSoap11BindingStub _stub = new IntegracaoSoap11BindingStub(new java.net.URL(integracaoHttpSoap11Endpoint_address), this);
				_stub.setPortName(getintegracaoHttpSoap11EndpointWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			throw new ServiceException(t);
		}
		// Reached for unrelated interfaces, java.rmi.Remote itself included.
		throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	// For the given interface, get the stub implementation.
	// If this service has no port for the given interface, then ServiceException is thrown.
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		// Only the local part is compared, so the namespace is ignored; other names get the
		// interface's stub, renamed to the requested QName.
		if ("integracaoHttpSoap11Endpoint".equals(inputPortName)) {
			return getintegracaoHttpSoap11Endpoint();
		}
		else {
			java.rmi.Remote _stub = getPort(serviceEndpointInterface);
			((org.apache.axis.client.Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public javax.xml.namespace.QName getServiceName() {
		return new javax.xml.namespace.QName("http://integracao.example", "integracao");
	}

	private java.util.HashSet ports = null;

	/**
	 * Built once on the first call; holds one QName, the integracaoHttpSoap11Endpoint port in the
	 * service namespace.
	 */
	public java.util.Iterator getPorts() {
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("http://integracao.example", "integracaoHttpSoap11Endpoint"));
		}
		return ports.iterator();
	}

	// Set the endpoint address for the specified port name.
	public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
		// Exact, case-sensitive match against the one known port; any other name, null included,
		// raises ServiceException.
		if ("integracaoHttpSoap11Endpoint".equals(portName)) {
			setintegracaoHttpSoap11EndpointEndpointAddress(address);
		}
		else { // Unknown Port Name
			throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	// Set the endpoint address for the specified port name.
	public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws javax.xml.rpc.ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}

}
