/*
 * Enables the login button only when the trimmed text just typed passes isPhoneValid and the trimmed
 * etMima field is not empty.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 类描述：登陆界面输入框监听
 */

class LoginInputWatcher implements TextWatcher {
    private final LoginActivity activity;

    LoginInputWatcher(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both inputs are trimmed before checking, so text made only of spaces counts as empty;
        // e.g. three spaces in etMima keep the button disabled with the no-click background.
        if (activity.isPhoneValid(s.toString().trim()) && !activity.etMima.getText().toString().trim().equals("")) {
            activity.btnLogin.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_login_style));
            activity.btnLogin.setClickable(true);
        } else {
            activity.btnLogin.setClickable(false);
            activity.btnLogin.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_no_click));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
