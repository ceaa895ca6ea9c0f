/*
 * gerenciar wires a manager to a given EntityManager by reflection and wraps it in a dynamic proxy
 * of the manager interface. Each call through that proxy runs in its own transaction.
 * getInitialContext answers JNDI lookups from a static map.
 */
package br.com.mivalin.biblioteca.manager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;
import javax.persistence.EntityManager;

/**
 * O papel do container nos testes: injeta o EntityManager, abre uma transação por chamada e serve
 * por JNDI os beans registrados em {@link #JNDI}.
 */
public class Container implements InitialContextFactory {

	/**
	 * Shared by every Context this factory creates; entries are keyed by the exact lookup name.
	 */
	static final Map<String, Object> JNDI = new HashMap<String, Object>();

	@SuppressWarnings("unchecked")
	static <T> T gerenciar(BaseManagerImpl manager, EntityManager em, Class<T> interfaceManager) throws Exception {
		// Writes the private entityManager field declared on BaseManagerImpl itself, so it works
		// for any subclass.
		Field campo = BaseManagerImpl.class.getDeclaredField("entityManager");
		campo.setAccessible(true);
		campo.set(manager, em);
		return (T) Proxy.newProxyInstance(interfaceManager.getClassLoader(), new Class<?>[] { interfaceManager }, (proxy, metodo, args) -> {
			em.getTransaction().begin();
			try {
				Object retorno = metodo.invoke(manager, args);
				em.getTransaction().commit();
				return retorno;
			} catch (InvocationTargetException e) {
				em.getTransaction().rollback();
				throw e.getCause();
			} finally {
				// Clearing after every call detaches all entities, so later reads go to the
				// database instead of the persistence context.
				em.clear();
			}
		});
	}

	@Override
	public Context getInitialContext(Hashtable<?, ?> ambiente) {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class }, (proxy, metodo, args) -> {
			if (metodo.getName().equals("lookup")) {
				// toString covers both lookup(String) and lookup(Name); an unknown name raises
				// NameNotFoundException, and every other Context method returns null.
				if (!JNDI.containsKey(args[0].toString())) {
					throw new NameNotFoundException(args[0] + " não registrado");
				}
				return JNDI.get(args[0].toString());
			}
			return null;
		});
	}
}
