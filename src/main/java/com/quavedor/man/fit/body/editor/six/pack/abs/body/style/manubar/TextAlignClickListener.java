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
        // This button is highlighted on every click, even when alignment holds a value outside
        // 1 to 3 and the gravity is left unchanged.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.color.backpintpaint);
        activity.doneButton.setBackgroundResource(R.drawable.nobtnselctors);
        // alignment cycles 1 → 2 → 3 → 1. State 1 switches to left, 2 to right, and 3 back to
        // center. The icon tracks the new gravity.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.lftxt);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.fntright);
        } else if (activity.alignment == 3) {
            activity.alignment = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.fntmidls);
        }
    }

}
