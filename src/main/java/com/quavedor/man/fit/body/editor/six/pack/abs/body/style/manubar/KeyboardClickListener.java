package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Highlights the keyboard button and toggles the soft keyboard.
 * */
class KeyboardClickListener implements View.OnClickListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    KeyboardClickListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

       // Highlights the keyboard button and resets the others, including the font button that the
       // reset listener highlights.
       activity.keyboardButton.setBackgroundResource(R.color.backpintpaint);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);

        activity.doneButton.setBackgroundResource(R.drawable.nobtnselctors);

        // toggleSoftInput flips the keyboard state, so a second click hides it again. SHOW_FORCED
        // keeps it open until it is hidden explicitly.
        InputMethodManager inputMethodManager =   (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
}
