/*
 * Adapter that hands clicks to ExhibitionActivity.onViewClicked; DebouncingOnClickListener drops
 * rapid repeat taps before doClick runs.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener2 extends DebouncingOnClickListener {
    final ExhibitionActivity_ViewBinding binding;
    final ExhibitionActivity activity;

    ExhibitionActivityClickListener2(ExhibitionActivity_ViewBinding binding, ExhibitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Every ExhibitionActivity listener calls this one method, so it must branch on the view
        // it is given.
        activity.onViewClicked(view);
    }
}
