/*
 * Wraps a single EventType value that is fixed at construction.
 */
package com.wellavo.event;

public class TypeOnlyEvent {
    private final EventType type;

    public TypeOnlyEvent(EventType type) {
        this.type = type;
    }
}
