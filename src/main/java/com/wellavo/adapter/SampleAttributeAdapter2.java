/*
 * Builds one editable row per custom attribute definition, using the definition's pretty name as
 * hint and filling in the first stored value whose attribute id matches.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.widget.EditText;

import com.wellavo.main.R;
import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleAttributeAdapter2 extends BaseQuickAdapter<CustomAttributeBean, BaseViewHolder> {
    private Context context;
    /**
     * Stays empty unless the three-argument constructor is used, in which case the passed list
     * itself is kept rather than a copy.
     */
    private List<SampleDetailV3.SampleBean.AttributesBean> attributeValues = new ArrayList<>();

    public SampleAttributeAdapter2(Context context, List<CustomAttributeBean> attributes, List<SampleDetailV3.SampleBean.AttributesBean> values) {
        this(context, attributes);
        attributeValues = values;
    }

    public SampleAttributeAdapter2(Context context, List<CustomAttributeBean> attributes) {
        super(R.layout.sample_add_basic_attribute_item, attributes);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomAttributeBean item) {
        EditText attributeEt = (EditText) helper.getView(R.id.et_attribute);
        // Required attributes, those with isRequired equal to 1, get "(必填)" appended to the hint.
        attributeEt.setHint(item.getIsRequired() == 1 ? item.getPrettyName() + "(必填)" : item.getPrettyName());
        for (SampleDetailV3.SampleBean.AttributesBean attributeValue : attributeValues) {
            if (attributeValue.getAttributeId() == (item.getAttributeId())) {
                attributeEt.setText(attributeValue.getValue());
                return;
            }
        }
        // Reached only when no value matched; clearing is needed because a recycled EditText keeps
        // the previous row's text.
        attributeEt.setText("");
    }
}
