/*
 * Re-evaluates the confirm button on every text change. When BindPhoneActivity.isInputComplete()
 * returns true, btnOk is enabled with the btn_login_style background; otherwise it gets
 * btn_no_click and is disabled.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class BindPhoneTextWatcher implements TextWatcher {
  final BindPhoneActivity activity;

  BindPhoneTextWatcher(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The check runs in onTextChanged, so the button follows each keystroke; the before- and
    // after-change hooks do nothing.
    if (this.activity.isInputComplete()) {
      this.activity.btnOk.setEnabled(true);
      this.activity.btnOk.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_login_style));
    } else {
      this.activity.btnOk.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_no_click));
      this.activity.btnOk.setEnabled(false);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable editable) {

  }
}
