/*
 * Immutable event pairing a REFRESH or MODIFY kind with an optional opportunity record. The
 * one-argument constructor leaves the record null, so a receiver must check for null before
 * reading it.
 */
package com.wellavo.event;

import com.wellavo.model.Opportunities;

public class OpportunityEvent {
    private final Opportunities.BizOppsBean opportunity;

    public enum Type {
        REFRESH,
        MODIFY
    }

    private final Type type;

    public OpportunityEvent(Type type) {
        this(type, null);
    }

    public OpportunityEvent(Type type, Opportunities.BizOppsBean opportunity) {
        this.type = type;
        this.opportunity = opportunity;
    }

    public Type getType() {
        return type;
    }

    public Opportunities.BizOppsBean getOpportunity() {
        return opportunity;
    }
}
