/*
 * Applies a company picked from a wheel dialog. The picked position indexes activity.companies,
 * which CompanyListCallback filled, to get the company id, and the picked text goes into the
 * company-name field.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.WheelDialogFragment;

class CompanyPickCallback implements WheelDialogFragment.OnWheelSelectListener {

    private final PhoneContactAddActivity activity;
    private final WheelDialogFragment fragment;

    CompanyPickCallback(PhoneContactAddActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String selectedStr, int position) {
        fragment.dismissDialog();
        // A position outside the list, such as -1 or any value when the list is empty, closes the
        // dialog and leaves the id and name unchanged.
        if (position >= 0 && position < activity.companies.size()) {
            activity.contactCompanyId = activity.companies.get(position).getId();
            activity.etCompanyName.setText(selectedStr);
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
        // Confirm also cancels the activity's pending requests, unlike cancel, which only closes
        // the dialog.
        fragment.dismissDialog();
        activity.openCompanyAdd();
    }
}
