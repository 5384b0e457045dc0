/*
 * Scrolls the contact list when the touched side-bar letter changes, jumping to the first adapter
 * position whose section matches that letter.
 */
package com.wellavo.v2;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class ContactSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final ContactV2Fragment contactHost;

    ContactSideBarListener(ContactV2Fragment contactV2Fragment) {
        this.contactHost = contactV2Fragment;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        //该字母首次出现的位置
        int position = contactHost.adapter.getPositionForSection(letter.charAt(0));
        // -1 means no contact starts with the letter, so the list stays where it is. Only the
        // first character of letter is used, so letter must not be empty.
        if (position != -1) {
            CommonUtils.scrollToPosition(contactHost.rvContact, position);
        }
    }
}
