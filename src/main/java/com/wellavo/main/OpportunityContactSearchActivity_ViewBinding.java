/*
 * Binds the contact-search screen's search field and contact list into an
 * OpportunityContactSearchActivity, sends taps on its back and search views to the activity's
 * onViewClicked, and later undoes all of it. The one-argument constructor uses the window's decor
 * view as the root for the lookups. The two-argument constructor finds each view by id and throws
 * if one is missing. unbind may run only once: it clears the activity reference first, then the
 * fields and listeners, so a second call throws.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpportunityContactSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind knows the bindings
     * are already gone.
     */
    private OpportunityContactSearchActivity activity;
    private View backView;
    private View searchView;

    @UiThread
    public OpportunityContactSearchActivity_ViewBinding(OpportunityContactSearchActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OpportunityContactSearchActivity_ViewBinding(OpportunityContactSearchActivity activity, View view) {
        this.activity = activity;
        activity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        activity.rvContact = Utils.findRequiredViewAsType(view, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);

        backView = Utils.findRequiredView(view, R.id.img_back, "method 'onViewClicked'");
        // The debouncing listener keeps a burst of rapid taps from reaching onViewClicked more
        // than once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        searchView = Utils.findRequiredView(view, R.id.tv_search, "method 'onViewClicked'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpportunityContactSearchActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.etSearch = null;
        activity.rvContact = null;

        // Listeners are removed before the view references are dropped, so a view that outlives
        // this screen no longer calls back into the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
