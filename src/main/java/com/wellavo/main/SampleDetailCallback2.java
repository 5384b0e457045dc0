/*
 * Handles the result of loading one sample's detail into SampleDetailActivity. On success it
 * stores the detail, takes the company id and name from it for the header and, if a forced refresh
 * was requested, emits a MODIFY SampleEvent. It then binds the detail at once or first loads the
 * user's authority, whose callback continues the chain. A 400 business code or a missing sample
 * shows a toast and closes the activity.
 */
package com.wellavo.main;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

/**
 * 样品详情加载
 */
class SampleDetailCallback2 extends ResultCallback<SampleDetail> {
    final SampleDetailActivity activity;

    SampleDetailCallback2(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Refreshing is stopped and then disabled after every load, but only while the activity is
        // still active.
        if (activity.isActive()) {
            activity.srlDetail.setRefreshing(false);
            activity.srlDetail.setEnabled(false);
        }
    }

    @Override
    public void handleBusinessError(String businessCode, String businessMsg, SampleDetail sampleDetail) {
        if (businessCode.equals("400")) {
            activity.showToast(activity.companyName + "不存在该样品!");
            activity.finish();
            return;
        }
        super.handleBusinessError(businessCode, businessMsg, sampleDetail);
    }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        activity.sampleDetail = sampleDetail;
        if (sampleDetail.getSample() == null) {
            activity.showToast("样品不存在!");
            activity.finish();
            return;
        }
        activity.companyId = activity.sampleDetail.getSample().getCompanyId();
        activity.companyName = activity.sampleDetail.getSample().getCompanyName();
        activity.tvHead.setText(activity.companyName);
        if (activity.needRefresh) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, activity.sampleId, activity.getFirstPicKey()));
        }
        // Clearing the flag right after means only the first load after a request emits the MODIFY
        // event.
        activity.needRefresh = false;
        // Authority is fetched only when needCheckAuthority is set and extraFlag is still false;
        // UserAuthorityCallback sets extraFlag, so later reloads bind straight away.
        if (!activity.isFromScan || activity.authorityLoaded) {
            activity.updateMoreVisibility();
            activity.bindSampleDetail(sampleDetail);
            return;
        }
        activity.loadAuthority();
    }
}
