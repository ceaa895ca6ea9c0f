/*
 * Merges two filled copies of one template into a single PDF with MesclarWord: first with FULANO
 * in CAMPO1 to CAMPO3, then with BELTRANA, and the same table in both.
 */
package br.com.mivalin.biblioteca.word;

import br.com.mivalin.biblioteca.word.objetos.Coluna;
import br.com.mivalin.biblioteca.word.objetos.Linha;
import br.com.mivalin.biblioteca.word.objetos.Tabela;

import java.io.FileOutputStream;

public class TesteMergeWord {
    public static void main(String[] args) throws Exception {

        MesclarWord mesclarWord = new MesclarWord("/media/dados/teste1.docx");
        mesclarWord.adicionarParametro("CAMPO1", "FULANO");
        mesclarWord.adicionarParametro("CAMPO2", "FULANO");
        mesclarWord.adicionarParametro("CAMPO3", "FULANO");
        Tabela tabela = criaTabela();
        mesclarWord.adicionarParametro("tabela", tabela);
        mesclarWord.executar();     
        // Here doc is still docPrincipal, so nothing is appended; the call only reopens the
        // template and clears the parameters.
        mesclarWord.adicionarDocumento(true);
        
        mesclarWord.adicionarParametro("CAMPO1", "BELTRANA");
        mesclarWord.adicionarParametro("CAMPO2", "BELTRANA");
        mesclarWord.adicionarParametro("CAMPO3", "BELTRANA");
        // The table is added again because reopening replaced the parameter map.
        mesclarWord.adicionarParametro("tabela", tabela);
        mesclarWord.executar();     
        // Appends the BELTRANA copy and opens a fresh third copy, which salvar leaves out.
        mesclarWord.adicionarDocumento(true);
        try (FileOutputStream saida = new FileOutputStream("/media/dados/teste.pdf")) {
        	mesclarWord.salvar(saida);
        }


        System.out.println("PDF gerado com sucesso!");
        
    }
    
    /**
     * Builds two rows, the first created with true and the second with false, each holding two
     * identical TESTE columns.
     */
    private static Tabela criaTabela() {
    	Tabela tabela = new Tabela();
		Linha linha = new Linha(true, "1");
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		tabela.getLinhas().add(linha);
		linha = new Linha(false, "1");
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		linha.adicionarColuna(new Coluna("TESTE", "100", "6", true));
		tabela.getLinhas().add(linha);
		return tabela;
    }
}
