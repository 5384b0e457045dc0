/*
 * Shows the returned basket count on tvBasketNum, capping the text and hiding the view when the
 * count is empty.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

/**
 * 购物篮数量更新回调
 */
class ScanResultBasketCallback extends ResultCallback<SelectResult> {
        final ScanResultActivity host;

        ScanResultBasketCallback(ScanResultActivity host) {
            this.host = host;
        }

        @Override
        public void onSuccess(SelectResult result) {
            // Counts above 99 display as "99+", e.g. 120 shows 99+ and 42 shows 42; a count of
            // exactly 0 sets the view to GONE.
            host.tvBasketNum.setText(result.getNum() <= 99 ? String.valueOf(result.getNum()) : "99+");
            host.tvBasketNum.setVisibility(result.getNum() == 0 ? View.GONE : View.VISIBLE);
        }
    }
