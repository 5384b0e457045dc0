/*
 * Click listener that starts remark editing by calling the fragment's editRemark. The clicked view
 * is not used.
 */
package com.wellavo.main;

import android.view.View;

class RemarkAddClickListener implements View.OnClickListener {
    private final SampleDetailRemarkFragment fragment;

    RemarkAddClickListener(SampleDetailRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateRemarkContent();
    }
}
