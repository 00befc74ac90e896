/*
 * Holds one static string that joins static key pieces from five other classes when this class is
 * first initialised.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

public class ConfigKeys {
	public static String composedKey = StickerAdapter.keyPrefix
			+ FontAdapter2.label + ResultActivity.keyMiddle + StringConstants.keyTail
			+ AppState.keyEnd;
}
