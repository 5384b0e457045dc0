/*
 * Upload callback for one recorded voice remark. It carries the remark's name and type so the
 * returned attachment id can be combined with them.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.UploadResult;
import com.wellavo.network.ResultCallback;

class CustomerAddVoiceUploadCallback extends ResultCallback<UploadResult> {
  final ExhibitionSampleSheetCustomerAddActivity activity;
  final String remarkName;
  final int remarkType;

  CustomerAddVoiceUploadCallback(ExhibitionSampleSheetCustomerAddActivity activity,
      String remarkName, int remarkType) {
    this.activity = activity;
    this.remarkName = remarkName;
    this.remarkType = remarkType;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    // Progress is hidden here, in onComplete after the base class step, rather than in onSuccess.
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(UploadResult result) {
    // Builds a VoiceRemarksBean from the server's attachment id plus the stored name and type, and
    // passes it to mediaAdapter.addData.
    activity.voiceAdapter.addData(new SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean(result.getAttachmentId(), remarkName, remarkType));
  }
}
