/*
 * Row click listener that opens PhoneContactDetailActivity for the tapped contact. It sends the
 * contact's id, the fragment's current permission flags and companyId in a Bundle.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PhoneBookItemDetailListener implements BaseQuickAdapter.OnItemClickListener {
    final PhoneBookFragment fragment;

    PhoneBookItemDetailListener(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // These keys must match the ones the detail screen reads. The flags are copied with their
        // values at click time, so later changes in the fragment do not follow.
        bundle.putLong("contactUserId", this.fragment.contactAdapter.getData().get(position).getId());
        bundle.putBoolean("canUpdateDelete", this.fragment.canUpdateDelete);
        bundle.putBoolean("canCompanyUpdateDelete", this.fragment.canCompanyUpdateDelete);
        bundle.putLong("companyId", this.fragment.companyId);
        this.fragment.navigateTo(PhoneContactDetailActivity.class, bundle);
    }
}
