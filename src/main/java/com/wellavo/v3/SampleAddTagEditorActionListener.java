/*
 * On any editor action from the tag input, calls addTag only when tagAdding is false, isActive()
 * returns true and etTag is not empty; SampleAddAddTagCallback.onComplete clears tagAdding again.
 */
package com.wellavo.v3;

import android.view.KeyEvent;
import android.widget.TextView;

class SampleAddTagEditorActionListener implements TextView.OnEditorActionListener {

    private final SampleAddActivity activity;

    SampleAddTagEditorActionListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!activity.tagSubmitting && activity.isActive() && activity.getTrimmedText(activity.etTag).length() != 0) {
            activity.addTag();
        }
        // The action is consumed even when no tag was added.
        return true;
    }
}
