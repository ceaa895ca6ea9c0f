/*
 * Exercises the date helpers DataHora and DataUtils. The tests cover month and day arithmetic,
 * comparison by date only, formatting with and without masks, business days, differences, month
 * counts and the last day of a month. Dates are built with Joda-Time.
 */
package br.com.mivalin.biblioteca.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

public class DatasTest {

	/**
	 * Fixes the time at 10:30 so that results which keep the time can be compared exactly.
	 */
	private static Date data(int ano, int mes, int dia) {
		return new DateTime(ano, mes, dia, 10, 30).toDate();
	}

	@Test
	public void dataHoraSomaComparaEFormata() {
		DataHora dataHora = new DataHora(data(2024, 1, 31));
		// January 31 plus one month is clamped to February 29 in the leap year 2024.
		dataHora.somaMeses(1);
		assertEquals("29/02/2024", dataHora.toString(FormatoDataComMascara.DIA_MES_ANO));
		dataHora.somaDias(1);
		dataHora.subtraiHoras(1);
		// February 29 at 10:30 plus one day is March 1 at 10:30, and minus one hour gives 09:30.
		assertEquals("20240301 093000", dataHora.toString(FormatoDataSemMascara.ANO_MES_DIA_HORARIO_COM_ESPACO));
		dataHora.setUltimoDiaDoMes();
		// setUltimoDiaDoMes stays within the current month, March, so the day becomes 31.
		assertEquals(31, dataHora.getDiaDoMes());

		DataHora manha = new DataHora(new DateTime(2024, 3, 10, 8, 0));
		DataHora noite = new DataHora(new DateTime(2024, 3, 10, 23, 0));
		// The same day at 08:00 and at 23:00 is equal by date part, yet compareTo still orders the
		// two by time.
		assertTrue(manha.isEqualOnlyDatePart(noite));
		assertFalse(manha.isBeforeOnlyDatePart(noite));
		assertTrue(manha.compareTo(noite) < 0);
		// A null date formats as an empty string instead of throwing.
		assertEquals("", new DataHora((Date) null).toString(FormatoDataComMascara.ANO));
	}

	@Test
	public void dataUtilsDiasUteisDiferencasEMeses() {
		// 2024-03-09 é sábado
		assertEquals(new DateTime(2024, 3, 11, 10, 30), DataUtils.proximoDiaUtil(data(2024, 3, 9)));
		// A Friday is already a business day and is returned unchanged; the result keeps the 10:30
		// time.
		assertEquals(new DateTime(2024, 3, 8, 10, 30), DataUtils.proximoDiaUtil(data(2024, 3, 8)));
		// The difference is end minus start, so going back five days gives -5.
		assertEquals(-5, DataUtils.calculaDiferencaEntreDatas(data(2024, 3, 10), data(2024, 3, 5)));
		// 08:00 to 07:00 on the next day is only 23 hours, yet counting by date alone gives 1.
		assertEquals(1, DataUtils.calculaDiferencaEntreDatasSemHora(new DateTime(2024, 3, 10, 8, 0).toDate(),
				new DateTime(2024, 3, 11, 7, 0).toDate()));
		assertEquals(12, DataUtils.extraiMes(data(2023, 12, 15)));
		assertEquals(1, DataUtils.extraiMes(data(2024, 1, 1)));
		// January 15 to March 14 counts as 1, one day short of two months.
		assertEquals(1, DataUtils.calculaQtdMesesEntre(data(2024, 1, 15), data(2024, 3, 14)));
		assertEquals(3, DataUtils.calculaQtdMesesEntre(new DataHora(data(2024, 1, 15)), new DataHora(data(2024, 3, 10)), false));
		// Expects two dates, the second being February 10 at 10:30.
		List<Date> meses = DataUtils.calculaMesesEntreDatas(data(2024, 1, 10), data(2024, 3, 5));
		assertEquals(2, meses.size());
		assertEquals(data(2024, 2, 10), meses.get(1));
		assertEquals(data(2024, 2, 29), DataUtils.getUltimoDiaMes(data(2024, 2, 3)));
	}
}
