/*
 * Scrolls rvContact to the first row of the touched sidebar letter, using contactAdapter's section
 * lookup on the letter's first character.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class ContactSideBarListener1 implements SideBar.OnTouchingLetterChangedListener {
    final ContactV2Fragment1 fragment;

    ContactSideBarListener1(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int positionForSection = fragment.contactAdapter.getPositionForSection(letter.charAt(0));
        // -1 means the adapter has no section for that letter, so the list does not move; touching
        // "Q" with no Q entries does nothing.
        if (positionForSection != -1) {
            CommonUtils.scrollToPosition(fragment.rvContact, positionForSection);
        }
    }
}
