/*
 * Stand-in for Aspose.Words' Range (a commercial library that no registry serves): the text under a node. replace finds each match inside the runs, splits the run so that one run holds exactly the match, and replaces it (the text form) or hands it to the callback (the Pattern form; false walks from the end).
 */
package com.aspose.words;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Range {

	private final Node raiz;

	Range(Node raiz) {
		this.raiz = raiz;
	}

	public int replace(String procurado, final String substituto, boolean diferenciaMaiusculas, boolean palavraInteira) throws Exception {
		String expressao = Pattern.quote(procurado);
		if (palavraInteira) {
			expressao = "(?<![\\p{L}\\p{N}_])" + expressao + "(?![\\p{L}\\p{N}_])";
		}
		Pattern padrao = Pattern.compile(expressao, diferenciaMaiusculas ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		return replace(padrao, new IReplacingCallback() {
			public int replacing(ReplacingArgs e) {
				e.setReplacement(substituto);
				return ReplaceAction.REPLACE;
			}
		}, true);
	}

	public int replace(Pattern padrao, IReplacingCallback callback, boolean paraFrente) throws Exception {
		List<Run> runs = new ArrayList<Run>();
		coletar(raiz, runs);
		if (!paraFrente) {
			Collections.reverse(runs);
		}
		int substituicoes = 0;
		for (Run run : runs) {
			Run atual = run;
			while (atual != null && noDocumento(atual)) {
				Matcher m = padrao.matcher(atual.getText());
				int inicio = -1, fim = -1;
				while (m.find()) {
					if (m.end() > m.start()) {
						inicio = m.start();
						fim = m.end();
						if (paraFrente) {
							break;
						}
					}
				}
				if (inicio < 0) {
					break;
				}
				String texto = atual.getText();
				Run antes = dividir(atual, texto.substring(0, inicio), true);
				Run depois = dividir(atual, texto.substring(fim), false);
				atual.setText(texto.substring(inicio, fim));
				ReplacingArgs args = new ReplacingArgs(atual, atual.getText());
				int acao = callback.replacing(args);
				if (acao == ReplaceAction.REPLACE) {
					atual.setText(args.substituto);
					substituicoes++;
				} else if (acao == ReplaceAction.STOP) {
					return substituicoes;
				}
				atual = paraFrente ? depois : antes;
			}
		}
		return substituicoes;
	}

	/** Põe o texto num run novo, com a mesma fonte, antes ou depois do run; devolve null se o texto é vazio. */
	private static Run dividir(Run run, String texto, boolean antes) {
		if (texto.isEmpty()) {
			return null;
		}
		Run novo = (Run) run.deepClone(false);
		novo.setText(texto);
		if (antes) {
			run.getParentNode().insertBefore(novo, run);
		} else {
			run.getParentNode().insertAfter(novo, run);
		}
		return novo;
	}

	private static boolean noDocumento(Node no) {
		while (no.getParentNode() != null) {
			no = no.getParentNode();
		}
		return no instanceof Document;
	}

	private static void coletar(Node no, List<Run> runs) {
		if (no instanceof Run) {
			runs.add((Run) no);
		} else if (no instanceof CompositeNode) {
			for (Node filho : ((CompositeNode) no).filhos) {
				coletar(filho, runs);
			}
		}
	}
}
