/*
 * Wraps a translucent, untitled dialog that the user cannot cancel, showing a frame animation and
 * an optional message. The constructor builds everything at once, so the context must be an
 * Activity. show starts the animation and opens the dialog only when it is not already showing,
 * and dismiss stops the animation before closing the dialog.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

	private Context context;
	private Dialog dialog;
	private TextView messageView;
	private ImageView imageView;
	private AnimationDrawable animation;

	public static String prefix = "w";
	
	public LoadingDialog(Context context) {
		super();
		this.context = context;
		initDialog();
	}

	@SuppressLint("InflateParams")
	private void initDialog() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Casting the context means a context that is not an Activity throws ClassCastException
		// here.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		dialog.setContentView(inflater.inflate(R.layout.cdertysner, null));

		// The back key and taps outside cannot close the dialog; only dismiss can.
		dialog.setCancelable(false);

		imageView = (ImageView) dialog.findViewById(R.id.tatoo_cropimgs);
		messageView = (TextView) dialog.findViewById(R.id.tatoo_txtviwers);

		// The image view's drawable from the layout must be an AnimationDrawable, or this cast
		// throws.
		animation = (AnimationDrawable) imageView.getDrawable();

		// The image view is attached as the drawing callback and the animation is made visible, so
		// its frames redraw the view once start is called.
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {
		if (animation != null) {

			// This check keeps the animation from starting twice and keeps an already visible
			// dialog from being shown again.
			if (!dialog.isShowing()) {
				animation.start();
				dialog.show();
			}
		}
	}

	public void setMessage(String message) {
		if (messageView != null) {
			// Setting a message also forces the message view to be visible.
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}

	}

	public void dismiss() {
		// The animation is stopped before the dialog closes; dismiss can be called even if show
		// never ran.
		if (animation != null) {
			animation.stop();
		}
		dialog.dismiss();
	}

}
