/*
 * Row taps on the member list toggle that row's checked state, but only when fromSelect is set on
 * the activity; otherwise a tap does nothing.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PhoneMemberActivity activity;

    MemberItemClickListener(PhoneMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.fromSelect) {
            activity.adapter.toggleSelection(position);
        }
    }
}
