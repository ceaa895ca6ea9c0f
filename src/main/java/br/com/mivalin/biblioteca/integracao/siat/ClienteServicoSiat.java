package br.com.mivalin.biblioteca.integracao.siat;

public class ClienteServicoSiat {
	
	private AppWSServiceLocator locator = new AppWSServiceLocator();
	
	/**
	 * Metodo que envia a transmissao ITBI para o servico SIAT.
	 * 
	 * @param xmlTransmissaoASerEnviada
	 */
	public String enviaTransmissao(String xmlTransmissaoASerEnviada) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.gravaCalculoITBI(xmlTransmissaoASerEnviada);
	}
	
	/**
	 * Metodo que envia a avaliacao ITBI para o servico SIAT.
	 * @param xmlImovel
	 */
	public String avaliaImovel(String xmlImovel) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.avaliarImovel(xmlImovel);
	}
	
	/**
	 * Metodo que consulta o pagamento de um ITBI atraves do servico SIAT
	 * 
	 * @param xmlConsulta
	 */
	public String consultaPagamento(String xmlConsulta) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.consultaPagamento(xmlConsulta);
	}
	
	/**
	 * Metodo que consulta se um cadastro possui debito atraves do servico SIAT
	 * 
	 * @param xmlCadastroASerConsultado
	 */
	public String consultaCadastroPossuiDebito(String xmlCadastroASerConsultado) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.verificaCadastro(xmlCadastroASerConsultado);
	}
	
	/**
	 * Metodo que envia um DAM para o servico SIAT
	 * 
	 * @param xmlCadastroASerConsultado
	 */
	public String gravaGuiaDam(String xmlCadastroASerConsultado) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.gravaGuiaDamXML(xmlCadastroASerConsultado);
	}
	
	/**
	 * Metodo que lanca o debito de um auto de infracao atraves do servico SIAT
	 * 
	 * @param xmlLancamentoDebitoAutoInfracao
	 */
	public String lancaDebitoAutoInfracao(String xmlLancamentoDebitoAutoInfracao) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.processaArquivoAutoInfracaoV1(xmlLancamentoDebitoAutoInfracao);
	}
	
	/**
	 * Metodo que lanca o debito de um auto de infracao atraves do servico SIAT
	 * no endereco informado
	 * 
	 * @param xmlLancamentoDebitoAutoInfracao
	 * @param urlServicoSiat
	 */
	public String lancaDebitoAutoInfracao(String xmlLancamentoDebitoAutoInfracao, String urlServicoSiat) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM(new java.net.URL(urlServicoSiat));
		
		return servico.processaArquivoAutoInfracaoV1(xmlLancamentoDebitoAutoInfracao);
	}
	
	/**
	 * Metodo que envia a averbacao de um imovel para o servico SIAT.
	 * 
	 * @param xmlTransmissaoASerEnviada
	 */
	public String enviaAverbacao(String xmlTransmissaoASerEnviada) throws Exception {
		AppWS servico = getServiceLocatorGTM().getWebServiceGTM();
		return servico.averbaImovel(xmlTransmissaoASerEnviada);
	}
	
	/**
	 * Metodo que retorna o ServiceLocator usado para obtencao do servico SIAT.
	 */
	private AppWSServiceLocator getServiceLocatorGTM(){
		return locator;
	}
}
