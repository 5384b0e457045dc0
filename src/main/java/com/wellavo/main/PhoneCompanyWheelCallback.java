/*
 * Wheel-picker listener for the company nature field. Cancel and the right button only dismiss the
 * picker, and value changes do nothing. Confirm dismisses it, writes the chosen text into tvNature
 * and stores its index in natureIndex.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.WheelDialogFragment;

class PhoneCompanyWheelCallback implements WheelDialogFragment.OnWheelSelectListener {
    final WheelDialogFragment wheelDialogFragment;
    final PhoneCompanyAddActivity activity;

    PhoneCompanyWheelCallback(PhoneCompanyAddActivity phoneCompanyAddActivity, WheelDialogFragment wheelDialogFragment) {
        this.activity = phoneCompanyAddActivity;
        this.wheelDialogFragment = wheelDialogFragment;
    }

    @Override
    public void onCancel(String text, int index) {
        this.wheelDialogFragment.dismiss();
    }

    @Override
    public void onRightClick(String text, int index) {
        this.wheelDialogFragment.dismiss();
    }

    @Override
    public void onValueChanged(String text, int index) {
    }

    @Override
    public void onConfirm(String text, int index) {
        this.wheelDialogFragment.dismiss();
        this.activity.tvNature.setText(text);
        // The wheel position is kept alongside the displayed text, so both change together only on
        // confirm.
        this.activity.natureIndex = index;
    }
}
