/*
 * Turns an object graph into org.json JSONObjects by reflection: gerarObjeto looks at the fields
 * declared by the object's own class, reads each annotated field through a public getter found by
 * localizarMetodo and called by invokeMethod, and recurses for nested objects and collections.
 * Fields without one of the four annotations are skipped, as are inherited fields.
 */
package br.com.mivalin.biblioteca.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * Classe projetada para receber um objeto e retornar um JSONObject com os atributos anotados com @JsonAutomatico. Se houver atributos anotados com 
 * 
 * @JsonAninhado da mesma forma os mesmos serão convertidos em JSONObject. Se houver atributos anotados com @JsonMultiValores os mesmos serão retornados em forma de um array JSONArray.
 *         Atributos do tipo Enumerated devem utilizar a annotation JsonAutomaticoEnumerado.
 * 
 */
public class CriaJson {

	/**
	 * Método que recebe um objeto java como parâmetro e através das anotações comentadas na descrição da classe, que devem ser preenchidas nas classes, será
	 * criado um JSONObject.
	 * 
	 * @param objeto
	 * @return
	 * @throws Exception
	 */
	public static JSONObject gerarObjeto(Object objeto) throws Exception {
		Field[] fields = objeto.getClass().getDeclaredFields();

		JSONObject jsonObjeto = new JSONObject();

		for (Field field : fields) {
			// The annotations are tested in this order, and only the first one found is used for a
			// field.
			if (field.isAnnotationPresent(JsonAutomatico.class)) {
				// Field types must match one of these six classes exactly; primitives such as int
				// fall through to the exception.
				if (field.getType().equals(Integer.class)) {

					// A missing getter makes localizarMetodo return null and invokeMethod throw
					// NullPointerException, which escapes gerarObjeto; a null value leaves the key
					// out, since org.json's put removes a key given null.
					Method metodo = localizarMetodo(objeto.getClass(), field.getName());
					jsonObjeto.put(field.getName(), (Integer) (invokeMethod(objeto, metodo)));

				} else if (field.getType().equals(Long.class)) {

					Method metodo = localizarMetodo(objeto.getClass(), field.getName());
					jsonObjeto.put(field.getName(), (Long) invokeMethod(objeto, metodo));

				} else if (field.getType().equals(BigDecimal.class)) {

					Method metodo = localizarMetodo(objeto.getClass(), field.getName());
					jsonObjeto.put(field.getName(), (BigDecimal) invokeMethod(objeto, metodo));

				} else if (field.getType().equals(String.class)) {

					Method metodo = localizarMetodo(objeto.getClass(), field.getName());
					jsonObjeto.put(field.getName(), (String) invokeMethod(objeto, metodo));

				} else if (field.getType().equals(Date.class)) {

					Method metodo = localizarMetodo(objeto.getClass(), field.getName());
					jsonObjeto.put(field.getName(), (Date) invokeMethod(objeto, metodo));
					
				} else if (field.getType().equals(Timestamp.class)) {

					Method metodo = localizarMetodo(objeto.getClass(), field.getName());
					jsonObjeto.put(field.getName(), (Timestamp) invokeMethod(objeto, metodo));

				} else {
					throw new Exception("Tipo " + field.getType() + " inv\ufffdlido para gerar objeto json ");
				}

			} else if (field.isAnnotationPresent(JsonAutomaticoEnumerado.class)) {

				Method metodo = localizarMetodo(objeto.getClass(), field.getName());
				// The enum value is stored as returned, with no conversion to a string here.
				jsonObjeto.put(field.getName(), invokeMethod(objeto, metodo));

			} else if (field.isAnnotationPresent(JsonAninhado.class)) {

				Method metodo = localizarMetodo(objeto.getClass(), field.getName());
				Object o = invokeMethod(objeto, metodo);
				// A null nested object is omitted rather than written as JSON null.
				if( o != null){
					jsonObjeto.put(field.getName(), gerarObjeto(o));	
				}
				

			} else if (field.isAnnotationPresent(JsonMultiValores.class)) {

				Method metodo = localizarMetodo(objeto.getClass(), field.getName());
				Object o = invokeMethod(objeto, metodo);

				if (o != null) {
					// The getter result must be a Collection; each element is converted as a bean
					// on its own, so elements without annotated fields produce empty objects.
					Collection<Object> objetos = (Collection<Object>) o;
					JSONArray jsonArray = new JSONArray();

					for (Object objetoInterno : objetos) {
						Object obj = gerarObjeto(objetoInterno);
						jsonArray.put(obj);
					}
					jsonObjeto.put(field.getName(), jsonArray);
				}

			}

		}
		return jsonObjeto;
	}

	public static Method localizarMetodo(Class classe, String campo) {
		// Builds the getter name from the field name, e.g. valorTotal becomes getValorTotal;
		// getMethod finds public methods only, inherited ones included, and is-prefixed boolean
		// getters are not tried.
		String methodName = "get" + Character.toUpperCase(campo.charAt(0)) + campo.substring(1);
		try {
			return classe.getMethod(methodName);
		} catch (SecurityException e) {
			// Both lookup failures return null instead of throwing.
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		}

	}

	/**
	 * Recebe um objeto, method e parameters e realiza o invoke.
	 * 
	 * @param object
	 * @param method
	 * @param parameters
	 * @return
	 */
	public static Object invokeMethod(Object object, Method method, Object... parameters) {
		Object aux = null;
		if (object == null) {
			throw new NullPointerException("Cannot invoke a method on a null instance");
		}
		if (method == null) {
			throw new NullPointerException("Cannot invoke a null method");
		}
		// Calling with no varargs passes an empty array, not null, so only an explicit null array
		// reaches this check.
		if (parameters == null) {
			throw new NullPointerException("Cannot invoke a method with null parameters");
		}

		try {
			// Errors from the call are printed and swallowed, so a failed call and a getter that
			// returns null both yield null.
			aux = method.invoke(object, parameters);
		} catch (InvocationTargetException e) {
			System.out.println("OCORREU UM ERRO:" + e.getMessage());
		} catch (Exception e) {
			System.out.println("OCORREU UM ERRO:" + e.getMessage());
		}

		return aux;
	}
}
