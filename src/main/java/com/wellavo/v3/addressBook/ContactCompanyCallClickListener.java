/*
 * Asks for confirmation before calling a customer: a tap on a row's img_call child opens an alert
 * with a ContactListCallConfirm built from this listener and the row position.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactCompanyCallClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ContactV2Fragment1 fragment;

    ContactCompanyCallClickListener(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the img_call child triggers the alert; taps on other child views do nothing.
        if (view.getId() == R.id.img_call) {
            fragment.showAlert("是否呼叫该客户?", new ContactListCallConfirm(this, position));
        }
    }
}
