/*
 * Toggles the checked look of a tapped tag of the search popup: its name and its count change
 * together. The selection itself is kept by the tag layout.
 */
package com.wellavo.interfacetool.window;

import android.view.View;
import android.widget.CheckedTextView;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;

class TagToggleListener implements TagFlowLayout.OnTagClickListener {

    final SearchPopupWindow window;

    TagToggleListener(SearchPopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ((CheckedTextView) view.findViewById(R.id.ctv_tag_name)).toggle();
        ((CheckedTextView) view.findViewById(R.id.ctv_tag_count)).toggle();
        return false;
    }
}
