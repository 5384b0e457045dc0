/*
 * On a successful submission from the material detail screen, shows a success toast and then calls
 * refreshDetail on productionMaterialDetailActivity.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class ProductionMaterialSubmitCallback extends ResultCallback<CommonResult> {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialSubmitCallback(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(CommonResult commonResult) {
            activity.showToast("提交成功");
            activity.loadDetail();
        }
    }
