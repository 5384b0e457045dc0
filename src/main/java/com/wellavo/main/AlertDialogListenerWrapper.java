/*
 * Adapts a SweetAlertDialog button click to an optional inner listener, keeping the owning
 * BaseActivity alongside it.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class AlertDialogListenerWrapper implements SweetAlertDialog.OnSweetClickListener {

    final BaseActivity activity;
    final SweetAlertDialog.OnSweetClickListener listener;

    AlertDialogListenerWrapper(BaseActivity activity, SweetAlertDialog.OnSweetClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * A null inner listener turns the click into a no-op, so callers may wrap null without
     * checking first.
     */
    @Override
    public void onClick(SweetAlertDialog dialog) {
        if (listener != null) {
            listener.onClick(dialog);
        }
    }

}
