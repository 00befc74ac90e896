/*
 * Static tables of colour strings and drawable resource ids that the editors' grids bind to.
 * ColorGridAdapter subclasses parse each colour with Color.parseColor, so every entry must be a
 * valid "#rrggbb" string or that grid's getView throws. gridItems is the same array object as
 * colors, so changing an element through either name changes both.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

/**
 * The editors' colour lists and sticker sets. In colors, "#123123" and "#f2f1f0" are the special
 * entries that the photo editor's colour grids test for.
 */
public class FileNames {
	/**
	 * The body editor matches "#123123" by parsed int value, not by position. Any entry equal to
	 * it opens the picker wherever it sits in the array, and the first two entries cannot be
	 * dropped without losing those special cells.
	 */
	public static String[] colors = new String[] { "#123123", "#f2f1f0", "#ffffff", "#000000", "#e74c3c",
			"#e67e22", "#f1c40f", "#2ecc71", "#1abc9c", "#3498db", "#9b59b6", "#34495e", "#ff69b4", "#8b4513" };
	/** The body editor's colour grids; "#123123" opens the colour picker there. */
	public static String[] gridItems = colors;

	/**
	 * Holds the first drawable of each of the five sticker sets below, in the same order.
	 */
	public static int[] stickers = new int[] { R.drawable.stk_a1, R.drawable.stk_b1, R.drawable.stk_c1,
			R.drawable.stk_d1, R.drawable.stk_e1 };
	public static int[] firstStickerSet = new int[] { R.drawable.stk_a1, R.drawable.stk_a2 };
	public static int[] secondStickerSet = new int[] { R.drawable.stk_b1, R.drawable.stk_b2 };
	public static int[] thirdStickerSet = new int[] { R.drawable.stk_c1, R.drawable.stk_c2 };
	public static int[] fourthStickerSet = new int[] { R.drawable.stk_d1, R.drawable.stk_d2 };
	public static int[] fifthStickerSet = new int[] { R.drawable.stk_e1, R.drawable.stk_e2 };

	/**
	 * TattooEditorActivity's sticker grid starts on imageOption. This array and each one below it
	 * holds two drawables.
	 */
	public static int[] imageOption = new int[] { R.drawable.tat_img1, R.drawable.tat_img2 };
	public static int[] imageOptionN = new int[] { R.drawable.tat_imgn1, R.drawable.tat_imgn2 };
	public static int[] vectorOptionOne = new int[] { R.drawable.tat_one1, R.drawable.tat_one2 };
	public static int[] vectorOptionC = new int[] { R.drawable.tat_vc1, R.drawable.tat_vc2 };
	public static int[] vectorOptionP = new int[] { R.drawable.tat_vp1, R.drawable.tat_vp2 };
	public static int[] vectorOptionQ = new int[] { R.drawable.tat_vq1, R.drawable.tat_vq2 };
	public static int[] vectorOptionR = new int[] { R.drawable.tat_vr1, R.drawable.tat_vr2 };
	public static int[] vectorOptionS = new int[] { R.drawable.tat_vs1, R.drawable.tat_vs2 };
	public static int[] vectorOptionT = new int[] { R.drawable.tat_vt1, R.drawable.tat_vt2 };
}
