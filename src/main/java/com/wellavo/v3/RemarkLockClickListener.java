/*
 * Reacts only to taps on the lock icon of a remark row and asks whether to switch that remark
 * between public and private, based on its isOpen value.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.Remark;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLockClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SampleDetailRemarkFragment fragment;

    RemarkLockClickListener(SampleDetailRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_lock) {
            Remark.RemarksBean remark = fragment.remarkAdapter.getData().get(position);
            // isOpen 0 offers to make the remark public; any other value offers to make it
            // private.
            String title = remark.getIsOpen() == 0 ? "更改为公有备注?" : "更改为私有备注?";
            // The adapter and position are passed on so the confirmation step reads the same row.
            fragment.showAlert(title, new RemarkLockConfirmListener(this, adapter, position));
        }
    }
}
