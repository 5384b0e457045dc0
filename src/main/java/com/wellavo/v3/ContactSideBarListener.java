/*
 * Scrolls the contact list to the row for the letter the user touches on the side bar.
 */
package com.wellavo.v3;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class ContactSideBarListener implements SideBar.OnTouchingLetterChangedListener {
  final ContactActivity activity;

  ContactSideBarListener(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTouchingLetterChanged(String letter) {
    // Only the first character of the touched label is used as the section key.
    int position = activity.contactAdapter.getPositionForSection(letter.charAt(0));
    // -1 means no row for that letter, so the list stays where it is.
    if (position != -1) {
      CommonUtils.scrollToPosition(activity.rvContact, position);
    }
  }
}
