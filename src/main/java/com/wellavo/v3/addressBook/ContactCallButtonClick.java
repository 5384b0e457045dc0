/*
 * Reacts to child clicks in supplier list rows. A tap on img_call shows a confirm alert with a
 * ContactCallConfirm that carries this listener and the row position, and other child ids are
 * ignored.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ContactCallButtonClick implements BaseQuickAdapter.OnItemChildClickListener {
    final ContactV2Fragment1 fragment;

    ContactCallButtonClick(ContactV2Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_call:
                fragment.showAlert("是否呼叫该供应商?", new ContactCallConfirm(this, position));

                break;

        }
    }
}
