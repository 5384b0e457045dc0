/*
 * A long press outside select mode turns select mode on and selects the pressed row.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    private final SampleListFragment fragment;

    SampleLongClickListener(SampleListFragment fragment) {

        this.fragment = fragment;
    }
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (!fragment.adapter.getEditMode()) {
            fragment.setSelectMode(true);
            fragment.adapter.toggleSelection(position);
            return true;
        }
        // Once already in select mode, it returns false and the long press is not consumed.
        return false;
    }
}
