/*
 * Handles the check-in detail response for ExhibitionActivity. A registration for the activity's
 * bound company is shown, one for any other company triggers a reload of the check-in list, and no
 * registration switches to add mode.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.network.ResultCallback;

class ExhibitionActivityCheckinDetailCallback extends ResultCallback<ExhibitionCheckinDetail> {
    private final ExhibitionActivity activity;

    ExhibitionActivityCheckinDetailCallback(ExhibitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Reset in onComplete so the loading flag clears after success and error alike.
        activity.isLoading = false;
    }

    @Override
    public void onSuccess(ExhibitionCheckinDetail checkIn) {
        if (checkIn.getExpoRegister() != null) {
            // The companyId values must be equal; for example, 5 against a boundCompanyId of 7
            // sends the flow back through fetchDefaultCheckin, whose callback may pick another
            // registration.
            if (checkIn.getExpoRegister().getCompanyId() == activity.boundCompanyId) {
                activity.showDetail(checkIn);
            } else {
                activity.fetchDefaultCheckin();
            }
        } else {
            activity.showAddState();
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage, ExhibitionCheckinDetail status) {
        // 400 时清除登记 id 并重新加载登记列表
        if ("400".equals(errorCode)) {
            activity.checkinId = 0L;
            activity.fetchDefaultCheckin();
        } else {
            // Every code other than 400 keeps the superclass's default error handling.
            super.onError(errorCode, errorMessage, status);
        }
    }


}
