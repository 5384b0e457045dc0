/*
 * Shows a read-only list of sample attributes, one row per attribute, with its pretty name as the
 * key and its value shown as given.
 */
package com.wellavo.adapter;

import android.content.Context;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleDetailAttributeAdapter extends BaseQuickAdapter<SampleDetailV3.SampleBean.AttributesBean, BaseViewHolder> {

    private Context context;

    public SampleDetailAttributeAdapter(Context context, List<SampleDetailV3.SampleBean.AttributesBean> data) {
        super(R.layout.sample_detail_basic_attribute_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SampleDetailV3.SampleBean.AttributesBean item) {
        helper.setText(R.id.tv_key, item.getPrettyName())
                .setText(R.id.tv_value, item.getValue());
    }
}
