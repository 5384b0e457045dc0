/*
 * Runnable that calls PersonalFragment.exitApp when run, so leaving the app can be posted like any
 * other task.
 */
package com.wellavo.main;

class PersonalRefreshTask implements Runnable {
    final PersonalFragment fragment;

    PersonalRefreshTask(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void run() {
        this.fragment.exitApp();
    }
}
