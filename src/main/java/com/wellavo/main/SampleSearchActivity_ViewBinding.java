/*
 * Connects a SampleSearchActivity to its search field, its result list and two click targets. Both
 * clicks are forwarded through debouncing listeners to onViewClicked(View), and unbind undoes all
 * of this once.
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

public class SampleSearchActivity_ViewBinding implements Unbinder {
    private SampleSearchActivity target;

    private View imgBackView;
    private View tvSearchView;

    /**
     * For an activity the lookup root is the window's decor view, so every id is searched across
     * the whole window.
     */
    @UiThread
    public SampleSearchActivity_ViewBinding(SampleSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SampleSearchActivity_ViewBinding(final SampleSearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvSamples = Utils.findRequiredViewAsType(source, R.id.rv_samples, "field 'rvSamples'", RecyclerView.class);
        // img_back and tv_search have no activity field; the View is kept here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Throws on a second call because the first one nulls target; afterwards etSearch and
     * rvSamples on the activity are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SampleSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvSamples = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
