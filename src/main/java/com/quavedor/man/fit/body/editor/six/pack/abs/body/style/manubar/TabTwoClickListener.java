package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the text dialog's shadow colour button. When the
 * button is clicked, the shadow colour grid and its strength bar are shown and
 * the other option grids are hidden.
 */
class TabTwoClickListener implements View.OnClickListener {

    final Pcephotoeditornameca activity;

    TabTwoClickListener(Pcephotoeditornameca mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The other buttons are reset first, then only shadowColorButton gets the highlight color,
        // marking this tab as active.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
        // Only shadowColorGrid stays visible among the grids, and shadowAlphaLayout is shown only
        // together with it.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundAlphaLayout.setVisibility(View.GONE);
        activity.shadowAlphaLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is created on each click, so whatever the previous one held is
        // discarded.
        activity.shadowColorAdapter = new SecondGridAdapter(activity,
                R.layout.loadxasdc1, FileNames.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }

}
