/*
 * After a successful add, shows the 添加成功 toast and asks ScanResultActivity to request the select
 * result again. It then posts RefreshBasketEvent on the default EventBus so that subscribers to
 * that event are notified.
 */
package com.wellavo.main;

import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入回调
 */
class ScanResultAddCallback extends ResultCallback<CommonResult> {
        final ScanResultActivity host;

        ScanResultAddCallback(ScanResultActivity host) {
            this.host = host;
        }

        @Override
        public void onSuccess(CommonResult result) {
            host.showToast("添加成功");
            host.refreshBasketCount();
            EventBus.getDefault().post(new BasketUpdateEvent());
        }
    }
