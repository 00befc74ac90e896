package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

/**
 * Reports what the photo editor's grids select: a sticker's drawable id, a font's asset path, and
 * the text, background and shadow colours.
 */
public interface Callback {

  void onSelect(int resourceId);

  void onSelectObject(Object object);

  void onTextColorSelected(int color);

  void onBackgroundColorSelected(int color);

  void onShadowColorSelected(int color);

}
