/*
 * Watches the search field. Input that ContentFilter flags as illegal is cleared at once, and each
 * final text is copied into the read-only searchText so the collapsed row shows the current query.
 */
package com.wellavo.interfacetool.window;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellavo.function.SearchKeywordChecker;

class SearchTextWatcher implements TextWatcher {
    final SearchPopupWindow owner;

    SearchTextWatcher(SearchPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing here runs this watcher again with empty text, and afterTextChanged then copies
        // the empty string into searchText.
        if (SearchKeywordChecker.handleDebugInput(owner.a, s.toString()))
            owner.searchEdit.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.searchText.setText(s);
    }
}
