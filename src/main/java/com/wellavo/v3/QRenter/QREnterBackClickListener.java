/*
 * A debounced listener on the back icon. Accepted clicks go to QREnterActivity.onViewClicked,
 * which finishes the screen for this view id. The binding reference is kept but not read.
 */
package com.wellavo.v3.QRenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QREnterBackClickListener extends DebouncingOnClickListener {
  final QREnterActivity_ViewBinding binding;
  final QREnterActivity activity;
  QREnterBackClickListener(QREnterActivity_ViewBinding binding, QREnterActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
