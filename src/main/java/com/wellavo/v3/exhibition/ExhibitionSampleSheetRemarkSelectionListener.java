/*
 * Reacts to selection events from the remark adapter of ExhibitionSampleSheetRemarkFragment. A
 * status change moves the fragment into or out of edit mode. Each selection result updates the
 * host activity's all-selected state. onStatusCode is ignored.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.SampleSheetDetail;

class ExhibitionSampleSheetRemarkSelectionListener implements ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean> {
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment fragment;

    ExhibitionSampleSheetRemarkSelectionListener(ExhibitionSampleSheetRemarkFragment exhibitionSampleSheetRemarkFragment) {
        this.fragment = exhibitionSampleSheetRemarkFragment;
    }

    @Override
    public void onStatus(boolean editMode) {
        if (editMode) {
            this.fragment.showDoneState();
        } else {
            this.fragment.exitEditMode();
        }
    }

    @Override
    public void onStatusCode(boolean select, int select_count) {
    }

    @Override
    public void onResult(boolean select, int select_count, SampleSheetDetail.SampleSelectFormBean.RemarksBean res) {
        // All-selected is true only when the count equals the row count: 5 of 5 gives true, 4 of 5
        // gives false, and an empty list with a count of 0 also gives true.
        if (select_count == this.fragment.remarkAdapter.getData().size()) {
            this.fragment.activity.setSelectAll(true);
        } else {
            this.fragment.activity.setSelectAll(false);
        }
    }
}
