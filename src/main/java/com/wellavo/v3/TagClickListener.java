/*
 * Opens SampleV2Activity for the tapped tag and passes that tag's id in the string extra tagIds.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.view.View;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.v2.SampleV2Activity;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
    private final SampleDetailBasicFragment fragment;

    TagClickListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
        Intent intent = new Intent(fragment.getActivity(), SampleV2Activity.class);
        // The tag position indexes the sample's tag list directly, so it must follow the order of
        // the adapter's data; the id is made a string by concatenation.
        intent.putExtra("tagIds", "" + fragment.sample.getTags().get(tagPosition).getTagId());
        fragment.startActivity(intent);
        // Always returns false.
        return false;
    }
}
