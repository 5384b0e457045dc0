/*
 * Relays the sample adapter's change notification to the fragment's handleSampleClick with the
 * changed sample and its position, so a change inside a row is handled exactly like a tap on that
 * row.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.adapter.SampleSheetSampleAdapter;
import com.wellavo.model.SampleSheetDetail;

class ExhibitionSampleSheetSampleItemActionListener implements SampleSheetSampleAdapter.OnSampleClickListener {
    final /* synthetic */ ExhibitionSampleSheetSampleFragment fragment;

    ExhibitionSampleSheetSampleItemActionListener(ExhibitionSampleSheetSampleFragment exhibitionSampleSheetSampleFragment) {
        this.fragment = exhibitionSampleSheetSampleFragment;
    }

    @Override
    public void onSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
        this.fragment.handleSampleClick(samplesBean, position);
    }
}
