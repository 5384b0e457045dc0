/*
 * Lists contact companies as single-line rows. Only each company's name is written into the
 * number-item layout, and the bean's other fields are not shown.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactNumberAdapter extends BaseQuickAdapter<ContactCompany.ContactCompanysBean, BaseViewHolder> {
    public ContactNumberAdapter(@NonNull List<ContactCompany.ContactCompanysBean> data) {
        super(R.layout.item_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactCompany.ContactCompanysBean item) {
        helper.setText(R.id.tv_item_number,item.getName());
    }
}
