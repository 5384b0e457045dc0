/*
 * Debounced click listener built by NormalKeyBoardActivity_ViewBinding that forwards the clicked
 * view to the activity's onClick, which decides the action by view.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalKeyBoardClickListener2 extends DebouncingOnClickListener {
  final NormalKeyBoardActivity_ViewBinding binding;
  final NormalKeyBoardActivity activity;

  NormalKeyBoardClickListener2(NormalKeyBoardActivity_ViewBinding binding, NormalKeyBoardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
