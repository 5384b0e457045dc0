/*
 * Network callback for the company list. On success it filters the returned companies, hands the
 * kept ones to the activity's adapter and updates role counts. On completion it resets the
 * srlCompany refresh widget.
 */
package com.wellavo.main;

import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class CompanyLoadCallback extends ResultCallback<Companys> {
    private final CompanyActivity activity;

    CompanyLoadCallback(CompanyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Companys result) {
        List<Companys.CompanyBean> list = new ArrayList<>();
        for (Companys.CompanyBean company : result.getCompanys()) {
            // Keeps every company with role 1, and any other company only when its payStatus is
            // not 2; e.g. role 3 with payStatus 2 is dropped, while role 3 with payStatus 1 is
            // kept.
            if (company.getRoleId() == 1 || (company.getRoleId() != 1 && company.getPayStatus() != 2)) {
                list.add(company);
            }
        }
        activity.adapter.setNewData(list);
        activity.updateFooterVisibility();
    }

    @Override
    public void onComplete() {
        super.onComplete();

        // The refresh widget is stopped and re-enabled only while isActive() is true; otherwise
        // completion leaves the views untouched.
        if (activity.isActive()) {
            activity.srlCompany.setRefreshing(false);
            activity.srlCompany.setEnabled(true);
        }
    }
}
