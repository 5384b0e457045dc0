/*
 * Run after a delay by the focus listener, it smoothly scrolls the fragment's svAddSample to the
 * focused field's getTop() offset, bringing that field to the top.
 */
package com.wellavo.main;

/**
 * 在输入框获得焦点后，scrollView滚动到顶部
 */
class ScrollToFieldRunnable2 implements Runnable {
    final SupplierFocusChangeListener listener;

    ScrollToFieldRunnable2(SupplierFocusChangeListener supplierFocusChangeListener) {
        this.listener = supplierFocusChangeListener;
    }

    @Override
    public void run() {
        this.listener.fragment.svAddSample.smoothScrollTo(0, this.listener.editText.getTop());
    }
}
