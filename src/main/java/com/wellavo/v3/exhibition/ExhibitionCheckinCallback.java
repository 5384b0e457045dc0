/*
 * Handles the check-in list response for ExhibitionActivity. It records one registration on the
 * activity and in preferences, then has the activity load that registration's details. An empty
 * list switches the activity to add mode instead.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.AppPreferences;

class ExhibitionCheckinCallback extends ResultCallback<ExhibitionCheckin> {
    private final ExhibitionActivity activity;

    ExhibitionCheckinCallback(ExhibitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExhibitionCheckin checkIn) {
        if (!CollectionUtils.isEmpty(checkIn.getExpoRegisters())) {
            // 取第一个已绑定公司且 roleType 为 1 的登记
            for (ExhibitionCheckinDetail.ExpoRegisterBean expoRegisterBean : checkIn.getExpoRegisters()) {
                if (expoRegisterBean.getCompanyId() == 0L
                        || expoRegisterBean.getRoleType() != 1) {
                    continue;
                }
                // fetchCheckinDetail runs after checkinId is set, and return stops at the first
                // match. A non-empty list with no qualifying entry ends the loop with no call at
                // all.
                activity.checkinId = expoRegisterBean.getExpoRegisterId();
                AppPreferences.put("mDefaultCheckIn", activity.checkinId);
                AppPreferences.put("mDefaultCheckInCompanyId", (long) expoRegisterBean.getCompanyId());
                activity.fetchCheckinDetail();
                return;
            }
        } else {
            activity.showAddState();
        }
    }
}
