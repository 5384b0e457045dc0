/*
 * On success, the new tag id and etTag's current text go to updateTagList at the end of
 * tagInputAdapter's data. onComplete clears tagAdding, which lets the editor-action path add tags
 * again.
 */
package com.wellavo.v3;

import com.wellavo.model.AddTagResult;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

class SampleAddAddTagCallback extends ResultCallback<AddTagResult> {

    private final SampleAddActivity activity;

    SampleAddAddTagCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        activity.tagSubmitting = false;
    }

    @Override
    public void onSuccess(AddTagResult result) {
        // The tag text is read here before the next line clears etTag, so these two steps must
        // stay in this order.
        activity.updateTagSelection(new SampleDetailV3.SampleBean.TagsBean(result.getTagId(), activity.getTrimmedText(activity.etTag)), 1, activity.tagAdapter.getData().size());
        activity.etTag.setText("");
    }
}
