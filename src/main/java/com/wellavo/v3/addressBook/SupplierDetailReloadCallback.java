/*
 * Populates PhoneSupplierDetailActivity's detail views on the reload path. It stores the detail
 * and writes each field. It appends the participants and sets layoutInflater, then builds
 * ParticipantTagAdapter from this callback and the participant list. A "403" error closes the
 * activity after the superclass handler runs.
 */
package com.wellavo.v3.addressBook;

import android.view.LayoutInflater;

import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;

class SupplierDetailReloadCallback extends ResultCallback<PhoneCompanyDetail> {
    final PhoneSupplierDetailActivity activity;

    SupplierDetailReloadCallback(PhoneSupplierDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String errorMessage, PhoneCompanyDetail result) {
        super.onError(errorCode, errorMessage, result);
        // Codes other than "403" receive only the base error handling.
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
        // The region names are concatenated with nothing between them, so "A", "B" and "C" give
        // "ABC".
        activity.culocationaddress.setText(obj.getProvinceName() + obj.getCityName() + obj.getAreaName());
        activity.cudetailaddress.setText(obj.getAddress());
        // Scale is compared as text. "0" clears the label, "1" to "5" choose a range (4 shows
        // 50～100人), and any other value keeps the previous text.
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
        // Participants are added to the activity's existing list, and that list is what the
        // adapter is built with.
        activity.participants.addAll(obj.getParticipants());
        // layoutInflater is assigned from the activity's getActivity() before the adapter is
        // created.
        activity.inflater = LayoutInflater.from(activity.getSelf());
        activity.tfltagFlowLayout.setAdapter(new ParticipantTagAdapter(this, activity.participants));
    }
}
