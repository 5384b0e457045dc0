/*
 * Drops the picture filter when its view is tapped, then reloads the samples.
 */
package com.wellavo.v2;

import android.view.View;

class SampleClearPicFilterListener implements View.OnClickListener {

  final SampleV2Fragment fragment;

  SampleClearPicFilterListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.sampleAdapter.removeHeaderView(view);
    fragment.havePicsFilter = -1;
    // Writing -1 back to filterWindow keeps the two in step, so a later search that reads
    // getHavePics does not bring back the old filter.
    fragment.filterWindow.setCheckedState(fragment.havePicsFilter);
    fragment.loadSamples();
  }
}
