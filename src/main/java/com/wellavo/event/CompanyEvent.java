package com.wellavo.event;

/**
 * Posted when a company was created, edited or paid for, so the company lists can reload.
 */
public class CompanyEvent {

    public enum Type {
        REFRESH
    }

    private final Type type;
    private final boolean needRefresh;
    private final long companyId;

    public CompanyEvent(Type type, boolean needRefresh, long companyId) {
        this.type = type;
        this.needRefresh = needRefresh;
        this.companyId = companyId;
    }

    public Type getType() {
        return type;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * Same as isNeedRefresh, under the name the newer company list reads.
     */
    public boolean shouldRefresh() {
        return needRefresh;
    }
}
