/*
 * Renders purchase order detail lines into the sale_item_detail layout. Each row shows the item
 * number, the colour as mark#name, the ordered quantity and the unit price, both carrying the
 * line's own unit, plus the sample picture loaded through Glide with the context kept from the
 * constructor. getUnitName sits beside convert and is not called by it.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseDetailAdapter extends BaseQuickAdapter<PurchaseDetail.PurchaseeDetailBean, BaseViewHolder> {

    private Context context;

    public PurchaseDetailAdapter(Context context, @Nullable List<PurchaseDetail.PurchaseeDetailBean> data) {
        super(R.layout.sale_item_detail, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseDetail.PurchaseeDetailBean item) {
        // The colour is always written as mark#name, even when both parts are empty, which gives
        // 颜色:#; an order quantity of 100 in 码 shows 订单量:100码.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "颜色:"+item.getColorMark()+"#"+item.getColorName())
                .setText(R.id.tv_sample_sum, "订单量:"+item.getNum()+item.getNumUnit())
                .setText(R.id.tv_sample_price, "单价:"+item.getUnitPrice()+"元/"+item.getNumUnit());

        // A null or empty picture key loads the bundled default drawable.
        Glide.with(context)
                .load( TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));

    }

    /**
     * 21 maps to 米, 22 maps to 码, and anything else maps to 公斤.
     */
    public String getUnitName(int value) {
        if(value == 21) {
            return "米";
        } else if(value == 22) {
            return "码";
        } else return "公斤";
    }
}
