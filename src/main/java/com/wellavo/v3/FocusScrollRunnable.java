/*
 * Runs after the focus delay and passes 0 and the top of the focused view's grandparent to
 * nsvAttribute.c.
 */
package com.wellavo.v3;

import android.view.View;
import android.view.ViewGroup;

class FocusScrollRunnable implements Runnable {
    final SampleFocusScrollListener listener;
    final View view;

    FocusScrollRunnable(SampleFocusScrollListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // The view must still be attached with a ViewGroup two levels up when this runs, or the
        // getParent chain or the cast fails.
        this.listener.activity.nsvAttribute.smoothScrollTo(0, ((ViewGroup) this.view.getParent().getParent()).getTop());
    }
}
