/*
 * Reacts to taps on the value view of an attribute row. When the attribute links to a contact
 * company, it opens PhoneCompanyDetailActivity with the fragment's companyId and the linked id as
 * contactCompanyId.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.adapter.SampleDetailV3AttributeAdapter;
import com.wellavo.main.PhoneCompanyDetailActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AttributeClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final SampleDetailBasicFragment fragment;
    private final SampleDetailV3AttributeAdapter attributeAdapter;

    AttributeClickListener(SampleDetailBasicFragment fragment, SampleDetailV3AttributeAdapter adapter) {
        this.fragment = fragment;
        this.attributeAdapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The attribute is read at the tapped position from the adapter given at construction, not
        // from the adapter passed to the callback.
        SampleDetailV3.SampleBean.AttributesBean attr = attributeAdapter.getData().get(position);
        if (view.getId() == R.id.tv_value) {
            // 关联了往来单位时跳转到单位详情
            if (attr.getLinkType() == 1 && attr.getLinkId() != 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("companyId", fragment.companyId);
                bundle.putLong("contactCompanyId", attr.getLinkId());
                fragment.navigateTo(PhoneCompanyDetailActivity.class, bundle);
            }
        }
    }
}
