/*
 * Binds an array of colour strings to grid cells and routes taps to a subclass. getView parses the
 * string at each position, paints the cell, stores the int as its tag and sets the adapter as its
 * click listener. onClick reads that tag back, so it must stay an Integer. A string that
 * Color.parseColor cannot read makes getView throw IllegalArgumentException.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A grid of "#rrggbb" colours, each cell painted in its colour. Subclasses say where a tapped
 * colour goes.
 */
public abstract class ColorGridAdapter extends BaseAdapter implements View.OnClickListener {
	private final Context context;
	private final int layout;
	private final String[] colors;

	protected ColorGridAdapter(Context context, int layout, String[] colors) {
		this.context = context;
		this.layout = layout;
		this.colors = colors;
	}

	protected abstract void onColorSelected(int color);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells are repainted and retagged on every call, so a reused cell never keeps
		// its old colour.
		View v = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
		int color = Color.parseColor(colors[position]);
		v.setBackgroundColor(color);
		v.setTag(color);
		v.setOnClickListener(this);
		return v;
	}

	@Override
	public void onClick(View v) {
		onColorSelected((Integer) v.getTag());
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
