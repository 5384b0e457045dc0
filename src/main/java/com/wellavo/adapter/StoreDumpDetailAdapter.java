/*
 * Fills one StoreDumpDetailBean row in the sale item layout: item number, colour, quantity with
 * unit, and a picture.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.StoreDumpDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreDumpDetailAdapter extends BaseQuickAdapter<StoreDumpDetail.StoreDumpDetailBean,BaseViewHolder> {

    private Context context;

    public StoreDumpDetailAdapter(Context context, @Nullable List<StoreDumpDetail.StoreDumpDetailBean> data) {
        super(R.layout.sale_item_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDumpDetail.StoreDumpDetailBean item) {
        // The colour is the mark and the colour name joined by "#", so mark "A12" and "red" give
        // "A12#red". Quantity and unit are joined with no space.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color,"颜色:"+ item.getMark()+"#" + item.getColorName())
                .setText(R.id.tv_sample_sum,"数量:"+ item.getQuantity() +item.getQuantityUnit());
        // A null or empty ossKey loads the bundled default image. Any other key is passed to Glide
        // as the load model.
        Glide.with(context).load(TextUtils.isEmpty(item.getOssKey()) ? R.drawable.sample_default_pic : item.getOssKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }
}
