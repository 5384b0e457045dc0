/*
 * Rechecks the register button on every text change in its field. When isFormFilled returns
 * true, the button becomes clickable with the btn_login_style background; otherwise it gets
 * btn_no_click and stops responding.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class RegisterButtonWatcherA implements TextWatcher {
    final RegisterActivity activity;

    RegisterButtonWatcherA(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches set the clickable state and the background together, so the button's look
        // always matches whether it responds.
        if (activity.isFormFilled()) {
            activity.btnRegister.setClickable(true);
            activity.btnRegister.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_login_style));
        } else {
            activity.btnRegister.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_no_click));
            activity.btnRegister.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
