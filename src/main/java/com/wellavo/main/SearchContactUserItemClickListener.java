/*
 * Handles taps inside a contact search result. The row body opens PhoneContactDetailActivity with
 * the contact id, the company id and both update-delete permissions; the mobile view asks to
 * confirm a call.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchContactUserItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneSearchActivity activity;

    SearchContactUserItemClickListener(PhoneSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_item:
                Bundle bundle = new Bundle();
                // The id comes from filteredContactUsers, the list currently on screen, so the
                // position lines up with the visible row.
                bundle.putLong("contactUserId", activity.contactUserList.get(position).getId());
                bundle.putLong("companyId", activity.companyId);
                bundle.putBoolean("canUpdateDelete", activity.canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", activity.canCompanyUpdateDelete);
                activity.startActivityTo(PhoneContactDetailActivity.class, bundle);
                break;
            // Other child view ids fall through the switch and are ignored.
            case R.id.tv_mobile:
                activity.showConfirmDialog("是否呼叫该联系人?", new SearchContactUserCallConfirmListener(this, position));
                break;
        }
    }
}
