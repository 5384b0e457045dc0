/*
 * After a successful delete, shows a success toast and calls post on the default EventBus with a
 * DELETE SampleEvent carrying the activity's orderId. It then finishes
 * productionMaterialDetailActivity.
 */
package com.wellavo.v3.production;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ProductionMaterialDeleteCallback extends ResultCallback<CommonResult> {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialDeleteCallback(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(CommonResult commonResult) {
            activity.showToast("删除成功");

            EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, activity.orderId));
            activity.finish();
        }
    }
