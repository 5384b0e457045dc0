/*
 * Keeps btnOk in step with the text: each change asks BindPhoneActivity.isInputComplete(), and true
 * gives btn_login_style plus enabled, false gives btn_no_click plus disabled.
 */
package com.wellavo.main;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

class BindPhoneButtonTextWatcher implements TextWatcher {
  final BindPhoneActivity activity;

  BindPhoneButtonTextWatcher(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Same rule as BindPhoneTextWatcher, so whichever watcher fires last, the button's state
    // depends only on what isInputComplete() returns at that moment.
    if (this.activity.isInputComplete()) {
      this.activity.btnOk.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_login_style));
      this.activity.btnOk.setEnabled(true);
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
