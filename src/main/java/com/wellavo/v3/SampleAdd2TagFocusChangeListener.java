/*
 * Shows rvTagOption only while the tag input has focus and both extensionAdapter and
 * optionTagAdapter hold data; an empty list or lost focus hides it with GONE.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.LinearLayout;

class SampleAdd2TagFocusChangeListener implements View.OnFocusChangeListener {

    final SampleAdd2Activity activity;

    SampleAdd2TagFocusChangeListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.attributeExtensionAdapter.getData().size() == 0 || !hasFocus || activity.tagOptionAdapter.getData().size() == 0) {
            activity.rvTagOption.setVisibility(View.GONE);
        } else {
            // After 200 ms a SampleAdd2ScrollToTagRunnable runs on the input's parent and reads
            // this listener's activity field, which is why that field is package-visible.
            activity.rvTagOption.setVisibility(View.VISIBLE);
            ((LinearLayout) activity.etTag.getParent()).postDelayed(new SampleAdd2ScrollToTagRunnable(this), 200);
        }
    }
}
