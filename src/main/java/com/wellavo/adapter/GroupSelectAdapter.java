/*
 * Backs a ListView of user groups, each row a name and a checkbox, with selection kept in each
 * group's isCheck flag. getView reuses a recycled row through the ViewHolder stored in its tag and
 * sets the name and checkbox from the group at that position. On a checkbox click it flips that
 * group's flag and passes the clicked view to the callback.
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
import com.wellavo.model.UserGroup;

import java.util.ArrayList;

public class GroupSelectAdapter extends BaseAdapter {
    private ArrayList<UserGroup.GroupBean> groups;
    private Context context;
    private ClickCallback listener;

    public GroupSelectAdapter(
            Context context, ArrayList<UserGroup.GroupBean> groups,ClickCallback callback) {
        this.context = context;
        this.groups = groups;
        this.listener = callback;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_push, viewGroup, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) view.findViewById(R.id.push_location);
            holder.checkBox = (CheckBox)view.findViewById(R.id.cb_sample);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.nameText.setText(groups.get(i).getName());
        holder.checkBox.setChecked(groups.get(i).isCheck);
        // A new listener is set on every bind, so a recycled checkbox toggles the group at the
        // current position, not the one it was first inflated for.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(groups.get(i).isCheck){
                    groups.get(i).isCheck=false;
                }else {
                    groups.get(i).isCheck=true;
                }
                listener.clickListener(view);

            }
        });

        return view;
    }

    public class ViewHolder {
        private TextView nameText;
        private CheckBox checkBox;
    }

    public interface ClickCallback{
        void clickListener(View view);
    }
}
