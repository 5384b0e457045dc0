/*
 * Gives card API subclasses a shared enabled flag, false until a subclass calls setEnabled;
 * isEnabled only reports it.
 */
package com.rscja.deviceapi;

abstract class BaseCardApi {
    protected boolean enabled = false;

    public boolean isEnabled() {
        return this.enabled;
    }

    protected void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
