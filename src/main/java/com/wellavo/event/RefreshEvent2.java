/*
 * Immutable event pairing an EventType with a numeric id, both set at construction.
 */
package com.wellavo.event;

public class RefreshEvent2 {
    private final EventType type;
    private final long id;

    public RefreshEvent2(EventType type, long id) {
        this.type = type;
        this.id = id;
    }

    public EventType getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
