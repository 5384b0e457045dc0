/*
 * Passes the loaded user authority to ContactActivity.applyAuthority. onComplete only defers to
 * the base class.
 */
package com.wellavo.v3;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.UserAuthority;

class ContactAuthorityCallback extends ResultCallback<UserAuthority> {
  final ContactActivity activity;

  ContactAuthorityCallback(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    super.onComplete();
  }

  @Override
  public void onSuccess(UserAuthority authority) {
    activity.applyAuthority(authority);
  }
}
