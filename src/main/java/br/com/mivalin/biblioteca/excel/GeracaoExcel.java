/*
 * Exports a list of objects to an XLSX workbook with Apache POI: row 0 holds the title, row 1 the
 * headings of fields marked with DefinicaoExcel, and each later row one list element. Columns
 * follow each field's ordem, and values come from get-prefixed getters found by reflection. gerar
 * writes every value as text. gerarFormatado instead keeps the workbook, data format and styles in
 * instance fields, converts numbers and dates by the getter's return type, and styles each cell.
 * Both finish by writing the workbook to the caller's stream.
 */
package br.com.mivalin.biblioteca.excel;

import br.com.mivalin.biblioteca.util.DataHora;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class GeracaoExcel {

	/**
	 * These fields are filled by gerarFormatado and criarEstilo and read by the formatarCelula
	 * helpers, so they describe only the most recent formatted export and one instance should not
	 * run two at once.
	 */
	private CellStyle cellStyleValor;
	private CellStyle cellStyleInteiro;
	private CellStyle cellStyleData;
	private XSSFWorkbook workbook;
	private XSSFCellStyle cellStyleDetalhe;
	private DataFormat dataFormat;
	
	/**
	 * Plain export in which every non-null value is written as its toString text.
	 */
	public void gerar(String nomePlanilha, String titulo, List<?> listaDados, OutputStream saida) throws Exception {
		// An empty list fails at get(0) with IndexOutOfBoundsException. Every element is read
		// using the first element's declared fields, so all elements need public getters with the
		// same names.
		try {

			// Cria a planilha excel
			XSSFWorkbook wb = new XSSFWorkbook();
			XSSFSheet sheet = wb.createSheet(nomePlanilha);

			// Inicia a linha
			int linha = 0;
			int posicao = 0;

			/*
			 * Cria a primeira linha que terá o título definido pelo metodo
			 */
			XSSFRow row = sheet.createRow(linha);
			XSSFCell cell = row.createCell(0);
			cell.setCellValue(titulo);
			linha++;
			row = sheet.createRow(linha);
			
			// Atribui o tamanho do array nos campos declarados na entidade
			int tamArray = listaDados.get(0).getClass().getDeclaredFields().length;

			// Define quantos campos serão preenchidos por linha
			posicao = 0;

			/*
			 * Percorre a lista e procura o atributo da entidade que contem a
			 * anotation DefinicaoExcel, comparando com o atributo ordem
			 */
			for (int i = 0; i < tamArray; i++) {

				// Heading pass: i runs from 0 to the declared-field count minus one, and each i
				// writes the headings of annotated fields whose ordem equals i. Example: fields a
				// (ordem 1), b (ordem 0) and an unannotated c give a count of 3 and headings b, a.
				// A negative ordem, or one at or above the field count, is never written. Fields
				// sharing an ordem appear in declaration order.
				for (Field field : listaDados.get(0).getClass().getDeclaredFields()) {

					if (field.isAnnotationPresent(DefinicaoExcel.class)) {

						DefinicaoExcel definicaoExcel = field.getAnnotation(DefinicaoExcel.class);

						if (definicaoExcel.ordem() == i) {
							// posicao packs cells with no gaps, so ordem 0 and 2 land in columns 0
							// and 1.
							cell = row.createCell(posicao++);
							cell.setCellValue(definicaoExcel.titulo());
						}
					}
				}
			}
			
			/*
			 * Carrega os dados preenchendo as linhas da planilha conforme a lista
			 */
			for (int i = 0; i < listaDados.size(); i++) {

				linha++;
				row = sheet.createRow(linha);
				// posicao restarts for each data row, and a cell is created even for a null value,
				// so data columns stay under their headings.
				posicao = 0;

				for (int y = 0; y < tamArray; y++) {

					for (Field field : listaDados.get(0).getClass().getDeclaredFields()) {

						if (field.isAnnotationPresent(DefinicaoExcel.class)) {

							DefinicaoExcel definicaoExcel = field.getAnnotation(DefinicaoExcel.class);

							if (definicaoExcel.ordem() == y) {
								cell = row.createCell(posicao++);
								Object object = listaDados.get(i);
								// An absent getter throws here and aborts the whole export.
								Method method = metodoGet(object, field.getName());
								Object value = method.invoke(object);

								// A null value leaves the cell created but blank.
								if (value != null) {
									cell.setCellValue(value.toString());
								}
							}
						}
					}
				}
			}
			// Escreve o arquivo Excel
			wb.write(saida);

		} catch (Exception ex) {
			// Rethrows unchanged; a failure before the write leaves nothing written to the stream.
			throw ex;
		}
	}

	/**
	 * Same layout as gerar, but each call replaces the shared workbook and styles and hands each
	 * value to preencherColunasExcel for typing.
	 */
	public void gerarFormatado(String nomePlanilha, String titulo, List<?> listaDados, OutputStream saida) throws Exception {
		try {

			// Cria a planilha excel
			workbook = new XSSFWorkbook();
			XSSFSheet sheet = workbook.createSheet(nomePlanilha);
			// dataFormat must exist before criarEstilo, which builds every number format from it.
			dataFormat = workbook.createDataFormat();

			// Styles are built once per workbook and shared by all cells, since a POI cell style
			// belongs to a single workbook.
			criarEstilo();

			// Inicia a linha
			int linha = 0;
			int posicao = 0;

			/*
			 * Cria a primeira linha que terá o título definido pelo metodo
			 */
			XSSFRow row = sheet.createRow(linha);
			XSSFCell cell = row.createCell(0);
			cell.setCellValue(titulo);
			linha++;
			row = sheet.createRow(linha);
			
			// Atribui o tamanho do array nos campos declarados na entidade
			int tamArray = listaDados.get(0).getClass().getDeclaredFields().length;

			// Define quantos campos serão preenchidos por linha
			posicao = 0;

			/*
			 * Percorre a lista e procura o atributo da entidade que contem a
			 * anotation DefinicaoExcel, comparando com o atributo ordem
			 */
			for (int i = 0; i < tamArray; i++) {

				// Same heading pass as in gerar: headings are ordered by ordem and packed left
				// with no gaps.
				for (Field field : listaDados.get(0).getClass().getDeclaredFields()) {

					if (field.isAnnotationPresent(DefinicaoExcel.class)) {

						DefinicaoExcel definicaoExcel = field.getAnnotation(DefinicaoExcel.class);

						if (definicaoExcel.ordem() == i) {
							cell = row.createCell(posicao++);
							cell.setCellValue(definicaoExcel.titulo());

						}
					}
				}
			}
			
			/*
			 * Carrega os dados preenchendo as linhas da planilha conforme a lista
			 */
			for (int i = 0; i < listaDados.size(); i++) {

				linha++;
				row = sheet.createRow(linha);
				posicao = 0;

				for (int y = 0; y < tamArray; y++) {

					for (Field field : listaDados.get(0).getClass().getDeclaredFields()) {

						if (field.isAnnotationPresent(DefinicaoExcel.class)) {

							DefinicaoExcel definicaoExcel = field.getAnnotation(DefinicaoExcel.class);

							if (definicaoExcel.ordem() == y) {
								cell = row.createCell(posicao++);
								Object object = listaDados.get(i);
								Method method = metodoGet(object, field.getName());
								Object value = method.invoke(object);

								if (value != null) {
									// The getter's declared return type, not the value's runtime
									// class, decides the conversion, so a getter declared as
									// Object always yields text.
									preencherColunasExcel(method.getReturnType(), cell.getColumnIndex(), value, cell);
								}
							}
						}
					}
				}
			}
			// Escreve o arquivo Excel
			 workbook.write(saida);

		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Builds the getter name as get plus the field name with its first letter upper-cased, so
	 * valor gives getValor. getMethod searches public methods, inherited ones included; an
	 * is-prefixed boolean getter or a non-public one is not found and throws
	 * NoSuchMethodException.
	 */
	private Method metodoGet(Object object, String campo) throws NoSuchMethodException, SecurityException {

		String metodo = new StringBuilder().append("get").append(Character.toUpperCase(campo.charAt(0)))
				.append(campo.substring(1)).toString();

		return object.getClass().getMethod(metodo);
	}

	@SuppressWarnings("unused")
	public Object brancoQuantoNull(Object object) {
		if (object != null)
			return object;

		if (object instanceof BigInteger) {
			return BigInteger.ZERO;
		}

		if (object instanceof BigDecimal) {
			return BigDecimal.ZERO;
		}

		if (object instanceof Date) {
			return null;
		}

		if (object instanceof String) {
			return object;
		}

		if (object instanceof DataHora) {
			return new DataHora();
		}
		return "";
	}
	
	/**
	 * Builds four styles, each with its own 11-point Arial font: text format @ for general detail,
	 * #,##0.00 for decimals, m/d/yy for dates and #,##0 for integers. It needs workbook and
	 * dataFormat to be set first.
	 */
	private void criarEstilo() {

		cellStyleDetalhe = workbook.createCellStyle();
		XSSFFont fontCelulaDetalhe = workbook.createFont();
		fontCelulaDetalhe.setFontName("Arial");
		fontCelulaDetalhe.setFontHeightInPoints((short) 11);
		cellStyleDetalhe.setFont(fontCelulaDetalhe);

		cellStyleDetalhe.setDataFormat(dataFormat.getFormat("@"));
		
		// para definir o dataformat
		cellStyleValor = workbook.createCellStyle();
		cellStyleValor.setDataFormat(dataFormat.getFormat("#,##0.00"));
		XSSFFont fontValor  = workbook.createFont(); 
		fontValor.setFontName("Arial");
		fontValor.setFontHeightInPoints((short) 11);                
        cellStyleValor.setFont(fontValor);          

        cellStyleData = workbook.createCellStyle();
        cellStyleData.setDataFormat(dataFormat.getFormat("m/d/yy"));
        XSSFFont fontData  = workbook.createFont(); 
        fontData.setFontName("Arial");
        fontData.setFontHeightInPoints((short) 11);
        cellStyleData.setFont(fontData);
     
     
        cellStyleInteiro = workbook.createCellStyle();
        cellStyleInteiro.setDataFormat(dataFormat.getFormat("#,##0"));
        XSSFFont fontInteiro  = workbook.createFont();
        fontInteiro.setFontName("Arial");
        fontInteiro.setFontHeightInPoints((short) 11);
	    cellStyleInteiro.setFont(fontInteiro);

	}
	
	/**
	 * double or BigDecimal become a numeric cell parsed from the value's string, int or Integer an
	 * integer cell, Date a date cell, and anything else text. Example: BigDecimal 1234.5 is stored
	 * as 1234.5 and shown as 1,234.50. Types such as long or float fall through to text.
	 */
	private void preencherColunasExcel(Class<?> tipo, Integer coluna, Object valor, XSSFCell cell) {

		try {
			if (tipo == double.class || tipo == BigDecimal.class) {
				cell.setCellValue(new Double(valor.toString()));
				formatarCelulaValor(cell, coluna);
			} else if (tipo == int.class || tipo == Integer.class) {
				cell.setCellValue((new Integer((valor.toString()))));
				formatarCelulaInteiro(cell, coluna);
			
			}else if (tipo == Date.class) {

				if(valor != null){
					// Formatting to yyyy-MM-dd and parsing back drops the time of day, so 10:30 on
					// a date is stored as midnight of that date in the default time zone.
					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");	 
				   try {
				    	cell.setCellValue(df.parse(df.format(valor)));
				    	
				   } catch (ParseException e) {
					   e.printStackTrace();
				   }
				}
				formatarCelulaData(cell, coluna);

			} else {
				cell.setCellValue(valor.toString());
				formatarCelulaDetalhe(cell, coluna);
			}
		} catch (Exception e) {
			// Any exception during conversion or styling leaves an empty text cell instead of
			// aborting the export.
			cell.setCellValue("");
		}
	}

	/**
	 * Each formatting helper assigns one shared style from criarEstilo, so the current workbook's
	 * styles must already exist.
	 */
	private void formatarCelulaValor(XSSFCell celula, Integer coluna) {
		celula.setCellStyle(cellStyleValor);
	}


	private void formatarCelulaDetalhe(XSSFCell celula,  Integer coluna){
	   celula.setCellStyle(cellStyleDetalhe);
	}
	
	private void formatarCelulaInteiro(XSSFCell celula,  Integer coluna){
	   celula.setCellStyle(cellStyleInteiro);
	}
	
	private void formatarCelulaData(XSSFCell celula,  Integer coluna){
	  celula.setCellStyle(cellStyleData);
	}
}
