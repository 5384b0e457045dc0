/*
 * Runs once a lock change is confirmed. It records the tapped remark and its position as the
 * fragment's selection, which UpdateRemarkOpenCallback later uses, then calls toggleRemarkOpen.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.Remark;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLockConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final RemarkLockClickListener parent;
    private final BaseQuickAdapter adapter;
    private final int position;

    RemarkLockConfirmListener(RemarkLockClickListener parent, BaseQuickAdapter adapter, int position) {

        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The selection is set only here, after confirmation, so cancelling the alert leaves the
        // earlier selection untouched.
        parent.fragment.selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
        parent.fragment.selectedPosition = position;
        parent.fragment.toggleRemarkOpen();
    }
}
