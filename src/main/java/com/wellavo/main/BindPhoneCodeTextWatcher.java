/*
 * Controls tvCode from the typed text: BindPhoneActivity.isPhoneValid on the new text decides whether
 * tvCode is coloured zhu_se or regent_gray.
 */
package com.wellavo.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellavo.utils.ResourceUtils;

class BindPhoneCodeTextWatcher implements TextWatcher {
  final BindPhoneActivity activity;

  BindPhoneCodeTextWatcher(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (this.activity.isPhoneValid(s.toString())) {
      this.activity.tvCode.setTextColor(ResourceUtils.getColor(R.color.zhu_se));
      // A passing text alone does not enable tvCode; canResendCode must also be true, so it stays
      // off while that flag is false.
      if (this.activity.codeSendable) {
        this.activity.tvCode.setEnabled(true);
      } else {
        this.activity.tvCode.setEnabled(false);
      }
    } else {
      // A failing text always disables and greys tvCode, whatever canResendCode holds.
      this.activity.tvCode.setEnabled(false);
      this.activity.tvCode.setTextColor(ResourceUtils.getColor(R.color.regent_gray));
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable editable) {

  }
}
