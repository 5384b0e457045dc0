/*
 * On success, passes the loaded ShareDetail directly to ShareDetailActivity.bindDetail; errors are
 * left to the CommonResultCallback base handling.
 */
package com.wellavo.main;

import com.wellavo.model.ShareDetail;
import com.wellavo.network.ResultCallback;

/**
* 加载分享详情回调
*/
class ShareDetailCallback extends ResultCallback<ShareDetail> {
        final ShareDetailActivity host;

        ShareDetailCallback(ShareDetailActivity host) {
            this.host = host;
        }

        @Override
        public void onSuccess(ShareDetail detail) {
            host.showDetail(detail);
        }
    }
