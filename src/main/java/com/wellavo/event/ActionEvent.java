package com.wellavo.event;

/**
 * Pairs a change kind with the id of the item it applies to.
 */
public class ActionEvent {
    private final EventType type;
    private final long id;

    public ActionEvent(EventType type, long id) {
        this.type = type;
        this.id = id;
    }

    public EventType getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    /**
     * Same as getType and getId, under the names the exhibition screen reads (the id there is a
     * check-in id).
     */
    public EventType getAction() {
        return type;
    }

    public long getCheckinId() {
        return id;
    }
}
