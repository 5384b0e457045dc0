/*
 * Populates PhoneSupplierDetailActivity's detail views from a company-detail response. On success
 * the detail is stored and each field is written into its TextView. Participants are appended, and
 * layoutInflater is set before SupplierParticipantAdapter is attached. A "403" error closes the
 * activity after the base error handler.
 */
package com.wellavo.v3.addressBook;

import android.view.LayoutInflater;

import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;

class SupplierDetailLoadCallback extends ResultCallback<PhoneCompanyDetail> {
    final PhoneSupplierDetailActivity activity;

    SupplierDetailLoadCallback(PhoneSupplierDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String errorMessage, PhoneCompanyDetail result) {
        super.onError(errorCode, errorMessage, result);
        // Only the code "403" finishes the activity; every other code gets the superclass handling
        // only.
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
        // Province, city and area names are joined directly, for example "A", "B" and "C" show as
        // "ABC".
        activity.culocationaddress.setText(obj.getProvinceName() + obj.getCityName() + obj.getAreaName());
        activity.cudetailaddress.setText(obj.getAddress());
        // The scale is matched in string form. "0" blanks the label, "1" to "5" pick a range (3
        // gives 20～50人), and unmatched values leave the text unchanged.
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
        // This appends to the activity's existing participant list, the same list the adapter
        // receives.
        activity.participants.addAll(obj.getParticipants());
        // This field is named layoutInflater on this activity. It must be set before setAdapter
        // because SupplierParticipantAdapter.getView inflates through it.
        activity.inflater = LayoutInflater.from(activity.getSelf());
        activity.tfltagFlowLayout.setAdapter(new SupplierParticipantAdapter(this, activity.participants));
    }
}
