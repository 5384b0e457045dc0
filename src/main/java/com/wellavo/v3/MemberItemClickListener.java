/*
 * Row taps on the member list act only in selection mode. When fromSelect is set, the tapped
 * position goes to adapter.toggleSelection; otherwise the tap is ignored.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CompanyMemberActivity activity;

    MemberItemClickListener(CompanyMemberActivity companymemberactivity) {
        activity = companymemberactivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (activity.fromSelect) {
            activity.adapter.toggleSelection(position);
        }
    }
}
