/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.9.x's BaseViewHolder under its obfuscated name
 * `n` (used as the holder type of the e_2 adapters); it is the real holder.
 */
package com.chad.library.adapter.base;

import android.view.View;

public class n extends BaseViewHolder {

    /** Holds the views of one item layout. */
    public n(View view) {
        super(view);
    }
}
