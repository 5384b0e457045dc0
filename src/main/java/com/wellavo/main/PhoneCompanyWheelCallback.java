package com.wellavo.main;

import com.wellavo.interfacetool.WheelDialogFragment;

class PhoneCompanyWheelCallback implements WheelDialogFragment.WheelSelectListener {
    final WheelDialogFragment wheelDialogFragment;
    final PhoneCompanyAddActivity activity;

    PhoneCompanyWheelCallback(PhoneCompanyAddActivity phoneCompanyAddActivity, WheelDialogFragment wheelDialogFragment) {
        this.activity = phoneCompanyAddActivity;
        this.wheelDialogFragment = wheelDialogFragment;
    }

    @Override
    public void onCancel(String text, int index) {
        this.wheelDialogFragment.b();
    }

    @Override
    public void onClose(String text, int index) {
        this.wheelDialogFragment.b();
    }

    @Override
    public void onChanged(String text, int index) {
    }

    @Override
    public void onConfirm(String text, int index) {
        this.wheelDialogFragment.b();
        this.activity.tvNature.setText(text);
        this.activity.natureIndex = index;
    }
}
