/*
 * Fills PhoneCustomerDetailActivity's detail views from a company-detail response on the reload
 * path. It follows the same steps as the initial load but attaches
 * CustomerReloadParticipantAdapter. On success it stores the detail, writes every field into its
 * view and appends the participants to the activity's list. It assigns the inflater and then sets
 * the tag adapter. A "403" error closes the activity once the base handler has run.
 */
package com.wellavo.v3.addressBook;

import android.view.LayoutInflater;

import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;

class CustomerDetailReloadCallback extends ResultCallback<PhoneCompanyDetail> {
    final PhoneCustomerDetailActivity activity;

    CustomerDetailReloadCallback(PhoneCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String errorMessage, PhoneCompanyDetail result) {
        super.onError(errorCode, errorMessage, result);
        // Only "403" finishes the activity; all other error codes stop after the superclass
        // handling.
        if (errorCode.equals("403")) {
            activity.finish();
        }
    }

    @Override
    public void onSuccess(PhoneCompanyDetail obj) {
        activity.companyDetail = obj;
        activity.cuname.setText(obj.getName());
        activity.cuphone.setText(obj.getTelephone());
        activity.cufax.setText(obj.getFax());
        // The three region names are concatenated directly, so "A", "B" and "C" display as "ABC".
        activity.culocationaddress.setText(obj.getProvinceName() + obj.getCityName() + obj.getAreaName());
        activity.cudetailaddress.setText(obj.getAddress());
        // The numeric scale is turned into a string and matched. "0" blanks the label, "1" to "5"
        // choose a range (2 gives 10～20人), and unknown values keep the previous text.
        switch (String.valueOf(obj.getScale())) {
            case "0":
                activity.cuscale.setText("");
                break;
            case "1":
                activity.cuscale.setText("1～10人");
                break;
            case "2":
                activity.cuscale.setText("10～20人");
                break;
            case "3":
                activity.cuscale.setText("20～50人");
                break;
            case "4":
                activity.cuscale.setText("50～100人");
                break;
            case "5":
                activity.cuscale.setText("100人以上");
                break;
        }
        activity.cuemail.setText(obj.getEmail());
        activity.cucurrency.setText(obj.getCurrencyName());
        activity.cubank.setText(obj.getAccountsBank());
        activity.cusalesman.setText(obj.getSalesmanName());
        activity.cucontact.setText(obj.getManager());
        // The participants are added to the activity's existing list rather than replacing it, and
        // that list is what the adapter receives.
        activity.participants.addAll(obj.getParticipants());
        // This is set before setAdapter because CustomerReloadParticipantAdapter.getView reads
        // activity.layoutInflater when the flow layout asks for tag views.
        activity.layoutInflater = LayoutInflater.from(activity.getSelf());
        activity.tfltagFlowLayout.setAdapter(new CustomerReloadParticipantAdapter(this, activity.participants));
    }
}
