/*
 * Debounced click handler for ScanActivity. Unlike the other listeners here, it calls
 * onViewClicked with no argument, so the clicked view is not passed on.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanActivityClickListener extends DebouncingOnClickListener {
final ScanActivity_ViewBinding scanActivityViewBinding;
final ScanActivity sactivity;

     ScanActivityClickListener(ScanActivity_ViewBinding scanActivityViewBinding, ScanActivity sactivity) {
        this.scanActivityViewBinding = scanActivityViewBinding;
        this.sactivity=sactivity;
    }


    @Override
      public void doClick( View view) {
          sactivity.onViewClicked();
      }
  }
