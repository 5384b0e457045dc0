/*
 * Feeds a grid-based numeric keypad: each cell's label comes from the "name" entry of its map, and
 * the cell at position 11 shows a delete image instead of text. Cells are recycled with a tag-held
 * holder, so every branch sets both visibilities explicitly.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellavo.main.R;

import java.util.ArrayList;
import java.util.Map;

public class VirtualKeyboardAdapter extends BaseAdapter {

    /**
     * One map per key; getCount follows its size, so the delete cell appears only when there are
     * at least 12 items.
     */
    private ArrayList<Map<String, String>> items;
    private Context context;

    public VirtualKeyboardAdapter(Context context, ArrayList<Map<String, String>> items) {
        this.context = context;
        this.items = items;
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
        // Ids are the positions themselves, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        KeyViewHolder holder;
        // A new cell is inflated and its children looked up once; a recycled cell brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard, null);
            holder = new KeyViewHolder();
            holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
            holder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (KeyViewHolder) convertView.getTag();
        }
        // position 11 is the delete key, every other position shows its label
        if (position == 10) {
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setText(items.get(position).get("name"));
        } else if (position == 11) {
            holder.deleteLayout.setBackgroundResource(R.drawable.delete);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.keyText.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setText(items.get(position).get("name"));
        }
        return convertView;
    }

    /**
     * Caches the label and delete views of one cell.
     */
    public final class KeyViewHolder {
        public TextView keyText;
        public RelativeLayout deleteLayout;
    }
}
