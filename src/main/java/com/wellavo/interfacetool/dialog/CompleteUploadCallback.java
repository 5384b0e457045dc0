/*
 * Finishes the picture upload started from CompleteDialog: hides the progress indicator in
 * onComplete and, when keys come back, submits the completion with them.
 */
package com.wellavo.interfacetool.dialog;

import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;

import java.util.List;

class CompleteUploadCallback extends ResultCallback<UploadPicResult> {
    final CompleteDialog dialog;
    final List pics;

    CompleteUploadCallback(CompleteDialog completeDialog, List list) {
        this.dialog = completeDialog;
        this.pics = list;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.dialog.hideProgressAsync();
    }

    @Override
    public void onSuccess(UploadPicResult result) {
        if (result.getPicKeys() != null) {
            String picKeysStr = "";
            for (int i = 0; i < result.getPicKeys().size() && i < this.pics.size(); i++) {
                // Keys are joined with a trailing comma and capped at the number of pictures sent,
                // so keys a, b, c for two pictures give "a,b,".
                picKeysStr = picKeysStr + result.getPicKeys().get(i) + ",";
            }
            this.dialog.returnResult(picKeysStr);
        }
    }
}
