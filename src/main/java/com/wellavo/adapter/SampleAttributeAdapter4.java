/*
 * Binds sample attributes as key and value rows. A value becomes a clickable, highlighted link
 * only when the adapter was built with clickableLink, the attribute's link type is 1 and its link
 * id is nonzero.
 */
package com.wellavo.adapter;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleAttributeAdapter4 extends BaseQuickAdapter<AttributesBean, BaseViewHolder> {
    /**
     * Set to false by the one-argument constructor, so rows from that constructor never get link
     * clicks.
     */
    private boolean clickableLink = false;

    public SampleAttributeAdapter4(List<AttributesBean> data) {
        this(data, false);
    }

    public SampleAttributeAdapter4(List<AttributesBean> data, boolean clickableLink) {
        super(R.layout.item_sample_detail_basic_attribute_item, data);
        this.clickableLink = clickableLink;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributesBean item) {
        helper.setText(R.id.tv_key, item.getPrettyName() + ": ")
                .setText(R.id.tv_value, item.getValue());
        if (item.getLinkType() == 1 && item.getLinkId() != 0 && clickableLink) {
            helper.addOnClickListener(R.id.tv_value);
            helper.setTextColor(R.id.tv_value, ResourceUtils.getColor(R.color.zhu_se));
        } else {
            // Resetting the color in this branch keeps a recycled row from keeping the link color
            // of an earlier row.
            helper.setTextColor(R.id.tv_value, ResourceUtils.getColor(R.color.zhu_zi));
        }
    }
}
