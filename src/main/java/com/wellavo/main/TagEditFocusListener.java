/*
 * Shows the online tag suggestions while etTag has focus and there are suggestions, then scrolls
 * etTag into view after 200 ms.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.LinearLayout;

class TagEditFocusListener implements View.OnFocusChangeListener {

    final SampleAddBasicFragment fragment;

    TagEditFocusListener(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!fragment.isAttachedToActivity()) return;
        // With no suggestions, focus gain takes the else branch and the layout is hidden.
        if (hasFocus && fragment.onlineTags.size() != 0) {
            fragment.tflTagOnline.setVisibility(View.VISIBLE);
            ((LinearLayout) fragment.etTag.getParent()).postDelayed(new ScrollToTagRunnable2(this), 200);
        } else
            fragment.tflTagOnline.setVisibility(View.GONE);
    }
}
