/*
 * Shows each tag's name in an option chip and, depending on a flag fixed at construction, keeps or
 * removes the chip text's compound drawables.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleTagAdapter extends BaseQuickAdapter<SampleDetailV3.SampleBean.TagsBean, BaseViewHolder> {
    private boolean showDrawable;

    public SampleTagAdapter(@Nullable List<SampleDetailV3.SampleBean.TagsBean> data, boolean showDrawable) {
        super(R.layout.item_sample_add_attribute_option, data);
        this.showDrawable = showDrawable;
    }

    @Override
    protected void convert(BaseViewHolder helper, SampleDetailV3.SampleBean.TagsBean item) {
        helper.setText(R.id.tv_attribute, item.getTagName());
        // When showDrawable is true nothing is set, so the drawables from the layout stay in
        // place.
        if (!showDrawable)
            ((TextView) helper.getView(R.id.tv_attribute)).setCompoundDrawables(null, null, null, null);
    }
}
