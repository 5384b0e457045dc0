/*
 * Submits a remark from OpportunityDetailActivity's remark dialog, rejecting empty input with a
 * toast and otherwise sending the opportunity id and the text as signed parameters.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.function.CommonUtils;
import com.wellavo.model.CommonResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

class OpportunityDetailRemarkClickListener implements View.OnClickListener {

    final OpportunityDetailActivity activity;

    OpportunityDetailRemarkClickListener(OpportunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only an exact empty string is rejected here, so content made of spaces goes on to the
        // request.
        if (activity.remarkDialog.getRemark().equals("")) {
            activity.showToast("请输入备注");
        } else {
            // 添加备注
            Map<String, Object> params = new HashMap<>();
            params.put("bizOppId", activity.opportunity.getBizOppId());
            params.put("content", activity.remarkDialog.getRemark());
            // The signed map goes to config.addOpportunityRemark. The call is enqueued with a
            // callback that reaches the activity through this listener and is then registered with
            // addRequest.
            Call<CommonResult> apiCall = activity.config.addOpportunityRemark(CommonUtils.toJsonRequestBody(params));
            apiCall.enqueue(new OpportunityDetailRemarkCallback(this));
            activity.addRequest(apiCall);
        }
    }

}
