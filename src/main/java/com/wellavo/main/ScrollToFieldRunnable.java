/*
 * Scrolls svAddSample to the field's own top, without adding the parent's offset the tag runnables
 * add.
 */
package com.wellavo.main;

class ScrollToFieldRunnable implements Runnable {

    final FieldFocusListener owner;

    ScrollToFieldRunnable(FieldFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.svAddSample.smoothScrollTo(0, owner.text.getTop());
    }
}
