/*
 * Populates PhoneOtherDetailActivity's detail views on the reload path. It stores the detail,
 * writes each field, appends participants and sets the inflater. It then attaches
 * OtherReloadParticipantAdapter. A "403" error finishes the activity after the superclass handler
 * runs.
 */
package com.wellavo.v3.addressBook;

import android.view.LayoutInflater;

import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;

class OtherDetailReloadCallback extends ResultCallback<PhoneCompanyDetail> {
    final PhoneOtherDetailActivity activity;

    OtherDetailReloadCallback(PhoneOtherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String errorMessage, PhoneCompanyDetail result) {
        super.onError(errorCode, errorMessage, result);
        // Only "403" closes the screen; other codes get just the base error handling.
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
        // Region names are concatenated without separators, so "A", "B" and "C" become "ABC".
        activity.culocationaddress.setText(obj.getProvinceName() + obj.getCityName() + obj.getAreaName());
        activity.cudetailaddress.setText(obj.getAddress());
        // Scale is matched as a string. "0" clears the text, "1" to "5" map to ranges (1 gives
        // 1～10人), and anything else keeps the current text.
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
        // Participants are appended to the activity's list, and that list is passed to the
        // adapter.
        activity.participants.addAll(obj.getParticipants());
        // Assigned ahead of setAdapter because OtherReloadParticipantAdapter.getView inflates
        // through activity.inflater.
        activity.inflater = LayoutInflater.from(activity.getSelf());
        activity.tfltagFlowLayout.setAdapter(new OtherReloadParticipantAdapter(this, activity.participants));
    }
}
