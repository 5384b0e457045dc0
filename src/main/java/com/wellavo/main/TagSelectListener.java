/*
 * Copies a tapped suggestion from a tag flow layout into the given EditText.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.EditText;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.utils.KeyboardUtils;

import java.util.List;

class TagSelectListener implements TagFlowLayout.OnTagClickListener {

    final SampleAddBasicFragment fragment;
    final EditText text;
    /**
     * Read by position and cast to CharSequence, so each item has to be text.
     */
    final List list;

    TagSelectListener(SampleAddBasicFragment fragment, EditText text, List list) {
        this.fragment = fragment;
        this.text = text;
        this.list = list;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        this.text.setText((CharSequence) this.list.get(position));
        // Puts the cursor after the inserted text, so further typing appends to it.
        this.text.setSelection(this.text.length());
        KeyboardUtils.hideKeyboard(this.fragment.getActivity());
        // Always reports the tap as consumed.
        return true;
    }
}
