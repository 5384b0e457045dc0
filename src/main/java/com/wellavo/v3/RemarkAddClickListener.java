/*
 * Passes a click on the add-remark view on to the remark fragment's editRemark.
 */
package com.wellavo.v3;

import android.view.View;

class RemarkAddClickListener implements View.OnClickListener {
    private final SampleDetailRemarkFragment fragment;

    RemarkAddClickListener(SampleDetailRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.editRemark();
    }
}
