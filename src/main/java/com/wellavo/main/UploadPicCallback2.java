/*
 * Runs after the card pictures upload. Each returned picture id becomes a CardPicBean with an
 * empty key in activity.cardPics, then the save that was waiting is carried on as submitMode says:
 * 1 submits a new contact, 2 submits an edit.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.PhoneContactDetail;
import com.wellavo.model.UploadPicResult;

class UploadPicCallback2 extends ResultCallback<UploadPicResult> {

    private final PhoneContactAddActivity activity;

    UploadPicCallback2(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onSuccess(UploadPicResult result) {
        // With no id list in the response, neither submit runs.
        if (result.getPicIds() != null) {
            for (long picId: result.getPicIds()) {
                activity.cardPics.add(new PhoneContactDetail.CardPicBean(picId, ""));
            }
            // A submitMode other than 1 or 2 adds the ids but submits nothing.
            switch (activity.intentPos) {
                case 1:
                    activity.submitAddContact();
                    break;
                case 2:
                    activity.submitEditContact();
                    break;
            }
        }
    }
}
