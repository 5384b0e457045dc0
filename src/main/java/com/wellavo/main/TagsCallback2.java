/*
 * Puts the fetched tags into the filter window's items, passing a new empty set as the second
 * argument.
 */
package com.wellavo.main;

import com.wellavo.model.Tags;
import com.wellavo.net.CommonResultCallback;

import java.util.HashSet;

class TagsCallback2 extends CommonResultCallback<Tags> {
    private final SampleListFragment fragment;

    TagsCallback2(SampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Tags data) {
        fragment.filterWindow.replaceItems(data.getTags(), new HashSet<>());
    }
}
