/*
 * Same scroll as ScrollToTagRunnable, which adds the parent's top to etTag's top, but it reaches
 * the fragment through TagEditFocusListener.
 */
package com.wellavo.main;

import android.widget.LinearLayout;

class ScrollToTagRunnable2 implements Runnable {

    final TagEditFocusListener owner;

    ScrollToTagRunnable2(TagEditFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.svAddSample.smoothScrollTo(0, owner.fragment.etTag.getTop() +
                ((LinearLayout) owner.fragment.etTag.getParent()).getTop());
    }
}
