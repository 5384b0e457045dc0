/*
 * Shows business license pictures in a list: each row loads its picture from the item's key with
 * Glide and reports taps on the picture through the adapter's child click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.PhoneCompanyDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessLicenseAdapter extends BaseQuickAdapter<PhoneCompanyDetail.BusinessLicensePicBean, BaseViewHolder> {


    /**
     * Context passed to Glide.with, which ties each image load to that context's lifecycle.
     */
    private Context context;

    public BusinessLicenseAdapter(Context context, @Nullable List<PhoneCompanyDetail.BusinessLicensePicBean> data) {
        super(R.layout.phone_company_business_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneCompanyDetail.BusinessLicensePicBean item) {
        Glide.with(context).load(item.getKey()).into(((ImageView) helper.getView(R.id.img_photo)));
        helper.addOnClickListener(R.id.img_photo);
    }
}
