/*
 * Fills quotation_item_detail rows from quotation beans, showing sample item number, price,
 * minimum order quantity, lead time, remark, width and sample picture. Every text is a fixed label
 * with the value appended. Only the width is guarded against null before display, and the picture
 * comes from Glide with a default when there is no key.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.Quotation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuotationDetailAdapter extends BaseQuickAdapter<Quotation.QuotationBean, BaseViewHolder> {

    private Context context;

    public QuotationDetailAdapter(Context context, @Nullable List<Quotation.QuotationBean> data) {
        super(R.layout.quotation_item_detail, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Quotation.QuotationBean item) {
        // Each value is appended after its label, so a minimum quantity of 500 shows 起订量:500 and a
        // lead time of 15 shows 交期:15.
        helper.setText(R.id.tv_sample_name, item.getSampleItemNo())
                .setText(R.id.tv_sample_unitprice, "单价:"+item.getPrice())
                .setText(R.id.tv_sample_sum, "起订量:"+item.getMinNum())
                .setText(R.id.tv_sample_date, "交期:"+item.getLeadTime())
                .setText(R.id.tv_sample_remark, "备注:"+item.getRemark());
        // Width is the only field checked for null, so a missing width shows the bare label 门幅:
        // rather than 门幅:null; note that it fills the view whose id is tv_sample_color.
        if(item.getWidth() != null) {
            helper.setText(R.id.tv_sample_color, "门幅:"+item.getWidth());
        } else {
            helper.setText(R.id.tv_sample_color, "门幅:");
        }

        // A null or empty picture key falls back to the default drawable.
        Glide.with(context)
                .load( TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));

    }
}
