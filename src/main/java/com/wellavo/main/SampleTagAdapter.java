/*
 * Builds one TextView per online suggestion for the tag flow layout. It inflates
 * sample_add_tag_item with the fragment's getActivity() as the inflater context, not attached to the parent,
 * and shows the tag's name.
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

class SampleTagAdapter extends TagAdapter<SampleDetailV3.SampleBean.TagsBean> {

    final TagsCallback owner;

    SampleTagAdapter(TagsCallback owner, List<SampleDetailV3.SampleBean.TagsBean> datas) {
        super(datas);
        this.owner = owner;
    }

    @Override
    public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean s) {
        // Same layout as SelectedTagAdapter, but without the " x" suffix.
        final TextView tv = (TextView) LayoutInflater.from(owner.fragment.getActivity()).inflate(R.layout.sample_add_tag_item,
                parent, false);
        tv.setText(s.getTagName());
        return tv;
    }
}
