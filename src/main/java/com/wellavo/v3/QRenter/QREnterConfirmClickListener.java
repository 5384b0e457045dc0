/*
 * A debounced listener on the confirm button. Clicks it accepts go to
 * QREnterActivity.onViewClicked, which tells the buttons apart by view id. The binding is stored
 * but not used.
 */
package com.wellavo.v3.QRenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QREnterConfirmClickListener extends DebouncingOnClickListener {
  final QREnterActivity_ViewBinding binding;
  final QREnterActivity activity;
  QREnterConfirmClickListener(QREnterActivity_ViewBinding binding, QREnterActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
