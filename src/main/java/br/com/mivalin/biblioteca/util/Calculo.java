/*
 * Check-digit calculators for strings of decimal digits: a two-digit mod-11 suffix, two equivalent
 * mod-10 digits and a single mod-11 digit with cycling weights. Each walks the digits right to
 * left with its own weights; any non-digit character makes BigDecimal or Integer.parseInt throw
 * NumberFormatException.
 */
package br.com.mivalin.biblioteca.util;

import java.math.BigDecimal;

public class Calculo {
	
	/**
	 * Acrescenta ao número do documento os dois dígitos verificadores
	 * calculados em módulo 11.
	 */
	public static int geraDigitoDoc(String strNrDoc){

		int iTM = strNrDoc.length();

		BigDecimal Tot1 		= BigDecimal.ZERO;
		BigDecimal Tot2 		= BigDecimal.ZERO;
		BigDecimal Resto1	= BigDecimal.ZERO;
		BigDecimal Resto2 	= BigDecimal.ZERO;
		BigDecimal Dig1		= BigDecimal.ZERO;
		BigDecimal Dig2 	= BigDecimal.ZERO;
		BigDecimal Mult		= new BigDecimal(9);
		BigDecimal NrDoc 	= BigDecimal.ZERO;

		// Weights run 9, 8, 7 and downward from the rightmost digit. For 123: 3·9 + 2·8 + 1·7 =
		// 50, and 50 % 11 = 6, so Dig1 = 6.
		for(int x = (iTM - 1); x >= 0; x--){

			Tot1 = Tot1.add( Mult.multiply( new BigDecimal(strNrDoc.substring(x, x+1))));
			Mult = Mult.subtract( BigDecimal.ONE);
		}

		Resto1 = new BigDecimal(Tot1.longValue() % 11);

		if(Resto1.equals(BigDecimal.TEN)){
			Dig1 = BigDecimal.ZERO;
		}else{
			Dig1 = Resto1;
		}						

		// The second sum starts with Dig1 weighted 9, then weights the digits 8, 7, 6 and downward
		// from the right. For 123: 54 + 24 + 14 + 6 = 98, 98 % 11 = 10, so Dig2 = 0.
		Tot2 = Tot2.add(new BigDecimal(9).multiply(Dig1));		



		Mult = new BigDecimal(8);
		for(int x = (iTM - 1); x >= 0; x--){


			Tot2 = Tot2.add( Mult.multiply( new BigDecimal(strNrDoc.substring(x, x+1))));
			Mult = Mult.subtract( BigDecimal.ONE);		
		}



		Resto2 = new BigDecimal(Tot2.longValue() % 11);

		if(Resto2.equals(BigDecimal.TEN)){
			Dig2 = BigDecimal.ZERO;
		}else{
			Dig2 = Resto2;
		}

		// Appends both digits, so 123 becomes 12360; BigDecimal.intValueExact throws
		// ArithmeticException when the result does not fit an int.
		NrDoc = new BigDecimal(strNrDoc).multiply(BigDecimal.TEN).add(Dig1).multiply(BigDecimal.TEN).add(Dig2);



		return NrDoc.intValueExact();
	}



/*
 * GERA MÓDULO 10
 */

public static int geraModulo10(String strNrDoc){

	int iTM = strNrDoc.length();

	BigDecimal Tot1 		= BigDecimal.ZERO;
	BigDecimal Resto		= BigDecimal.ZERO;


	BigDecimal Mult	 		= BigDecimal.ZERO;
	BigDecimal Dig	 		= BigDecimal.ZERO;



	Util util = new Util();

	
	BigDecimal _contador = BigDecimal.ONE;
	

	for(int x = (iTM - 1); x >= 0; x--){
		



		// _contador alternates 2, 1, 2, 1 starting at the rightmost digit.
		_contador = _contador.add(BigDecimal.ONE);

		if(_contador.longValue() >2)
			_contador = BigDecimal.ONE;
		
		Mult = _contador.multiply(new BigDecimal(strNrDoc.substring(x, x+1)));

		// The product is padded to two characters and those two characters are added, so a product
		// of 18 adds 1 + 8 = 9.
		String _mult = util.preencheEsquerda(Mult.toString(), "0", 2);
		
		Tot1 = Tot1.add(new BigDecimal(_mult.substring(0,1)).add(new BigDecimal(_mult.substring(1,2))));	
		

	}

	Resto = new BigDecimal(Tot1.longValue() % 10);


	// Example 79: 9·2 = 18 adds 9, 7·1 adds 7, total 16, 16 % 10 = 6, digit 10 − 6 = 4; a
	// remainder of 0 yields 0.
	Dig = BigDecimal.TEN;
	
	Dig = Dig.subtract(Resto);

	if(Dig.longValue() > 9)
		Dig = BigDecimal.ZERO;


	return Dig.intValue();
}



/**
 * Same weighting and digit-sum rule as geraModulo10 using plain ints, so 79 also gives 4.
 */
public static int modulo10(final String numero) {
	int Numero   = 0;
	int Posicao1 = 0;
	int Multi    = 2;
	int Acumula  = 0;
	int Resultado= 0;

	for(Posicao1 = numero.length()-1; Posicao1 >= 0; Posicao1--){
		Resultado = ( Integer.parseInt( numero.substring(Posicao1, Posicao1 + 1) ) * Multi );
		for(int Posicao3 = Integer.toString(Resultado).length() - 1; Posicao3 >= 0; Posicao3--){
			Acumula += Integer.parseInt((Integer.toString(Resultado).substring(Posicao3, Posicao3 + 1)));
		}
		Multi = Multi == 2 ? 1 : 2;
	}
	Numero  = Acumula % 10;
	Numero = 10 - Numero;
	if(Numero == 10) Numero=0;
	return Numero;  //* DAC
}

public static int geraModulo11(String strNrDoc){

	int iTM = strNrDoc.length();

	BigDecimal Tot 			= BigDecimal.ZERO;
	BigDecimal Resto		= BigDecimal.ZERO;


	BigDecimal Mult	 		= BigDecimal.ZERO;
	BigDecimal Dig	 		= BigDecimal.ZERO;

	BigDecimal _contador = BigDecimal.ONE;
	
	
	

	for(int x = (iTM - 1); x >= 0; x--){
		// Weights cycle from 2 to 9 starting at the rightmost digit, then restart at 2.
		_contador = _contador.add(BigDecimal.ONE);

		if(_contador.longValue() >9)
			_contador = new BigDecimal(2);
		
		Mult = _contador.multiply(new BigDecimal(strNrDoc.substring(x, x+1)));
		
		Tot = Tot.add(Mult);	
	}

	Resto = new BigDecimal(Tot.longValue() % 11);

	

	
	// Remainders 0 and 1 map to digit 1, otherwise the digit is 11 − remainder; e.g. 123: 3·2 +
	// 2·3 + 1·4 = 16, 16 % 11 = 5, digit 6.
	if(Resto.longValue() < 2){
	
		Dig = BigDecimal.ONE;
		
	}else{
		
		Dig = new BigDecimal(11); 
		
		Dig = Dig.subtract(Resto);		
	}	
	


	return Dig.intValue();
	
	

}



public static void main(String[] args) {
	
	// Prints the geraModulo11 digit of a sample digit string.
	System.out.println(Calculo.geraModulo11("0019601600005668228473419000010000005892821"));
}




}
