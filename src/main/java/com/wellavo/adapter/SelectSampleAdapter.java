/*
 * Fills one selectable-sample row in the quotation item layout. The list adapter calls convert
 * once for each bound position, and each call writes name, quantity, type label, width and picture
 * from a single SampleBean. The stored Context is used only to give Glide its lifecycle scope.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SelectSampleDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectSampleAdapter extends BaseQuickAdapter<SelectSampleDetail.SampleSelectFormBean.SampleBean,BaseViewHolder> {

    private Context context;

    public SelectSampleAdapter(Context context, @Nullable List<SelectSampleDetail.SampleSelectFormBean.SampleBean> data) {
        super(R.layout.quotation_item_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSampleDetail.SampleSelectFormBean.SampleBean item) {
        // setGone(..., false) hides the date and remark views, since this row shows neither value.
        helper.setGone(R.id.tv_sample_date,false)
                .setGone(R.id.tv_sample_remark,false)
                .setText(R.id.tv_sample_name, item.getItemNo())
                .setText(R.id.tv_sample_sum, "数量:" + item.getSampleNum());
        // Types 0, 1 and 2 each map to a fixed label, and any other value writes the bare label
        // prefix. Every path writes the view, so a recycled row never keeps an earlier item's
        // type.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_sample_unitprice, "类型:米样");
                break;
            case 1:
                helper.setText(R.id.tv_sample_unitprice, "类型:挂卡");
                break;
            case 2:
                helper.setText(R.id.tv_sample_unitprice, "类型:公斤样");
                break;
            default:
                helper.setText(R.id.tv_sample_unitprice, "类型:");
                break;
        }
        // A null width shows the label alone rather than the text "null" that concatenation would
        // give.
        if (item.getWidth() != null) {
            helper.setText(R.id.tv_sample_color, "门幅:" + item.getWidth());
        } else {
            helper.setText(R.id.tv_sample_color, "门幅:");
        }

        // TextUtils.isEmpty treats null and "" alike, so either one loads the bundled default
        // picture. Otherwise the key string is passed to Glide as the load model.
        Glide.with(context).load(TextUtils.isEmpty(item.getSamplePicKey()) ? R.drawable.sample_default_pic : item.getSamplePicKey()).into((ImageView)helper.getView(R.id.iv_sample));
    }
}
