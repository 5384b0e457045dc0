/*
 * On confirmation, stores the tapped remark and its position as the fragment's selection, then
 * calls toggleRemarkVisibility, which therefore acts on this remark.
 */
package com.wellavo.v3;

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
        // previous selection unchanged.
        parent.fragment.selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
        parent.fragment.selectedPosition = position;
        parent.fragment.toggleRemarkOpen();
    }
}
