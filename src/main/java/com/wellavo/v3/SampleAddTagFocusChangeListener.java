/*
 * Shows rvTagOption only while the tag input has focus and both attributeAdapter and
 * tagOptionAdapter have data; an empty list or lost focus hides it with GONE, so it takes no
 * layout space.
 */
package com.wellavo.v3;

import android.view.View;

class SampleAddTagFocusChangeListener implements View.OnFocusChangeListener {

    private final SampleAddActivity activity;

    SampleAddTagFocusChangeListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.attributeAdapter.getData().size() == 0 || !hasFocus || activity.tagOptionAdapter.getData().size() == 0) {
            activity.rvTagOption.setVisibility(View.GONE);
        } else {
            activity.rvTagOption.setVisibility(View.VISIBLE);
        }
    }
}
