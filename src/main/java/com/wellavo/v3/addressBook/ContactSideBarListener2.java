/*
 * Scrolls rvContact to the first supplierAdapter row whose section matches the touched sidebar
 * letter, looked up by the letter's first character.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class ContactSideBarListener2 implements SideBar.OnTouchingLetterChangedListener {
    final ContactV2Fragment1 fragment;

    ContactSideBarListener2(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int positionForSection = fragment.supplierAdapter.getPositionForSection(letter.charAt(0));
        // -1 means no section exists for that letter, so the list keeps its position; a letter
        // with no entries does nothing.
        if (positionForSection != -1) {
            CommonUtils.scrollToPosition(fragment.rvContact, positionForSection);
        }
    }
}
