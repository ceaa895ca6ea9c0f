package br.com.mivalin.biblioteca.word;

import com.aspose.words.Paragraph;
import com.aspose.words.Section;

import java.io.OutputStream;
import java.util.HashMap;

/**
 * The Interface IRelatorioWord.
 */
public interface IRelatorioWord {

	/**
	 * Gets the parametros.
	 *
	 * @return the parametros
	 */
	HashMap<String, Object> getParametros();

	/**
	 * Adicionar parametro.
	 *
	 * @param chave the chave
	 * @param valor the valor
	 */
	void adicionarParametro(String chave, Object valor);

	/**
	 * Executar.
	 *
	 * @param out the out
	 * @throws Exception the exception
	 */
	void executar(OutputStream out) throws Exception;

	/**
	 * Executar.
	 *
	 * @param out the out
	 * @param formato the formato
	 * @throws Exception the exception
	 */
	void executar(OutputStream out, int formato) throws Exception;

	/**
	 * Inserir marca dagua.
	 *
	 * @param textoMarcaDagua the texto marca dagua
	 * @throws Exception the exception
	 */
	void inserirMarcaDagua(String textoMarcaDagua) throws Exception;

	/**
	 * Inserir marca dagua.
	 *
	 * @param textoMarcaDagua the texto marca dagua
	 * @param alinhamentoHorizontal the alinhamento horizontal
	 * @param alinhamentoVertical the alinhamento vertical
	 * @throws Exception the exception
	 */
	void inserirMarcaDagua(String textoMarcaDagua, int alinhamentoHorizontal, int alinhamentoVertical)
			throws Exception;

	/**
	 * Inserir marca dagua cabecalho.
	 *
	 * @param watermarkPara the watermark para
	 * @param sect the sect
	 * @param headerType the header type
	 * @throws Exception the exception
	 */
	void inserirMarcaDaguaCabecalho(Paragraph watermarkPara, Section sect, int headerType)
			throws Exception;

}
