package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

/**
 * What the body editor's grids report: a sticker drawable with its set's category, a font asset
 * path, a text colour and a background colour.
 */
public interface ImageSelectListener {
	void onImageSelected(int resourceId, String category);

	void onFontSelected(String assetPath);

	void onTextColorSelected(int color);

	void onBackgroundColorSelected(int color);
}
