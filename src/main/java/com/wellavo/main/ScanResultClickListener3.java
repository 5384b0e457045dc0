/*
 * Relays debounced clicks from another bound view to ScanResultActivity.onViewClicked. It holds no
 * state apart from the binding and the activity reference.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultClickListener3 extends DebouncingOnClickListener {
    final ScanResultActivity_ViewBinding scanResultActivityViewBinding;
    final ScanResultActivity scanResultActivityClick;

     ScanResultClickListener3(ScanResultActivity_ViewBinding scanResultActivityViewBinding, ScanResultActivity scanResultActivity) {
        this.scanResultActivityViewBinding = scanResultActivityViewBinding;
        scanResultActivityClick=scanResultActivity;
    }


    /**
     * Runs after the base class's debounce check and passes the tapped view directly to the
     * activity.
     */
    @Override
      public void doClick(View view) {
            scanResultActivityClick.onViewClicked(view);
      }
  }
