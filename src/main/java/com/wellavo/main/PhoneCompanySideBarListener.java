/*
 * Scrolls the company list when the side bar letter changes. The letter's first character is
 * mapped through getPositionForLetter, and a result of -1 leaves the list unmoved.
 */
package com.wellavo.main;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class PhoneCompanySideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final PhoneCompanyActivity activity;

    PhoneCompanySideBarListener(PhoneCompanyActivity phoneCompanyActivity) {
        this.activity = phoneCompanyActivity;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int position = this.activity.companyAdapter.getPositionForLetter(letter.charAt(0));
        if (position != -1) {
            CommonUtils.scrollToPosition(this.activity.rvCompany, position);
        }
    }
}
