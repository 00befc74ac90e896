// Stand-in for the builder of d_2, handing on to Universal Image Loader's DisplayImageOptions.Builder.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Drawable shown while the image loads. */
	public f_2 b(int drawableId) {
		builder.showImageOnLoading(drawableId);
		return this;
	}

	/** Drawable shown for an empty uri. */
	public f_2 d(int drawableId) {
		builder.showImageForEmptyUri(drawableId);
		return this;
	}

	/** Drawable shown when loading fails. */
	public f_2 c(int drawableId) {
		builder.showImageOnFail(drawableId);
		return this;
	}

	public d_2 a() {
		return new d_2(builder.build());
	}
}
