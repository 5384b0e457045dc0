/*
 * Wraps an optional dialog confirm listener: onClick forwards the dialog to the wrapped callback
 * and does nothing when that callback is null, so callers can pass null for a button with no
 * action.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SweetAlertCallbackWrapper implements SweetAlertDialog.OnSweetClickListener {
    final BaseActivity activity;
    final SweetAlertDialog.OnSweetClickListener callback;

    SweetAlertCallbackWrapper(BaseActivity activity, SweetAlertDialog.OnSweetClickListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        if (callback != null) callback.onClick(sweetAlertDialog);
    }
}
