/*
 * Opens ShareDetailActivity for a tapped share row, passing the row's sample id in the bundle
 * under the key sampleId.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ShareList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ShareListActivity host;

    ShareListItemClickListener(ShareListActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the getData() list of host.adapter directly, and the item is cast to
        // ShareList.ShareBean.
        bundle.putLong("sampleId", host.adapter.getData().get(position).getSampleId());
        host.startActivityTo(ShareDetailActivity.class, bundle);
    }
}
