/*
 * Handles a tap on a suggested option: it copies that string from the OptionAdapter's data into
 * the row's EditText and moves the cursor to the end of the text.
 */
package com.wellavo.adapter;

import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OptionClickListener implements BaseQuickAdapter.OnItemClickListener{

    final AttributeAdapter3 attributeAdapter;
    final EditText editText;
    final AttributeAdapter3.OptionAdapter optionAdapter;

    OptionClickListener(AttributeAdapter3 attributeAdapter, EditText editText, AttributeAdapter3.OptionAdapter optionAdapter) {
        this.attributeAdapter = attributeAdapter;
        this.editText = editText;
        this.optionAdapter = optionAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        editText.setText(optionAdapter.getData().get(position));
        // With the cursor at the end, the user can keep typing after the chosen option.
        editText.setSelection(editText.length());
    }
}
