/*
 * Forwards a freshly issued invitation code to shareHelper.shareInvite, together with the
 * activity's companyName and the flag given at construction. The share therefore starts only after
 * the server returns a code.
 */
package com.wellavo.v3;

import com.wellavo.model.InviteResult;
import com.wellavo.network.ResultCallback;

class InviteCodeCallback extends ResultCallback<InviteResult> {
    final CompanyInviteActivity activity;
    final boolean flag;

    InviteCodeCallback(CompanyInviteActivity companyinviteactivity, boolean flag) {
        activity = companyinviteactivity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(InviteResult inviteresult) {
        activity.shareHelper.shareInvite(activity.companyName, inviteresult.getInvitationCode(), flag);
    }
}
