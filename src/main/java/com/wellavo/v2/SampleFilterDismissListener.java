/*
 * Whenever the filter popup closes, for any reason, the fragment's filter icon drawable is set
 * back to level 0.
 */
package com.wellavo.v2;

import android.widget.PopupWindow;

class SampleFilterDismissListener implements PopupWindow.OnDismissListener {

  final SampleV2Fragment fragment;

  SampleFilterDismissListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onDismiss() {
    fragment.imgFilter.getDrawable().setLevel(0);
  }
}
