/*
 * Immutable event carrying one invitation record, set at construction and returned unchanged by
 * its getter.
 */
package com.wellavo.event;

import com.wellavo.model.ExhibitionInvitation;

public class InvitationEvent {
    private final ExhibitionInvitation.InvitationBean invitation;

    public InvitationEvent(ExhibitionInvitation.InvitationBean invitation) {
        this.invitation = invitation;
    }

    public ExhibitionInvitation.InvitationBean getInvitation() {
        return invitation;
    }
}
