package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.e_2;

class PhoneBookItemClickListener implements e_2.b_2 {
    final PhoneBookFragment fragment;

    PhoneBookItemClickListener(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void a(e_2 adapter, View view, int position) {
        if (view.getId() == R.id.tv_mobile) {
            this.fragment.showAlert("是否呼叫该联系人?", new PhoneBookCallPromptListener(this, position));
        }
    }
}
