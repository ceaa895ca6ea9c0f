/*
 * Stand-in for Aspose.Words' License (a commercial library that no registry serves): this is the licence check, and it stays in force. The stand-in accepts no licence at all: every call refuses with an exception.
 */
package com.aspose.words;

import java.io.InputStream;

public class License {

	public void setLicense(String arquivo) throws Exception {
		throw new IllegalStateException("Licença recusada: o substituto do Aspose.Words não aceita licença (" + arquivo + ")");
	}

	public void setLicense(InputStream stream) throws Exception {
		throw new IllegalStateException("Licença recusada: o substituto do Aspose.Words não aceita licença");
	}
}
