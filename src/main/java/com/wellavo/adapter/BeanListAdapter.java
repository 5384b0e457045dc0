/*
 * Shows a list of Bean items as rows of an image and a title. Each row view is inflated from
 * home_page_item only when there is no recycled view to reuse, and its child views are cached in a
 * ViewHolder stored as the view's tag, so later binds skip findViewById.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.Bean;

import java.util.List;

public class BeanListAdapter extends BaseAdapter {
	
	/**
	 * The constructor stores the caller's list itself, so count and rows follow whatever that list
	 * holds.
	 */
	private List<Bean> messagelist;
	private Context context;
	
	public BeanListAdapter(List<Bean> data,Context context){
		this.messagelist=data;
		this.context=context;
	}
	
	@Override
	public int getCount() {
		return messagelist.size();
	}

	@Override
	public Object getItem(int position) {
		return messagelist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id changes when items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.home_page_item, parent, false);
			holder=new ViewHolder();
			holder.imageView=(ImageView) convertView.findViewById(R.id.img);
			holder.unfinishedImageView=(ImageView) convertView.findViewById(R.id.img_unfinished);
			holder.titleText=(TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		// This is set on every bind, so a recycled row never shows this image.
		holder.unfinishedImageView.setVisibility(View.INVISIBLE);
		holder.imageView.setImageResource(messagelist.get(position).getBitmapId());
		holder.titleText.setText(messagelist.get(position).getName());
		
		return convertView;
	}
	private class ViewHolder{
		ImageView imageView,unfinishedImageView;
		TextView titleText;
	}
}
