/*
 * Runs a search from the keyboard's search action, passing the current etSearch text to the list
 * activity's loadSheets.
 */
package com.wellavo.v3.exhibition;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SampleSheetListSearchListener implements TextView.OnEditorActionListener {
  final ExhibitionSampleSheetListActivity activity;

  SampleSheetListSearchListener(ExhibitionSampleSheetListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the search action is consumed. Any other action returns false, leaving the TextView's
    // default handling in place.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      this.activity.loadSheets(this.activity.getTextString(this.activity.etSearch));
      return true;
    }
    return false;
  }
}
