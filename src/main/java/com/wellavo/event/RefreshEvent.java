/*
 * Empty marker class with no fields; receivers react to its type alone.
 */
package com.wellavo.event;

public class RefreshEvent {
}
