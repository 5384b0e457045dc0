/*
 * Routes taps on the value fields inside an advanced-search attribute row to the matching picker
 * on SampleV2AdvSearchActivity. It passes the tapped view along so the picker's listener can write
 * the result back into it.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.adapter.SampleAddAdapter;
import com.wellavo.main.R;
import com.wellavo.model.AttributesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AdvSearchItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

  final SampleV2AdvSearchActivity activity;
  final SampleAddAdapter attributeAdapter;

  AdvSearchItemChildClickListener(SampleV2AdvSearchActivity activity,
      SampleAddAdapter attributeAdapter) {
    this.activity = activity;
    this.attributeAdapter = attributeAdapter;
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Ids other than the three value fields fall through with no action.
    switch (view.getId()) {
      case R.id.tv_value_date:
        activity.showDatePicker(view);
        break;
      case R.id.tv_value_option:
        // The option list comes from the bean at the same position in attributeAdapter's getData() list,
        // split on commas, so "S,M,L" yields three wheel entries.
        activity.showOptionPicker(view,
            attributeAdapter.getData().get(position).getOptions()
                .split(","));
        break;
      case R.id.tv_value_time:
        activity.showTimePicker(view);
        break;
    }
  }
}
