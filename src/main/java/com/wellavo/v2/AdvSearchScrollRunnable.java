/*
 * Runs on the UI thread once AdvSearchScrollListener's delay has passed. At that moment it passes
 * 0 and the top of the view's grandparent to smoothScrollTo() on the activity's nsvAttribute. The grandparent
 * must be a ViewGroup, or the cast throws.
 */
package com.wellavo.v2;

import android.view.View;
import android.view.ViewGroup;

class AdvSearchScrollRunnable implements Runnable {

  final AdvSearchScrollListener listener;
  final View view;

  AdvSearchScrollRunnable(AdvSearchScrollListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override public void run() {
    // scroll to the item row that holds the view
    listener.activity.nsvAttribute.smoothScrollTo(0, ((ViewGroup) view.getParent().getParent()).getTop());
  }
}
