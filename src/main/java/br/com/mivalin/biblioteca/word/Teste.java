/*
 * Builds two PDF reports from Word templates with RelatorioWord. Each report gets a NOMERELATORIO
 * text value, a two-row table under documentos and a diagonal watermark, and is then filled and
 * saved with executar.
 */
package br.com.mivalin.biblioteca.word;

import br.com.mivalin.biblioteca.word.objetos.Coluna;
import br.com.mivalin.biblioteca.word.objetos.Linha;
import br.com.mivalin.biblioteca.word.objetos.Tabela;

import com.aspose.words.License;
import com.aspose.words.SaveFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class Teste {
    public static void main(String[] args) throws Exception {

		  // The license file is looked up relative to the working directory and loaded only if it
		  // is present; RelatorioWord also loads its own from the classpath.
		  File lic = new File("Aspose.Words.Java.lic");
		  if(lic.exists()) {
		    License license = new License();
		    license.setLicense(lic.getAbsolutePath());
		  }
		  
        IRelatorioWord relatorio = new RelatorioWord("/tmp/teste.doc");
        relatorio.getParametros().put("NOMERELATORIO", "RELATORIO 1");
        Tabela tabela = new Tabela();
		Linha linha = new Linha(true, "1");
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		tabela.getLinhas().add(linha);
		linha = new Linha(false, "1");
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		tabela.getLinhas().add(linha);
		// RelatorioWord uppercases the marker and also replaces its lowercase form, so this key
		// fills both #DOCUMENTOS and #documentos.
		relatorio.getParametros().put("documentos", tabela);
        // The watermark goes into the headers before executar saves, so it is part of the PDF.
        relatorio.inserirMarcaDagua("Versão para Conferência. Inválido para ciência do Sujeito Passivo", 2, 2);

        OutputStream os = new FileOutputStream("/tmp/teste.pdf");
        // Markers are replaced and the document is saved in this one call; flushing and closing
        // the stream are left to the caller.
        relatorio.executar(os, SaveFormat.PDF);
        os.flush();
        os.close();
        
        
        // The second report repeats the same steps on another template, with its own table and
        // output file.
        IRelatorioWord relatorio2 = new RelatorioWord("/tmp/teste2.doc");
        relatorio2.getParametros().put("NOMERELATORIO", "RELATORIO 2");
        Tabela tabela2 = new Tabela();
        Linha linha2 = new Linha(true, "1");
        linha2.adicionarColuna(new Coluna("TESTE", "100", "6", true));
        linha2.adicionarColuna(new Coluna("TESTE", "100", "6", true));
        tabela2.getLinhas().add(linha2);
		linha2 = new Linha(false, "1");
		linha2.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		linha2.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		tabela2.getLinhas().add(linha2);
		relatorio2.getParametros().put("documentos", tabela2);
        relatorio2.inserirMarcaDagua("Versão para Conferência. Inválido para ciência do Sujeito Passivo", 2, 2);

        OutputStream os2 = new FileOutputStream("/tmp/teste2.pdf");
        relatorio2.executar(os2, SaveFormat.PDF);
        os2.flush();
        os2.close();
        
        System.out.println("PDF gerado com sucesso!");
        
    }
}
