package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the "tab two" button in the editor. When the
 * button is clicked, the old style grid and the bold layout are shown and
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
        activity.imageColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
        // Only oldStyleGrid stays visible among the grids, and boldLayout is shown only together
        // with it.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorTextGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.VISIBLE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.boldLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is created on each click, so whatever the previous one held is
        // discarded.
        activity.effectAdapter = new SecondGridAdapter(activity,
                R.layout.loadxasdc1, FileNames.names, activity);
        activity.oldStyleGrid.setAdapter(activity.effectAdapter);
    }

}
