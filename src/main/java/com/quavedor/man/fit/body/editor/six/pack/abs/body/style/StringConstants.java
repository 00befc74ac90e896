/*
 * Holds a single public, mutable, process-wide string field.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

public class StringConstants {
	public static String keyTail = "";
}
