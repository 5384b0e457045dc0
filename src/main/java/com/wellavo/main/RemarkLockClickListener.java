/*
 * Handles taps on a remark's lock icon. It asks the user to confirm switching the remark between
 * public and private, and hands the adapter and position to RemarkLockConfirmListener.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.Remark;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLockClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SampleDetailRemarkFragment fragment;

    RemarkLockClickListener(SampleDetailRemarkFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_lock:
                // An isOpen value of 0 shows the "make public" prompt, and any other value shows
                // the "make private" prompt.
                fragment.showAlert(fragment.remarkAdapter.getData().get(position).getIsOpen() == 0 ? "更改为公有备注?" : "更改为私有备注?",
                        new RemarkLockConfirmListener(this, adapter, position));
                break;
        }
    }
}
