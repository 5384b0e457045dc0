/*
 * Load callback for the sample sheet list. It passes the returned forms to sheetAdapter.setNewData
 * and attaches the empty view when nothing is listed.
 */
package com.wellavo.v3.exhibition;

import android.view.ViewGroup;

import com.wellavo.model.SampleSheetList;
import com.wellavo.network.ResultCallback;

class SampleSheetListLoadCallback extends ResultCallback<SampleSheetList> {
  final ExhibitionSampleSheetListActivity activity;

  SampleSheetListLoadCallback(ExhibitionSampleSheetListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(SampleSheetList result) {
    activity.sheetAdapter.setNewData(result.getExpoSampleSelectForms());
    // The check reads sheetAdapter.getData() after setNewData has run, not the size of the result.
    if (activity.sheetAdapter.getData().size() == 0) {
      // emptyView is detached from any current parent before it goes to setEmptyView. removeAllViews clears
      // every child of that parent, not only emptyView.
      if (activity.emptyView.getParent() != null) {
        ((ViewGroup) activity.emptyView.getParent()).removeAllViews();
      }
      activity.sheetAdapter.setEmptyView(activity.emptyView);
    }
  }
}
