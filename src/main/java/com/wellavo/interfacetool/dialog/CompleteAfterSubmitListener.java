/*
 * Hides the keyboard, uploads the media last chosen through CompleteMediaSelectListener and
 * finishes CompleteDialog. Only then does it run the caller's listener, so that listener fires
 * after the dialog has been finished.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class CompleteAfterSubmitListener implements View.OnClickListener {
    final CompleteDialog dialog;
    final View.OnClickListener listener;

    CompleteAfterSubmitListener(CompleteDialog completeDialog, View.OnClickListener onClickListener) {
        this.dialog = completeDialog;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.dialog.getActivity());
        this.dialog.uploadPics(this.dialog.localMediaList);
        this.dialog.finish();
        this.listener.onClick(v);
    }
}
