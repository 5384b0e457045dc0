/*
 * Handles taps on child views inside contact list rows: a tap on the call icon asks for
 * confirmation, and ContactCallConfirmListener gets the row position to place the call; other
 * child ids are ignored.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ContactV2Fragment fragment;

    ContactItemChildClickListener(ContactV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_call:
                fragment.showAlert("是否呼叫该联系人?", new ContactCallConfirmListener(this, position));
                break;
        }
    }
}
