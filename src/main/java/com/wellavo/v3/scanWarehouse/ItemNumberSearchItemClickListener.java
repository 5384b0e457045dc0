/*
 * Returns the tapped search result to the screen that opened ItemNumberSearchActivity. The sample
 * id, item number, name, both units, default color and two attribute values are packed into an
 * Intent, set as a RESULT_OK result, and the search screen then finishes.
 */
package com.wellavo.v3.scanWarehouse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class ItemNumberSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ItemNumberSearchActivity activity;

  ItemNumberSearchItemClickListener(ItemNumberSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
    Intent intent = new Intent();
    // Each extra re-reads the entry at the tapped position through activity.sampleAdapter.getData(), so all
    // the values come from the same row.
    intent.putExtra("sampleId", activity.sampleAdapter.getData().get(position).getSampleId());
    intent.putExtra("itemNo", activity.sampleAdapter.getData().get(position).getItemNo());
    intent.putExtra("name", activity.sampleAdapter.getData().get(position).getName());
    intent.putExtra("primaryUnit", activity.sampleAdapter.getData().get(position).getPrimaryUnit());
    intent.putExtra("viceUnit", activity.sampleAdapter.getData().get(position).getViceUnit());
    intent.putExtra("defaultColorId", activity.sampleAdapter.getData().get(position).getDefaultColorId());
    // Only attribute keys 627 and 628 are copied, into labelWidth and labelWeight. Other keys are
    // skipped, and if a key is absent its extra is simply not set.
    for(Map.Entry<Long, String> attribute:activity.sampleAdapter.getData().get(position).getAttributes().entrySet()) {
      if(attribute.getKey() == 627){
        intent.putExtra("labelWidth", attribute.getValue());
      }else if(attribute.getKey() == 628){
        intent.putExtra("labelWeight", attribute.getValue());
      }
    }
    // The result is set before finish() so that the caller receives it when this screen closes.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
