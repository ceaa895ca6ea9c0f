/*
 * Pins the check-digit values that Calculo returns for short numeric strings, including the
 * single-zero case for the modulo 10 and modulo 11 methods.
 */
package br.com.mivalin.biblioteca.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class CalculoTest {

	@Test
	public void calculaDigitosVerificadores() {
		// "123" comes back as 12360, which is the input followed by two more digits, read as one
		// int.
		assertEquals(12360, Calculo.geraDigitoDoc("123"));
		// com os dois dígitos, 123456789 passa do int: erro em vez de número truncado
		assertThrows(ArithmeticException.class, () -> Calculo.geraDigitoDoc("123456789"));
		assertEquals(4, Calculo.geraModulo10("79"));
		assertEquals(0, Calculo.geraModulo10("0"));
		assertEquals(4, Calculo.modulo10("79"));
		assertEquals(6, Calculo.geraModulo11("123"));
		assertEquals(1, Calculo.geraModulo11("0"));
		// main is run only to show that it completes without throwing on an empty argument array.
		Calculo.main(new String[0]);
	}
}
