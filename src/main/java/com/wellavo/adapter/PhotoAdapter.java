/*
 * Binds a list of image sources to photo cells. The entry equal to "add" acts as an add tile with
 * a fixed icon and no delete button. Both the photo and delete views send taps to the child-click
 * listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;

    public PhotoAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.phone_company_business_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Entries must be non-null. Any other string goes to Glide as the image source, and the
        // delete button is shown.
        if (item.equals("add")){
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
        helper.addOnClickListener(R.id.img_del);
        helper.addOnClickListener(R.id.img_photo);
    }
}
