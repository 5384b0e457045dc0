/*
 * Handles taps on remark rows. In edit mode a tap toggles that row's selection. Otherwise, only if
 * the fragment is editable, it opens ExhibitionSampleSheetRemarkAddActivity for the tapped remark
 * and waits for a result.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionSampleSheetRemarkItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment fragment;

    ExhibitionSampleSheetRemarkItemClickListener(ExhibitionSampleSheetRemarkFragment exhibitionSampleSheetRemarkFragment) {
        this.fragment = exhibitionSampleSheetRemarkFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SampleSheetDetail.SampleSelectFormBean.RemarksBean remarksBean = this.fragment.remarkAdapter.getData().get(position);
        if (this.fragment.remarkAdapter.isEditMode()) {
            this.fragment.remarkAdapter.toggleSelection(position);
        } else if (this.fragment.editable) {
            // The extras carry the checkin id, the row's position and the remark itself. Request
            // code 101 marks the result when it comes back to the fragment.
            Bundle bundle = new Bundle();
            bundle.putLong("checkinId", this.fragment.checkinId);
            bundle.putInt("position", position);
            bundle.putParcelable("remark", remarksBean);
            this.fragment.navigateForResult(ExhibitionSampleSheetRemarkAddActivity.class, bundle, 101);
        }
    }
}
