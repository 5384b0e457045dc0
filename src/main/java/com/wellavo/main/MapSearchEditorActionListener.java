/*
 * Handles the keyboard action on MapSearchActivity's field. Only IME_ACTION_DONE calls
 * activity.searchInputTips. Returning false leaves the event unconsumed, so the default editor
 * handling still runs.
 */
package com.wellavo.main;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MapSearchEditorActionListener implements TextView.OnEditorActionListener
{
    final MapSearchActivity activity;

    MapSearchEditorActionListener(MapSearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.searchInputTips();
        }
        return false;
    }
}
