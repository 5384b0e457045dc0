/*
 * In the member search results, a tap on the mobile view asks for confirmation before calling, and
 * passes the tapped position so the confirm listener can find the member.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * function: 点击电话呼叫
 */

class SearchMobileClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PhoneSearchActivity activity;

    SearchMobileClickListener(PhoneSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_mobile) {
            activity.showConfirmDialog("是否呼叫该成员?", new SearchCompanyUserCallConfirmListener(this, position));
        }
    }
}
