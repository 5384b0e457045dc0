/*
 * Text watcher that updates the send-code label tvCode after each edit by checking the whole typed
 * text with isValidPhone.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class ForgetCodeWatcher implements TextWatcher {
    private final ForgetActivity activity;

    ForgetCodeWatcher(ForgetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Valid text colours the label zhu_se but makes it clickable only when canResend is set,
        // so a passing check alone never re-enables it while canResend is false.
        if (activity.isValidPhone(s.toString())) {
            activity.tvCode.setTextColor(ContextCompat.getColor(activity, R.color.zhu_se));
            if (activity.canRequestCode) {
                activity.tvCode.setClickable(true);
            } else {
                activity.tvCode.setClickable(false);
            }
        } else {
            // Text that fails the check always disables the label and greys it with regent_gray,
            // whatever canResend holds.
            activity.tvCode.setClickable(false);
            activity.tvCode.setTextColor(ContextCompat.getColor(activity, R.color.regent_gray));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
