/*
 * Handles a tap on a suggestion chip under a supplier-page field: the chip's position indexes the
 * same options list the adapter displays, and that string replaces the field's text before the
 * keyboard is hidden.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.EditText;

import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.utils.KeyboardUtils;

import java.util.List;

/**
 * 供应商输入框下方提示栏点击listener
 */
class SupplierTagItemClickListener implements TagFlowLayout.OnTagClickListener {
    final SampleAddSupplierFragment fragment;
    final EditText editText;
    final List options;

    SupplierTagItemClickListener(SampleAddSupplierFragment sampleAddSupplierFragment, EditText editText, List list) {
        this.fragment = sampleAddSupplierFragment;
        this.editText = editText;
        this.options = list;
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        editText.setText((CharSequence) options.get(i));
        // Placing the cursor at length() puts it after the inserted text, so further typing
        // appends to the chosen value.
        editText.setSelection(editText.length());
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        return true;
    }
}
