/*
 * Handles the delete icon on a voice remark row of the customer form and drops that remark's doc
 * key from the activity's recordedFiles.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;

class CustomerAddVoiceRemarkDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ExhibitionSampleSheetCustomerAddActivity activity;

  CustomerAddVoiceRemarkDeleteListener(ExhibitionSampleSheetCustomerAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The remark is taken at the reported position from the list mediaAdapter.getData() returns, before
    // mediaAdapter.remove(position) is called.
    SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean item = activity.voiceAdapter.getData().get(position);
    // Taps on any other child view of the row match no case and change nothing.
    switch (view.getId()) {
      case R.id.img_delete:
        // The loop never breaks, so every recordedFiles entry equal to the doc key is removed,
        // duplicates included.
        for (Iterator iterator = activity.tempFilePaths.iterator(); iterator.hasNext(); ) {
          Object recordedFile = iterator.next();
          if (item.getDocKey().equals(recordedFile)) {
            iterator.remove();
          }
        }
        activity.voiceAdapter.remove(position);
        break;
    }
  }
}
