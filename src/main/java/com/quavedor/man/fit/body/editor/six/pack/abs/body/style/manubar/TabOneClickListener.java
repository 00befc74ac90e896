package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the "tab one" button in the editor. When the
 * button is clicked, the color grid and its layout are shown and the
 * other option grids are hidden.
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
        activity.imageColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
        // Exactly one grid is left visible. linkLayout is shown only together with colorGrid.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorTextGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.VISIBLE);
        activity.boldLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so any state held by the previous one is dropped.
        activity.shapeAdapter = new FirstGridAdapter(activity,
                R.layout.loadxasdc1, FileNames.names, activity);
        activity.colorGrid.setAdapter(activity.shapeAdapter);
    }
}
