/*
 * Opens ScanResultActivity for a tapped search result. It passes the sample's id and sets
 * isFromScan to false, so the result page is launched as coming from a search and not from a scan.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索结果单击任务回调
 */
class SampleSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        final SampleSearchActivity host;

        SampleSearchItemClickListener(SampleSearchActivity host) {
            this.host = host;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Negative positions return before the adapter list is indexed.
            if (position < 0)
                return;
            Bundle bundle = new Bundle();
            // The item is read from host.sampleAdapter's getData() list and cast to SamplesV3.SamplesBean, so
            // that list must hold only that type.
            bundle.putLong("sampleId", host.sampleAdapter.getData().get(position).getSampleId());
            bundle.putBoolean("isFromScan", false);
            host.startActivityTo(ScanResultActivity.class, bundle);
        }
    }
