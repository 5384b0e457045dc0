/*
 * Handles a successful add for one search result row by showing the 添加成功 toast and passing that
 * row's position to the adapter's remove().
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

/**
 * 添加回调任务
 */
class SampleSearchAddCallback extends ResultCallback<CommonResult> {
        final SampleSearchActivity activity;
        /**
         * The row index is captured when the callback is created and is used unchanged on success.
         */
        final int position;

        SampleSearchAddCallback(SampleSearchActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onSuccess(CommonResult result) {
            activity.showToast("添加成功");
            activity.sampleAdapter.remove(position);
        }
    }
