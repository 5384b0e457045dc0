/*
 * Removes a selected tag when it is tapped.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;

class TagRemoveClickListener implements TagFlowLayout.OnTagClickListener {

    final SampleAddBasicFragment fragment;

    TagRemoveClickListener(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Returns false only when position is larger than the list size.
        if (position > fragment.selectedTags.size()) {
            return false;
        }
        // The tag is null and -1 is passed; the position alone identifies which one to remove.
        fragment.updateTags(null, -1, position);
        return true;
    }
}
