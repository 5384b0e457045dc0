/*
 * Binds SampleAddActivity's header, tabs, pager, two save buttons and swipe layout into its fields
 * and sends clicks on the back area and both buttons to onViewClicked(View), which switches on the
 * view id. unbind() clears the six fields and the three listeners and throws if the binding was
 * already cleared.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SampleAddActivity_ViewBinding implements Unbinder {
    private SampleAddActivity target;

    private View llBackView;

    private View btnSaveView;

    private View btnSaveContinueView;

    @UiThread
    public SampleAddActivity_ViewBinding(SampleAddActivity target) {
        // Uses the decor view, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SampleAddActivity_ViewBinding(final SampleAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tabLAdd = Utils.findRequiredViewAsType(source, R.id.tabL_add, "field 'tabLAdd'", TabLayout.class);
        target.vpAdd = Utils.findRequiredViewAsType(source, R.id.vp_add, "field 'vpAdd'", ViewPager.class);
        // Each save button is looked up once, cast to Button for the field, and kept in a holder
        // so its listener can be removed later; a missing id or wrong type fails here.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // The debouncing listener drops a tap that comes too soon after another, guarding against
        // the same click running twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onViewClicked'");
        target.btnSaveContinue = Utils.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'", Button.class);
        btnSaveContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.srlAdd = Utils.findRequiredViewAsType(source, R.id.srl_add, "field 'srlAdd'", SwipeRefreshLayout.class);
        // ll_back is bound only for its click, so the activity has no field for it and only
        // llBackView keeps it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SampleAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so a repeated unbind() stops at the check above.
        this.target = null;

        target.tvHead = null;
        target.tabLAdd = null;
        target.vpAdd = null;
        target.btnSave = null;
        target.btnSaveContinue = null;
        target.srlAdd = null;

        // Detaching the listeners removes the path from these views back to the activity through
        // the anonymous handlers.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnSaveContinueView.setOnClickListener(null);
        btnSaveContinueView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
