/*
 * Applies a loaded basket to BasketActivity. The samples go to the adapter's addData() and setNewData(), and
 * emptyView5 is passed to setEmptyView() when getData() is empty. Print counts are summed into basketNum, and the
 * actions are enabled according to rights and list size.
 */
package com.wellavo.v3;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

class BasketSamplesCallback extends ResultCallback<SamplesV3> {
  final BasketActivity activity;

  BasketSamplesCallback(BasketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(SamplesV3 paramSamplesV3) {
    boolean barShown = true;
    if (this.activity.isSelectMode()) {
      this.activity.exitSelectMode();
    }
    this.activity.adapter.addData(paramSamplesV3.getSamples());

    this.activity.adapter.setNewData(paramSamplesV3.getSamples());

    this.activity.updateSelectState();
    if (this.activity.adapter.getData().size() == 0) {
      this.activity.adapter.setEmptyView(this.activity.emptyView4);
    }
    this.activity.basketNum = 0;
    for (int i = 0; i < paramSamplesV3.getSamples().size(); i++) {
      // basketNum is rebuilt from zero each time; for example, two samples with print counts 2 and
      // 3 give 5.
      this.activity.basketNum += paramSamplesV3.getSamples().get(i).getPrintNum();
    }

    // The actions need the publish or share right and at least one sample in getData().
    if (((this.activity.canPublish) || (this.activity.canShare)) && (this.activity.adapter.getData().size() > 0))
    {
      barShown = true;
    } else {
      barShown = false;
    }
    this.activity.showBottomBar(barShown);
  }
}
