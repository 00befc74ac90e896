package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.Gravity;
import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Rotates the text between align left, center, and align right.
 */
class TextAlignClickListener implements View.OnClickListener {

    final Pcephotoeditornameca activity;

    TextAlignClickListener(Pcephotoeditornameca mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // This button is highlighted on every click, even when defaultScale holds a value outside
        // 1 to 3 and the gravity is left unchanged.
        activity.imageColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        // defaultScale cycles 1 → 2 → 3 → 1. State 1 switches to left, 2 to right, and 3 back to
        // center. The icon tracks the new gravity.
        if (activity.defaultScale == 1) {
            activity.defaultScale = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.textLayerButton.setImageResource(R.drawable.lftxt);
        } else if (activity.defaultScale == 2) {
            activity.defaultScale = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.textLayerButton.setImageResource(R.drawable.fntright);
        } else if (activity.defaultScale == 3) {
            activity.defaultScale = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.textLayerButton.setImageResource(R.drawable.fntmidls);
        }
    }

}
