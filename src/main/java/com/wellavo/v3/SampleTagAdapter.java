/*
 * Builds one TextView per sample tag for the flow layout by inflating sample_detail_basic_tag_item
 * and setting the tag's name.
 */
package com.wellavo.v3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;

import java.util.List;

class SampleTagAdapter extends TagAdapter<SampleDetailV3.SampleBean.TagsBean> {
    private final SampleDetailBasicFragment fragment;

    SampleTagAdapter(SampleDetailBasicFragment fragment, List datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean tag) {
        // Returns null instead of a view when the fragment's activity is no longer alive, so
        // nothing is inflated once it is gone.
        if (!fragment.isActivityAlive()) return null;
        TextView tv = (TextView) LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.sample_detail_basic_tag_item, parent, false);
        tv.setText(tag.getTagName());
        return tv;
    }
}
