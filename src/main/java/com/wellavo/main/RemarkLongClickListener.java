/*
 * On a long press it records the pressed remark and its position as the fragment's selection, then
 * opens the action menu, which acts on that selection.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.Remark;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    private final SampleDetailRemarkFragment fragment;

    RemarkLongClickListener(SampleDetailRemarkFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
        fragment.selectedPosition = position;
        fragment.actionDialog.show();
        // Returning true consumes the long press.
        return true;
    }
}
