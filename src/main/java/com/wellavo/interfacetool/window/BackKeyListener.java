/*
 * Key listener on the search panel's content view. While the edit row is visible, Back switches to
 * the text row, hides the keyboard and empties the query, and the event is consumed; otherwise the
 * key is passed on.
 */
package com.wellavo.interfacetool.window;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final SearchPopupWindow owner;

    BackKeyListener(SearchPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && owner.isSearchEditVisible()) {
            owner.showSearchText();
            owner.searchEdit.setText("");
            return true;
        }
        return false;
    }
}
