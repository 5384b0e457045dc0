/*
 * Hides the keyboard and copies the sample id, bolt number and dyelot inputs into
 * InputNumberDialog. Then it calls the caller's listener, so the getters return the text as typed.
 * All three are copied even when the extra fields are hidden.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class InputNumberConfirmListener implements View.OnClickListener {
    final InputNumberDialog dialog;
    final View.OnClickListener listener;

    InputNumberConfirmListener(InputNumberDialog inputNumberDialog, View.OnClickListener onClickListener) {
        this.dialog = inputNumberDialog;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.dialog.activity);
        this.dialog.sampleId = this.dialog.sampleIdInput.getText().toString();
        this.dialog.boltNo = this.dialog.boltNoInput.getText().toString();
        this.dialog.dyelot = this.dialog.dyelotInput.getText().toString();
        this.listener.onClick(v);
    }
}
