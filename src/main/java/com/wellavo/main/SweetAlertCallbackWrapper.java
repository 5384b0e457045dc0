/*
 * Wraps an optional dialog confirm listener: onConfirm forwards the dialog to the wrapped callback
 * and does nothing when that callback is null, so callers can pass null for a button with no
 * action.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SweetAlertCallbackWrapper implements SweetAlertDialog.OnSweetAlertClickListener {
    final BaseActivity activity;
    final SweetAlertDialog.OnSweetAlertClickListener callback;

    SweetAlertCallbackWrapper(BaseActivity activity, SweetAlertDialog.OnSweetAlertClickListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm(SweetAlertDialog sweetAlertDialog) {
        if (callback != null) callback.onConfirm(sweetAlertDialog);
    }
}
