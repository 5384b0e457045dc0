/*
 * Runnable whose only action is to call exitApp() on the WelcomeActivity it was built with.
 */
package com.wellavo.main;

class WelcomeTimeoutTask implements Runnable {
    final WelcomeActivity activity;

    WelcomeTimeoutTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitApp();
    }
}
