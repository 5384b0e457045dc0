/*
 * Sends taps on child views in a share row to one of two screens. The share-record icon opens
 * ShareRecordActivity with isShareToMe set to true. The viewer area opens ShareViewerActivity with
 * the sample id and the activity's companyId.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ShareList;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 子视图单击回调,查看分享记录或者查看浏览者
 */
class ShareListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        final ShareListActivity host;

        ShareListChildClickListener(ShareListActivity host) {
            this.host = host;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Child ids that match no case do nothing.
            switch (view.getId()) {
                case R.id.img_share_to_me_record:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShareToMe", true);
                    bundle.putLong("sampleId", host.adapter.getData().get(position).getSampleId());
                    host.startActivityTo(ShareRecordActivity.class, bundle);
                    break;
                case R.id.ll_viewer:
                // ll_viewer and rv_viewer share one branch, so a tap on either id opens the same
                // viewer screen with the same extras.
                case R.id.rv_viewer:
                    // The bundle variable declared in the first case is reused here, because all
                    // switch cases share one scope in Java; it is reassigned, not redeclared.
                    bundle = new Bundle();
                    bundle.putLong("sampleId", host.adapter.getData().get(position).getSampleId());
                    bundle.putLong("companyId", host.companyId);
                    host.startActivityTo(ShareViewerActivity.class, bundle);
                    break;
            }
        }
    }
