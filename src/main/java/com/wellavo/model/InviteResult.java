package com.wellavo.model;

/**
 * Code that invites a user to join the company.
 */
public class InviteResult extends CommonResult {
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }
}
