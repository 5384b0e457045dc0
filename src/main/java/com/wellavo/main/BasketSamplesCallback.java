/*
 * Loads the returned samples into the basket adapter and refreshes the select-all state. It shows
 * the empty view when the list is empty.
 */
package com.wellavo.main;

import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 购物篮列表回调
 */
class BasketSamplesCallback extends ResultCallback<SamplesV3> {
    final BasketFragment fragment;

    BasketSamplesCallback(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SamplesV3 samples) {
        // Compared as strings: with 3 samples and a title count of "2", a RefreshBasketEvent is
        // posted so the count can catch up.
        if (!String.valueOf(samples.getSamples().size()).equals(fragment.mainActivity.getBasketBadgeText())) {
            EventBus.getDefault().post(new BasketUpdateEvent());
        }
        fragment.sampleAdapter.setNewData(new ArrayList<>());
        fragment.sampleAdapter.addData(samples.getSamples());
        // 更新全选按钮的状态
        fragment.updateSelectState();
        if (fragment.sampleAdapter.getData().size() == 0) {
            fragment.sampleAdapter.setEmptyView(fragment.emptyView);
        }
        // The bar shows only with at least one item and either publish or share allowed.
        fragment.showBottomBar((fragment.canPublish || fragment.canShare) && fragment.sampleAdapter.getData().size() > 0);
    }
}
