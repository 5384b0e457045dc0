/*
 * Same as SampleFocusScrollListener, but posts FocusScrollRunnable2 300 milliseconds after an edit
 * field in an attribute row gains focus.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.adapter.AttributeAdapter3;

class SampleFocusScrollListener2 implements AttributeAdapter3.AttributeFocusListener {
    final SampleAdd2Activity activity;

    SampleFocusScrollListener2(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttributeFocus(View v, boolean hasFocus, boolean isEt) {
        // Ignores focus loss and fields where isEt is false.
        if (hasFocus && isEt) {
            v.postDelayed(new FocusScrollRunnable2(this, v), 300);
        }
    }
}
