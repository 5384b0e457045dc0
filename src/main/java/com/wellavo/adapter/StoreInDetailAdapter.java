/*
 * Binds inbound detail lines into the sale detail row: item number, colour text, quantity with
 * unit, and a picture loaded with Glide.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.StoreIn;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreInDetailAdapter extends BaseQuickAdapter<StoreIn
        .StoreInDetailBean, BaseViewHolder> {

    /**
     * Used only to start Glide loads for the row images.
     */
    private Context context;

    public StoreInDetailAdapter(Context context, @Nullable List<StoreIn.StoreInDetailBean> data) {
        super(R.layout.sale_item_detail, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreIn.StoreInDetailBean item) {
        // Colour text is mark, "#", then colour name. Quantity and unit join with no separator,
        // e.g. 12.5 and "m" give "12.5m"; a null part prints as "null".
        holder.setText(R.id.tv_sample_name,item.getItemNo())
                .setText(R.id.tv_sample_color,"颜色:" + item.getMark() + "#" + item.getColorName())
                .setText(R.id.tv_sample_sum,"数量:" + item.getQuantity() + item.getQuantityUnit());

        // A null or empty storage key loads the default sample drawable; otherwise the key string
        // is passed to Glide as the model.
        Glide.with(context).load(TextUtils.isEmpty(item.getOssKey())?R.drawable.sample_default_pic:item
                .getOssKey()).into((ImageView) holder.getView(R.id.iv_sample));
    }
}
