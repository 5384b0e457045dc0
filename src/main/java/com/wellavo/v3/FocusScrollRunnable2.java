/*
 * After the focus delay, passes 0 and the focused view's combined offset over two ancestor levels
 * to nsvAttribute.c.
 */
package com.wellavo.v3;

import android.view.View;
import android.view.ViewGroup;

class FocusScrollRunnable2 implements Runnable {
    final SampleFocusScrollListener2 listener;
    final View view;

    FocusScrollRunnable2(SampleFocusScrollListener2 listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // getTop is relative to each view's own parent, so the grandparent and great-grandparent
        // tops are summed: a grandparent at 40 inside a container at 200 gives 240.
        this.listener.activity.nsvAttribute.smoothScrollTo(0, ((ViewGroup) this.view.getParent().getParent()).getTop() + ((ViewGroup) this.view.getParent().getParent().getParent()).getTop());
    }
}
