package br.com.mivalin.biblioteca.manager;

import javax.persistence.EntityManager;

public interface BaseManager {

	/**
	 * @return EntityManager associado ao Manager
	 */
	EntityManager getEntityManager();
	
}
