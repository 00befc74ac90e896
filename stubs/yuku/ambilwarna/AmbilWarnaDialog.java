// Stand-in for the AmbilWarna colour picker library (not served): a small dialog with hue,
// saturation, value and, when asked, alpha bars over a preview; OK reports the colour, Cancel cancels.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final OnAmbilWarnaListener listener;
	private final AlertDialog dialog;
	private final View preview;
	private final SeekBar hue, saturation, value, alpha;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
		this.listener = listener;
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		// The bars hold whole numbers, so hue is cut to whole degrees and saturation and value to
		// whole percent; AmbilWarna keeps them as floats.
		hue = addBar(layout, 359, (int) hsv[0]);
		saturation = addBar(layout, 100, (int) (hsv[1] * 100));
		value = addBar(layout, 100, (int) (hsv[2] * 100));
		alpha = addBar(layout, 255, Color.alpha(color));
		// Without alpha support the bar is only hidden and the given alpha stays in the result;
		// AmbilWarna makes the colour opaque.
		alpha.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		preview.setBackgroundColor(getColor());
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, this)
				.setNegativeButton(android.R.string.cancel, this)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	private SeekBar addBar(LinearLayout layout, int max, int progress) {
		SeekBar bar = new SeekBar(layout.getContext());
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(this);
		layout.addView(bar);
		return bar;
	}

	/** The colour the bars set now. */
	public int getColor() {
		return Color.HSVToColor(alpha.getProgress(),
				new float[] { hue.getProgress(), saturation.getProgress() / 100f, value.getProgress() / 100f });
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			listener.onOk(this, getColor());
		} else {
			listener.onCancel(this);
		}
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		preview.setBackgroundColor(getColor());
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
