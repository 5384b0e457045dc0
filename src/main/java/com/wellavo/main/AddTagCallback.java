/*
 * Finishes adding a typed tag.
 */
package com.wellavo.main;

import com.wellavo.model.AddTagResult;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

class AddTagCallback extends ResultCallback<AddTagResult> {

    final SampleAddBasicFragment fragment;

    AddTagCallback(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs whatever the outcome, so TagEditorActionListener accepts the next action even after
        // a failure.
        fragment.tagSubmitting = false;
    }

    @Override
    public void onSuccess(AddTagResult response) {
        // Builds the tag from the returned id and etTag's current text with 0, and appends it at
        // position selectedTags.size().
        fragment.updateTags(new SampleDetailV3.SampleBean.TagsBean(response.getTagId(),
                fragment.getTrimmedText(fragment.etTag), 0), 1, fragment.selectedTags.size());
        // Cleared only after the text has been read above.
        fragment.etTag.setText("");
    }
}
