/*
 * When the invite request succeeds, passes three things to the activity's inviter: the company
 * name, the invitation code returned by the server and the micro flag chosen in the share popup.
 */
package com.wellavo.main;

import com.wellavo.model.InviteResult;
import com.wellavo.network.ResultCallback;

class InviteResultCallback extends ResultCallback<InviteResult> {
    final PhoneMemberActivity activity;
    final boolean micro;

    InviteResultCallback(PhoneMemberActivity activity, boolean micro) {
        this.activity = activity;
        this.micro = micro;
    }

    @Override
    public void onSuccess(InviteResult result) {
        activity.shareHelper.shareInvite(activity.companyName, result.getInvitationCode(), micro);
    }
}
