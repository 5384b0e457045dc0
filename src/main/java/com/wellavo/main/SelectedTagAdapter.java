/*
 * Renders the currently selected tags for the tag flow layout, inflating sample_add_tag_item with
 * the fragment's getActivity() as context.
 */
package com.wellavo.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

import java.util.List;

class SelectedTagAdapter extends TagAdapter<SampleDetailV3.SampleBean.TagsBean> {

    final SampleAddBasicFragment fragment;

    SelectedTagAdapter(SampleAddBasicFragment fragment, List<SampleDetailV3.SampleBean.TagsBean> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean s) {
        final TextView tv = (TextView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.sample_add_tag_item,
                parent, false);
        // The "  x" suffix marks a selected tag that TagRemoveClickListener removes when it is
        // tapped; online suggestions show only the name.
        tv.setText(s.getTagName() + "  x");
        return tv;
    }
}
