/*
 * Reacts when an edit field in one of SampleAdd2Activity's attribute rows gains focus, by posting
 * a FocusScrollRunnable on that view 300 milliseconds later.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.adapter.AttributeAdapter3;

class SampleFocusScrollListener implements AttributeAdapter3.AttributeFocusListener {
    final SampleAdd2Activity activity;

    SampleFocusScrollListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttributeFocus(View v, boolean hasFocus, boolean isEt) {
        // Focus loss and fields where isEt is false are ignored.
        if (hasFocus && isEt) {
            v.postDelayed(new FocusScrollRunnable(this, v), 300);
        }
    }
}
