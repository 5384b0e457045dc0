/*
 * Fills tagOptionAdapter with the loaded tags, returning early on a null or empty tag list or when
 * isActive() returns false.
 */
package com.wellavo.v3;

import com.wellavo.model.TagsV3;
import com.wellavo.network.ResultCallback;

class SampleAddTagsCallback extends ResultCallback<TagsV3> {

    private final SampleAddActivity activity;

    SampleAddTagsCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TagsV3 result) {
        if (result.getTags() == null || result.getTags().size() == 0 || !activity.isActive()) return;
        activity.tagOptionAdapter.addData(result.getTags());
    }
}
