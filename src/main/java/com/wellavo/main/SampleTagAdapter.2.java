/*
 * Builds one TextView per sample tag for a FlowLayout, showing the tag's name from the layout
 * sample_detail_basic_tag_item.
 */
package com.wellavo.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

import java.util.List;

class SampleTagAdapter extends com.wellavo.interfacetool.tag.TagAdapter<SampleDetailV3.SampleBean.TagsBean> {
    private final SampleDetailBasicFragment fragment;

    SampleTagAdapter(SampleDetailBasicFragment fragment, List datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean tag) {
        // When the fragment reports that its activity is not alive, null is returned and nothing
        // is inflated.
        if (!fragment.isActivityAlive()) return null;
        TextView tvTag = (TextView) LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.sample_detail_basic_tag_item, parent, false);
        tvTag.setText(tag.getTagName());
        return tvTag;
    }
}
