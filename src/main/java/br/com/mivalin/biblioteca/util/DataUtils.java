/*
 * Static helpers under DataHora. They provide converters between Date, Calendar and Joda DateTime
 * that map null to null, a search for the next weekday, and day, month and year differences built
 * on Joda's Days, Months and Years. Most Date and DataHora overloads convert their arguments and
 * delegate to the DateTime version, so the behaviour is defined in one place. A few helpers use
 * java.util.Calendar directly and therefore follow the JVM's default time zone. Results that are
 * dates are new objects, and no input is modified.
 */
package br.com.mivalin.biblioteca.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.MutableDateTime;
import org.joda.time.Years;

/**
 * Classe utilitária para funcionalidades relacionadas à manipulação de datas.
 *
 */
public class DataUtils
{

	/**
	 * Verifica se o dia é util (não é sabado ou domingo).
	 * @param dia dia a ser verificado.
	 * @return true se for um dia útil.
	 */
	public static boolean isDiaUtil(DateTime dia)
	{
		// Joda numbers weekdays from Monday as 1 to Sunday as 7, so only 6 and 7 are rejected;
		// public holidays are not considered.
		return dia.dayOfWeek().get() != DateTimeConstants.SUNDAY && dia.dayOfWeek().get() != DateTimeConstants.SATURDAY;
	}

	/**
	 * Obtém o próximo dia útil (não é sábado ou domingo) a partir de amanhã, com horário 00:00:00.
	 * @return data do próximo dia útil.
	 */
	public static DateTime proximoDiaUtil()
	{
    // Midnight today plus one day, so the search starts tomorrow even when today is a weekday.
    // Called on a Friday, it returns the following Monday at 00:00.
    DateTime hoje = new DateTime().withTime(0, 0, 0, 0);
    hoje = hoje.plusDays(1);
		return DataUtils.proximoDiaUtil(hoje);
	}

	/**
	 * Verifica se a data é um dia util (não é sabado ou domingo).
	 * @param aPartirDe data para ser avaliada.
	 * @return true se for um dia util.
	 */
	public static boolean isDiaUtil(Date aPartirDe)
	{
		return DataUtils.isDiaUtil(DataUtils.converteDateParaDateTime(aPartirDe));
	}

	/**
	 * Obtém a data do próximo dia útil (não é sábado ou domingo) partindo de uma data de referência.
	 * @param aPartirDe data de referência para determinar o próximo dia útil.
	 * @return data do próximo dia útil.
	 */
	public static DateTime proximoDiaUtil(DateTime aPartirDe)
	{
		// Works on a mutable copy, so the argument is untouched. A weekday input is returned as it
		// is, time included. A Saturday at 14:30 advances two days to Monday at 14:30, so the loop
		// runs at most twice.
		MutableDateTime data = aPartirDe.toMutableDateTime();

		while (!DataUtils.isDiaUtil(data.toDateTime())) {
			data.addDays(1);
		}

		return data.toDateTime();
	}

	/**
	 * Obtém a data do próximo dia útil (não é sábado ou domingo) partindo de uma data de referência.
	 * @param aPartirDe data de referência para determinar o próximo dia útil.
	 * @return data do próximo dia útil.
	 */
	public static DateTime proximoDiaUtil(Date aPartirDe)
	{
		return DataUtils.proximoDiaUtil(DataUtils.converteDateParaDateTime(aPartirDe));
	}

	/**
	 * Obtém a data do próximo dia útil (não é sábado ou domingo) partindo de uma data de referência.
	 * @param aPartirDe data de referência para determinar o próximo dia útil.
	 * @return data do próximo dia útil.
	 */
	public static Date proximoDiaUtilDate(Date aPartirDe)
	{
		return DataUtils.converteDateTimeParaDate(proximoDiaUtil(DataUtils.converteDateParaDateTime(aPartirDe)));
	}

	/**
	 * Obtém a quantidade de dias entre duas datas (a diferença).
	 * @param inicio do período.
	 * @param fim do período.
	 * @return dias entre datas.
	 */
	public static int calculaDiferencaEntreDatas(DataHora inicio, DataHora fim)
	{
		return calculaDiferencaEntreDatas(inicio.getAsDateTime(), fim.getAsDateTime());
	}

	/**
	 * Obtém a quantidade de dias entre duas datas (a diferença).
	 * @param inicio do período.
	 * @param fim do período.
	 * @return dias entre datas.
	 */
	public static int calculaDiferencaEntreDatas(DateTime inicio, DateTime fim)
	{
		// Counts whole days between the instants, truncated and negative when fim is earlier. So
		// 08:00 on the 10th to 07:00 on the 11th gives 0.
		return Days.daysBetween(inicio, fim).getDays();
	}

	/**
	 * Obtém a quantidade de dias entre duas datas (a diferença).
	 * @param inicio do período.
	 * @param fim do período.
	 * @return dias entre datas.
	 */
	public static int calculaDiferencaEntreDatas(Date inicio, Date fim)
	{
		return calculaDiferencaEntreDatas(DataUtils.converteDateParaDateTime(inicio), DataUtils.converteDateParaDateTime(fim));
	}

	/**
	 * Obtém a quantidade de dias entre duas datas (a diferença). Não leva em conta a parte de horário (assume s horário como 00:00:00)
	 * nas datas.
	 * @param inicio do período.
	 * @param fim do período.
	 * @return dias entre datas.
	 */
	public static int calculaDiferencaEntreDatasSemHora(Date inicio, Date fim)
	{
		// Both Dates are cut to midnight before counting, so 08:00 on the 10th to 07:00 on the
		// 11th gives 1 here. The round trip through Date and back keeps the midnight instant.
		return calculaDiferencaEntreDatas(DataUtils.converteDateParaDateTime(new DateMidnight(inicio).toDate()), DataUtils.converteDateParaDateTime(new DateMidnight(fim).toDate()));
	}

	/**
	 * Converte um objeto do tipo {@link DateTime} em um objeto {@link Date}.
	 * @param dataASerConvertida a data que será convertida.
	 * @return data convertida.
	 */
	public static Date converteDateTimeParaDate(DateTime dataASerConvertida)
	{
		if (dataASerConvertida == null)
		{
			return null;
		}
		// Null maps to null here and in the three other converters, which is how DataHora can end
		// up holding a null value.
		return dataASerConvertida.toDate();
	}

	/**
	 * Converte um objeto do tipo {@link DateTime} em um objeto {@link Calendar}.
	 * @param dataASerConvertida a data que será convertida.
	 * @return data convertida.
	 */
	public static Calendar converteDateTimeParaCalendar(DateTime dataASerConvertida)
	{
		if (dataASerConvertida == null)
		{
			return null;
		}
		// The Calendar gets the same instant and the DateTime's zone; the Locale only steers
		// Calendar settings such as the first day of the week.
		return dataASerConvertida.toCalendar(new Locale("pt_BR"));
	}

	/**
	 * Converte um objeto do tipo {@link Date} em um objeto {@link DateTime}.
	 * @param dataASerConvertida a data que será convertida.
	 * @return data convertida.
	 */
	public static DateTime converteDateParaDateTime(Date dataASerConvertida)
	{
		if (dataASerConvertida == null)
		{
			return null;
		}
		return new DateTime(dataASerConvertida);
	}

	/**
	 * Converte um objeto do tipo {@link Calendar} em um objeto {@link DateTime}.
	 * @param dataASerConvertida a data que será convertida.
	 * @return data convertida.
	 */
	public static DateTime converteCalendarParaDateTime(Calendar dataASerConvertida)
	{
		if (dataASerConvertida == null)
		{
			return null;
		}
		return new DateTime(dataASerConvertida);
	}

	/**
	 * Calcula a diferença de anos entre duas datas.
	 * @param dataIni data inicial do cálculo.
	 * @param dataFim data final do cálculo.
	 * @return a quantidade de anos entre as datas.
	 */
	public static int calculaDiferencaAnos(Date dataIni, Date dataFim)
	{
		return calculaQtdAnosEntre(new DataHora(dataIni), new DataHora(dataFim));
	}

	/**
	 * Calcula a quantidade de anos entre duas datas. Caso seja passada uma data inicial cujo valor é posterior à data final, será
	 * obtido como resultado um valor negativo.
	 * @param dataIni data inicial.
	 * @param dataFim data final.
	 * @return quantidade de anos.
	 */
	public static int calculaQtdAnosEntre(DataHora dataIni, DataHora dataFim)
	{
		// Counts complete years only: the 10th of May of one year to the 9th of May of the next
		// gives 0, and swapping the arguments gives a negative count.
		return Years.yearsBetween(dataIni.getAsDateTime(), dataFim.getAsDateTime()).getYears();
	}

	/**
	 * Calcula a diferença de meses entre duas datas.
	 * @param dataIni data inicial do cálculo.
	 * @param dataFim data final do cálculo.
	 * @return a quantidade de meses entre as datas.
	 */
	public static int calculaQtdMesesEntre(Date dataIni, Date dataFim)
	{
		return calculaQtdMesesEntre(new DataHora(dataIni), new DataHora(dataFim));
	}

	/**
	 * Calcula a quantidade de meses completos entre duas datas.
	 * @param dataIni data inicial do cálculo.
	 * @param dataFim data final do cálculo.
	 * @return a quantidade de meses entre as datas.
	 */
                public static int calculaQtdMesesEntre(final DataHora dataIni, final DataHora dataFim) {
        // Counts complete months only: the 15th of January to the 14th of March gives 1, and
        // reversing the arguments gives -1.
        return Months.monthsBetween(dataIni.getAsDateTime(), dataFim.getAsDateTime()).getMonths();
        }

	/**
	 * Obtém o ano da data atual (a data informada não é considerada).
	 * @param data não utilizada.
	 * @return ano atual.
	 */
	public static int extraiAno(Date data)
	{
		return new DateTime(new Date()).getYear();
	}

	/**
	 * Obtém o mês de uma data (baseando-se no ano).
	 * @param data a data para extrair o mês
	 * @return mês da data (baseando-se no ano).
	 */
	public static int extraiMes(Date data)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		// Calendar.MONTH is zero-based, so one is added: a date in March (2) yields 3, and one in
		// December (11) yields 12.
		return calendar.get(Calendar.MONTH) + 1;
	}

	/**
	 * Extrai o ano de uma data.
	 * @param data Data a ser extraida.
	 * @return ano.
	 */
	public static int extraiAnoData(Date data)
	{
		return new DateTime(data).getYear();
	}

	/**
	 * Retorna a próxima data (+1 mês da data fornecida).
	 * @param aPartirDe data a ser acrescida.
	 * @return próxima data (mesmo dia, no próximo mês).
	 */
	public static Date proximoMes(Date aPartirDe)
	{
		DateTime data = DataUtils.converteDateParaDateTime(aPartirDe);
		// plusMonths clamps an invalid day, so the 31st of March becomes the 30th of April rather
		// than spilling into May.
		data = data.plusMonths(1);
		return DataUtils.converteDateTimeParaDate(data);
	}

	/**
	 * Seta o dia na data base.
	 * @param dataBase dada base.
	 * @param dia desejado.
	 * @return nova data com o dia.
	 */
	public static Date setDiaCorreto(Date dataBase, int dia)
	{
		DateTime data = DataUtils.converteDateParaDateTime(dataBase);
		// withDayOfMonth throws when dia does not exist in that month; the time of day is kept.
		return DataUtils.converteDateTimeParaDate(data.withDayOfMonth(dia));
	}

	/**
	 * Seta o dia e o mês na data base.
	 * @param dataBase data base.
	 * @param dia desejado.
	 * @param mes desejado.
	 * @return nova data com o dia e o mês.
	 */
	public static Date setDiaMesCorreto(Date dataBase, int dia, int mes)
	{
		DateTime data = DataUtils.converteDateParaDateTime(dataBase);
		// The month is set before the day. For a base on the 15th of February with dia 30 and mes
		// 3, this goes through the 15th of March to the 30th of March. Setting the day first would
		// throw, because February has no 30th.
		return DataUtils.converteDateTimeParaDate(data.withMonthOfYear(mes).withDayOfMonth(dia));
	}

	/**
	 * Obtém a lista de meses entre o valor inicial e o final, inclusive.
	 * @param inicio do intervalo.
	 * @param fim do intervalo.
	 * @return lista de meses.
	 */
	public static List<Date> calculaMesesEntreDatas(Date inicio, Date fim)
	{
		List<Date> listaMeses = new ArrayList<>();

		Calendar calendar = Calendar.getInstance();
		Date data = inicio;
		// The start is always included, and the loop runs while data is not after fim, so fim
		// appears only if a step lands on it exactly. When inicio is after fim, the list is empty.
		// From the 10th of January to the 5th of March, the list holds the 10th of January and the
		// 10th of February.
		while (data.before(fim) || data.equals(fim))
		{
			listaMeses.add(data);
			calendar.setTime(data);
			// Calendar.add clamps to the month length, and each step starts from the previous
			// result. So a start on the 31st of January continues on the 28th or 29th from
			// February onward.
			calendar.add(Calendar.MONTH, 1);
			data = calendar.getTime();
		}

		return listaMeses;
	}

	/**
	 * Retorna a última data do mês (considera a data base como o mês do último dia).
	 * Por exemplo, se for passada a data 10/10/2010, a data retornada é o último dia de outubro de 2010 (31/10/2010).
	 * @param data base do cálculo.
	 * @return último dia do mês.
	 */
	public static Date getUltimoDiaMes(Date data)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		// getActualMaximum accounts for month length and leap years in the default zone;
		// setDiaCorreto then keeps the original time of day.
		int dia = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		return setDiaCorreto(data, dia);
	}

	/**
	 * Obtém a quantidade de meses entre duas datas. Caso a data inicial seja posterior a data final, um valor negativo será retornado,
	 * e em caso de datas iguais, zero será retornado. Caso seja do interesse do usuário que os meses parciais não sejam retornados,
	 * e seja considerado apenas a quantidade de meses completos, basta passar a opção somenteMesesCompletos como true.
	 * Se esta opção for passada como false, são contados todos os meses do período, incluindo os meses da data inicial e
	 * da data final, mesmo que parciais (desconsiderando dias e horas).
	 * @param dataIni inicial do período.
	 * @param dataFim final do período.
	 * @param somenteMesesCompletos define se desejam considerar somente meses completos.
	 * @return quantidade de meses.
	 */
	public static int calculaQtdMesesEntre(DataHora dataIni, DataHora dataFim, boolean somenteMesesCompletos)
	{
		if (somenteMesesCompletos)
		{
			return Months.monthsBetween(dataIni.getAsDateTime(), dataFim.getAsDateTime()).getMonths();
		}
		else
		{
			// Both ends move to 00:00 on the first of their month, and the end moves one month
			// further, so partial months at both ends count. The 15th of January to the 10th of
			// March becomes the 1st of January to the 1st of April, giving 3.
			DateTime inicio = new DateTime(dataIni.getAno(), dataIni.getMesDoAno(), 1, 0, 0);
			DateTime fim = new DateTime(dataFim.getAno(), dataFim.getMesDoAno(), 1, 0, 0);
			fim = fim.plusMonths(1);

			return Months.monthsBetween(inicio, fim).getMonths();
		}
	}
}
