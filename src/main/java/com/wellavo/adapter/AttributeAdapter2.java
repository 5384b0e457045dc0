/*
 * Binds custom attribute definitions to editable text rows. The hint comes from the definition's
 * name and marks required fields, and the text is prefilled from previously saved attribute values
 * that carry a matching attribute id.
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

/**
 * 文件名称: AttributeAdapter2.java
 * 功能描述: 【自定义属性】
 */

public class AttributeAdapter2 extends BaseQuickAdapter<CustomAttributeBean, BaseViewHolder> {

    private Context context;
    /**
     * Empty unless the three-argument constructor supplies the saved values; it keeps the caller's
     * list, so caller changes show on the next binding.
     */
    private List<SampleDetailV3.SampleBean.AttributesBean> savedAttributes = new ArrayList<>();


    public AttributeAdapter2(Context mContext, List<CustomAttributeBean> data) {
        super(R.layout.sample_add_basic_attribute_item, data);
        context = mContext;

    }

    public AttributeAdapter2(Context mContext, List<CustomAttributeBean> data, List<SampleDetailV3.SampleBean.AttributesBean> attributes) {
        this(mContext, data);
        this.savedAttributes = attributes;

    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomAttributeBean item) {
        final EditText editText = (EditText) helper.getView(R.id.et_attribute);
        // An isRequired of 1 appends (必填) to the name; any other value shows the name alone.
        editText.setHint(item.getIsRequired() == 1 ? item.getPrettyName() + "(必填)" : item.getPrettyName());
        // The first saved value with a matching id wins, and the return skips the reset below.
        for (SampleDetailV3.SampleBean.AttributesBean attribute : savedAttributes) {
            if (attribute.getAttributeId() == item.getAttributeId()) {
                editText.setText(attribute.getValue());
                return;
            }
        }
        // No match found, so the text is cleared to stop a reused row from showing another
        // attribute's value.
        editText.setText("");
    }
}
