/*
 * Opens SampleShareDetailActivity for a tapped share entry, passing the entry's publicKey and
 * sampleId.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ShareListV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareItemClickListener implements BaseQuickAdapter. OnItemClickListener  {

  private final SampleShareListActivity activity;

  ShareItemClickListener(SampleShareListActivity activity) {
    this.activity=activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle=new Bundle();
    // The entry is read from activity.adapter, not from the adapter argument, so position must
    // index the activity's list; the entry is looked up again for each key.
    bundle.putString("publicKey", activity.adapter.getData().get(position).getPublicKey());
    bundle.putLong("sampleId", activity.adapter.getData().get(position).getSampleId());
    activity.startActivityTo(SampleShareDetailActivity.class, bundle);
  }
}
