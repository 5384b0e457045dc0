/*
 * Updates BasketActivity after a remove request succeeds: the removed samples leave the list from
 * the adapter's getData(), the title takes the server's count, and the samples are loaded again.
 */
package com.wellavo.v3;

import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

import java.util.Iterator;

class BasketRemoveResultCallback extends ResultCallback<SelectResult> {
  final BasketActivity activity;
  /**
   * Comma-separated ids such as "12,40"; a piece that is not a plain long makes Long.parseLong
   * throw NumberFormatException.
   */
  final String sampleIds;

  BasketRemoveResultCallback(BasketActivity activity, String sampleIds) {
    this.activity = activity;
    this.sampleIds = sampleIds;
  }

  @Override
  public void onSuccess(SelectResult selectResult) {
    this.activity.showToast("移除成功");

    String[] ids = sampleIds.split(",");

    Iterator localIterator1 = activity.adapter.getData().iterator();

    // Drop every removed sample from the adapter's data
    while (localIterator1.hasNext()) {
      SamplesV3.SamplesBean sample = (SamplesV3.SamplesBean)localIterator1.next();
      for (String sampleId : ids) {
        // The break means remove() runs at most once for the current sample.
        if (sample.getSampleId()==Long.parseLong(sampleId)) {
          localIterator1.remove();
          break;
        }
      }
    }
    activity.adapter.notifyDataSetChanged();
    org.greenrobot.eventbus.EventBus.getDefault().post(new BasketUpdateEvent());

    activity.exitSelectMode();
    // The title count comes from the server result, not from the size of the local list.
    activity.setHeadCount(selectResult.getNum());
    activity.loadBasketSamples();
  }
}
