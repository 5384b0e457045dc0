/*
 * Handles the unit wheel picker on the print screen. Close, cancel and confirm each call dismiss() on
 * the fragment, and confirm also writes the chosen unit into tvunit12; only the text is kept, not
 * an id.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

/**
 * 单位滚轮选择监听
 */
class UnitWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final ClothLabelPrintActivity activity;
    final WheelDialogFragment fragment;

    UnitWheelListener(ClothLabelPrintActivity activity, WheelDialogFragment fragment) { this.activity = activity; this.fragment = fragment; }

    @Override
    public void onRightClick(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onConfirm(String s, int i) {
        fragment.dismiss();
        activity.tvunit12.setText(s);
    }

    @Override
    public void onCancel(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String s, int i) {
    }
}
