/*
 * Validates the sample-detail response for SampleDetailActivity, drops empty attributes, fills in
 * the company info, and then either finishes a refresh or continues the first-load chain. A
 * missing sample, a sample from another company, or error code "400" each show a toast and close
 * the activity. A refresh (refreshRequested set) posts a MODIFY event and updates basicFragment. A
 * first load continues with loadUserAuthority.
 */
package com.wellavo.v3;

import android.text.TextUtils;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;

class SampleDetailCallback extends ResultCallback<SampleDetailV3> {
    final SampleDetailActivity activity;

    SampleDetailCallback(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // This runs after success and failure alike; the isActive guard avoids touching srlDetail
        // once the screen is gone, and disabling it turns pull-to-refresh off after the first
        // result.
        if (activity.isActive()) {
            activity.srlDetail.setRefreshing(false);
            activity.srlDetail.setEnabled(false);
        }
    }

    @Override
    public void handleBusinessError(String errorCode, String message, SampleDetailV3 response) {
        if (errorCode.equals("400")) {
            activity.showToast(activity.companyName + "不存在该样品!");
            activity.finish();
            return;
        }
        super.handleBusinessError(errorCode, message, response);
    }

    @Override
    public void onSuccess(SampleDetailV3 response) {
        activity.sampleDetail = response;

        if (activity.sampleDetail.getSample() == null) {
            activity.showToast("样品不存在!");
            activity.finish();
            return;
        }//sample为null
        // This check runs before the zero fallback below and is skipped while companyId is 0, so
        // the fallback can take the sample's own company id.
        if (activity.companyId != 0 && activity.sampleDetail.getSample().getCompanyId() != activity.companyId) {
            activity.showToast("该样品非本样品间样品,请切换样品间至" + activity.sampleDetail.getSample().getCompanyName());
            activity.finish();
            return;
        }

        //屏蔽value为空的属性
        for (Iterator<SampleDetailV3.SampleBean.AttributesBean> iterator = activity.sampleDetail.getSample().getAttributes().iterator(); iterator.hasNext(); ) {
            // Removing through the iterator edits the model's list in place, so later readers such
            // as ShareResultCallback see only non-empty values; removing inside a for-each loop
            // would throw ConcurrentModificationException.
            SampleDetailV3.SampleBean.AttributesBean attributesBean = iterator.next();
            String value = attributesBean.getValue();
            if (TextUtils.isEmpty(value)) {
                iterator.remove();
            }
        }

        if (activity.companyId == 0) activity.companyId = activity.sampleDetail.getSample().getCompanyId();
        if (TextUtils.isEmpty(activity.companyName)) activity.companyName = activity.sampleDetail.getSample().getCompanyName();
        activity.tvHead.setText(activity.companyName);

        if (activity.pendingModify) {
            // The flag is cleared here so that only a load requested as a refresh posts MODIFY;
            // the next plain load takes the else branch.
            EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, activity.sampleId, activity.getFirstSampleDocKey()));
            activity.pendingModify = false;
            if (activity.basicFragment != null) {
                activity.basicFragment.setSample(response.getSample());
            }
        } else {
            if (activity.isFromScan) activity.tvHead.setText(activity.sampleDetail.getSample().getCompanyName());
            activity.loadUserAuthority();
        }
    }
}
