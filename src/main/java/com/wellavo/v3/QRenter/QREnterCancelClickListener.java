/*
 * A debounced listener on the cancel button. Each accepted click goes to
 * QREnterActivity.onViewClicked, which picks the cancel branch by view id. The binding is held but
 * never read.
 */
package com.wellavo.v3.QRenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QREnterCancelClickListener extends DebouncingOnClickListener {
  final QREnterActivity_ViewBinding binding;
  final QREnterActivity activity;
  QREnterCancelClickListener(QREnterActivity_ViewBinding binding, QREnterActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
