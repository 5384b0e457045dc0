/*
 * Fills SampleAdd2Activity's optionTagAdapter with the loaded tags.
 */
package com.wellavo.v3;

import com.wellavo.model.TagsV3;
import com.wellavo.network.ResultCallback;

class TagsLoadCallback extends ResultCallback<TagsV3> {
    final SampleAdd2Activity activity;

    TagsLoadCallback(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TagsV3 result) {
        // A null or empty tag list, or an inactive activity, leaves the adapter untouched.
        if (result.getTags() != null && result.getTags().size() != 0 && this.activity.isActive()) {
            this.activity.tagOptionAdapter.addData(result.getTags());
        }
    }
}
