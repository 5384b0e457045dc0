/*
 * Hands each swipe-to-refresh gesture straight to the fragment's refresh(), adding no state of its
 * own.
 */
package com.wellavo.v2;

import android.support.v4.widget.SwipeRefreshLayout;

class SampleRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

  final SampleV2Fragment fragment;

  SampleRefreshListener2(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.refreshData();
  }
}
