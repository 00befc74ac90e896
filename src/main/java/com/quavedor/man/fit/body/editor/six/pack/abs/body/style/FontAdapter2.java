/*
 * Fills a grid with one text cell per font asset path and draws each cell in its own typeface.
 * Every cell gets a FontItemClickListener built from this adapter and the cell's text view, and
 * select passes a path on to the ImageSelectListener's onFontSelected. The array given to the
 * constructor is kept as the data source, and its length is the item count.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter2 extends BaseAdapter {

	Context context;
	ImageSelectListener listener;
	private int layout;
	private DisplayImageOptions displayOptions;

	/**
	 * Public static piece that ConfigKeys reads when it builds its composed key.
	 */
	public static String label = "y";
	private String[] fontNames;

	public FontAdapter2(Context context, int layout, String[] fontNames,
			ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.layout = layout;
		this.fontNames = fontNames;

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.fotolod1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored, so each call inflates a new cell, loads the typeface again and
		// attaches a new click listener.
		View v = LayoutInflater.from(context).inflate(
				R.layout.cdertysper, parent, false);
		TextView textView = (TextView) v.findViewById(R.id.tatoo_txts);
		// The tag holds this cell's font asset path, so the path stays attached to the view that
		// is handed to the click listener.
		textView.setTag(fontNames[position]);
		// The typeface is loaded from the app's assets using the path at this position, so every
		// entry in fontNames must name an asset font file.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[position]));
		textView.setOnClickListener(new FontItemClickListener(this,textView));
		return v;
	}

	/** Where a tapped font's asset path goes. */
	protected void select(String assetPath) {
		listener.onFontSelected(assetPath);
	}

	@Override
	public int getCount() {
		// The grid shows exactly as many cells as the array has entries; an empty array gives an
		// empty grid.
		return fontNames.length;
	}

	@Override
	public Object getItem(int arg0) {
		// No item objects or stable ids are provided; taps are handled by each cell's own listener
		// rather than through the grid's item lookup.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
}
