/*
 * Handles the check-in list response for ExhibitionFragment. It records one registration on the
 * fragment and in preferences, then has the fragment load that registration's details. An empty
 * list switches the fragment to its add state instead.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.AppPreferences;

class ExhibitionFragmentCheckinCallback extends ResultCallback<ExhibitionCheckin> {
    private final ExhibitionFragment fragment;

    ExhibitionFragmentCheckinCallback(ExhibitionFragment fragment) {
        this.fragment = fragment;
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
                // loadCheckinDetail runs after checkinId is set, and return stops at the first
                // match. A non-empty list with no qualifying entry ends the loop without any call.
                fragment.checkinId = expoRegisterBean.getExpoRegisterId();
                AppPreferences.put("mDefaultCheckIn", fragment.checkinId);
                AppPreferences.put("mDefaultCheckInCompanyId", (long) expoRegisterBean.getCompanyId());
                fragment.loadCheckinDetail();
                return;
            }
        } else {
            fragment.showAddState();
        }
    }
}
