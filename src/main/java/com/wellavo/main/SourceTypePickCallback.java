/*
 * Applies a source type picked from a wheel dialog by storing its index on the activity and
 * showing the matching label.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.WheelDialogFragment;

class SourceTypePickCallback implements WheelDialogFragment.OnWheelSelectListener {
    private final PhoneContactAddActivity activity;
    private final WheelDialogFragment fragment;

    SourceTypePickCallback(PhoneContactAddActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String selectedStr, int position) {
        fragment.dismissDialog();
        // An out-of-range position, for example one equal to sourceArray.length, changes nothing.
        if (position >= 0 && position < activity.sourceOptions.length) {
            activity.sourceType = position;
            // The label comes from sourceArray at the stored index, not from selectedStr, so the
            // text and sourceIndex always agree.
            activity.tvSource.setText(activity.sourceOptions[position]);
        }

    }

    @Override
    public void onValueChanged(String selectedStr, int position) {

    }

    @Override
    public void onCancel(String selectedStr, int position) {
        fragment.dismissDialog();
    }

    @Override
    public void onRightClick(String selectedStr, int position) {

    }
}
