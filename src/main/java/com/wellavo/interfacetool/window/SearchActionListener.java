/*
 * Handles the search field's editor actions: any IME action returns to the text row and hides the
 * keyboard, and returning false lets the default action handling run as well.
 */
package com.wellavo.interfacetool.window;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
    final SearchPopupWindow owner;

    SearchActionListener(SearchPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.showSearchText();
        return false;
    }
}
