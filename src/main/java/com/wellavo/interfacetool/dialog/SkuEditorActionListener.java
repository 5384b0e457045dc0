/*
 * When the keyboard action fires on the quantity field, raises any value of 1 or less to "1" and
 * puts the cursor at the end.
 */
package com.wellavo.interfacetool.dialog;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

class SkuEditorActionListener implements TextView.OnEditorActionListener {
    final ProductSkuDialog dialog;

    SkuEditorActionListener(ProductSkuDialog productSkuDialog) {
        this.dialog = productSkuDialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String input = this.dialog.etSkuQuantityInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        // For example "0.5" or "-3" is reset to "1".
        if (Double.parseDouble(input) <= 1) {
            this.dialog.etSkuQuantityInput.setText("1");
            this.dialog.etSkuQuantityInput.setSelection(1);
        } else {
            this.dialog.etSkuQuantityInput.setSelection(input.length());
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }
}
