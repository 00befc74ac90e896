/*
 * Image effects built on three per-pixel engines. matrix applies a 3x4 colour matrix with optional
 * darkening towards the corners, lut maps each channel through a 256-entry table, and convolve
 * weighs a neighbourhood by a kernel. Most public methods only build a matrix from saturation,
 * contrastMatrix and scale, composed with concat, and then make one pass; the dx effects take
 * their numbers from a DX row through tone. Every path reads all pixels with pixels, rounds and
 * limits results to 0..255 with clamp, and writes them into a fresh ARGB_8888 bitmap.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The effects that FilterImageLoader applies. Each returns a new bitmap and leaves its input
 * untouched; alpha is kept unless the effect is about alpha. Most are colour matrices of 12
 * numbers: a row for the new red, green and blue, each the weights of the old red, green and blue
 * and an offset.
 */
public class BitmapFilters {
	/**
	 * The offsets are zero, so black stays black. White becomes 255 × 1.351 ≈ 345 for red and 255
	 * × 1.203 ≈ 307 for green, both clamped to 255, and 255 × 0.937 ≈ 239 for blue.
	 */
	private static final float[] SEPIA = { 0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f,
			0.131f, 0 };

	/**
	 * The dx effects, a row each: saturation, contrast, red, green and blue gains, brightness offset
	 * and vignette strength.
	 */
	private static final float[][] DX = {
			{0.50f, 1.00f, 0.85f, 1.00f, 1.15f, 0, 0.3f},
			{1.30f, 1.25f, 0.85f, 1.00f, 1.15f, -15, 0.0f},
			{1.70f, 0.85f, 1.00f, 1.12f, 0.90f, 10, 0.3f},
			{0.00f, 1.00f, 1.10f, 0.90f, 1.10f, 20, 0.3f},
			{0.00f, 0.85f, 1.15f, 1.00f, 0.85f, 0, 0.0f},
			{0.50f, 1.00f, 0.90f, 1.10f, 1.05f, 10, 0.5f},
			{0.00f, 1.00f, 1.00f, 1.12f, 0.90f, 10, 0.5f},
			{1.30f, 0.85f, 0.85f, 1.00f, 0.85f, 10, 0.0f},
			{0.50f, 1.00f, 0.90f, 0.90f, 0.90f, 10, 0.5f},
			{1.70f, 1.00f, 1.00f, 0.85f, 0.85f, -15, 0.0f},
			{0.00f, 1.25f, 0.90f, 1.10f, 1.05f, -15, 0.0f},
			{1.30f, 1.00f, 0.95f, 0.90f, 1.10f, 10, 0.0f},
			{1.70f, 1.25f, 1.00f, 1.12f, 0.90f, -15, 0.3f},
			{1.30f, 0.85f, 1.15f, 1.00f, 0.85f, 20, 0.0f},
			{0.00f, 1.25f, 1.05f, 1.05f, 0.90f, -15, 0.0f},
			{0.00f, 1.25f, 0.85f, 1.00f, 0.85f, 20, 0.0f},
			{0.50f, 0.85f, 0.90f, 1.10f, 1.05f, 20, 0.0f},
			{0.50f, 0.85f, 0.80f, 0.95f, 1.20f, 0, 0.0f},
			{0.00f, 1.00f, 0.90f, 0.90f, 0.90f, -15, 0.0f},
			{1.30f, 1.25f, 0.90f, 0.90f, 0.90f, 20, 0.5f},
			{1.30f, 1.00f, 0.90f, 1.10f, 1.05f, 0, 0.3f},
			{1.30f, 1.25f, 1.00f, 1.12f, 0.90f, 0, 0.3f},
			{0.00f, 1.00f, 0.95f, 0.90f, 1.10f, 10, 0.0f},
			{0.50f, 1.00f, 0.95f, 0.90f, 1.10f, -15, 0.5f},
			{0.50f, 0.85f, 0.85f, 1.00f, 0.85f, 10, 0.5f},
			{1.30f, 1.00f, 1.00f, 0.85f, 0.85f, 10, 0.3f},
			{0.00f, 1.25f, 1.15f, 1.00f, 0.85f, -15, 0.0f},
			{0.00f, 1.00f, 0.90f, 1.10f, 1.05f, -15, 0.3f},
			{0.50f, 0.85f, 1.00f, 1.12f, 0.90f, 0, 0.5f},
			{0.50f, 1.00f, 1.20f, 1.05f, 0.80f, 0, 0.0f},
			{0.00f, 1.25f, 1.10f, 1.10f, 1.10f, 0, 0.3f},
			{1.30f, 0.85f, 0.80f, 0.95f, 1.20f, 0, 0.0f},
			{1.30f, 1.25f, 0.80f, 0.95f, 1.20f, 20, 0.3f},
			{1.70f, 1.00f, 0.95f, 0.90f, 1.10f, -15, 0.3f},
			{1.30f, 1.25f, 1.10f, 1.10f, 1.10f, 20, 0.3f},
			{0.50f, 0.85f, 0.95f, 0.90f, 1.10f, 0, 0.3f},
			{1.30f, 0.85f, 1.05f, 1.05f, 0.90f, 0, 0.3f},
			{1.70f, 0.85f, 0.95f, 0.90f, 1.10f, 0, 0.0f},
			{0.50f, 1.00f, 1.05f, 1.05f, 0.90f, 0, 0.5f}
	};

	public static Bitmap sepia(Bitmap src) {
		return matrix(src, SEPIA, 0);
	}

	/** level is a percentage change: -70 keeps 30 % of the colour. */
	public static Bitmap saturate(Bitmap src, int level) {
		// level -100 gives s = 0, plain grey; level 100 gives s = 2, which doubles each channel's
		// distance from the pixel's grey value.
		return matrix(src, saturation(1 + level / 100f), 0);
	}

	/** value is a percentage: 70 stretches the distance from mid grey by 1.7 squared. */
	public static Bitmap contrast(Bitmap src, int value) {
		// value 20 gives f = 1.2 and a factor of 1.44. value -100 gives a factor of 0, so every
		// channel becomes 128.
		float f = (100 + value) / 100f;
		return matrix(src, contrastMatrix(f * f), 0);
	}

	public static Bitmap sharpen(Bitmap src) {
		// The weights sum to 1, so flat areas are unchanged. Each output is c + 4(c − n), where n
		// is the mean of the four edge neighbours, so a pixel 10 brighter than its neighbours ends
		// up 50 brighter.
		return convolve(src, new float[] { 0, -1, 0, -1, 5, -1, 0, -1, 0 }, 3, 3);
	}

	/** A box blur over (2 radius + 1) pixels, across then down. */
	public static Bitmap blur(Bitmap src, int radius) {
		// radius 2 gives n = 5 and weights of 0.2, and the horizontal pass feeds the vertical one,
		// so each output averages a 5 by 5 square. radius 0 gives n = 1, an unchanged copy. A
		// negative radius makes n negative, and the array allocation throws.
		int n = 2 * radius + 1;
		float[] box = new float[n];
		java.util.Arrays.fill(box, 1f / n);
		return convolve(convolve(src, box, n, 1), box, 1, n);
	}

	/** value is ten times the gamma: 15 brightens the mid tones with gamma 1.5. */
	public static Bitmap gamma(Bitmap src, int value) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			// The exponent is 10 / value, in float arithmetic. value 15 gives 0.667, so level 128
			// maps to 255 × (128/255)^0.667 ≈ 161. value 10 gives the identity table.
			table[i] = clamp(255 * (float) Math.pow(i / 255f, 10f / value));
		}
		return lut(src, table);
	}

	/** Keeps levels evenly spaced values a channel: 8 gives 0, 36, 73 ... 255. */
	public static Bitmap posterize(Bitmap src, int levels) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			// i * levels / 256 is integer division that picks a band from 0 to levels − 1, which
			// is then spread over 0..255. With 8 levels, i = 100 gives 800 / 256 = 3, and 3 × 255
			// / 7 ≈ 109. With 1 level every entry is 0 / 0, which is NaN, and clamp turns that
			// into 0.
			table[i] = clamp(i * levels / 256 * 255f / (levels - 1));
		}
		return lut(src, table);
	}

	public static Bitmap invert(Bitmap src) {
		// scale puts −1 on the diagonal and 255 as the offset, so each channel becomes 255 minus
		// itself; 200 becomes 55.
		return matrix(src, scale(-1, -1, -1, 255), 0);
	}

	/** Makes the image value percent more transparent. */
	public static Bitmap alpha(Bitmap src, int value) {
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			// The shift applies after the division, and the mask keeps red, green and blue. value
			// 30 turns alpha 255 into 255 × 70 / 100 = 178 with integer division. Values outside
			// 0..100 are not clamped.
			p[i] = (p[i] & 0xFFFFFF) | (Color.alpha(p[i]) * (100 - value) / 100) << 24;
		}
		return bitmap(src, p);
	}

	public static Bitmap brighten(Bitmap src, int value) {
		// Adds value to each channel before clamping: with 40, a channel at 230 becomes 270 and is
		// clamped to 255.
		return matrix(src, scale(1, 1, 1, value), 0);
	}

	public static Bitmap boostRed(Bitmap src) {
		// Only red is scaled: 200 becomes 300 and is clamped to 255.
		return matrix(src, scale(1.5f, 1, 1, 0), 0);
	}

	/** A gentle lift of contrast and colour. */
	public static Bitmap adjust(Bitmap src) {
		// concat applies its first argument first, so contrast 1.2 around 128 comes before
		// saturation 1.2.
		return matrix(src, concat(contrastMatrix(1.2f), saturation(1.2f)), 0);
	}

	/** Adds the given amounts to red, green and blue. */
	public static Bitmap shiftColors(Bitmap src, int red, int green, int blue) {
		// Negative amounts darken a channel, and results clamp to 0..255.
		return matrix(src, new float[] { 1, 0, 0, red, 0, 1, 0, green, 0, 0, 1, blue }, 0);
	}

	/** value is twenty times the exposure in stops: 10 is half a stop brighter. */
	public static Bitmap expose(Bitmap src, int value) {
		// value 20 doubles every channel and −20 halves it; 20.0 keeps the division in floating
		// point.
		float f = (float) Math.pow(2, value / 20.0);
		return matrix(src, scale(f, f, f, 0), 0);
	}

	public static Bitmap lomo(Bitmap src) {
		// With vignette 0.6, a corner pixel gets f = 1 − 0.6 = 0.4, so its colour drops to 40 %.
		return matrix(src, concat(saturation(1.4f), contrastMatrix(1.3f)), 0.6f);
	}

	public static Bitmap earlyBird(Bitmap src) {
		// Saturation 0.7 comes first, then red × 1.15 and blue × 0.8 with 10 added to every
		// channel; the corners drop to 70 %.
		return matrix(src, concat(saturation(0.7f), scale(1.15f, 1, 0.8f, 10)), 0.3f);
	}

	public static Bitmap earlyBird2(Bitmap src) {
		return matrix(src, concat(saturation(0.5f), scale(1.2f, 1.05f, 0.75f, 20)), 0.5f);
	}

	public static Bitmap anna1(Bitmap src) {
		return matrix(src, concat(saturation(0.6f), scale(1, 1.1f, 1.2f, 0)), 0);
	}

	public static Bitmap anna2(Bitmap src) {
		return matrix(src, concat(contrastMatrix(1.2f), scale(1.1f, 0.95f, 1.1f, -10)), 0);
	}

	public static Bitmap sepia2(Bitmap src) {
		// SEPIA comes first, then contrast 1.2 around 128, then the corners are darkened to 70 %.
		return matrix(src, concat(SEPIA, contrastMatrix(1.2f)), 0.3f);
	}

	/** Red is pulled into green and blue. */
	public static Bitmap blueGreen(Bitmap src) {
		// Red drops to half, while green and blue each gain a quarter of the old red: 200, 0, 0
		// becomes 100, 50, 50.
		return matrix(src, new float[] { 0.5f, 0, 0, 0, 0.25f, 1, 0, 0, 0.25f, 0, 1, 0 }, 0);
	}

	public static Bitmap pop1(Bitmap src) {
		return matrix(src, concat(saturation(1.8f), contrastMatrix(1.2f)), 0);
	}

	public static Bitmap pop2(Bitmap src) {
		return matrix(src, concat(saturation(2.2f), scale(1.1f, 1, 0.9f, 0)), 0);
	}

	/** Brightness shown in shades of red. */
	public static Bitmap redScale(Bitmap src) {
		// The pixel is greyed first, so luminance L becomes 1.2L, 0.3L, 0.2L; L = 100 gives 120,
		// 30, 20.
		return matrix(src, concat(saturation(0), scale(1.2f, 0.3f, 0.2f, 0)), 0);
	}

	public static Bitmap gray(Bitmap src) {
		return matrix(src, saturation(0), 0);
	}

	public static Bitmap toster(Bitmap src) {
		// Here scale runs before contrast, so the added 20 is itself stretched by 1.15 around 128.
		return matrix(src, concat(scale(1.2f, 1, 0.8f, 20), contrastMatrix(1.15f)), 0.4f);
	}

	/**
	 * Each dxEffectN reads DX row N − 1. Row 0 means saturation 0.5, contrast 1, gains 0.85, 1 and
	 * 1.15, no offset and vignette 0.3.
	 */
	public static Bitmap dxEffect1(Bitmap src) {
		return tone(src, DX[0]);
	}

	public static Bitmap dxEffect2(Bitmap src) {
		return tone(src, DX[1]);
	}

	public static Bitmap dxEffect3(Bitmap src) {
		return tone(src, DX[2]);
	}

	public static Bitmap dxEffect4(Bitmap src) {
		return tone(src, DX[3]);
	}

	public static Bitmap dxEffect5(Bitmap src) {
		return tone(src, DX[4]);
	}

	public static Bitmap dxEffect6(Bitmap src) {
		return tone(src, DX[5]);
	}

	public static Bitmap dxEffect7(Bitmap src) {
		return tone(src, DX[6]);
	}

	public static Bitmap dxEffect8(Bitmap src) {
		return tone(src, DX[7]);
	}

	public static Bitmap dxEffect9(Bitmap src) {
		return tone(src, DX[8]);
	}

	public static Bitmap dxEffect10(Bitmap src) {
		return tone(src, DX[9]);
	}

	public static Bitmap dxEffect11(Bitmap src) {
		return tone(src, DX[10]);
	}

	public static Bitmap dxEffect12(Bitmap src) {
		return tone(src, DX[11]);
	}

	public static Bitmap dxEffect13(Bitmap src) {
		return tone(src, DX[12]);
	}

	public static Bitmap dxEffect14(Bitmap src) {
		return tone(src, DX[13]);
	}

	public static Bitmap dxEffect15(Bitmap src) {
		return tone(src, DX[14]);
	}

	public static Bitmap dxEffect16(Bitmap src) {
		return tone(src, DX[15]);
	}

	public static Bitmap dxEffect17(Bitmap src) {
		return tone(src, DX[16]);
	}

	public static Bitmap dxEffect18(Bitmap src) {
		return tone(src, DX[17]);
	}

	public static Bitmap dxEffect19(Bitmap src) {
		return tone(src, DX[18]);
	}

	public static Bitmap dxEffect20(Bitmap src) {
		return tone(src, DX[19]);
	}

	public static Bitmap dxEffect21(Bitmap src) {
		return tone(src, DX[20]);
	}

	public static Bitmap dxEffect22(Bitmap src) {
		return tone(src, DX[21]);
	}

	public static Bitmap dxEffect23(Bitmap src) {
		return tone(src, DX[22]);
	}

	public static Bitmap dxEffect24(Bitmap src) {
		return tone(src, DX[23]);
	}

	public static Bitmap dxEffect25(Bitmap src) {
		return tone(src, DX[24]);
	}

	public static Bitmap dxEffect26(Bitmap src) {
		return tone(src, DX[25]);
	}

	public static Bitmap dxEffect27(Bitmap src) {
		return tone(src, DX[26]);
	}

	public static Bitmap dxEffect28(Bitmap src) {
		return tone(src, DX[27]);
	}

	public static Bitmap dxEffect29(Bitmap src) {
		return tone(src, DX[28]);
	}

	public static Bitmap dxEffect30(Bitmap src) {
		return tone(src, DX[29]);
	}

	public static Bitmap dxEffect31(Bitmap src) {
		return tone(src, DX[30]);
	}

	public static Bitmap dxEffect32(Bitmap src) {
		return tone(src, DX[31]);
	}

	public static Bitmap dxEffect33(Bitmap src) {
		return tone(src, DX[32]);
	}

	public static Bitmap dxEffect34(Bitmap src) {
		return tone(src, DX[33]);
	}

	public static Bitmap dxEffect35(Bitmap src) {
		return tone(src, DX[34]);
	}

	public static Bitmap dxEffect36(Bitmap src) {
		return tone(src, DX[35]);
	}

	public static Bitmap dxEffect37(Bitmap src) {
		return tone(src, DX[36]);
	}

	public static Bitmap dxEffect38(Bitmap src) {
		return tone(src, DX[37]);
	}

	public static Bitmap dxEffect39(Bitmap src) {
		return tone(src, DX[38]);
	}

	/**
	 * Saturation comes first, then contrast, then the per-channel gains with row[5] added, then
	 * the vignette from row[6]; a row needs seven entries. For DX[3], a grey level of 100 becomes
	 * 130, 110, 130.
	 */
	private static Bitmap tone(Bitmap src, float[] row) {
		float[] m = concat(concat(saturation(row[0]), contrastMatrix(row[1])), scale(row[2], row[3], row[4], row[5]));
		return matrix(src, m, row[6]);
	}

	/** Applies m to every pixel, then darkens towards the corners by vignette (0 for none). */
	private static Bitmap matrix(Bitmap src, float[] m, float vignette) {
		int w = src.getWidth();
		int[] p = pixels(src);
		// far is the squared distance from the centre to a corner, so f falls with squared
		// distance. It is 1 at the centre and 1 − vignette at a corner, and vignette 0 leaves f =
		// 1 everywhere.
		float cx = w / 2f, cy = src.getHeight() / 2f, far = cx * cx + cy * cy;
		for (int i = 0; i < p.length; i++) {
			int c = p[i], r = Color.red(c), g = Color.green(c), b = Color.blue(c);
			// i % w and i / w recover x and y from the row-major index.
			float dx = i % w - cx, dy = i / w - cy;
			float f = 1 - vignette * (dx * dx + dy * dy) / far;
			// f also scales the matrix offsets, so the darkening reduces added brightness too;
			// alpha passes through unchanged.
			p[i] = Color.argb(Color.alpha(c), clamp(f * (m[0] * r + m[1] * g + m[2] * b + m[3])),
					clamp(f * (m[4] * r + m[5] * g + m[6] * b + m[7])),
					clamp(f * (m[8] * r + m[9] * g + m[10] * b + m[11])));
		}
		return bitmap(src, p);
	}

	/** The matrix that applies a, then b. */
	private static float[] concat(float[] a, float[] b) {
		// The 3x3 parts multiply as b × a. The new offset is b's 3x3 part applied to a's offset,
		// plus b's own offset.
		float[] m = new float[12];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				float v = col == 3 ? b[row * 4 + 3] : 0;
				for (int k = 0; k < 3; k++) {
					v += b[row * 4 + k] * a[k * 4 + col];
				}
				m[row * 4 + col] = v;
			}
		}
		return m;
	}

	/** s = 0 gives grey by luminance, 1 the same colours, above 1 stronger colours. */
	private static float[] saturation(float s) {
		// The weights sum to 1, so a grey pixel is unchanged for any s. With s = 0, every channel
		// becomes 0.299r + 0.587g + 0.114b.
		float[] weights = { 0.299f, 0.587f, 0.114f };
		float[] m = new float[12];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				m[row * 4 + col] = (1 - s) * weights[col] + (row == col ? s : 0);
			}
		}
		return m;
	}

	private static float[] contrastMatrix(float f) {
		// The offset 128(1 − f) keeps 128 fixed. With f = 1.2, 200 becomes 214 and 50 becomes 34.
		return scale(f, f, f, 128 * (1 - f));
	}

	private static float[] scale(float red, float green, float blue, float offset) {
		// The layout is row-major: the red row's three weights and offset, then the green row,
		// then the blue row.
		return new float[] { red, 0, 0, offset, 0, green, 0, offset, 0, 0, blue, offset };
	}

	private static Bitmap lut(Bitmap src, int[] table) {
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			// Each channel indexes the table with its own value from 0 to 255, so a table needs
			// 256 entries.
			p[i] = Color.argb(Color.alpha(c), table[Color.red(c)], table[Color.green(c)], table[Color.blue(c)]);
		}
		return bitmap(src, p);
	}

	/** Weighs each pixel's kw by kh neighbourhood by kernel, repeating the edge pixels. */
	private static Bitmap convolve(Bitmap src, float[] kernel, int kw, int kh) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = pixels(src), out = new int[p.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = 0, g = 0, b = 0;
				for (int j = 0; j < kh; j++) {
					// sy and the column index are clamped into the image; for a kernel 3 high at y
					// = 0, the row above is read as row 0.
					int sy = Math.min(h - 1, Math.max(0, y + j - kh / 2));
					for (int i = 0; i < kw; i++) {
						int c = p[sy * w + Math.min(w - 1, Math.max(0, x + i - kw / 2))];
						float k = kernel[j * kw + i];
						r += k * Color.red(c);
						g += k * Color.green(c);
						b += k * Color.blue(c);
					}
				}
				// Alpha comes from the centre pixel. Sums are read from p and written to out, so
				// results never feed into later pixels.
				out[y * w + x] = Color.argb(Color.alpha(p[y * w + x]), clamp(r), clamp(g), clamp(b));
			}
		}
		return bitmap(src, out);
	}

	private static int clamp(float v) {
		// NaN fails both tests and Math.round(NaN) is 0; 127.5 rounds to 128.
		return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
	}

	private static int[] pixels(Bitmap src) {
		int[] p = new int[src.getWidth() * src.getHeight()];
		// The stride equals the width, so the array is row-major with no padding.
		src.getPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return p;
	}

	private static Bitmap bitmap(Bitmap src, int[] p) {
		// The output is always ARGB_8888, whatever configuration src has.
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		out.setPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return out;
	}
}
