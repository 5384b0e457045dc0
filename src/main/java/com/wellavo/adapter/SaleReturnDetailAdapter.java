/*
 * Binds the lines of a sales return: item number, a mark#name color label, the returned quantity
 * with its unit, the unit price and a sample picture.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SaleReturnDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleReturnDetailAdapter extends BaseQuickAdapter<SaleReturnDetail.SaleReturnDetailBean, BaseViewHolder> {

    private Context context;

    public SaleReturnDetailAdapter(Context context, @Nullable List<SaleReturnDetail.SaleReturnDetailBean> date) {
        super(R.layout.sale_item_detail, date);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleReturnDetail.SaleReturnDetailBean item) {

        helper.setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_color, "颜色:" + item.getColorMark() + "#" + item.getColorName())
                .setText(R.id.tv_sample_sum, "退货量:" + item.getNum() + item.getNumUnit());

        // A non-zero foreign price is shown with the currency label of US dollars.
        if (item.getForeignPrice() != 0.0) {
            helper.setText(R.id.tv_sample_price, "单价:" + item.getForeignPrice() + "美元/" + item.getNumUnit());
        } else {
            // A zero foreign price falls back to the unit price with the 元 label, e.g. 单价:12.0元/米
            // for a unit price of 12.0 and unit 米.
            helper.setText(R.id.tv_sample_price, "单价:" + item.getUnitPrice() + "元/" + item.getNumUnit());
        }


        // An empty or null picture key loads the bundled default picture rather than the key.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey())
                ? R.drawable.sample_default_pic
                : item.getSamplePicKey()).into((ImageView) helper.getView(R.id.iv_sample));
    }

    /**
     * Maps 21 to 米 and 22 to 码; any other id returns 公斤, so an unknown id never yields null.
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
