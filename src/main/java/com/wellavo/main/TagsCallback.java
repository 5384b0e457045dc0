/*
 * Fills the fragment's online tag suggestions from the server's response.
 */
package com.wellavo.main;

import com.wellavo.model.Tags;
import com.wellavo.network.ResultCallback;

class TagsCallback extends ResultCallback<Tags> {

    final SampleAddBasicFragment fragment;

    TagsCallback(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Tags response) {
        // A null or empty tag list leaves the earlier suggestions and the adapter as they were.
        if (response.getTags() != null && response.getTags().size() != 0)
            if (fragment.isActivityAlive()) {
                // unusedTags is cleared and refilled in place, so code that reads
                // fragment.onlineTags, including OnlineTagClickListener, sees the new tags.
                fragment.onlineTags.clear();
                fragment.onlineTags.addAll(response.getTags());
                fragment.tflTagOnline.setAdapter(new SampleTagAdapter(this, fragment.onlineTags));
                fragment.tflTagOnline.setOnTagClickListener(new OnlineTagClickListener(this));
            }
    }
}
