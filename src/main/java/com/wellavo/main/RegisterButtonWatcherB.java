/*
 * Keeps the register button in step with its field: each edit asks isFormFilled, then makes the
 * button clickable and styled, or greys it out and blocks clicks.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class RegisterButtonWatcherB implements TextWatcher {
    final RegisterActivity activity;

    RegisterButtonWatcherB(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs on every keystroke, not only on focus loss, so the button state follows
        // the current text at once.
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
