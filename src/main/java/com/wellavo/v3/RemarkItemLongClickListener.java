/*
 * Long-press handler for the remark list: it stores the pressed remark and its position in the
 * fragment's selectedRemark and selectedPosition, which the update callbacks later read, then
 * shows actionDialog.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.model.Remark;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    private final SampleDetailRemarkFragment fragment;

    RemarkItemLongClickListener(SampleDetailRemarkFragment fragment) {this.fragment = fragment;}

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedRemark = (Remark.RemarksBean) adapter.getData().get(position);
        fragment.selectedPosition = position;
        fragment.operationDialog.show();
        return true;
    }
}
