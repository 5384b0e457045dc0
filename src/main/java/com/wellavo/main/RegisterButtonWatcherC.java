/*
 * On each edit in its field, sets the register button from isFormFilled: when the check is true
 * it gets the btn_login_style background and is clickable; otherwise it gets btn_no_click and is
 * not clickable.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class RegisterButtonWatcherC implements TextWatcher {
    final RegisterActivity activity;

    RegisterButtonWatcherC(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The background and the clickable state always change together, so a greyed button never
        // accepts a tap.
        if (activity.isFormFilled()) {
            activity.btnRegister.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_login_style));
            activity.btnRegister.setClickable(true);
        } else {
            activity.btnRegister.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_no_click));
            activity.btnRegister.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
