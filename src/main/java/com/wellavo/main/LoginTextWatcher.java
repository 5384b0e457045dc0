/*
 * Keeps the login button's look and clickability in step with the input: on every text change it
 * re-checks the phone field through activity.isPhoneValid and also requires the changed text to be
 * non-blank.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class LoginTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both tests must pass: the phone text is always read from etPhone, while s is whichever
        // text just changed, and text made only of spaces counts as empty.
        if (activity.isPhoneValid(activity.etPhone.getText().toString().trim()) && !s.toString().trim().equals("")) {
            activity.btnLogin.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_login_style));
            activity.btnLogin.setClickable(true);
        } else {
            activity.btnLogin.setClickable(false);
            activity.btnLogin.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_no_click));
        }
    }
}
