/*
 * Closes the RemarkDialog and asks KeyboardUtils to hide the keyboard for its activity, leaving
 * the stored remark unchanged.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class RemarkCancelListener implements View.OnClickListener {
    final RemarkDialog dialog;

    RemarkCancelListener(RemarkDialog remarkDialog) {
        this.dialog = remarkDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        KeyboardUtils.hideKeyboard(this.dialog.activity);
    }
}
