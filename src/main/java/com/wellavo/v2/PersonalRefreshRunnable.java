/*
 * Runnable that calls exitApp on the fragment it was given each time it runs.
 */
package com.wellavo.v2;

class PersonalRefreshRunnable implements Runnable {
    final PersonalV2Fragment fragment;

    PersonalRefreshRunnable(PersonalV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.exitApp();
    }
}
