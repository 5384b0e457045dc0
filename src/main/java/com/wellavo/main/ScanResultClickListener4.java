/*
 * Butterknife-style debounced listener for a fourth bound view on ScanResultActivity. Every
 * accepted tap calls onViewClicked with the source view.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultClickListener4 extends DebouncingOnClickListener {
   final ScanResultActivity_ViewBinding scanResultActivityViewBinding;
      final ScanResultActivity scanResultActivityClick;

           ScanResultClickListener4(ScanResultActivity_ViewBinding scanResultActivityViewBinding, ScanResultActivity scanResultActivity) {
            this.scanResultActivityViewBinding = scanResultActivityViewBinding;
            scanResultActivityClick=scanResultActivity;
        }



        /**
         * Repeat taps in quick succession are filtered by the base class before this method is
         * called.
         */
        @Override
          public void doClick( View view) {
        scanResultActivityClick.onViewClicked(view);
      }
  }
