/*
 * Reacts to an attribute row change that also asks for scrolling by scheduling an
 * AdvSearchScrollRunnable on that row's view after 300 ms.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.adapter.SampleAddAdapter;

class AdvSearchScrollListener implements SampleAddAdapter.OnAttributeChangeListener {

  final SampleV2AdvSearchActivity activity;

  AdvSearchScrollListener(SampleV2AdvSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onAttributeChanged(View view, boolean changed, boolean needScroll) {
    // Both flags must be true; a change without needScroll, or needScroll without a change, posts
    // nothing.
    if (changed && needScroll) {
      view.postDelayed(new AdvSearchScrollRunnable(this, view), 300);
    }
  }
}
