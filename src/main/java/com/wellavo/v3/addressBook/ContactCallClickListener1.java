/*
 * Asks for confirmation before calling a contact: a tap on a row's img_call child opens an alert
 * whose confirm listener holds this listener and the row position.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactCallClickListener1 implements BaseQuickAdapter.OnItemChildClickListener {
    final ContactV2Fragment1 fragment;

    ContactCallClickListener1(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view of the row are ignored.
        if (view.getId() == R.id.img_call) {
            fragment.showAlert("是否呼叫该联系人?", new ContactCallConfirmListener(this, position));
        }
    }
}
