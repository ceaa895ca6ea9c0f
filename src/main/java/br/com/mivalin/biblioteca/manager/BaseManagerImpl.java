package br.com.mivalin.biblioteca.manager;

import javax.inject.Inject;
import javax.persistence.EntityManager;

/**
 * Implementação base dos Manager de Cadastro e Consulta, que fornece o EntityManager injetado
 * 
 */
public abstract class BaseManagerImpl implements BaseManager {

	@Inject
	private EntityManager entityManager;

	public EntityManager getEntityManager() {
		return entityManager;
	}

}
