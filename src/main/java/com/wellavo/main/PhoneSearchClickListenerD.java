/*
 * Has no click logic of its own: doClick forwards the view to the search activity's onClick, and
 * the base class filters out clicks that follow each other too quickly.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSearchClickListenerD extends DebouncingOnClickListener {
    final PhoneSearchActivity_ViewBinding binding;
    final PhoneSearchActivity activity;

    PhoneSearchClickListenerD(PhoneSearchActivity_ViewBinding binding, PhoneSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
