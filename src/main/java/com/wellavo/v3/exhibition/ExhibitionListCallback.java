/*
 * Appends the fetched exhibitions to the list activity's adapter.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.Exhibitions;
import com.wellavo.network.ResultCallback;

/**
 * 获取展会列表的接口调用返回接口
 *
 * @see com.wellavo.v3.exhibition.ExhibitionListActivity
 */
class ExhibitionListCallback extends ResultCallback<Exhibitions> {
    private final ExhibitionListActivity activity;

    ExhibitionListCallback(ExhibitionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Exhibitions exhibitions) {
        activity.adapter.addData(exhibitions.getExpos());
        // Checked after adding, so the empty view appears only when the adapter holds no rows at
        // all, not merely when the response was empty.
        if (activity.adapter.getData().size() == 0) {
            activity.adapter.setEmptyView(activity.emptyView);
        }
    }
}
