/*
 * Dispatches clicks on the child views of a share entry by view id, taking the sample id from the
 * entry at position in the activity's adapter.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.R;
import com.wellavo.main.ShareRecordActivity;
import com.wellavo.main.ShareViewerActivity;
import com.wellavo.model.ShareListV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

  private final SampleShareListActivity activity;

  ShareItemChildClickListener(SampleShareListActivity activity) {this.activity = activity;}

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle;
    switch (view.getId()) {
      // The record icon opens ShareRecordActivity with isShareToMe fixed to true and the entry's
      // sampleId.
      case R.id.img_share_to_me_record:
        bundle = new Bundle();
        bundle.putBoolean("isShareToMe", true);
        bundle.putLong("sampleId", activity.adapter.getData().get(position).getSampleId());
        activity.startActivityTo(ShareRecordActivity.class, bundle);
        break;
      // Both the viewer row and its list open ShareViewerActivity with the sampleId plus the
      // activity's companyId; clicks on any other id do nothing.
      case R.id.ll_viewer:
      case R.id.rv_viewer:
        bundle = new Bundle();
        bundle.putLong("sampleId", activity.adapter.getData().get(position).getSampleId());
        bundle.putLong("companyId", activity.companyId);
        activity.startActivityTo(ShareViewerActivity.class, bundle);
        break;
      default:
        break;
    }
  }
}
