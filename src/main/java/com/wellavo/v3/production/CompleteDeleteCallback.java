/*
 * After a successful delete request, shows a toast, hands a DELETE SampleEvent carrying the order
 * id to EventBus, and closes the detail screen.
 */
package com.wellavo.v3.production;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class CompleteDeleteCallback extends ResultCallback<CommonResult> {
  final productionProcessCompleteDetailActivity activity;

  CompleteDeleteCallback(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final CommonResult data) {
      this.activity.showToast("删除成功");
      // The event is built from activity.orderId before finish() runs, so the id is read while the
      // screen is still open.
      EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, this.activity.orderId));
      this.activity.finish();
  }
}
