/*
 * Text watcher that re-decides the OK button's state after every edit on the forgot-password
 * screen, based on what activity.isInputComplete() returns.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class ForgetButtonStateWatcher implements TextWatcher {
    private final ForgetActivity activity;

    ForgetButtonStateWatcher(ForgetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // True gives the login-style background and makes the button clickable; false gives the
        // no-click background and blocks taps. The look and clickability of the button always
        // change together.
        if (activity.isInputComplete()) {
            activity.btnOk.setClickable(true);
            activity.btnOk.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_login_style));
        } else {
            activity.btnOk.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_no_click));
            activity.btnOk.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
