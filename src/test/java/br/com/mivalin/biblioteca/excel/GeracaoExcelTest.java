/*
 * Writes a small product list to XLSX with GeracaoExcel in two modes, plain text cells and
 * formatted typed cells, and reads the bytes back with Apache POI to check the layout. Column
 * order follows the ordem attribute of DefinicaoExcel rather than field order. Row 0 holds the
 * title, row 1 the headers and data starts at row 2. Both modes are also expected to throw
 * IndexOutOfBoundsException for an empty list.
 */
package br.com.mivalin.biblioteca.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

public class GeracaoExcelTest {

	/**
	 * Preço has ordem 0, so it becomes column 0 although it is declared second; the fixed validade
	 * carries a 15:30 time so the formatted mode can be checked for dropping it.
	 */
	public static class Produto {
		@DefinicaoExcel(titulo = "Nome", ordem = 1)
		private String nome;
		@DefinicaoExcel(titulo = "Preço", ordem = 0)
		private BigDecimal preco;
		@DefinicaoExcel(titulo = "Estoque", ordem = 2)
		private Integer estoque;
		@DefinicaoExcel(titulo = "Validade", ordem = 3)
		private Date validade = new GregorianCalendar(2025, Calendar.JANUARY, 31, 15, 30).getTime();
		public Produto(String nome, String preco, Integer estoque) {
			this.nome = nome;
			this.preco = new BigDecimal(preco);
			this.estoque = estoque;
		}
		public String getNome() { return nome; }
		public BigDecimal getPreco() { return preco; }
		public Integer getEstoque() { return estoque; }
		public Date getValidade() { return validade; }
	}

	/**
	 * The second product has a null estoque, which should come out as a blank cell rather than as
	 * text or zero.
	 */
	private final List<Produto> produtos = Arrays.asList(new Produto("Caneta", "1234.5", 1500), new Produto("Lápis", "0.75", null));

	/**
	 * Holds the checks shared by both modes: the sheet name, the title cell, the three headers in
	 * ordem order and the second product's name in row 3.
	 */
	private XSSFSheet ler(ByteArrayOutputStream out) throws Exception {
		// The sheet is parsed from a copy of the bytes, so a later call that writes into the same
		// stream cannot change it.
		XSSFSheet planilha = new XSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheet("Produtos");
		assertEquals("Relação de produtos", planilha.getRow(0).getCell(0).getStringCellValue());
		assertEquals("Preço", planilha.getRow(1).getCell(0).getStringCellValue());
		assertEquals("Nome", planilha.getRow(1).getCell(1).getStringCellValue());
		assertEquals("Estoque", planilha.getRow(1).getCell(2).getStringCellValue());
		assertEquals("Lápis", planilha.getRow(3).getCell(1).getStringCellValue());
		return planilha;
	}

	@Test
	public void geraPlanilhaComTextos() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new GeracaoExcel().gerar("Produtos", "Relação de produtos", produtos, out);
		XSSFSheet planilha = ler(out);
		// Reuses the stream that was already parsed; only the exception type matters here.
		assertThrows(IndexOutOfBoundsException.class, () -> new GeracaoExcel().gerar("Produtos", "Vazia", Collections.emptyList(), out));
		// In plain mode the BigDecimal 1234.5 and the Integer 1500 are stored as strings.
		assertEquals("1234.5", planilha.getRow(2).getCell(0).getStringCellValue());
		assertEquals("1500", planilha.getRow(2).getCell(2).getStringCellValue());
		assertEquals(CellType.BLANK, planilha.getRow(3).getCell(2).getCellType());
	}

	@Test
	public void geraPlanilhaFormatada() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new GeracaoExcel().gerarFormatado("Produtos", "Relação de produtos", produtos, out);
		XSSFSheet planilha = ler(out);
		assertThrows(IndexOutOfBoundsException.class, () -> new GeracaoExcel().gerarFormatado("Produtos", "Vazia", Collections.emptyList(), out));
		// java.util.Date vira data do Excel, sem a hora
		assertEquals(new GregorianCalendar(2025, Calendar.JANUARY, 31).getTime(), planilha.getRow(2).getCell(3).getDateCellValue());
		// Formatted mode stores numbers as numeric cells, with a grouped two-decimal format for
		// BigDecimal, a grouped integer format for Integer and the text format "@" for String.
		assertEquals(1234.5, planilha.getRow(2).getCell(0).getNumericCellValue());
		assertEquals("#,##0.00", planilha.getRow(2).getCell(0).getCellStyle().getDataFormatString());
		assertEquals(1500, planilha.getRow(2).getCell(2).getNumericCellValue());
		assertEquals("#,##0", planilha.getRow(2).getCell(2).getCellStyle().getDataFormatString());
		assertEquals("@", planilha.getRow(2).getCell(1).getCellStyle().getDataFormatString());
	}
}
