/*
 * Shows a row's option list while its EditText has focus and hides it otherwise. It then forwards
 * the change to the adapter's AttributeFocusListener, along with whether the row has any options.
 */
package com.wellavo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {

    final AttributeAdapter3 attributeAdapter;
    final RecyclerView optionList;
    final AttributeAdapter3.OptionAdapter optionAdapter;

    FocusChangeListener(AttributeAdapter3 attributeAdapter, RecyclerView optionList, AttributeAdapter3.OptionAdapter optionAdapter) {
        this.attributeAdapter = attributeAdapter;
        this.optionList = optionList;
        this.optionAdapter = optionAdapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        optionList.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        // focusListener is called unchecked here; bindOptionInput attaches this listener only when
        // focusListener is non-null.
        attributeAdapter.focusListener.onAttributeFocus(v, hasFocus, optionAdapter.getData().size() != 0);
    }
}
