/*
 * Adds nothing to ImageView. Its one constructor passes the context and the layout attributes on,
 * so layouts can inflate it.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo under the sticker canvas.
 */
public class ScalableImageView extends ImageView {
	public ScalableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
