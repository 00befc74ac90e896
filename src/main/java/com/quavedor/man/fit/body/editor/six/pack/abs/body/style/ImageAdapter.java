/*
 * Backs a grid of drawable thumbnails given as resource ids and loads each one through the shared
 * Universal Image Loader singleton. Each cell's image view takes its resource id as its view id.
 * ImageClickListener reads that id back on a tap and calls select, which passes the id and the
 * adapter's current category to the ImageSelectListener. updateImages replaces both the id array
 * and the category and then refreshes the grid, so later taps report the new category.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageAdapter extends BaseAdapter {

	Context context;
	ImageSelectListener listener;
	private int layout;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int[] imageIds;
	/**
	 * Label reported with every selection; updateImages replaces it together with the ids.
	 */
	String category;

	public ImageAdapter(Context context, int layout, int[] imageIds,
			ImageSelectListener listener, String category) {
		this.category = category;
		this.context = context;
		this.listener = listener;
		this.layout = layout;
		this.imageIds = imageIds;
		this.imageLoader = ImageLoader.getInstance();
		// The loader is set up by the first grid that needs it.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.fotolod1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored, so each call inflates a new cell and attaches a new click
		// listener.
		View v = LayoutInflater.from(context).inflate(
				R.layout.cdertysser, parent, false);
		ImageView imageView = (ImageView) v.findViewById(R.id.tatoo_imgviwes);
		// Setting the view id stores the drawable resource id for ImageClickListener to read.
		// After this, the id from the layout can no longer be used to find this view.
		imageView.setId(imageIds[position]);
		imageLoader.displayImage("drawable://" + imageIds[position],
				imageView, displayOptions);
		imageView.setOnClickListener(new ImageClickListener(this,imageView));
		return v;
	}

	/**
	 * Switches the grid to another set of drawables; the category passed here goes with every
	 * later selection.
	 */
	public void updateImages(int[] imageIds, String category) {
		this.imageIds = imageIds;
		this.category = category;
		// The grid then calls getCount and getView again over the new array.
		notifyDataSetChanged();
	}

	/** Reports a tapped drawable together with the adapter's category at click time. */
	protected void select(int resourceId) {
		listener.onImageSelected(resourceId, category);
	}

	@Override
	public int getCount() {
		// The count follows the current array, so an empty array shows an empty grid.
		return imageIds.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

}
