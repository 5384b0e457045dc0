/*
 * When the adapter asks for more rows, moves the fragment's pageNo forward by one and calls
 * loadSamples.
 */
package com.wellavo.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载更多监听
 */
class SampleLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        final SampleListFragment host;

        SampleLoadMoreListener(SampleListFragment host) {
            this.host = host;
        }

        @Override
        public void onLoadMoreRequested() {
            // pageNo is shared with SampleFilterListener, which sets it back to 1.
            host.pageNo++;
            host.loadSamples();
        }
    }
