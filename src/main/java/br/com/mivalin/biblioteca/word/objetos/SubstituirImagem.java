/*
 * Callback for an Aspose find-and-replace: at each match it inserts the image described by an
 * Imagem at the match position as an inline shape and then blanks the matched text. The Imagem's
 * height and width strings are parsed with Integer.valueOf, so a non-numeric value makes the
 * replace throw NumberFormatException.
 */
package br.com.mivalin.biblioteca.word.objetos;

import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.DocumentBuilder;
import com.aspose.words.IReplacingCallback;
import com.aspose.words.Node;
import com.aspose.words.NodeType;
import com.aspose.words.ReplacingArgs;
import com.aspose.words.Shape;
import com.aspose.words.WrapType;

public class SubstituirImagem implements IReplacingCallback {
	
	private Document doc;
	private Imagem imagem;
	
	public SubstituirImagem(Document doc, Imagem imagem)
	{
		this.doc = doc;
		this.imagem = imagem;
	}

	public int replacing(ReplacingArgs e) throws Exception {
		
		
		// The builder works on the document that owns the matched node, and moveTo puts its cursor
		// there so the image lands where the placeholder was.
		DocumentBuilder builder = new DocumentBuilder((Document)e.getMatchNode().getDocument());
		
		builder.moveTo(e.getMatchNode());

		Shape img = builder.insertImage(imagem.getCaminho());
	    
		img.setWrapType(WrapType.INLINE);
	       
	    img.setHeight(Integer.valueOf(imagem.getHeight()));
	    img.setWidth(Integer.valueOf(imagem.getWidth()));
	    
	    img.getImageData().setImage(imagem.getCaminho());

	    // An empty replacement together with REPLACE deletes the placeholder text, leaving only
	    // the inserted image.
	    e.setReplacement("");
		
		 return com.aspose.words.ReplaceAction.REPLACE;
	}

	// Inserts the new node right after the given paragraph or table.
	private void insertItem(Node insertAfterNode, Node novoNo) throws Exception
	{  
	    // Rejects any node that is neither a paragraph nor a table before inserting the new node
	    // after it in its parent.
	    if (((insertAfterNode.getNodeType() != NodeType.PARAGRAPH) &
	         (insertAfterNode.getNodeType() != NodeType.TABLE)))
	    {  throw new IllegalArgumentException(  
	            "The destination node should be either a paragraph or table."); 
	    }

	    CompositeNode dstStory = insertAfterNode.getParentNode();
	    dstStory.insertAfter(novoNo, insertAfterNode);
	}

}
