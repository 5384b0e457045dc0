/*
 * On an editor action from the tag input, calls addTag only when tagAdded is false, isActive()
 * returns true and etTag holds text; true is returned every time, so the action is consumed.
 */
package com.wellavo.v3;

import android.view.KeyEvent;
import android.widget.TextView;

class SampleAdd2TagEditorActionListener implements TextView.OnEditorActionListener {

    private final SampleAdd2Activity activity;

    SampleAdd2TagEditorActionListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!activity.tagAdding && activity.isActive() && activity.getTrimmedText(activity.etTag).length() != 0) {
            activity.addTag();
        }
        return true;
    }
}
