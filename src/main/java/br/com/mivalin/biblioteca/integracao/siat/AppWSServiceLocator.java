/*
 * Builds AppWS client stubs for the single WebServiceGTM port on top of Apache Axis's Service.
 * Each stub is a WebServiceGTMSoapBindingStub created against WebServiceGTM_address. Each locator
 * reads that address from the ITBI.URL.SIAT system property when it is constructed, and the
 * setters can replace it afterwards. The generic JAX-RPC lookups getPort, getPorts and
 * setEndpointAddress are all answered in terms of that one port.
 */
package br.com.mivalin.biblioteca.integracao.siat;

/**
 * @serial exclude
 */
public class AppWSServiceLocator extends org.apache.axis.client.Service implements br.com.mivalin.biblioteca.integracao.siat.AppWSService {

	private static final long serialVersionUID = 1L;

/**
 * The address field initializer runs for every constructor, so each locator picks up the system
 * property as it is at construction time.
 */
public AppWSServiceLocator() {
    }


    public AppWSServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public AppWSServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for WebServiceGTM
    private String WebServiceGTM_address = System.getProperty("ITBI.URL.SIAT");

    /**
     * Returns the address currently held, which is null if the system property was unset and no
     * setter has run.
     */
    public String getWebServiceGTMAddress() {
        return WebServiceGTM_address;
    }

    /**
     * Has the same effect as setWebServiceGTMEndpointAddress. Stubs already created keep the URL
     * they were built with; only later stubs see the new address.
     */
    public void setWebServiceGTM_address(String webServiceGTM_address) {
		WebServiceGTM_address = webServiceGTM_address;
	}

	// The WSDD service name defaults to the port name.
    private String WebServiceGTMWSDDServiceName = "WebServiceGTM";

    /**
     * This name becomes the port name of every stub built by getWebServiceGTM(URL) and
     * getPort(Class).
     */
    public String getWebServiceGTMWSDDServiceName() {
        return WebServiceGTMWSDDServiceName;
    }

    public void setWebServiceGTMWSDDServiceName(String name) {
        WebServiceGTMWSDDServiceName = name;
    }

    /**
     * Parses the held address on every call; a string that is not a valid URL is rethrown as a
     * ServiceException wrapping the MalformedURLException.
     */
    public br.com.mivalin.biblioteca.integracao.siat.AppWS getWebServiceGTM() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(WebServiceGTM_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getWebServiceGTM(endpoint);
    }

    /**
     * Returns null instead of throwing when the stub constructor fails with an AxisFault, so
     * callers have to check the result, as AppWSProxy does.
     */
    public br.com.mivalin.biblioteca.integracao.siat.AppWS getWebServiceGTM(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            br.com.mivalin.biblioteca.integracao.siat.WebServiceGTMSoapBindingStub _stub = new br.com.mivalin.biblioteca.integracao.siat.WebServiceGTMSoapBindingStub(portAddress, this);
            _stub.setPortName(getWebServiceGTMWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setWebServiceGTMEndpointAddress(java.lang.String address) {
     	WebServiceGTM_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts AppWS itself or any interface that extends it. The stub is built from the
            // held address string, not from a URL passed in.
            if (br.com.mivalin.biblioteca.integracao.siat.AppWS.class.isAssignableFrom(serviceEndpointInterface)) {
                br.com.mivalin.biblioteca.integracao.siat.WebServiceGTMSoapBindingStub _stub = new br.com.mivalin.biblioteca.integracao.siat.WebServiceGTMSoapBindingStub(new java.net.URL(WebServiceGTM_address), this);
                _stub.setPortName(getWebServiceGTMWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure here, including a malformed address or an AxisFault, is wrapped in a
            // ServiceException, unlike getWebServiceGTM(URL), which returns null on AxisFault.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached only when the requested interface is neither AppWS nor an extension of it.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // With no port name, the lookup falls back to matching by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a QName with local name WebServiceGTM in any
        // namespace maps to the configured port; this path can return null on AxisFault.
        if ("WebServiceGTM".equals(inputPortName)) {
            return getWebServiceGTM();
        }
        else  {
            // Other port names still get an AppWS stub when the interface fits. The caller's QName
            // then replaces the default port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // The service QName is rebuilt on each call and uses the urn:WebServiceGTM namespace, the
        // same namespace as the single port listed by getPorts.
        return new javax.xml.namespace.QName("urn:WebServiceGTM", "AppWSService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The set is built lazily on first use and always holds exactly one port QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:WebServiceGTM", "WebServiceGTM"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only the exact string WebServiceGTM is accepted; any other name throws, and the held address is
// left unchanged.
if ("WebServiceGTM".equals(portName)) {
            setWebServiceGTMEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Delegates using only the local part of the QName, so the namespace is ignored.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
