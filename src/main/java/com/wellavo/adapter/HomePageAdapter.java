/*
 * Supplies rows for an AdapterView from a list of Bean items, each shown as an icon plus a name.
 * getView inflates home_page_item only when no recycled view is passed in, caches its three child
 * views in a HomeViewHolder stored as the view's tag, and on every call rebinds the icon and text
 * from the item at that position.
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

/**
 * 主页适配器
 */

public class HomePageAdapter extends BaseAdapter {

    private List<Bean> items;
    private Context context;

    public HomePageAdapter(List<Bean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change whenever items are inserted, removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HomeViewHolder holder;
        if (convertView == null) {
            holder = new HomeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_page_item, parent, false);
            holder.icon = convertView.findViewById(R.id.img);
            holder.unfinishedIcon = convertView.findViewById(R.id.img_unfinished);
            holder.nameText = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (HomeViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the marker's space in the layout, and it is reset on
        // every bind because a recycled view may still carry an earlier state.
        holder.unfinishedIcon.setVisibility(View.INVISIBLE);
        holder.icon.setImageResource(items.get(position).getBitmapId());
        holder.nameText.setText(items.get(position).getName());
        return convertView;
    }

    private class HomeViewHolder {
        ImageView icon;
        ImageView unfinishedIcon;
        TextView nameText;
    }
}
