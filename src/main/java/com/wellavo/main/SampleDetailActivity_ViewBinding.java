/*
 * Connects SampleDetailActivity's annotated view fields to views in a layout and sends clicks on
 * the back and more buttons to the activity's onClick. The constructor looks up each required view
 * by id and assigns it, and unbind clears those fields and listeners.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the two clickable views so that unbind can detach their listeners.
 */
public class SampleDetailActivity_ViewBinding implements Unbinder {
    private SampleDetailActivity activity;
    private View backView;
    private View imgMoreView;

    @UiThread
    public SampleDetailActivity_ViewBinding(SampleDetailActivity activity) {
        // Uses the window's decor view as the root, so the views are searched in the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SampleDetailActivity_ViewBinding(final SampleDetailActivity activity, View source) {
        this.activity = activity;
        // Each required lookup fails at once if the id is missing or the view has the wrong type,
        // naming the field in the message.
        activity.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
        activity.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        imgMoreView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onClick(clickView);
            }
        });
        activity.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        activity.tabLDetail = Utils.findRequiredViewAsType(source, R.id.tabL_detail, "field 'tabLDetail'", TabLayout.class);
        activity.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
        activity.srlDetail = Utils.findRequiredViewAsType(source, R.id.srl_detail, "field 'srlDetail'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SampleDetailActivity activity = this.activity;
        // A second unbind throws, because the activity reference is cleared on the first call.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.llRoot = null;
        activity.imgMore = null;
        activity.tvHead = null;
        activity.tabLDetail = null;
        activity.vpDetail = null;
        activity.srlDetail = null;
        // Listeners are removed so that the views no longer hold a reference to the activity.
        imgMoreView.setOnClickListener(null);
        imgMoreView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
