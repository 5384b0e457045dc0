/*
 * Shows sample attributes as "name: value" rows. When the adapter is built as linkable, values
 * whose link type is 1 and whose link id is non-zero are drawn in a highlight color, and their
 * taps go to the child-click listener.
 */
package com.wellavo.adapter;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleDetailV3AttributeAdapter extends BaseQuickAdapter<SampleDetailV3.SampleBean.AttributesBean, BaseViewHolder> {
    private boolean linkable = false;
    public SampleDetailV3AttributeAdapter(List<SampleDetailV3.SampleBean.AttributesBean> data, boolean linkable) {
        super(R.layout.item_sample_detail_basic_attribute_item, data);
        this.linkable = linkable;
    }

    public SampleDetailV3AttributeAdapter(List<SampleDetailV3.SampleBean.AttributesBean> data) {
        this(data,false);
    }

    @Override
    protected void convert(BaseViewHolder helper, SampleDetailV3.SampleBean.AttributesBean item) {
        helper.setText(R.id.tv_key, item.getPrettyName() + ": ")
                .setText(R.id.tv_value, item.getValue());
        // All three conditions must hold. The else branch resets the color because a recycled row
        // may still carry the highlight. The one-argument constructor passes false, so no value is
        // highlighted there.
        if (item.getLinkType() == 1 && item.getLinkId() != 0 && linkable) {
            helper.addOnClickListener(R.id.tv_value)
                    .setTextColor(R.id.tv_value, ResourceUtils.getColor(R.color.zhu_se));
        } else {
            helper.setTextColor(R.id.tv_value, ResourceUtils.getColor(R.color.zhu_zi));
        }
    }
}
