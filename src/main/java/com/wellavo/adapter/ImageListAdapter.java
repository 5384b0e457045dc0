/*
 * Shows a grid of image sources in which the literal entry "add" stands for an add tile: that row
 * loads the phone_contact_add drawable and passes false to helper.setGone for img_del, while any other
 * entry is handed to Glide as the source with true for img_del.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public ImageListAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.phone_company_business_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // equals is called on the entry itself, so the list must not hold null.
        if (item.equals("add")) {
            helper.setGone(R.id.img_del, false);
            Glide.with(context)
                    .load(R.drawable.phone_contact_add)
                    .into((ImageView) helper.getView(R.id.img_photo));
        }else {
            helper.setGone(R.id.img_del, true);
            Glide.with(context)
                    .load(item)
                    .into((ImageView) helper.getView(R.id.img_photo));
        }
        // Both ids go to helper.addOnClickListener on every row, the add tile included.
        helper.addOnClickListener(R.id.img_del);
        helper.addOnClickListener(R.id.img_photo);
    }
}
