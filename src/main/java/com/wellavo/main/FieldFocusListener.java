/*
 * Drives the suggestion list and unit suffix for the component, width and weight fields.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.utils.NumberUtils;

import java.util.List;

class FieldFocusListener implements View.OnFocusChangeListener {

    final SampleAddBasicFragment fragment;
    final List list;
    final EditText text;
    final TagFlowLayout layout;

    FieldFocusListener(SampleAddBasicFragment fragment, List list, EditText text, TagFlowLayout layout) {
        this.fragment = fragment;
        this.list = list;
        this.text = text;
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!fragment.isAttachedToActivity()) return;
        if (hasFocus) {
            // Filled from the activity's input help only while the list is still empty, so later
            // focus events reuse the same items.
            if (list.size() == 0) {
                // Any other field id leaves the list unchanged.
                switch (text.getId()) {
                    case R.id.et_component:
                        list.addAll(((SampleAddActivity) fragment.getActivity()).getInputHelp().getComponentOptions());
                        break;
                    case R.id.et_width:
                        list.addAll(((SampleAddActivity) fragment.getActivity()).getInputHelp().getWidthOptions());
                        break;
                    case R.id.et_weight:
                        list.addAll(((SampleAddActivity) fragment.getActivity()).getInputHelp().getWeightOptions());
                        break;
                }
            }
            // When there are no options, the layout stays as it was and no scroll is posted.
            if (list.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                // Refreshes the tags from the list, right after the layout is made visible.
                layout.getAdapter().notifyChanged();
                ((LinearLayout) text.getParent()).postDelayed(new ScrollToFieldRunnable(this), 200);
            }
        } else {
            // append the unit after a bare value when the field loses focus
            switch (text.getId()) {
                case R.id.et_weight:
                    // These cases test and extend the fragment's etWeight and etWidth, not the
                    // text field. For example, width "150" becomes "150cm" when it passes
                    // isNumeric.
                    if (NumberUtils.isNumeric(fragment.getTrimmedText(fragment.etWeight))) {
                        fragment.etWeight.append("g/㎡");
                    }
                    break;
                case R.id.et_width:
                    if (NumberUtils.isNumeric(fragment.getTrimmedText(fragment.etWidth))) {
                        fragment.etWidth.append("cm");
                    }
                    break;
                default:
                    break;
            }
            // Hidden on every focus loss, including for fields that match no case.
            layout.setVisibility(View.GONE);
        }
    }
}
