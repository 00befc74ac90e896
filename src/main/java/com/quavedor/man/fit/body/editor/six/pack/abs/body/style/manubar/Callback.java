package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

/**
 * Reports selection and slider changes. This interface gives the int values no fixed range.
 */
public interface Callback {

  void onSelect(int pos);

  void onSelectObject(Object object);

  void onAlphaChanged(int alpha);

  void onSizeChanged(int size);

  void onOptionChanged(int options);

}
