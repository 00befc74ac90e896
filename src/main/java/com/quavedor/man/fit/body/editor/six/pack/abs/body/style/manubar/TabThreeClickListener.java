package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the "tab three" button in the editor. When the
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
        activity.imageColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
        // Only colorTextGrid stays visible. Both linkLayout and boldLayout are hidden on this tab.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorTextGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.boldLayout.setVisibility(View.GONE);
        // A new adapter replaces the old one on each click, so any state it held is lost.
        activity.styleAdapter = new ThirdGridAdapter(activity,
                R.layout.loadxasdc1, FileNames.names, activity);
        activity.colorTextGrid.setAdapter(activity.styleAdapter);
    }

}
