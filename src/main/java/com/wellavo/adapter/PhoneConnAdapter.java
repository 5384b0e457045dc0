/*
 * Feeds a ListView with one row per phone entry, showing its name, its mobile number and a
 * checkbox bound to the entry's isCheck flag. getView reuses rows through a holder kept in the
 * view tag. A checkbox tap flips the flag in the caller's list, which the adapter holds by
 * reference, and then notifies the CheckClickListener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.PhoneDto;

import java.util.ArrayList;

public class PhoneConnAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<PhoneDto> phones;
    private CheckClickListener listener;

    public PhoneConnAdapter(Context context, ArrayList<PhoneDto> phones, CheckClickListener
            listener) {
        this.context = context;
        this.phones = phones;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        return phones.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ConnViewHolder holder;
        // View lookups happen only when a row is inflated; recycled rows get their holder back
        // from the tag.
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_conn,parent,false);
            holder=new ConnViewHolder();
            holder.nameText=(TextView)view.findViewById(R.id.conn_name);
            holder.addressText=(TextView)view.findViewById(R.id.conn_address);
            holder.stationText=(TextView)view.findViewById(R.id.conn_station);
            holder.checkBox=(CheckBox)view.findViewById(R.id.cb_sample);
            view.setTag(holder);
        }else {
            holder=(ConnViewHolder)view.getTag();
        }
        holder.nameText.setText(phones.get(position).getName());
        holder.stationText.setText(phones.get(position).getMobile());
        // Restoring the checked state on every bind keeps a recycled row from showing the previous
        // entry's state.
        holder.checkBox.setChecked(phones.get(position).isCheck);
        // A new click listener is set on each bind, so the captured position is always the row
        // currently shown.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phones.get(position).isCheck){
                    phones.get(position).isCheck=false;
                }else {
                    phones.get(position).isCheck=true;
                }
                // The listener is called without a null check, so the constructor needs a non-null
                // one. It runs after the flag is flipped and receives the checkbox view, not a
                // position.
                listener.clickListener(v);
            }
        });

        return view;
    }

    public class ConnViewHolder{
        private TextView nameText,addressText,stationText;
        private CheckBox checkBox;
    }

    public interface CheckClickListener{
        void clickListener(View v);
    }
}
