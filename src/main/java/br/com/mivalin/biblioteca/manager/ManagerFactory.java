/*
 * Looks up a bean in JNDI under java:module/ plus the class's simple name, e.g. LivroManager
 * becomes java:module/LivroManager; on a NamingException it prints the message and returns null.
 */
package br.com.mivalin.biblioteca.manager;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ManagerFactory {

	private static final String PREFIXO_LOOKUP = "java:module/";

	@SuppressWarnings("unchecked")
	public static <T> T get(Class<T> classe) {
		T bean = null;
		try {
			bean = (T) new InitialContext().lookup(new StringBuilder(PREFIXO_LOOKUP).append(classe.getSimpleName()).toString());
		} catch (NamingException e) {
			System.out.println(e.getMessage());
		}
		return bean;
	}

}
