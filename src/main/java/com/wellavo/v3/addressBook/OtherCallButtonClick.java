/*
 * Reacts to child clicks in rows of the other-units list. A tap on img_call shows a confirm alert
 * with an OtherCallConfirm that holds this listener and the row position, and other ids do
 * nothing.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OtherCallButtonClick implements BaseQuickAdapter.OnItemChildClickListener {
    final ContactV2Fragment1 fragment;

    OtherCallButtonClick(ContactV2Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_call:
                fragment.showAlert("是否呼叫该其他往来单位?", new OtherCallConfirm(this, position));

                break;

        }
    }
}
