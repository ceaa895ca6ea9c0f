package br.com.mivalin.biblioteca.manager;

import br.com.mivalin.biblioteca.entity.CadastroBaseEntity;
import br.com.mivalin.biblioteca.excecao.AlteracaoException;
import br.com.mivalin.biblioteca.excecao.ExclusaoException;
import br.com.mivalin.biblioteca.excecao.InclusaoException;
import br.com.mivalin.biblioteca.excecao.RegistroNaoEncontradoException;
import br.com.mivalin.biblioteca.modelo.ModeloBase;

/**
 * Interface base de todos os Manager de Cadastros que são referentes às Entities tabelas. Define as operações do CRUD para essas Entities que serão expostas na camada de Negócio.
 * 
 */
public interface CadastroBaseManager<E extends CadastroBaseEntity, M extends ModeloBase> extends BaseManager {

	/**
	 * Pesquisa a Entity no banco de dados.
	 * 
	 * @param id
	 *            Identificador da entidade
	 * @return Objeto Entidade com valores persistidos
	 * @throws RegistroNaoEncontradoException
	 */
	E pesquisarId(Long id) throws RegistroNaoEncontradoException;

	/**
	 * Pesquisa todas as Entidades do tipo E.
	 * 
	 * 
	 * @return Paginacao com a lista de modelos das entidades encontradas
	 * @throws RegistroNaoEncontradoException
	 */
	Paginacao<M> pesquisarTodos() throws RegistroNaoEncontradoException;


	/**
	 * Inclui Entidade do tipo E no banco de dados.
	 * 
	 * @param modelo
	 *            Objeto Modelo que representa a Entidade a ser persistida no Banco de Dados.
	 * @throws InclusaoException
	 */
	void incluir(M modelo) throws InclusaoException;

	/**
	 * Altera Entidade do tipo E no banco de dados.
	 * 
	 * @param modelo
	 *            Objeto Modelo que representa a Entidade a ser persistida no Banco de Dados.
	 * @throws AlteracaoException
	 */
	void alterar(M modelo) throws AlteracaoException;
	
	/**
	 * Exclui Entidade do tipo E no banco de dados.
	 * 
	 * @param modelo
	 *            Objeto Modelo que representa a Entidade a ser excluída
	 * @throws ExclusaoException
	 */
	void excluir(M modelo) throws ExclusaoException;


}
