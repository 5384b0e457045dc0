/*
 * When the filter popup closes, sets the level of the filter icon's drawable back to 0.
 */
package com.wellavo.main;

import android.widget.PopupWindow;

/**
 * 过滤框关闭回调
 */
class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
        final  SampleListFragment host;

        FilterPopupDismissListener(SampleListFragment host){
            this.host=host;
        }

        @Override
        public void onDismiss() {
            host.imgFilter.getDrawable().setLevel(0);
        }
    }
