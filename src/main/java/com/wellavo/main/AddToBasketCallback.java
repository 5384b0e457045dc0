/*
 * After samples are added to the basket, it shows a toast, leaves select mode, and posts a
 * RefreshBasketEvent.
 */
package com.wellavo.main;

import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class AddToBasketCallback extends ResultCallback<SelectResult> {
    private final SampleListFragment fragment;

    AddToBasketCallback(SampleListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SelectResult data) {
        fragment.showToast("成功加入样品篮!");
        fragment.setSelectMode(false);
        EventBus.getDefault().post(new BasketUpdateEvent());
    }
}
