/*
 * Selects an online suggestion by passing the tapped tag to onTagChanged with 1 and its position.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

class OnlineTagClickListener implements TagFlowLayout.OnTagClickListener {

    final TagsCallback owner;

    OnlineTagClickListener(TagsCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Returns false only when position is larger than the list size.
        if (position > owner.fragment.onlineTags.size()) {
            return false;
        }
        // Removal in TagRemoveClickListener uses -1 with a null tag instead.
        owner.fragment.updateTags(owner.fragment.onlineTags.get(position), 1,
                position);
        return true;
    }
}
