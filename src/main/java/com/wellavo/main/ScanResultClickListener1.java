/*
 * Debounced click handler for one bound view on ScanResultActivity. Each accepted tap is passed,
 * with its view, to the activity's onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultClickListener1 extends DebouncingOnClickListener {
   final ScanResultActivity_ViewBinding scanResultActivityViewBinding;
    final ScanResultActivity scanResultActivityClick;

         ScanResultClickListener1(ScanResultActivity_ViewBinding scanResultActivityViewBinding, ScanResultActivity scanResultActivity) {
            this.scanResultActivityViewBinding = scanResultActivityViewBinding;
            scanResultActivityClick=scanResultActivity;
        }


        /**
         * Reached only after DebouncingOnClickListener accepts the click, so quick repeated taps
         * reach the activity once.
         */
        @Override
        public void doClick( View view) {
            scanResultActivityClick.onViewClicked(view);
      }
  }
