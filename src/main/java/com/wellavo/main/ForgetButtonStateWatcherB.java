/*
 * Text watcher that re-decides the OK button's state after every edit on the forgot-password
 * screen, based on what activity.isInputComplete() returns.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class ForgetButtonStateWatcherB implements TextWatcher {
    private final ForgetActivity activity;

    ForgetButtonStateWatcherB(ForgetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // True sets the login-style background and then enables taps; false sets the no-click
        // background and disables them. The look and clickability always switch together.
        if (activity.isInputComplete()) {
            activity.btnOk.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_login_style));
            activity.btnOk.setClickable(true);
        } else {
            activity.btnOk.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_no_click));
            activity.btnOk.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
