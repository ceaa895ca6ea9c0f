/*
 * Wraps one Joda DateTime reference and exposes it as DateTime, Date or Calendar, converting both
 * ways through DataUtils. The arithmetic methods do not mutate the value: they replace the stored
 * reference with the new immutable DateTime that Joda returns, so a DateTime obtained earlier
 * keeps its old value. The OnlyDatePart comparisons cut both sides to midnight before comparing,
 * while equals and compareTo use the full instant. The Date and Calendar constructors and setters
 * can leave the stored value null. The comparison, arithmetic, field and toString() methods all
 * dereference it, so they need a value to be set.
 */
package br.com.mivalin.biblioteca.util;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;

/**
 * Objeto para manipular datas.
 *
 */
public class DataHora implements Comparable<DataHora>
{

	/** Objeto responsável por por realizar as operações de data em background. */
	private DateTime data;

	/**
	 * Cria um novo objeto {@link DataHora}.
	 */
	public DataHora() {
		//Define a data como a data de hoje.
		data = new DateTime();
	}

	/**
	 * Cria um novo objeto {@link DataHora}.
	 * @param data com valor.
	 */
	public DataHora(DateTime data) {
		// Stores the reference as given; Joda DateTime is immutable, so sharing it with the caller
		// cannot let outside code change this object.
		this.data = data;
	}

	/**
	 * Cria um novo objeto {@link DataHora}.
	 * @param data com valor.
	 */
	public DataHora(Date data) {
		// A null Date leaves the stored value null, because the converter maps null to null.
		this.data = DataUtils.converteDateParaDateTime(data);
	}

	/**
	 * Cria um novo objeto {@link DataHora}.
	 * @param data com valor.
	 */
	public DataHora(Calendar data) {
		// Same null rule as the Date constructor, here applied to a Calendar.
		this.data = DataUtils.converteCalendarParaDateTime(data);
	}

	/**
	 * Obtém o valor como {@link DateTime}.
	 * @return {@link DateTime}.
	 */
	public DateTime getAsDateTime() {
		// May return null. Later arithmetic replaces the reference instead of changing it, so the
		// returned object acts as a snapshot.
		return data;
	}

	/**
	 * Obtém o valor como {@link Date}.
	 * @return {@link Date}.
	 */
	public Date getAsDate() {
		// Builds a new Date on each call, so changing the result does not write back here; gives
		// null when no value is stored.
		return DataUtils.converteDateTimeParaDate(data);
	}

	/**
	 * Obtém o valor como {@link Calendar}.
	 * @return {@link Calendar}.
	 */
	public Calendar getAsCalendar() {
		// Builds a new Calendar on each call through DataUtils, so changes made to it are not
		// written back.
		return DataUtils.converteDateTimeParaCalendar(data);
	}

	/**
	 * Define o valor da {@link DateTime}.
	 * @param data para ser armazenada.
	 */
	public void setAsDateTime(DateTime data) {
		// Accepts null, which clears the value exactly as setAsDate(null) does.
		this.data = data;
	}

	/**
	 * Define o valor da {@link Date}.
	 * @param data para ser armazenada.
	 */
	public void setAsDate(Date data) {
		// A null argument clears the stored value; the day comparisons, arithmetic and toString()
		// then throw NullPointerException until a new value is set.
		if(data != null){
			this.data = DataUtils.converteDateParaDateTime(data);
		}else{
			this.data = null;
		}
	}

	/**
	 * Define o valor da {@link Calendar}.
	 * @param data para ser armazenada.
	 */
	public void setAsCalendar(Calendar data) {
		// Same clearing rule as setAsDate when the Calendar is null.
		if(data != null){
			this.data = DataUtils.converteCalendarParaDateTime(data);
		}else{
			this.data = null;
		}
	}

	/**
	 * Verifica se é antes da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for antes.
	 */
	public boolean isBeforeOnlyDatePart(DataHora toCompare) {
		// Delegates to the DateTime overload; both toCompare and the value it holds must be
		// non-null.
		return isBeforeOnlyDatePart(toCompare.getAsDateTime());
	}

	/**
	 * Verifica se é antes da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for antes.
	 */
	public boolean isBeforeOnlyDatePart(DateTime toCompare) {
		// Both sides are cut to midnight of their own day. So 23:59 on the 10th is not before
		// 00:01 on the 10th, but it is before 00:00 on the 11th.
		return data.toDateMidnight().isBefore(toCompare.toDateMidnight());
	}

	/**
	 * Verifica se é antes da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for antes.
	 */
	public boolean isBeforeOnlyDatePart(Date toCompare) {
		// The Date becomes a DateMidnight in Joda's default zone, while this side keeps the zone
		// of the stored DateTime. The two truncations agree when the stored value uses the default
		// zone.
		DateMidnight toCompareMidnight = new DateMidnight(toCompare);
		return data.toDateMidnight().isBefore(toCompareMidnight);
	}

	/**
	 * Verifica se é antes da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for antes.
	 */
	public boolean isBeforeOnlyDatePart(Calendar toCompare) {
		// Same truncation as the Date overload, starting from the Calendar's instant.
		DateMidnight toCompareMidnight = new DateMidnight(toCompare);
		return data.toDateMidnight().isBefore(toCompareMidnight);
	}

	/**
	 * Verifica se é depois da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for depois.
	 */
	public boolean isAfterOnlyDatePart(DataHora toCompare) {
		return isAfterOnlyDatePart(toCompare.getAsDateTime());
	}

	/**
	 * Verifica se é depois da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for depois.
	 */
	public boolean isAfterOnlyDatePart(DateTime toCompare) {
		// Mirror of isBeforeOnlyDatePart: true only when this day is strictly later. For two times
		// on the same calendar day, both methods return false.
		return data.toDateMidnight().isAfter(toCompare.toDateMidnight());
	}

	/**
	 * Verifica se é depois da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for depois.
	 */
	public boolean isAfterOnlyDatePart(Date toCompare) {
		DateMidnight toCompareMidnight = new DateMidnight(toCompare);
		return data.toDateMidnight().isAfter(toCompareMidnight);
	}

	/**
	 * Verifica se é depois da hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for depois.
	 */
	public boolean isAfterOnlyDatePart(Calendar toCompare) {
		DateMidnight toCompareMidnight = new DateMidnight(toCompare);
		return data.toDateMidnight().isAfter(toCompareMidnight);
	}

	/**
	 * Verifica se é igual a hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for igual.
	 */
	public boolean isEqualOnlyDatePart(DataHora toCompare) {
		return isEqualOnlyDatePart(toCompare.getAsDateTime());
	}

	/**
	 * Verifica se é igual a hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for igual.
	 */
	public boolean isEqualOnlyDatePart(DateTime toCompare) {
		// isEqual compares the two midnight instants, so any two times on the same day give true,
		// whatever their hours.
		return data.toDateMidnight().isEqual(toCompare.toDateMidnight());
	}

	/**
	 * Verifica se é igual a hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for igual.
	 */
	public boolean isEqualOnlyDatePart(Date toCompare) {
		DateMidnight toCompareMidnight = new DateMidnight(toCompare);
		return data.toDateMidnight().isEqual(toCompareMidnight);
	}

	/**
	 * Verifica se é igual a hora informada, sem considerar a parte de horário.
	 * @param toCompare operação.
	 * @return retorna true se for igual.
	 */
	public boolean isEqualOnlyDatePart(Calendar toCompare) {
		DateMidnight toCompareMidnight = new DateMidnight(toCompare);
		return data.toDateMidnight().isEqual(toCompareMidnight);
	}

	/**
	 * Soma a quantidade de dias informada.
	 * @param quantidade de dias a ser somada.
	 */
	public void somaDias(int quantidade)
	{
		// plusDays works on calendar fields, so adding 1 keeps the local time of day even across a
		// daylight-saving change, unlike somaHoras(24).
		data = data.plusDays(quantidade);
	}

	/**
	 * Soma a quantidade de meses informada.
	 * @param quantidade de meses a ser somada.
	 */
	public void somaMeses(int quantidade)
	{
		// Joda clamps to the last valid day, so adding one month to the 31st of January lands on
		// the last day of February.
		data = data.plusMonths(quantidade);
	}

	/**
	 * Soma a quantidade de anos informada.
	 * @param quantidade de anos a ser somada.
	 */
	public void somaAnos(int quantidade)
	{
		data = data.plusYears(quantidade);
	}

	/**
	 * Soma a quantidade de horas informada.
	 * @param quantidade de horas a ser somada.
	 */
	public void somaHoras(int quantidade)
	{
		data = data.plusHours(quantidade);
	}

	/**
	 * Soma a quantidade de minutos informada.
	 * @param quantidade de minutos a ser somada.
	 */
	public void somaMinutos(int quantidade)
	{
		data = data.plusMinutes(quantidade);
	}

	/**
	 * Soma a quantidade de segundos informada.
	 * @param quantidade de segundos a ser somada.
	 */
	public void somaSegundos(int quantidade)
	{
		data = data.plusSeconds(quantidade);
	}

	/**
	 * Subtrai a quantidade de dias informada.
	 * @param quantidade de dias a ser subtraida.
	 */
	public void subtraiDias(int quantidade)
	{
		data = data.minusDays(quantidade);
	}

	/**
	 * Subtrai a quantidade de meses informada.
	 * @param quantidade de meses a ser subtraida.
	 */
	public void subtraiMeses(int quantidade)
	{
		data = data.minusMonths(quantidade);
	}

	/**
	 * Subtrai a quantidade de anos informada.
	 * @param quantidade de anos a ser subtraida.
	 */
	public void subtraiAnos(int quantidade)
	{
		data = data.minusYears(quantidade);
	}

	/**
	 * Subtrai a quantidade de horas informada.
	 * @param quantidade de horas a ser subtraida.
	 */
	public void subtraiHoras(int quantidade)
	{
		data = data.minusHours(quantidade);
	}

	/**
	 * Subtrai a quantidade de minutos informada.
	 * @param quantidade de minutos a ser subtraida.
	 */
	public void subtraiMinutos(int quantidade)
	{
		data = data.minusMinutes(quantidade);
	}

	/**
	 * Subtrai a quantidade de segundos informada.
	 * @param quantidade de segundos a ser subtraida.
	 */
	public void subtraiSegundos(int quantidade)
	{
		data = data.minusSeconds(quantidade);
	}

	/**
	 * Obtém o ano.
	 * @return ano.
	 */
	public int getAno()
	{
		return data.getYear();
	}

	/**
	 * Obtém o mês do ano.
	 * @return mês.
	 */
	public int getMesDoAno()
	{
		return data.getMonthOfYear();
	}

	/**
	 * Obtém o dia do mês.
	 * @return dia.
	 */
	public int getDiaDoMes()
	{
		return data.getDayOfMonth();
	}

	/**
	 * Define o dia do mês.
	 * @param dia do mês.
	 */
	public void setDiaDoMes(int dia)
	{
		// Throws Joda's IllegalFieldValueException when dia does not exist in the current month,
		// such as 31 in a 30-day month. The time of day is kept.
		data = data.withDayOfMonth(dia);
	}

	/**
	 * Muda a data para o último dia do mês atual. Por exemplo, um objeto com a data de 01/03/2013 será alterado para 31/03/2013.
	 */
	public void setUltimoDiaDoMes()
	{
		// Moving to day 1 first matters. Adding a month to the 31st of January would clamp to the
		// end of February, and subtracting a day would then land one day short. Trace for the 15th
		// of April: it becomes the 1st of April, then the 1st of May, then the 30th of April, with
		// the time of day unchanged.
		setDiaDoMes(1);
		somaMeses(1);
		subtraiDias(1);
	}

	/**
	 * Obtém a hora do dia.
	 * @return hora.
	 */
	public int getHoraDoDia()
	{
		return data.getHourOfDay();
	}

	/**
	 * Obtém os minutos da hora.
	 * @return minutos.
	 */
	public int getMinutosDaHora()
	{
		return data.getMinuteOfHour();
	}

	/**
	 * Obtém os segundos do minuto.
	 * @return segundos.
	 */
	public int getSegundosDoMinuto()
	{
		return data.getSecondOfMinute();
	}

	/**
	 * Compara o objeto {@link DataHora} com outro por coerência dos dados.
	 * @param obj a ser comparado.
	 * @return true se for igual.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
			return false;

		if (this == obj)
			return true;

		if (getClass() != obj.getClass())
			return false;

		// The class check above guarantees this cast succeeds; an instance of a subclass never
		// equals a plain DataHora.
		DataHora aComparar = (DataHora) obj;

		// Null-safe: two objects with no stored value are equal. Otherwise DateTime.equals
		// decides, comparing the full instant, so this is stricter than isEqualOnlyDatePart.
		if (data == null)
		{
			if (aComparar.data != null)
				return false;
		}
		else if (!data.equals(aComparar.data))
			return false;

		return true;
	}

	/**
	 * Calcula o hashcode.
	 * @return hashcode.
	 */
	@Override
	public int hashCode()
	{
		int result = 1;
		// Consistent with equals: a null value hashes to 31, and any other value to 31 plus the
		// DateTime hash, so equal objects share a hash.
		result = 31 * result + ( (data != null) ? data.hashCode() : 0 );
		return result;
	}

	/**
	 * Converte a data em uma sequencia de caracteres no formato dd/MM/yyyy HH:mm:ss.
	 * @return data formatada.
	 */
	@Override
	public String toString()
	{
		// Unlike toString(Formato), this overload dereferences data directly, so it throws
		// NullPointerException when no value is stored.
		return data.toString(FormatoDataComMascara.DIA_MES_ANO_HORARIO.getFormato());
	}

        public String toString(Formato formato)
	{
		// Returns an empty string for a missing value, so display code can call it without a
		// check. The pattern may come from either format enum.
		if(data != null){
                  return data.toString(formato.getFormato());
                }else{
                  return "";
                }
	}

	@Override
    public int compareTo(DataHora outraData){
		// Orders by the full instant, time included, unlike the OnlyDatePart methods. Both this
		// value and outraData's value must be non-null.
		return data.compareTo(outraData.getAsDateTime());
	}
}
