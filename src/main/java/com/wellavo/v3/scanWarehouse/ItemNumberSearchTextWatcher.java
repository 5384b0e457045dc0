/*
 * Restarts the sample search on every text change in the search box. pageNum is reset to 1 before
 * loadSamples(), so ItemNumberSearchSamplesCallback takes its first-page branch.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.Editable;
import android.text.TextWatcher;

class ItemNumberSearchTextWatcher implements TextWatcher {
  final ItemNumberSearchActivity activity;

  ItemNumberSearchTextWatcher(ItemNumberSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (activity.etSearch.getText() != null) {
      activity.pageNum = 1;
      activity.searchItemNumbers();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
