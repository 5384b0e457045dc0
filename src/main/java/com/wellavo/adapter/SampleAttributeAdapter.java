/*
 * Lists a sample's attributes as key/value rows in item_sample_detail_basic_attribute_item,
 * placing each attribute's pretty name in the key view and its value in the value view.
 */
package com.wellavo.adapter;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleAttributeAdapter extends BaseQuickAdapter<AttributesBean,BaseViewHolder>{

    public SampleAttributeAdapter(List<AttributesBean> data) {
        super(R.layout.item_sample_detail_basic_attribute_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributesBean item) {
        helper.setText(R.id.tv_key,item.getPrettyName())
                .setText(R.id.tv_value,item.getValue());

    }
}
