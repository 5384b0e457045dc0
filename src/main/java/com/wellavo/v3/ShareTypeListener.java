/*
 * Maps the share target picked in SharePopupWindow to an invitation send. SHARE_WX_SINGLE calls
 * sendInvite(false), SHARE_WX_MICRO calls sendInvite(true), and any other type does nothing.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.window.SharePopupWindow;

class ShareTypeListener implements SharePopupWindow.OnShareListener{
    final CompanyInviteActivity activity;

    ShareTypeListener(CompanyInviteActivity companyinviteactivity) {
        activity = companyinviteactivity;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType sharetype) {
        switch (sharetype)
        {
        case SHARE_WX_SINGLE:
            activity.sendInvite(false);
            return;

        case SHARE_WX_MICRO:
            activity.sendInvite(true);
            break;

        default:
            return;
        }
    }
}
