package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the text dialog's text colour button. When the
 * button is clicked, the text color grid is shown and the other option
 * grids are hidden.
 */
class TabThreeClickListener implements View.OnClickListener {

    final Pcephotoeditornameca activity;

    TabThreeClickListener(Pcephotoeditornameca mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // After the reset, only textColorButton gets the highlight color, marking this tab as
        // active.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
        // Only textColorGrid stays visible. Both backgroundAlphaLayout and shadowAlphaLayout are
        // hidden on this tab.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaLayout.setVisibility(View.GONE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);
        // A new adapter replaces the old one on each click, so any state it held is lost.
        activity.textColorAdapter = new ThirdGridAdapter(activity,
                R.layout.loadxasdc1, FileNames.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }

}
