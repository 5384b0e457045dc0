/*
 * Scrolls rvContact to the first customerAdapter row whose section matches the touched sidebar
 * letter, using only the letter's first character.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class ContactSideBarListener3 implements SideBar.OnTouchingLetterChangedListener {
    final ContactV2Fragment1 fragment;

    ContactSideBarListener3(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int positionForSection = fragment.customerAdapter.getPositionForSection(letter.charAt(0));
        // -1 means customerAdapter has no section for that letter, so no scroll happens and the
        // list stays where it is.
        if (positionForSection != -1) {
            CommonUtils.scrollToPosition(fragment.rvContact, positionForSection);
        }
    }
}
