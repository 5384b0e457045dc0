/*
 * Side-bar listener that scrolls the company list to the position the adapter reports for the
 * first character of the touched letter.
 */
package com.wellavo.main;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.SideBar;

class CompanySideBarListener implements SideBar.OnTouchingLetterChangedListener {
    private final CompanyListActivity activity;

    CompanySideBarListener(CompanyListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        int position = activity.contactAdapter.getPositionForLetter(s.charAt(0));
        // A position of -1 means the adapter found no match, so the list is left where it is.
        if (position != -1) {
            CommonUtils.scrollToPosition(activity.rvCompany, position);
        }
    }
}
