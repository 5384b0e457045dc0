/*
 * Puts the fetched tags into the filter window's items, passing a new empty set as the second
 * argument.
 */
package com.wellavo.main;

import com.wellavo.model.Tags;
import com.wellavo.network.ResultCallback;

import java.util.HashSet;

class TagsCallback2 extends ResultCallback<Tags> {
    private final SampleListFragment fragment;

    TagsCallback2(SampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Tags data) {
        fragment.filterWindow.showTags(data.getTags(), new HashSet<>());
    }
}
