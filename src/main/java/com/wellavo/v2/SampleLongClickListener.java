/*
 * A long press on any sample row flips sampleAdapter's select mode, whichever row was pressed.
 */
package com.wellavo.v2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

  final SampleV2Fragment fragment;

  SampleLongClickListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.sampleAdapter.setSelectable(!fragment.sampleAdapter.isSelectable());
    // Returns false, so the long press is left unconsumed.
    return false;
  }
}
