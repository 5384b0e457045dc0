/*
 * Passes the fetched tags to the filter popup, together with a new empty set as the second
 * argument of setTags.
 */
package com.wellavo.v2;

import com.wellavo.model.Tags;
import com.wellavo.network.ResultCallback;

import java.util.HashSet;

class TagsCallback extends ResultCallback<Tags> {

    final SampleV2Activity activity;

    TagsCallback(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Tags data) {
        activity.filterWindow.showTags(data.getTags(), new HashSet<>());
    }
}
