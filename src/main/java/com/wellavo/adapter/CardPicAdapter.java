/*
 * Binds each card picture bean to one image cell. Glide loads the bean's key into the photo view,
 * and taps on that view go to the adapter's child-click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.PhoneContactDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardPicAdapter extends BaseQuickAdapter<PhoneContactDetail.CardPicBean,BaseViewHolder> {

    /**
     * Context passed to Glide on every load. It is kept for the adapter's lifetime.
     */
    private Context context;

    public CardPicAdapter(Context context, @Nullable List<PhoneContactDetail.CardPicBean> data) {
        super(R.layout.phone_company_business_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactDetail.CardPicBean bean) {
        Glide.with(context)
                .load(bean.getKey())
                .into((ImageView) helper.getView(R.id.img_photo));
        helper.addOnClickListener(R.id.img_photo);
    }
}
