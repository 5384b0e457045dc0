/*
 * Populates PhoneOtherDetailActivity's detail screen from a company-detail response. The detail is
 * kept on the activity, each field is written into its TextView, and participants are appended to
 * the activity's list. The inflater is assigned, and OtherParticipantAdapter is then set on the
 * flow layout. An error with code "403" closes the activity after the base handler.
 */
package com.wellavo.v3.addressBook;

import android.view.LayoutInflater;

import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;

class OtherDetailLoadCallback extends ResultCallback<PhoneCompanyDetail> {
    final PhoneOtherDetailActivity activity;

    OtherDetailLoadCallback(PhoneOtherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String errorMessage, PhoneCompanyDetail result) {
        super.onError(errorCode, errorMessage, result);
        // Any code other than "403" is left to the superclass handling alone.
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
        // Province, city and area are joined with no separator, so "A", "B" and "C" show as "ABC".
        activity.culocationaddress.setText(obj.getProvinceName() + obj.getCityName() + obj.getAreaName());
        activity.cudetailaddress.setText(obj.getAddress());
        // The scale is switched on its text form. "0" empties the label, "1" to "5" select a range
        // (5 gives 100人以上), and other values leave the label as it was.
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
        // Adds to the activity's existing participant list, and the adapter below gets that same
        // list.
        activity.participants.addAll(obj.getParticipants());
        // Must come before setAdapter, since OtherParticipantAdapter.getView inflates tags through
        // activity.inflater.
        activity.inflater = LayoutInflater.from(activity.getSelf());
        activity.tfltagFlowLayout.setAdapter(new OtherParticipantAdapter(this, activity.participants));
    }
}
