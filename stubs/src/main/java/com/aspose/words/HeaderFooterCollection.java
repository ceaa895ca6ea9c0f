/*
 * Stand-in for Aspose.Words' HeaderFooterCollection (a commercial library that no registry serves): the headers and footers of a section, each of one type (the code passes 0, 1 and 4; the renderer prints type 1, the main header, on every page).
 */
package com.aspose.words;

public class HeaderFooterCollection {

	private final Section secao;

	HeaderFooterCollection(Section secao) {
		this.secao = secao;
	}

	public HeaderFooter getByHeaderFooterType(int tipo) {
		for (Node no : secao.filhos) {
			if (no instanceof HeaderFooter && ((HeaderFooter) no).getHeaderFooterType() == tipo) {
				return (HeaderFooter) no;
			}
		}
		return null;
	}

	public void add(HeaderFooter cabecalho) {
		secao.appendChild(cabecalho);
	}
}
