/*
 * Generic JPA implementation of the cadastro CRUD operations, converting between model M and
 * entity E through each type's public one-argument constructor taking the other. Both classes are
 * found by reflection on the concrete subclass's generic superclass, so a subclass must extend
 * this class directly with concrete type arguments. Writes validate the entity first and rethrow
 * that operation's own exception unchanged, wrapping any other failure in it with a fixed prefix.
 */
package br.com.mivalin.biblioteca.manager;

import br.com.mivalin.biblioteca.entity.CadastroBaseEntity;
import br.com.mivalin.biblioteca.excecao.AlteracaoException;
import br.com.mivalin.biblioteca.excecao.ExclusaoException;
import br.com.mivalin.biblioteca.excecao.InclusaoException;
import br.com.mivalin.biblioteca.excecao.RegistroNaoEncontradoException;
import br.com.mivalin.biblioteca.modelo.ModeloBase;
import br.com.mivalin.biblioteca.util.CollectionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

public abstract class CadastroBaseManagerImpl<E extends CadastroBaseEntity, M extends ModeloBase> extends BaseManagerImpl implements CadastroBaseManager<E, M> {

	private final String ERRO_INCLUSAO = "ERRO NA INCLUSÃO";
	private final String ERRO_ALTERACAO = "ERRO NA ALTERAÇÃO";
	private final String ERRO_EXCLUSAO = "ERRO NA EXCLUSÃO";

	public E pesquisarId(Long id) throws RegistroNaoEncontradoException {
		// Returns null when no row has that id, as EntityManager.find does; no
		// RegistroNaoEncontradoException is raised here.
		return getEntityManager().find(getClasseEntidade(), id);
	}

	@SuppressWarnings("unchecked")
	public Paginacao<M> pesquisarTodos() throws RegistroNaoEncontradoException {
		try {
			// Builds the JPQL from the entity's simple class name, e.g. SELECT e FROM Livro e, so
			// that name must match the entity name.
			Query query = getEntityManager().createQuery(new StringBuilder("SELECT e FROM ").append(getClasseEntidade().getSimpleName()).append(" e").toString());
			
			List<E> temp = CollectionUtil.transform(getClasseEntidade(), query.getResultList());	
			
			List<M> listaRetorno = new ArrayList<M>();
			for (E item : temp) {
				M entidadeCompleta = criarInstanciaModelo(item);
				listaRetorno.add(entidadeCompleta);
			}
			// One page covers the whole result: 12 rows give inicio 0, quantidade 12, total 12; an
			// empty table gives an empty page, not an exception.
			PaginacaoImpl<M> paginacaoImpl = new PaginacaoImpl<M>();
			paginacaoImpl.setInicio(0);
			paginacaoImpl.setQuantidade(listaRetorno.size());
			paginacaoImpl.setTotal(listaRetorno.size());
			paginacaoImpl.setLista(listaRetorno);
			return paginacaoImpl;
		} catch (Exception ex) {
			throw new RegistroNaoEncontradoException("Registro não encontrado: " + ex.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	protected Class<E> getClasseEntidade() {
		// Example: for LivroManager extends CadastroBaseManagerImpl<Livro, LivroModelo>, index 0
		// yields Livro and index 1 yields LivroModelo; a subclass of LivroManager would fail the
		// ParameterizedType cast.
		return (Class<E>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	@SuppressWarnings("unchecked")
	protected Class<M> getClasseModelo() {
		return (Class<M>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
	}

	/**
	 * getConstructor finds only a public constructor whose parameter type is exactly the model
	 * class.
	 */
	protected E criarInstanciaEntidade(M instanciaModelo) throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		return getClasseEntidade().getConstructor(getClasseModelo()).newInstance(instanciaModelo);
	}

	protected M criarInstanciaModelo(E instanciaEntidade) throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		return getClasseModelo().getConstructor(getClasseEntidade()).newInstance(instanciaEntidade);
	}

	public void incluir(M modelo) throws InclusaoException {
		try {
			E entidade = criarInstanciaEntidade(modelo);			
			entidade.validaInclusao();
			getEntityManager().persist(entidade);
			// Copies the entity's id back so the caller's model reflects the persisted entity.
			modelo.setId(entidade.getId());
		} catch (InclusaoException ex) {
			throw ex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new InclusaoException(ERRO_INCLUSAO + ": " + e.getMessage());
		}
	}

	public void alterar(M modelo) throws AlteracaoException {
		try {
			E entidade = criarInstanciaEntidade(modelo);
			entidade.validaAlteracao();
			// Merges a new instance built from the model; the managed copy that merge returns is
			// not kept.
			getEntityManager().merge(entidade);
		} catch (AlteracaoException ex) {
			throw ex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new AlteracaoException(ERRO_ALTERACAO + ": " + e.getMessage());
		}
	}

	public void excluir(M modelo) throws ExclusaoException {
		try {
			// Loads the managed instance by id instead of converting the model, because remove
			// needs a managed entity; if no row matches, the null result fails and ends as an
			// ExclusaoException.
			E entidade = getEntityManager().find(getClasseEntidade(), modelo.getId());
			entidade.validaExclusao();
			getEntityManager().remove(entidade);
		} catch (ExclusaoException ex) {
			throw ex;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExclusaoException(ERRO_EXCLUSAO + ": " + e.getMessage());
		}
	}
	
}
