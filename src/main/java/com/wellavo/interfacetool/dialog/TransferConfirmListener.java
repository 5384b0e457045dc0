/*
 * Hides the keyboard, copies both TransferDialog inputs into values, then runs the caller's
 * listener, which reads them through getValues. Text is stored unparsed, so empty input is
 * stored as "". The dialog stays open unless the caller closes it.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class TransferConfirmListener implements View.OnClickListener {
    final TransferDialog dialog;
    final View.OnClickListener listener;

    TransferConfirmListener(TransferDialog transferDialog, View.OnClickListener onClickListener) {
        this.dialog = transferDialog;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.dialog.activity);
        this.dialog.values.put("transferPackageNum", this.dialog.thisPackageNumEditText.getText().toString());
        this.dialog.values.put("transferNum", this.dialog.thisNumEditText.getText().toString());
        this.listener.onClick(v);
    }
}
