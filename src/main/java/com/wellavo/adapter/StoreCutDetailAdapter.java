/*
 * Fills one stock-cut line: item number, colour text, dye lot, bolt number, quantity with unit,
 * and a picture. The colour text comes from a new ColorFormatter created on each bind, which
 * combines the mark and the colour name. Every other field is its label followed by the bean
 * value.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.StoreCutDetail;
import com.wellavo.utils.ColorFormatter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreCutDetailAdapter extends BaseQuickAdapter<StoreCutDetail.StoreCutDetailBean,BaseViewHolder> {

    private Context context;

    public StoreCutDetailAdapter(Context context, @Nullable List<StoreCutDetail.StoreCutDetailBean> data) {
        super(R.layout.store_cut_item_detail, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreCutDetail.StoreCutDetailBean item) {

        // Quantity and unit are joined with no space, for example 3.5 and "m" give "3.5m".
        helper.setText(R.id.tv_sample_name1, item.getItemNo())
                .setText(R.id.tv_sample_color1, "颜色:" + new ColorFormatter().format(item.getMark(),item.getColorName()))
                .setText(R.id.tv_sample_dyelot_price1, "缸号:" + item.getDyelot())
                .setText(R.id.tv_sample_boltNo_price1, "卷号:" + item.getBoltNo())
                .setText(R.id.tv_sample_sum1, "数量:" + item.getQuantity()+item.getQuantityUnit());

        // The picture comes from ossKey, and null or empty falls back to the bundled default
        // image.
        Glide.with(context).load(TextUtils.isEmpty(item.getOssKey()) ? R.drawable.sample_default_pic : item.getOssKey()).into((ImageView) helper.getView(R.id.iv_sample1));

    }

}
