/*
 * Handles taps on child views inside a search result row. Only the view with id img_add acts; it
 * passes the row's sample id and position to SampleSearchActivity.deleteSample.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索结果加入样品篮
 */
class SampleSearchChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        final SampleSearchActivity host;

        SampleSearchChildClickListener(SampleSearchActivity host) {
            this.host = host;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
            // Negative positions return early, and taps on any other child id fall through with no
            // effect.
            if (position < 0)
                return;
            if (view.getId() == R.id.img_add) {
                host.addSample(host.sampleAdapter.getData().get(position).getSampleId(), position);
            }
        }
    }
