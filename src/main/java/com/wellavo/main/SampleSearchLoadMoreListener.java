/*
 * When the adapter asks for more results, increments the activity's pageNo and then calls its
 * searchSamples.
 */
package com.wellavo.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索结果加载更多回调
 */
class SampleSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        final SampleSearchActivity host;

        SampleSearchLoadMoreListener(SampleSearchActivity host) {
            this.host = host;
        }

        @Override
        public void onLoadMoreRequested() {
            // pageNo is shared with the search box listener, which sets it back to 1.
            host.pageNo++;
            host.searchSamples();
        }
    }
