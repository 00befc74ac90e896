/*
 * Adds nothing to EditText. Its one constructor passes the context and attributes on, so layouts
 * can inflate it.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's editable text.
 */
public class Xpqetrasajo1 extends EditText {
	public Xpqetrasajo1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
