/*
 * Reflection helpers on JavaBeans: cloneBean builds a deep copy by walking bean properties with
 * Commons BeanUtils and recursing into nested beans, and createToStringFor prints the declared
 * fields of an object. The class holds no state and cannot be instantiated.
 */
package br.com.mivalin.biblioteca.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Classe utilitária com o objetivo de auxiliar o trabalho com Reflection
 * 
 */
public final class BeanUtil {

	private BeanUtil() {
	}

	/**
	 * Clona um objeto de maneira profunda (Deep Clone).
	 * 
	 * @param obj
	 *            - Objeto a ser clonado
	 * @return - Objeto clonado de maneira profunda
	 * @throws InstantiationException
	 *             .
	 * @throws IllegalAccessException
	 *             .
	 * @throws InvocationTargetException
	 *             .
	 * @throws NoSuchMethodException
	 *             .
	 */
	public static Object cloneBean(Object obj) throws InstantiationException,
			IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		// The shallow copy from BeanUtils.cloneBean is walked instead of obj; its property values
		// are the same references, and at the top level it also stands in for any property that
		// points back to obj.
		Object cloneOriginalBean = BeanUtils.cloneBean(obj);
		return cloneBean(cloneOriginalBean, cloneOriginalBean, obj);
	}

	private static Object cloneBean(Object obj, Object cloneOriginalBean,
			Object originalBean) throws InstantiationException,
			IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		// Needs a public no-argument constructor on every bean class reached.
		Object cloneBean = obj.getClass().newInstance();
		Map<?, ?> nestedProperties = BeanUtils.describe(obj);
		for (Map.Entry<?, ?> entry : nestedProperties.entrySet()) {
			Object object = PropertyUtils.getProperty(obj, entry.getKey()
					.toString());
			// Null values keep the default of the new instance, and the getClass property is
			// skipped.
			if (object == null || object.getClass().isAssignableFrom(Class.class)) {
				continue;
			}
			if (PropertyUtils.isWriteable(cloneBean, entry.getKey().toString())) {
				// Wrapper, String, enum, byte[], BigInteger, Timestamp and BigDecimal values are
				// shared by reference rather than copied.
				if (isPrimitiveWrapper(object.getClass())
						|| object.getClass().isAssignableFrom(String.class)
						|| object.getClass().isEnum()
						|| object.getClass().isAssignableFrom(byte[].class)
						|| object.getClass().isAssignableFrom(BigInteger.class)
						|| object.getClass().isAssignableFrom(Timestamp.class)
						|| object.getClass().isAssignableFrom(BigDecimal.class)) {
					PropertyUtils.setProperty(cloneBean, (String) entry.getKey(), object);
				} else if (object.equals(originalBean)) {
					PropertyUtils.setProperty(cloneBean, (String) entry.getKey(),
							cloneOriginalBean);
				} else if (object instanceof Collection) {
					// Lists and sets become a new collection of the same class holding the same
					// elements, and maps a new map with the same entries.
					Collection copia = (Collection) object.getClass().newInstance();
					copia.addAll((Collection) object);
					PropertyUtils.setProperty(cloneBean, (String) entry.getKey(), copia);
				} else if (object instanceof Map) {
					Map copia = (Map) object.getClass().newInstance();
					copia.putAll((Map) object);
					PropertyUtils.setProperty(cloneBean, (String) entry.getKey(), copia);
				} else {
					// Any other value is treated as a bean and cloned recursively with this new
					// instance as its parent; read-only properties are never set.
					Object clone = cloneBean(object, cloneBean, originalBean);
					PropertyUtils.setProperty(cloneBean, (String) entry.getKey(), clone);
				}
			}
		}
		return cloneBean;
	}

	private static boolean isPrimitiveWrapper(Class<?> clazz) {
		// Character counts here alongside the numeric wrappers and Boolean, and byte[] is included
		// as well.
		if (clazz.isAssignableFrom(java.lang.Character.class)
				|| clazz.isAssignableFrom(java.lang.Integer.class)
				|| clazz.isAssignableFrom(java.lang.Short.class)
				|| clazz.isAssignableFrom(java.lang.Byte.class)
				|| clazz.isAssignableFrom(byte[].class)
				|| clazz.isAssignableFrom(java.lang.Long.class)
				|| clazz.isAssignableFrom(java.lang.Float.class)
				|| clazz.isAssignableFrom(java.lang.Double.class)
				|| clazz.isAssignableFrom(java.lang.Boolean.class)) {
			return true;
		}
		return false;
	}

	/**
	 * Função para gerar um toString padrão.
	 * 
	 * @param obj
	 *            - Objeto a ser impresso via método toString.
	 * @return Retorna a string gerada através da reflexão da classe em questão
	 *         tomando como base o nome do objeto.
	 */
	public static String createToStringFor(Object obj) {
		// Only fields declared by the object's own class are printed, not superclass fields; e.g.
		// a class Pessoa with nome "x" and idade 30 gives Pessoa: [nome: x, idade: 30].
		StringBuilder sb = new StringBuilder(obj.getClass().getSimpleName()
				+ ": [");
		Field[] fields = obj.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			sb.append(fields[i].getName() + ": ");
			// Access is opened only for this read and closed again right after it.
			fields[i].setAccessible(true);
			try {
				// If the read fails, the field name stays in the output without its value and
				// separator.
				sb.append(fields[i].get(obj) + ", ");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			fields[i].setAccessible(false);
		}
		// Drops the last two characters, normally the final comma and space; with no fields it
		// cuts the space and bracket of the header instead, giving Pessoa:].
		String aRetornar = sb.substring(0, sb.length() - 2);
		aRetornar += "]";
		return aRetornar;
	}
}
