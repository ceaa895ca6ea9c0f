/*
 * Converts untyped collections into typed ones by casting each element with Class.cast, either
 * into a new ArrayList or into a collection the caller supplies.
 */
package br.com.mivalin.biblioteca.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtil {

	private CollectionUtil() {

	}

	/**
	 * Método utilizado para converter todos os elementos de uma lista dinamica
	 * em uma do Generic 'type' que pode ser de qualquer Object
	 * 
	 * @param type
	 *            - Classe do tipo de objeto que se deseja retornar.
	 * @param collection
	 *            - Coleção que será utilizada para efetuar a conversão de tipo
	 *            exemplificada em 'type'.
	 * @return - Retorna uma lista de elementos com tipo exemplificadoao em
	 *         'type' possuindo os mesmos dados que a lista collection porém
	 *         com tipos diferentes.
	 */
	public static <T> List<T> transform(Class<T> type,
			Collection<?> collection) {
		// Order follows the source iterator; null elements pass through, and the first element of
		// another type throws ClassCastException, so no list is returned.
		List<T> result = new ArrayList<T>();
		for (Object object : collection) {
			result.add(type.cast(object));
		}
		return result;
	}

	/**
	 * Método utilizado para converter todos os elementos de uma lista dinamica
	 * em uma do Generic 'type' que pode ser de qualquer Object e seu valor é
	 * adicionado a uma lista listType de tipo ListType<objectType>.
	 * 
	 * @param listType
	 *            - Recebe uma instância de List<ObjectType> que receberá os
	 *            elementos da collection em seu tipo objetType.
	 * @param objectType
	 *            - Classe do tipo de objeto que se deseja retornar dentro de
	 *            listType
	 * @param collection
	 *            - Coleção que será utilizada para efetuar a conversão de tipo
	 *            exemplificada em 'type'.
	 * @return - Retorna uma lista de elementos com tipo exemplificado em
	 *         'type' possuindo os mesmos dados que a lista collection porém
	 *         com tipos diferentes.
	 */
	public static <T extends Collection<I>, I> T transform(T listType,
			Class<I> objectType, Collection<?> collection) {
		// Elements are appended to listType itself, which is then returned, so its existing
		// contents stay; if a cast fails midway the earlier elements have already been added.
		for (Object object : collection) {
			listType.add(objectType.cast(object));
		}
		return listType;
	}

}
