/*
 * Delete callback for a sample sheet: a success toast, an ExhibitionRefreshEvent carrying the
 * deleted id, then the detail screen closes.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.event.EventType;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class DetailDeleteCallback extends ResultCallback<CommonResult> {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailDeleteCallback(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    // The progress indicator is hidden here, after the base class step.
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(CommonResult result) {
    activity.showToast("删除成功");
    // The event with DELETE and sampleSheetId is built from the activity before finish is called.
    EventBus.getDefault().post(new RefreshEvent2(EventType.DELETE, activity.sampleSheetId));
    activity.finish();
  }
}
