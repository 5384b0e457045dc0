/*
 * The tags of the search popup: each tag shows its name and its sample count (capped at "99+")
 * on a background that alternates by position.
 */
package com.wellavo.interfacetool.window;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;

import java.util.List;

class SearchTagAdapter extends TagAdapter<SampleDetailV3.SampleBean.TagsBean> {

    final SearchPopupWindow window;

    SearchTagAdapter(SearchPopupWindow window, List<SampleDetailV3.SampleBean.TagsBean> tags) {
        super(tags);
        this.window = window;
    }

    @Override
    public View getView(FlowLayout parent, int position, SampleDetailV3.SampleBean.TagsBean tag) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pw_sample_filter_item, parent, false);
        ((CheckedTextView) view.findViewById(R.id.ctv_tag_name)).setText(tag.getTagName());
        int count = tag.getCount();
        ((CheckedTextView) view.findViewById(R.id.ctv_tag_count)).setText(count > 99 ? "99+" : String.valueOf(count));
        view.findViewById(R.id.ll_tag_root).setBackgroundResource(position % 2 == 1 ? R.drawable.pw_sample_filter_tag_bg2
                : R.drawable.pw_sample_filter_tag_bg1);
        return view;
    }
}
