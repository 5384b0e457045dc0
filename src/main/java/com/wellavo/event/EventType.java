/*
 * Four kinds of change that the typed events carry as their action.
 */
package com.wellavo.event;

public enum EventType {
    CREATE,
    UPDATE,
    DELETE,
    REFRESH
}
