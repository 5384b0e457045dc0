/*
 * Child-click listener for the contact list. A tap on the tv_mobile view opens an alert whose
 * confirm handler, PhoneBookCallPromptListener, calls the contact at that position. Taps on other
 * child views are ignored.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PhoneBookItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneBookFragment fragment;

    PhoneBookItemClickListener(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_mobile) {
            this.fragment.showAlert("是否呼叫该联系人?", new PhoneBookCallPromptListener(this, position));
        }
    }
}
