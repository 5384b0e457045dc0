/*
 * Reports the wheel dialog's current index and the adapter's value to the dialog's listener when
 * the confirm button is tapped.
 */
package com.wellavo.interfacetool;

import android.view.View;

/**
 * 滚动选择框的确定按钮点击事件
 */
class WheelConfirmClickListener implements View.OnClickListener {
    private final WheelDialogFragment fragment;

    WheelConfirmClickListener(final WheelDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing here.
        if (fragment.listener != null) {
            fragment.listener.onConfirm(fragment.wheelAdapter.getValue(), fragment.getCurrentIndex());
        }
    }
}
