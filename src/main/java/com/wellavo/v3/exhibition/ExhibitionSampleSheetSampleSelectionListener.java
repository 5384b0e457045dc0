/*
 * Listens to selection events from the sample adapter of ExhibitionSampleSheetSampleFragment.
 * Entering edit mode shows the fragment's done state and leaving it shows the edit state. Each
 * selection result sets the host activity's all-selected flag. onStatusCode is ignored.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.SampleSheetDetail;

class ExhibitionSampleSheetSampleSelectionListener implements ResultCallback<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> {
    final /* synthetic */ ExhibitionSampleSheetSampleFragment fragment;

    ExhibitionSampleSheetSampleSelectionListener(ExhibitionSampleSheetSampleFragment exhibitionSampleSheetSampleFragment) {
        this.fragment = exhibitionSampleSheetSampleFragment;
    }

    @Override
    public void onStatus(boolean editMode) {
        if (editMode) {
            this.fragment.showDoneState();
        } else {
            this.fragment.showEditState();
        }
    }

    @Override
    public void onStatusCode(boolean select, int select_count) {
    }

    @Override
    public void onResult(boolean select, int select_count, SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean res) {
        // True only when the selected count equals the row count: 3 of 3 gives true, 2 of 3 gives
        // false.
        if (select_count == this.fragment.sampleAdapter.getData().size()) {
            this.fragment.activity.setSelectAll(true);
        } else {
            this.fragment.activity.setSelectAll(false);
        }
    }
}
