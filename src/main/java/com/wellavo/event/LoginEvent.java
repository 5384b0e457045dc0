package com.wellavo.event;

/**
 * Carries no data; receipt alone signals a completed login.
 */
public class LoginEvent {
}
