/*
 * Renders purchase return detail lines into the shared sale_item_detail layout. Each row shows the
 * item number, the colour as mark#name, the returned quantity and the unit price, each labelled
 * with the line's own unit, plus a sample picture loaded through Glide using the constructor's
 * context. getUnitName is a separate mapper that convert does not use.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseReturnDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseReturnDetailAdapter  extends BaseQuickAdapter<PurchaseReturnDetail.PurchaseReturnDetailBean, BaseViewHolder> {

    private Context context;

    public PurchaseReturnDetailAdapter(Context context, @Nullable List<PurchaseReturnDetail.PurchaseReturnDetailBean> data) {
        super(R.layout.sale_item_detail, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseReturnDetail.PurchaseReturnDetailBean item) {
        // The unit string appears twice, so a return of 8 with unit 米 at price 20 shows 退回量:8米 and
        // 单价:20元/米.
        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "颜色:"+item.getColorMark()+"#"+item.getColorName())
                .setText(R.id.tv_sample_sum, "退回量:"+item.getNum()+item.getNumUnit())
                .setText(R.id.tv_sample_price, "单价:"+item.getUnitPrice()+"元/"+item.getNumUnit());

        // A null or empty picture key loads the default sample drawable.
        Glide.with(context)
                .load( TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.iv_sample));

    }

    /**
     * Returns 米 for 21 and 码 for 22; every other code, including negatives and 0, gives 公斤.
     */
    public String getUnitName(int value) {
        if(value == 21) {
            return "米";
        } else if(value == 22) {
            return "码";
        } else return "公斤";
    }
}
