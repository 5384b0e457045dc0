/*
 * Connects a bound view of ExhibitionActivity to its onViewClicked handler, with rapid repeat
 * clicks filtered out by the debouncing base class first.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener3 extends DebouncingOnClickListener {
    final ExhibitionActivity_ViewBinding binding;
    final ExhibitionActivity activity;

    ExhibitionActivityClickListener3(ExhibitionActivity_ViewBinding binding, ExhibitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view passed here identifies which control was tapped.
        activity.onViewClicked(view);
    }
}
