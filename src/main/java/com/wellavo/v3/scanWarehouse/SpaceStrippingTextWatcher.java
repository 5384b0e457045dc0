/*
 * Removes spaces from an EditText as the user types by splitting the text on spaces, joining the
 * parts and writing the result back.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框空格去除监听器
 */
final class SpaceStrippingTextWatcher implements TextWatcher {
    final EditText editText;
    SpaceStrippingTextWatcher(EditText editText) { this.editText = editText; }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(" ")) {
            String[] str = s.toString().split(" ");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < str.length; i++) {
                sb.append(str[i]);
            }
            // setText runs this watcher again, but the new text has no spaces, so the second pass
            // changes nothing.
            editText.setText(sb.toString());
            // The cursor goes back to where the edit began; e.g. a space typed after "ab" gives
            // start 2, text "ab" and the cursor at 2.
            editText.setSelection(start);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
