/*
 * Calls PersonalActivity.exitApp when run, so exiting can be handed to anything that takes a
 * Runnable.
 */
package com.wellavo.v3;

class PersonalLogoutRunnable implements Runnable {
  final PersonalActivity activity;

  PersonalLogoutRunnable(PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.exitApp();
  }
}
