/*
 * Reports the wheel dialog's current index and the adapter's value to the listener's onCancel when
 * the cancel button is tapped.
 */
package com.wellavo.interfacetool;

import android.view.View;

/**
 * 滚动选择框的取消按钮点击事件
 */
class WheelCancelClickListener implements View.OnClickListener {
    private final WheelDialogFragment fragment;

    WheelCancelClickListener(final WheelDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing here.
        if (fragment.listener != null) {
            fragment.listener.onCancel(fragment.wheelAdapter.getValue(), fragment.getCurrentIndex());
        }
    }
}
