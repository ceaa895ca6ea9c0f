/*
 * Callback for an Aspose find-and-replace that swaps the paragraph holding a match for a table
 * built from a Tabela. Each Linha becomes a Row and each Coluna in it becomes a Cell with one
 * paragraph and one text run. Each cell is formatted first from the row's settings and then from
 * the column's, so column colours override the row's, while bold or italic from either one
 * applies. The table is inserted right after the matched paragraph, and only then is that
 * paragraph removed, so the table takes its place.
 */
package br.com.mivalin.biblioteca.word.objetos;

import java.util.Collection;

import com.aspose.words.Cell;
import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.HeightRule;
import com.aspose.words.IReplacingCallback;
import com.aspose.words.Node;
import com.aspose.words.NodeType;
import com.aspose.words.Paragraph;
import com.aspose.words.ParagraphAlignment;
import com.aspose.words.ReplaceAction;
import com.aspose.words.ReplacingArgs;
import com.aspose.words.Row;
import com.aspose.words.Run;
import com.aspose.words.Table;

public class SubstituirTabela implements IReplacingCallback {
	
	private Document doc;
	private Tabela tabela;
	
	public SubstituirTabela(Document doc, Tabela tabela)
	{
		this.doc = doc;
		this.tabela = tabela;
	}
	public int replacing(ReplacingArgs e) throws Exception {
		
		// The match's parent is cast to Paragraph, so a match whose parent is another node type
		// fails the cast.
		Paragraph para = (Paragraph)e.getMatchNode().getParentNode();
		
		Table table = new Table(this.doc);
		
		// Inserting the empty table first anchors it next to para, which is removed at the end.
		this.insertItem(para, table);
	
		Collection<Linha> linhas = tabela.getLinhas();

		for (Linha linha : linhas) {
			Row row = new Row(this.doc);
			row.getRowFormat().setAllowBreakAcrossPages(true);
			// Row height is parsed from the Linha's string; EXACTLY fixes the height, while AUTO
			// lets the row grow with its content.
			row.getRowFormat().setHeight(Integer.valueOf(linha.getAltura()));
			row.getRowFormat().setHeightRule(linha.isAlturaExata()?HeightRule.EXACTLY:HeightRule.AUTO);
			table.appendChild(row);
			
			for (Coluna coluna : linha.getColunas()) {
				Cell cell = new Cell(this.doc);
				// Width string parsed as an integer, e.g. "50" sets a cell width of 50.
				cell.getCellFormat().setWidth(Integer.valueOf(coluna.getLargura()));
				
				Paragraph pp = new Paragraph(this.doc);
				
				// Codes "1", "2" and "3" map to RIGHT, LEFT and CENTER; any other value keeps the
				// paragraph's default.
				if (coluna.getAlinhamento()!=null && !coluna.getAlinhamento().equals("")){
					if (coluna.getAlinhamento().equals(Coluna.TEXTO_ALINHADO_A_DIREITA)){
						pp.getParagraphFormat().setAlignment(ParagraphAlignment.RIGHT);
					}
					if (coluna.getAlinhamento().equals(Coluna.TEXTO_ALINHADO_A_ESQUERDA)){
						pp.getParagraphFormat().setAlignment(ParagraphAlignment.LEFT);
					}
					if (coluna.getAlinhamento().equals(Coluna.TEXTO_CENTRALIZADO)){
						pp.getParagraphFormat().setAlignment(ParagraphAlignment.CENTER);
					}
				}
				
				// The paragraph has to be in the cell before getFirstParagraph, further down, can
				// find it to hold the run.
				cell.appendChild(pp);

				Run texto = new Run(this.doc, coluna.getTexto());
				
				texto.getFont().setSize(Double.valueOf(coluna.getTamanhoFonte()));

				// Row-level shading and style are applied first, so the column settings below can
				// overwrite them; for example, a red row background with a blue column background
				// gives blue.
				if (linha.getCorFundo()!=null){
					cell.getCellFormat().getShading().setBackgroundPatternColor(linha.getCorFundo());
				}
				if (linha.getCorFonte()!=null){
					cell.getCellFormat().getShading().setForegroundPatternColor(linha.getCorFonte());
				}

				if (linha.isNegrito()){
					texto.getFont().setBold(true);
				}

				if (linha.isItalico()){
					texto.getFont().setItalic(true);
				}

				
				if (coluna.getCorFundo()!=null){
					cell.getCellFormat().getShading().setBackgroundPatternColor(coluna.getCorFundo());
				}
				if (coluna.getCorFonte()!=null){
					cell.getCellFormat().getShading().setForegroundPatternColor(coluna.getCorFonte());
				}

				if (coluna.isNegrito()){
					texto.getFont().setBold(true);
				}

				if (coluna.isItalico()){
					texto.getFont().setItalic(true);
				}

				
				// Each side gets width 0.1 when enabled and 0 otherwise, so a Coluna from the
				// two-argument constructor has no visible borders.
				cell.getCellFormat().getBorders().getLeft().setLineWidth(coluna.isBordaEsquerda()?0.1:0);
			    cell.getCellFormat().getBorders().getRight().setLineWidth(coluna.isBordaDireita()?0.1:0);
			    cell.getCellFormat().getBorders().getTop().setLineWidth(coluna.isBordaSuperior()?0.1:0);
			    cell.getCellFormat().getBorders().getBottom().setLineWidth(coluna.isBordaInferior()?0.1:0);
 
				
				// The column's foreground colour also colours the text; a row-level colour only
				// sets shading.
				if (coluna.getCorFonte()!=null){
					texto.getFont().setColor(coluna.getCorFonte());
				}
				
				
				cell.getFirstParagraph().appendChild(texto);
				
				 if (coluna.getCorFundo()!=null){
					 cell.getCellFormat().getShading().setBackgroundPatternColor(coluna.getCorFundo());
				}

			    
				row.appendChild(cell);
			}  
		}
		
		// Removing the paragraph also removes the matched text, and SKIP stops Aspose from making
		// its own replacement for this match.
		para.remove();  
		
		
		return ReplaceAction.SKIP;
	}


	// Inserts the new node right after the given paragraph or table.
	private void insertItem(Node insertAfterNode, Node novoNo) throws Exception
	{  
	    if (((insertAfterNode.getNodeType() != NodeType.PARAGRAPH) &
	         (insertAfterNode.getNodeType() != NodeType.TABLE)))
	    {  throw new IllegalArgumentException(  
	            "The destination node should be either a paragraph or table."); 
	    }

	    CompositeNode dstStory = insertAfterNode.getParentNode();
	    dstStory.insertAfter(novoNo, insertAfterNode);
	}

}
