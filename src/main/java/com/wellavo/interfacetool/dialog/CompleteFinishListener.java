/*
 * Forwards a click straight to CompleteDialog.finish(), with no checks or keyboard handling.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

class CompleteFinishListener implements View.OnClickListener {
    final CompleteDialog dialog;

    CompleteFinishListener(CompleteDialog completeDialog) {
        this.dialog = completeDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.finish();
    }
}
