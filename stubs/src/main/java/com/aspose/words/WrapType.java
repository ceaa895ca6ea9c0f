/*
 * Stand-in for Aspose.Words' WrapType (a commercial library that no registry serves): how a shape sits in the text; the stand-in draws every image inline.
 */
package com.aspose.words;

public final class WrapType {
	public static final int INLINE = 0;

	private WrapType() {
	}
}
