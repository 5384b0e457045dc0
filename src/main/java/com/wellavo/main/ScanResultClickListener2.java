/*
 * Sends clicks from a second bound view of ScanResultActivity to the same onViewClicked method,
 * keeping the view so the activity can branch on it.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultClickListener2 extends DebouncingOnClickListener {
   final ScanResultActivity_ViewBinding scanResultActivityViewBinding;
     final ScanResultActivity scanResultActivityClick;

          ScanResultClickListener2(ScanResultActivity_ViewBinding scanResultActivityViewBinding, ScanResultActivity scanResultActivity) {
            this.scanResultActivityViewBinding = scanResultActivityViewBinding;
            scanResultActivityClick=scanResultActivity;
        }


        /**
         * The clicked view is forwarded unchanged; all decisions are made in the activity's
         * handler.
         */
        @Override
          public void doClick( View view) {
         scanResultActivityClick.onViewClicked(view);
      }
  }
