/*
 * Builds the rows of the company list from a server reply and hands them to the adapter. Member
 * companies pass a filter, and pending invitations are appended with type -2. An add entry of type
 * -1 is appended while fewer than 5 listed companies have role 1. Sorting by type, largest first,
 * then puts invitations last. onComplete ends the pull-to-refresh state.
 */
package com.wellavo.v3;

import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

class CompanyListCallback extends ResultCallback<Companys> {
    final CompanyActivity activity;

    CompanyListCallback(CompanyActivity companyactivity) {
        activity = companyactivity;
    }

    @Override
    public void onSuccess(Companys companys) {
        int ownCompanySum = 0;
        ArrayList arraylist = new ArrayList();
        Iterator iterator = companys.getCompanys().iterator();
        Companys.CompanyBean companyBean;
        while (iterator.hasNext()) {
            companyBean = (Companys.CompanyBean) iterator.next();
            // From the exhibition screen, type 1 companies are skipped entirely and are not
            // counted toward the limit of 5.
            if (!activity.fromExhibition || companyBean.getType() != 1){
                if ((long) companyBean.getRoleId() == 1L) {
                    ownCompanySum++;
                }
                // Own companies always, others unless their pay status is 2
                if ((long) companyBean.getRoleId() == 1L || companyBean.getPayStatus() != 2){
                    arraylist.add(companyBean);
                }
            }
        }
        iterator = companys.getInviteCompanys().iterator();
        while (iterator.hasNext()){
            companyBean = (Companys.CompanyBean) iterator.next();
            companyBean.setType(-2);
            arraylist.add(companyBean);
        }
        // Entry for adding a company
        if (ownCompanySum < 5){
            arraylist.add(new Companys.CompanyBean(-1));
        }
        // Collections.sort is stable, so beans of equal type keep the order the server sent.
        Collections.sort(arraylist, new CompanyTypeComparator(this));
        activity.adapter.setNewData(arraylist);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (activity.isActive()) {
            activity.srlCompany.setRefreshing(false);
            activity.srlCompany.setEnabled(true);
        }
    }
}
