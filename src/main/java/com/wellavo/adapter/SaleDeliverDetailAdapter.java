/*
 * Binds the lines of a sales delivery: item number, a color label built as mark#name, the
 * delivered quantity with its unit, the unit price and a sample picture.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SaleDeliverDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleDeliverDetailAdapter extends BaseQuickAdapter<SaleDeliverDetail.SaleDeliverDetailBean, BaseViewHolder> {

    private Context context;

    public SaleDeliverDetailAdapter(Context context, @Nullable List<SaleDeliverDetail.SaleDeliverDetailBean> data) {
        super(R.layout.sale_item_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDeliverDetail.SaleDeliverDetailBean item) {

        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName())
                .setText(R.id.tv_sample_sum, "销货量:" + item.getNum() + item.getNumUnit());
        //判断是否需要显示外币
        if (item.getForeignPrice() != 0.0) {
            // A non-zero foreign price is shown with the 美元 label; zero falls back to the unit
            // price with the 元 label, and both end with / and the quantity unit.
            helper.setText(R.id.tv_sample_price, "单价:" + item.getForeignPrice() + "美元/" + item.getNumUnit());
        } else {
            helper.setText(R.id.tv_sample_price, "单价:" + item.getUnitPrice() + "元/" + item.getNumUnit());
        }

        // TextUtils.isEmpty is true for both null and empty keys, so either case loads the bundled
        // default picture instead of the key.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey())
                ? R.drawable.sample_default_pic
                : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }

    /**
     * Maps 21 to 米 and 22 to 码; every other id, unknown ones included, yields 公斤.
     */
    public String getUnitName(int unitId) {
        if (unitId == 21) {
            return "米";
        } else if (unitId == 22) {
            return "码";
        } else {
            return "公斤";
        }
    }
}
