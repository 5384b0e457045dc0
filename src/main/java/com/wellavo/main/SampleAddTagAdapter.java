/*
 * Supplies the suggestion chips under an input field on the basic sample-entry screen: for each
 * string in the list given to the base adapter, it inflates a sample_add_tag_item TextView and
 * shows that string.
 */
package com.wellavo.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;

import java.util.List;

/**
 * 输入框下方提示栏取值适配器
 */
class SampleAddTagAdapter extends TagAdapter<String> {
    final SampleAddBasicFragment fragment;

    SampleAddTagAdapter(SampleAddBasicFragment sampleAddBasicFragment, List list) {
        super(list);
        this.fragment = sampleAddBasicFragment;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, String tag) {
        // Passing false for attachToRoot lets the flow layout add the view itself while still
        // giving it the parent's layout params.
        TextView textView = (TextView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.sample_add_tag_item, flowLayout, false);
        textView.setText(tag);
        return textView;
    }
}
