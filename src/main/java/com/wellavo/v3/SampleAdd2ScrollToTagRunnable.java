/*
 * Runs after the tag focus listener's delay and passes 0 and the top of the tag input's
 * grandparent LinearLayout to nsvAttribute's smoothScrollTo method.
 */
package com.wellavo.v3;

import android.widget.LinearLayout;

class SampleAdd2ScrollToTagRunnable implements Runnable {

    private final SampleAdd2TagFocusChangeListener listener;

    SampleAdd2ScrollToTagRunnable(SampleAdd2TagFocusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.nsvAttribute.smoothScrollTo(0, ((LinearLayout) listener.activity.etTag.getParent().getParent()).getTop());
    }
}
