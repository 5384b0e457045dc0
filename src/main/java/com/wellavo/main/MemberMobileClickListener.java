/*
 * Filters child clicks on a member row down to the mobile view, then opens a confirm dialog and
 * hands it the row position so the confirm listener can place the call.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MemberMobileClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneMemberActivity activity;

    MemberMobileClickListener(PhoneMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_mobile) {
            activity.showConfirmDialog("是否呼叫该成员?", new MemberCallConfirmListener(this, position));
        }
    }
}
