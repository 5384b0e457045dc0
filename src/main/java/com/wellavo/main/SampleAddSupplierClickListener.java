/*
 * Routes a click on the supplier fragment's bound view to onViewClicked(), which takes no view
 * argument, so every view wired to this listener triggers the same action; the debouncing base
 * drops quick repeat taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddSupplierClickListener extends DebouncingOnClickListener {
    final SampleAddSupplierFragment_ViewBinding binding;
    final SampleAddSupplierFragment target;

    SampleAddSupplierClickListener(SampleAddSupplierFragment_ViewBinding sampleAddSupplierFragment_ViewBinding, SampleAddSupplierFragment sampleAddSupplierFragment) {
        this.binding = sampleAddSupplierFragment_ViewBinding;
        this.target = sampleAddSupplierFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
