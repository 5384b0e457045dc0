/*
 * Confirm handler for the call dialog. It reads the contact at the saved position from the
 * activity's adapter list and starts a call intent with that contact's mobile number.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.IntentUtils;

/**
 * 确认呼叫联系人回调
 */
class ContactCallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  final ContactItemChildClickListener parent;
  /**
   * The row index is captured when the dialog opens and is read from the list only on
   * confirmation.
   */
  final int position;

  ContactCallConfirmListener(ContactItemChildClickListener parent, int position) {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    parent.activity.startActivity(IntentUtils.getCallIntent(parent.activity.contactAdapter.getData().get(position).getMobile()));
  }
}
