/*
 * Scrolls the contact list when the side bar letter changes. The letter's first character is
 * mapped to an adapter position, and a result of -1 leaves the list where it is.
 */
package com.wellavo.main;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class PhoneBookSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final PhoneBookFragment fragment;

    PhoneBookSideBarListener(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int position = this.fragment.contactAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            CommonUtils.scrollToPosition(this.fragment.rvContact, position);
        }
    }
}
