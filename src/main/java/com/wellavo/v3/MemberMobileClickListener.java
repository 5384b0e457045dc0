/*
 * Reacts only to taps on a member's tv_mobile child, asking with a fixed prompt whether to call.
 * CallConfirmListener keeps the row position and places the call on confirm.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MemberMobileClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CompanyMemberActivity activity;

    MemberMobileClickListener(CompanyMemberActivity companymemberactivity) {
        activity = companymemberactivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.tv_mobile) {
            activity.showConfirmDialog("\u662f\u5426\u547c\u53eb\u8be5\u6210\u5458?", new CallConfirmListener(this, position));
        }
    }
}
