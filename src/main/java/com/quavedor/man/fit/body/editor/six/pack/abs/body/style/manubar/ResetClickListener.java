package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Shows the font list and hides the other option panels.
 *
 * */
class ResetClickListener implements View.OnClickListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    ResetClickListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only the font button gets the highlight colour. Every other option button goes back to
        // the plain selector, so exactly one looks active.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.color.backpintpaint);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);

        activity.doneButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hides the keyboard before the font grid replaces the other panels.
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);

        // The font grid is shown and every other option panel is set to GONE, so only one panel
        // takes space.
        activity.fontGrid.setVisibility(View.VISIBLE);

        activity.textColorGrid.setVisibility(View.GONE);

        activity.backgroundColorGrid.setVisibility(View.GONE);

        activity.shadowColorGrid.setVisibility(View.GONE);

        activity.backgroundAlphaLayout.setVisibility(View.GONE);

        activity.shadowAlphaLayout.setVisibility(View.GONE);

        // A new adapter is built on every click, so the grid binds to the font list as it is now.
        activity.fontAdapter = new com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.LayoutAdapter(activity, R.layout.loadasdz1,  activity.fontAssetPaths, activity);
        activity.fontGrid.setAdapter( activity.fontAdapter);


    }
}
