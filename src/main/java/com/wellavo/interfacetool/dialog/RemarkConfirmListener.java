/*
 * Hides the keyboard, stores the remark input's current text on RemarkDialog, then calls the
 * caller's listener; the dialog stays open unless that listener closes it.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class RemarkConfirmListener implements View.OnClickListener {
    final RemarkDialog dialog;
    final View.OnClickListener listener;

    RemarkConfirmListener(RemarkDialog remarkDialog, View.OnClickListener onClickListener) {
        this.dialog = remarkDialog;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.dialog.activity);
        this.dialog.remark = this.dialog.remarkInput.getText().toString();
        this.listener.onClick(v);
    }
}
