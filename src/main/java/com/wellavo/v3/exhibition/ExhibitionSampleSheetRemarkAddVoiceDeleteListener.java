/*
 * Handles child-view taps in the voice-remark list of ExhibitionSampleSheetRemarkAddActivity. A
 * tap on the delete icon removes every entry in the activity's tempFiles that equals the item's
 * document key, then passes the position to the media adapter. Taps on any other child view do
 * nothing.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;

class ExhibitionSampleSheetRemarkAddVoiceDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddVoiceDeleteListener(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read before the switch, so position must be valid in the adapter data even
        // when the tapped child is not the delete icon.
        SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean remarksBean = this.activity.voiceAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.img_delete:
                Iterator iterator = this.activity.recordedFiles.iterator();
                while (iterator.hasNext()) {
                    if (remarksBean.getDocKey().equals(iterator.next())) {
                        iterator.remove();
                    }
                }
                this.activity.voiceAdapter.remove(position);
                return;
            default:
                return;
        }
    }
}
