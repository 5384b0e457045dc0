/*
 * Starts a new search when the keyboard's search action fires, setting pageNo back to 1 before
 * calling searchSamples.
 */
package com.wellavo.main;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索框
 */
class SampleSearchEditorActionListener implements TextView.OnEditorActionListener {
        final SampleSearchActivity host;

        SampleSearchEditorActionListener(SampleSearchActivity host) {
            this.host = host;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                host.pageNo = 1;
                host.searchSamples();
                // Returning true consumes the search action. Any other action id returns false, so
                // the TextView's default handling still runs.
                return true;
            }
            return false;
        }
    }
