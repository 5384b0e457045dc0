/*
 * Scrolls rvContact to the first otherAdapter row whose section matches the touched sidebar
 * letter, taking the letter's first character as the key.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class ContactSideBarListener4 implements SideBar.OnTouchingLetterChangedListener {
    final ContactV2Fragment1 fragment;

    ContactSideBarListener4(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int positionForSection = fragment.otherAdapter.getPositionForSection(letter.charAt(0));
        // -1 means otherAdapter has no section for that letter, so the list does not move.
        if (positionForSection != -1) {
            CommonUtils.scrollToPosition(fragment.rvContact, positionForSection);
        }
    }
}
