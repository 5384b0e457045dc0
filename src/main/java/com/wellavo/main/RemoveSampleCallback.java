/*
 * After a successful removal request, drops the matching samples from the adapter's list in place
 * and redraws it. It then posts a RefreshBasketEvent and calls exitEditMode on the fragment.
 */
package com.wellavo.main;

import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;

/**
 * @description 从购物篮中删除
 */
class RemoveSampleCallback extends ResultCallback<SelectResult> {
    final BasketFragment fragment;
    final String idsToRemove;

    RemoveSampleCallback(BasketFragment fragment, String idsToRemove) {
        this.fragment = fragment;
        this.idsToRemove = idsToRemove;
    }

    @Override
    public void onSuccess(SelectResult result) {
        fragment.showToast("移除成功");
        // 移除
        String[] ids = idsToRemove.split(",");
        Iterator<SamplesV3.SamplesBean> iterator = fragment.sampleAdapter.getData().iterator();
        while (iterator.hasNext()) {
            SamplesV3.SamplesBean samplesBean = iterator.next();
            for (String id : ids) {
                if (samplesBean.getSampleId() == Long.parseLong(id)) {
                    // Removing through the iterator avoids ConcurrentModificationException; break
                    // stops checking ids once this sample is gone.
                    iterator.remove();
                    break;
                }
            }
        }
        fragment.sampleAdapter.notifyDataSetChanged();
        // 移除成功，刷新数量
        EventBus.getDefault().post(new BasketUpdateEvent());
        fragment.exitEditMode();
    }
}
