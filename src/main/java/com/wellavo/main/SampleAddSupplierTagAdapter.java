/*
 * Builds the suggestion chips under a supplier-page input field: each string in the options list
 * given to the base adapter becomes a sample_add_tag_item TextView in the flow layout.
 */
package com.wellavo.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;

import java.util.List;

/**
 * 样品供应商输入框下方提示栏取值适配器
 */
class SampleAddSupplierTagAdapter extends TagAdapter<String> {
    final SampleAddSupplierFragment fragment;

    SampleAddSupplierTagAdapter(SampleAddSupplierFragment sampleAddSupplierFragment, List list) {
        super(list);
        this.fragment = sampleAddSupplierFragment;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, String tag) {
        // With attachToRoot false, the flow layout adds the returned view itself, and the inflated
        // view still takes its layout params from that parent.
        TextView textView = (TextView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.sample_add_tag_item, flowLayout, false);
        textView.setText(tag);
        return textView;
    }
}
