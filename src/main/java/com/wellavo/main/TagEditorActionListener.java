package com.wellavo.main;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Adds a tag from etTag on any editor action from the keyboard. It returns true in every case, so
 * the action counts as handled.
 */
class TagEditorActionListener implements TextView.OnEditorActionListener {

    final SampleAddBasicFragment fragment;

    TagEditorActionListener(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // isAddingTag is cleared again by AddTagCallback.onComplete, and an empty trimmed entry
        // adds nothing.
        if (!fragment.tagSubmitting && fragment.isActivityAlive())
            if (fragment.getTrimmedText(fragment.etTag).length() != 0)
                fragment.addTag();
        return true;
    }
}
