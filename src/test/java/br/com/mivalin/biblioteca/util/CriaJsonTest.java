/*
 * Builds a JSONObject from an annotated bean with CriaJson and checks which fields appear and in
 * what form: plain values, an enum, a nested object and a list of objects. Unannotated fields and
 * null values are left out.
 */
package br.com.mivalin.biblioteca.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

public class CriaJsonTest {

	public static class Item {
		@JsonAutomatico
		private BigDecimal valor;
		public Item(String valor) { this.valor = new BigDecimal(valor); }
		public BigDecimal getValor() { return valor; }
	}

	/**
	 * Each field exercises one annotation; ignorado has none and semValor is left null.
	 */
	public static class Pedido {
		@JsonAutomatico
		private String nome = "Maria";
		@JsonAutomatico
		private Long numero = 7L;
		@JsonAutomatico
		private Integer semValor;
		@JsonAutomaticoEnumerado
		private Thread.State estado = Thread.State.NEW;
		@JsonAninhado
		private Item principal = new Item("1.50");
		@JsonMultiValores
		private List<Item> itens = Arrays.asList(new Item("2"), new Item("3.25"));
		private String ignorado = "x";
		public String getNome() { return nome; }
		public Long getNumero() { return numero; }
		public Integer getSemValor() { return semValor; }
		public Thread.State getEstado() { return estado; }
		public Item getPrincipal() { return principal; }
		public List<Item> getItens() { return itens; }
		public String getIgnorado() { return ignorado; }
	}

	@Test
	public void geraObjetoComAninhadoEColecao() throws Exception {
		JSONObject json = CriaJson.gerarObjeto(new Pedido());
		assertEquals("Maria", json.getString("nome"));
		assertEquals(7L, json.getLong("numero"));
		assertFalse(json.has("semValor"));
		assertFalse(json.has("ignorado"));
		// The enum is expected as its constant name.
		assertEquals("NEW", json.get("estado").toString());
		// BigDecimal equality includes scale, so this also checks that 1.50 keeps two decimal
		// places.
		assertEquals(new BigDecimal("1.50"), json.getJSONObject("principal").getBigDecimal("valor"));
		// Each list element becomes its own JSON object, kept in list order.
		assertEquals(2, json.getJSONArray("itens").length());
		assertEquals(new BigDecimal("3.25"), json.getJSONArray("itens").getJSONObject(1).getBigDecimal("valor"));
	}
}
