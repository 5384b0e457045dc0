/*
 * Clears the search: it removes the tapped view through sampleAdapter's removeHeaderView(), empties the key and
 * the input box, then reloads the samples.
 */
package com.wellavo.v2;

import android.view.View;

class SampleClearSearchListener implements View.OnClickListener {

  final SampleV2Fragment fragment;

  SampleClearSearchListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.sampleAdapter.removeHeaderView(view);
    fragment.searchKey = "";
    fragment.searchEditText.setText("");
    fragment.loadSamples();
  }
}
