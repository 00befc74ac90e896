package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the text dialog's background colour button. When the
 * button is clicked, the background colour grid and its opacity bar are shown
 * and the other option grids are hidden.
 */
class TabOneClickListener implements View.OnClickListener {

    final Pcephotoeditornameca activity;

    TabOneClickListener(Pcephotoeditornameca mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // All seven buttons are reset to the plain selector, then only backColorButton gets the
        // highlight color, marking this tab as active.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
        // Exactly one grid is left visible. backgroundAlphaLayout is shown only together with
        // backgroundColorGrid.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaLayout.setVisibility(View.VISIBLE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so any state held by the previous one is dropped.
        activity.backgroundColorAdapter = new FirstGridAdapter(activity,
                R.layout.loadxasdc1, FileNames.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
