/*
 * Shows pickPicTypeDialog, the same dialog that SampleAddChoiceListener dismisses after a choice.
 */
package com.wellavo.v3;

import android.view.View;

class SampleAddShowDialogClickListener implements View.OnClickListener {

    private final SampleAddActivity activity;

    SampleAddShowDialogClickListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.picTypeDialog.show();
    }
}
