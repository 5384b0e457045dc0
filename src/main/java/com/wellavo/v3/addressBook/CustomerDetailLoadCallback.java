/*
 * Fills PhoneCustomerDetailActivity's detail views from a company-detail response and shows its
 * participants as tags. On success the detail is stored on the activity and each field goes into
 * its TextView. The participants are appended to the activity's list, and the inflater is set
 * before CustomerParticipantAdapter is attached to the flow layout. A "403" error closes the
 * activity after the base error handling runs.
 */
package com.wellavo.v3.addressBook;

import android.view.LayoutInflater;

import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;

class CustomerDetailLoadCallback extends ResultCallback<PhoneCompanyDetail> {
    final PhoneCustomerDetailActivity activity;

    CustomerDetailLoadCallback(PhoneCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String errorMessage, PhoneCompanyDetail result) {
        super.onError(errorCode, errorMessage, result);
        // Only the exact code "403" finishes the screen; any other code gets the superclass
        // handling alone.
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
        // Province, city and area names are joined with no separator; for example "A", "B" and "C"
        // show as "ABC".
        activity.culocationaddress.setText(obj.getProvinceName() + obj.getCityName() + obj.getAreaName());
        activity.cudetailaddress.setText(obj.getAddress());
        // Scale is compared as text. 0 clears the label, 1 to 5 each pick a range (4 shows
        // 50～100人), and any other value leaves the old text unchanged.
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
        // Appends to the list the activity already holds, and that same list instance is handed to
        // the adapter below.
        activity.participants.addAll(obj.getParticipants());
        // The inflater has to be assigned before setAdapter, because the adapter's getView
        // inflates each tag through this activity field.
        activity.layoutInflater = LayoutInflater.from(activity.getSelf());
        activity.tfltagFlowLayout.setAdapter(new CustomerParticipantAdapter(this, activity.participants));
    }
}
