/*
 * Scrolls svAddSample to etTag. etTag's top is relative to its LinearLayout parent, so the
 * parent's top is added: 10 plus 500 scrolls to 510.
 */
package com.wellavo.main;

import android.widget.LinearLayout;

class ScrollToTagRunnable implements Runnable {

    final SampleAddBasicFragment fragment;

    ScrollToTagRunnable(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.svAddSample.smoothScrollTo(0, fragment.etTag.getTop() +
                ((LinearLayout) fragment.etTag.getParent()).getTop());
    }
}
