package br.com.mivalin.biblioteca.integracao.sim;

public class ClienteServico {

    private IntegracaoLocator locator = new IntegracaoLocator();

    /**
     * Implementacao da operacao "lancaDebitoAutoInfracao". Lanca debito de auto de infracao
     * 
     * @param xmlTransmissaoASerEnviada
     *            Parametro de DADOS para o Lancamento do Auto de Infracao
     * @return XML com o resultado do lancamento do auto de infracao
     */
    public String lancaDebitoAutoInfracao(String xmlTransmissaoASerEnviada) throws Exception {
        IntegracaoPortType servico = getServiceLocator().getintegracaoHttpSoap11Endpoint(); 
    	return servico.integracao(xmlTransmissaoASerEnviada);
    }

    private IntegracaoLocator getServiceLocator() {
        return this.locator;
    }

}
