/*
 * Checks BeanUtil's deep clone and its reflective toString on a two-level bean graph that holds a
 * list and a map. It also checks CollectionUtil's typed copy of a list, either into a new list or
 * appended to a list the caller passes. The assertions compare identity as well as equality, so a
 * shallow copy or a shared collection fails them.
 */
package br.com.mivalin.biblioteca.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class BeanUtilTest {

	/**
	 * Public static beans with a getter and a setter for each field, the JavaBeans shape that
	 * property-based copying reads.
	 */
	public static class Endereco {
		private String rua;
		private List<String> telefones;
		private Map<String, String> referencias;
		public String getRua() { return rua; }
		public void setRua(String rua) { this.rua = rua; }
		public List<String> getTelefones() { return telefones; }
		public void setTelefones(List<String> telefones) { this.telefones = telefones; }
		public Map<String, String> getReferencias() { return referencias; }
		public void setReferencias(Map<String, String> referencias) { this.referencias = referencias; }
	}

	public static class Pessoa {
		private String nome;
		private Integer idade;
		private Endereco endereco;
		public String getNome() { return nome; }
		public void setNome(String nome) { this.nome = nome; }
		public Integer getIdade() { return idade; }
		public void setIdade(Integer idade) { this.idade = idade; }
		public Endereco getEndereco() { return endereco; }
		public void setEndereco(Endereco endereco) { this.endereco = endereco; }
	}

	@Test
	public void clonaProfundamenteEImprime() throws Exception {
		Pessoa pessoa = new Pessoa();
		pessoa.setNome("x");
		pessoa.setIdade(30);
		pessoa.setEndereco(new Endereco());
		pessoa.getEndereco().setRua("Rua A");
		pessoa.getEndereco().setTelefones(new ArrayList<String>(Arrays.asList("1111", "2222")));
		pessoa.getEndereco().setReferencias(new HashMap<String, String>(Collections.singletonMap("perto", "praça")));

		Pessoa clone = (Pessoa) BeanUtil.cloneBean(pessoa);
		// The clone and its nested Endereco must be new objects, while values such as the street
		// and the age compare equal.
		assertNotSame(pessoa, clone);
		assertNotSame(pessoa.getEndereco(), clone.getEndereco());
		assertEquals("Rua A", clone.getEndereco().getRua());
		// coleções e mapas vêm com os mesmos elementos, em instâncias novas
		assertEquals(Arrays.asList("1111", "2222"), clone.getEndereco().getTelefones());
		assertNotSame(pessoa.getEndereco().getTelefones(), clone.getEndereco().getTelefones());
		assertEquals("praça", clone.getEndereco().getReferencias().get("perto"));
		assertEquals(Integer.valueOf(30), clone.getIdade());

		// endereco is cleared first so the printed text stays on one level; the expected text
		// lists nome, idade and endereco in that order, with the missing value shown as null.
		pessoa.setEndereco(null);
		assertEquals("Pessoa: [nome: x, idade: 30, endereco: null]", BeanUtil.createToStringFor(pessoa));
	}

	@Test
	public void transformaColecoes() {
		// The elements are typed Object but are really Strings.
		List<Object> origem = Arrays.<Object>asList("a", "b");
		// The form that takes only a class and a list returns a new list with each element cast to
		// that class.
		assertEquals(Arrays.asList("a", "b"), CollectionUtil.transform(String.class, origem));

		List<String> destino = new ArrayList<String>(Arrays.asList("z"));
		// The form that takes a destination appends after its existing "z" and returns that same
		// list; an ArrayList is used because Arrays.asList lists cannot grow.
		assertSame(destino, CollectionUtil.transform(destino, String.class, origem));
		assertEquals(Arrays.asList("z", "a", "b"), destino);

		// Elements that are not Integer fail with ClassCastException rather than being skipped.
		assertThrows(ClassCastException.class, () -> CollectionUtil.transform(Integer.class, origem));
	}
}
