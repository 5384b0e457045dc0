/*
 * Remark-success handler that reaches the activity through its click listener, shows a toast,
 * closes the remark dialog and then finishes OpportunityDetailActivity.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class OpportunityDetailRemarkCallback extends ResultCallback<CommonResult> {

    final OpportunityDetailRemarkClickListener outer;

    OpportunityDetailRemarkCallback(OpportunityDetailRemarkClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(CommonResult data) {
        outer.activity.showToast("添加成功");
        // The dialog is dismissed before finish so it is not left attached to a closing activity.
        outer.activity.remarkDialog.dismiss();
        outer.activity.finish();
    }

}
