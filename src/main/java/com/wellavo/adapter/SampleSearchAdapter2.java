/*
 * Binds a search result sample into the sample_list_search_img layout. Attribute values keyed by
 * id fill the item number, name and component texts, and the width and weight values are merged
 * into one line. Glide loads the sample picture, or a default drawable when the picture key is
 * empty.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class SampleSearchAdapter2 extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {

    private Context context;

    // 样本属性
    private String width = "";
    private String weight = "";
    public SampleSearchAdapter2(Context context, @android.support.annotation.Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.sample_list_search_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean bean) {
        // width and weight are fields shared by all rows, so they are reset before each row's
        // attributes are read; otherwise a row lacking one would show the previous row's value.
        width = "";
        weight = "";
        for (Map.Entry<Long, String> entry : bean.getAttributes().entrySet()) {
            long attributeId = entry.getKey();
            String value = entry.getValue();
            if (attributeId == 1L) {
                helper.setText(R.id.tv_item_no, value);
                // setGone shows the view only when its value is non-empty.
                helper.setGone(R.id.tv_item_no, !TextUtils.isEmpty(value));
            } else if (attributeId == 2L){
                helper.setText(R.id.tv_name, value);
                helper.setGone(R.id.tv_name, !TextUtils.isEmpty(value));
            } else if (attributeId == 3L){
                helper.setText(R.id.tv_component, value);
                helper.setGone(R.id.tv_component, !TextUtils.isEmpty(value));
            } else if (attributeId == 4L){
                width = value;
            } else if (attributeId == 5L){
                weight = value;
            }
        }

        // width and weight
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(weight)) {
            // For example, width "150cm" and weight "200g" become "150cm / 200g" with en-quad
            // spaces. With only one present it is shown alone, and with neither the text is
            // cleared.
            helper.setText(R.id.tv_width_weight, width + "\u2000/\u2000" + weight);
        } else if (!TextUtils.isEmpty(weight)) {
            helper.setText(R.id.tv_width_weight, weight);
        }else if (!TextUtils.isEmpty(width)) {
            helper.setText(R.id.tv_width_weight, width);
        } else {
            helper.setText(R.id.tv_width_weight, "");
        }
        //image
        com.bumptech.glide.Glide.with(context)
                .load( TextUtils.isEmpty(bean.getSamplePicKey()) ?
                        R.drawable.sample_default_pic : bean.getSamplePicKey())
                .into((ImageView) helper.getView(R.id.img_sample));
    }

}
