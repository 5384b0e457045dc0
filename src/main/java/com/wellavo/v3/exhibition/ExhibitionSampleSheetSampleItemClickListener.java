/*
 * Forwards a tap on a sample row to the fragment's handleSampleClick with the tapped sample and
 * its position. The sample-change listener calls the same method, so both routes are handled in
 * one place.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionSampleSheetSampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final /* synthetic */ ExhibitionSampleSheetSampleFragment fragment;

    ExhibitionSampleSheetSampleItemClickListener(ExhibitionSampleSheetSampleFragment exhibitionSampleSheetSampleFragment) {
        this.fragment = exhibitionSampleSheetSampleFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.fragment.handleSampleClick(this.fragment.sampleAdapter.getData().get(position), position);
    }
}
