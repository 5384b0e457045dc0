/*
 * Handles the check-in detail response for ExhibitionFragment. A registration for the fragment's
 * own company is bound to the view, one for any other company triggers a reload of the check-in
 * list, and no registration shows the add state.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.network.ResultCallback;

class ExhibitionFragmentCheckinDetailCallback extends ResultCallback<ExhibitionCheckinDetail> {
    private final ExhibitionFragment fragment;

    ExhibitionFragmentCheckinDetailCallback(ExhibitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Reset in onComplete so the loading flag clears after success and error alike.
        fragment.loading = false;
    }

    @Override
    public void onSuccess(ExhibitionCheckinDetail checkIn) {
        if (checkIn.getExpoRegister() != null) {
            // The companyId values must be equal; for example, 5 against 7 sends the flow back
            // through loadCheckinList, whose callback may pick another registration.
            if (checkIn.getExpoRegister().getCompanyId() == fragment.companyId) {
                fragment.showCheckin(checkIn);
            } else {
                fragment.loadCheckinList();
            }
        } else {
            fragment.showAddState();
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage, ExhibitionCheckinDetail status) {
        // 400 时清除登记 id 并重新加载登记列表
        if ("400".equals(errorCode)) {
            fragment.checkinId = 0L;
            fragment.loadCheckinList();
        } else {
            // Every code other than 400 keeps the superclass's default error handling.
            super.onError(errorCode, errorMessage, status);
        }
    }


}
