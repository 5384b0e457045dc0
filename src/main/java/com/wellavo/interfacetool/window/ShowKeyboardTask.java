/*
 * Task posted with a delay by showSearchEdit that opens the soft keyboard on the owner's search
 * field once the edit row is visible.
 */
package com.wellavo.interfacetool.window;

import com.wellavo.utils.KeyboardUtils;

class ShowKeyboardTask implements Runnable {
    final SearchPopupWindow owner;

    ShowKeyboardTask(SearchPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(owner.searchEdit);
    }
}
