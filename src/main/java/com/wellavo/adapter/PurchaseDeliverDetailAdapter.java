/*
 * Renders purchase delivery detail lines into the sale_item_detail layout, which the other
 * purchase detail lists also use. Each row shows the item number, the colour as mark#name, the
 * delivered quantity and the unit price, both labelled with the line's own unit, plus a sample
 * picture loaded through Glide. getUnitName is a standalone mapper that convert does not call.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseDeliverDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseDeliverDetailAdapter extends BaseQuickAdapter<PurchaseDeliverDetail.PurchaseDeliverDetailBean, BaseViewHolder> {

    private Context context;

    public PurchaseDeliverDetailAdapter(Context context, @Nullable List<PurchaseDeliverDetail.PurchaseDeliverDetailBean> data) {
        super(R.layout.sale_item_detail, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseDeliverDetail.PurchaseDeliverDetailBean item) {
        // The unit text comes straight from getNumUnit, so num 30.5 with unit 米 shows 进货量:30.5米,
        // and the price line ends in 元/米.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "颜色:"+item.getColorMark()+"#"+item.getColorName())
                .setText(R.id.tv_sample_sum, "进货量:"+item.getNum()+item.getNumUnit())
                .setText(R.id.tv_sample_price, "单价:"+item.getUnitPrice()+"元/"+item.getNumUnit());

        // A null or empty picture key falls back to the default drawable.
        Glide.with(context)
                .load( TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));

    }

    /**
     * Maps a unit code to its label: 21 gives 米, 22 gives 码, and every other value, 0 included,
     * falls through to 公斤.
     */
    public String getUnitName(int value) {
        if(value == 21) {
            return "米";
        } else if(value == 22) {
            return "码";
        } else return "公斤";
    }
}
