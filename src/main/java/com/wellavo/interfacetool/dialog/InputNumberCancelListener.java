/*
 * Closes the InputNumberDialog and then asks KeyboardUtils to hide the keyboard for its activity;
 * the stored values are not touched.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class InputNumberCancelListener implements View.OnClickListener {
    final InputNumberDialog dialog;

    InputNumberCancelListener(InputNumberDialog inputNumberDialog) {
        this.dialog = inputNumberDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        KeyboardUtils.hideKeyboard(this.dialog.activity);
    }
}
