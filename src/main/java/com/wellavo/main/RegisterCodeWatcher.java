/*
 * Updates tvCode as the watched text changes. When isPhoneValid accepts the text, tvCode takes the
 * zhu_se colour and is clickable only if canResend is set; otherwise it turns regent_gray and is
 * disabled.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class RegisterCodeWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterCodeWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.isPhoneValid(s.toString())) {
            activity.tvCode.setTextColor(ContextCompat.getColor(activity, R.color.zhu_se));
            // canResend gates clicks even for accepted text, so tvCode can show the active colour
            // while still ignoring taps.
            if (activity.codeSendable) {
                activity.tvCode.setClickable(true);
            } else {
                activity.tvCode.setClickable(false);
            }
        } else {
            activity.tvCode.setClickable(false);
            activity.tvCode.setTextColor(ContextCompat.getColor(activity, R.color.regent_gray));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
