package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Listens for clicks on the "Add Text" button in the editor. When the
 * button is clicked, the typed text is rendered and added as a sticker.
 */
class AddTextClickListener implements View.OnClickListener {

    final Pcephotoeditornameca activity;

    AddTextClickListener(Pcephotoeditornameca mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {

        // Only an empty string is refused. Text made only of spaces passes and still becomes a
        // sticker. On refusal the dialog stays open.
        if (activity.editText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Focus is dropped and the keyboard hidden before the capture below, so the field is
            // captured in its unfocused state.
            activity.editText.setFocusableInTouchMode(false);
            activity.editText.setFocusable(false);
            activity.editText.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
            // doneButton gets the highlight color while every other tab button is reset to the
            // plain selector.
            activity.doneButton.setBackgroundResource(R.color.backpintpaint);
            Pcephotoeditornameca.hideKeyboard(activity, activity.editText);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), Pcephotoeditornameca.captureView(activity.editText));
            activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            activity.textDialog.dismiss();
        }
    }

}
