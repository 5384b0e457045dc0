/*
 * Hides a row's option list when the keyboard editor action fires in its EditText, and returns
 * false so the action is not consumed and default handling still runs.
 */
package com.wellavo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener{

    final AttributeAdapter3 attributeAdapter;
    final RecyclerView optionList;

    EditorActionListener(AttributeAdapter3 attributeAdapter, RecyclerView optionList) {
        this.attributeAdapter = attributeAdapter;
        this.optionList = optionList;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        optionList.setVisibility(View.GONE);
        return false;
    }
}
