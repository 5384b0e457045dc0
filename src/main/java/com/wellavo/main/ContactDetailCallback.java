/*
 * Fills the detail screen from a loaded contact. It keeps the result for later use by the edit,
 * call and delete actions, copies each field into its view, rebuilds the card picture keys and
 * participant tags, and sets the star rating. A 403 error closes the screen after the default
 * handling.
 */
package com.wellavo.main;

import com.wellavo.function.CommonUtils;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.PhoneContactDetail;

class ContactDetailCallback extends ResultCallback<PhoneContactDetail> {

    private final PhoneContactDetailActivity activity;

    ContactDetailCallback(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBusinessError(String errCode, String errMsg, PhoneContactDetail result) {
        super.handleBusinessError(errCode, errMsg, result);
        if (errCode.equals("403"))
            activity.finish();
    }

    @Override
    public void onSuccess(PhoneContactDetail result) {
        activity.phoneContactDetail = result;
        // Kept apart from the full detail so that other requests can use the company id directly.
        activity.contactCompanyId = result.getContactCompanyId();
        activity.tvContactUserName.setText(result.getContactUserName());
        activity.tvMobile.setText(result.getMobile());
        activity.tvFax.setText(result.getFax());
        // The three names are joined with no separator, so "P", "C" and "A" show as "PCA".
        activity.tvCityName.setText(result.getProvinceName() + result.getCityName() + result.getAreaName());
        activity.tvAddress.setText(result.getAddress());
        activity.tvContactCompanyName.setText(result.getContactCompanyName());
        activity.tvEmail.setText(result.getEmail());
        activity.tvSourceType.setText(CommonUtils.getSourceName(result.getSourceType()));
        // Cleared before refilling, so repeated loads do not stack up picture keys; getCardPic
        // must not be null, though it may be empty.
        activity.cardPicKeys.clear();
        for (PhoneContactDetail.CardPicBean photo : result.getCardPic()) {
            activity.cardPicKeys.add(photo.getKey());
        }
        // Only the picture keys are passed to the grid, which loads the images remotely.
        activity.rvBusinessPic.setRemoteData(activity.cardPicKeys);

        // Clear then addAll replaces the list in place, so an adapter holding this list sees the
        // new entries.
        activity.participants.clear();
        activity.participants.addAll(result.getParticipants());
        // The adapter must be told of the change, or the flow layout keeps the old tags.
        activity.tflParticipant.getAdapter().notifyChanged();
        activity.ratingBar.setRating(result.getStarLevel());
    }
}
