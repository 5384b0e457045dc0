/*
 * Drives the suggestion chips under one supplier-page input field. On focus it fills the shared
 * options list from the activity's sample options, chosen by field id, then shows the
 * TagFlowLayout, refreshes its adapter and, after 200 ms, scrolls the field to the top through
 * ScrollToFieldRunnable2. On focus loss it appends a unit to a plain number in the weight or width
 * field and hides the chips. The adapter and the chip click listener read this same list, so what
 * is added here is what they show and pick from.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.utils.NumberUtils;

import java.util.List;

/**
 * 供应商页面输入框的焦点listener
 */
class SupplierFocusChangeListener implements View.OnFocusChangeListener {
    final SampleAddSupplierFragment fragment;
    final EditText editText;
    final List options;
    final TagFlowLayout tagFlowLayout;

    SupplierFocusChangeListener(SampleAddSupplierFragment sampleAddSupplierFragment, List list, EditText editText, TagFlowLayout tagFlowLayout) {
        this.fragment = sampleAddSupplierFragment;
        this.options = list;
        this.editText = editText;
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!fragment.isAttachedToActivity()) {
            return;
        }
        if (hasFocus) {
            // The list is filled only while it is empty, so refocusing the field adds no
            // duplicates; an id missing from the switch leaves it empty, and then no chips appear.
            if (options.size() == 0) {
                switch (editText.getId()) {
                    case R.id.et_component:
                        options.addAll(fragment.activity.inputHelp.getComponentOptions());
                        break;
                    case R.id.et_name:
                        options.addAll(fragment.activity.inputHelp.getSupplierOptions());
                        break;
                    case R.id.et_weight:
                        options.addAll(fragment.activity.inputHelp.getWeightOptions());
                        break;
                    case R.id.et_width:
                        options.addAll(fragment.activity.inputHelp.getWidthOptions());
                        break;
                }
            }
            if (options.size() > 0) {
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.getAdapter().notifyChanged();
                // 延迟后将该输入框滚动到顶部
                ((LinearLayout) editText.getParent()).postDelayed(new ScrollToFieldRunnable2(this), 200L);
            }
        } else {
            switch (editText.getId()) {
                case R.id.et_weight:
                    // A unit is appended only when the trimmed text passes isNumeric; for example,
                    // if "180" passes, the field becomes "180g/㎡", and a width such as "150"
                    // becomes "150cm".
                    if (NumberUtils.isNumeric(fragment.getTrimmedText(fragment.etWeight))) {
                        fragment.etWeight.append("g/㎡");
                        break;
                    }
                    break;
                case R.id.et_width:
                    if (NumberUtils.isNumeric(fragment.getTrimmedText(fragment.etWidth))) {
                        fragment.etWidth.append("cm");
                        break;
                    }
                    break;
            }
            // The chips are hidden on every focus loss, including for the component and name
            // fields, which get no unit.
            tagFlowLayout.setVisibility(View.GONE);
        }
    }
}
