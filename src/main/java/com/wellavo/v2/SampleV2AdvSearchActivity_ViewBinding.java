/*
 * Binds SampleV2AdvSearchActivity's fields (the scroll view, header, attribute list, three radio
 * buttons and the search icon) to views found under a root view. Clicks on img_1, img_back,
 * btn_search and tv_more_search go to the activity's onViewClicked(View), which switches on the
 * id. The clickable views are held so that unbind() can remove their listeners; unbind() clears
 * everything and throws if it is called twice.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleV2AdvSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(); unbind() sets it to null to mark the bindings as cleared.
     */
    private SampleV2AdvSearchActivity target;

    /**
     * These hold the clickable views only so unbind() can detach their listeners; three of them
     * have no field in the activity.
     */
    private View viewImg1;
    private View viewImgBack;
    private View viewBtnSearch;
    private View viewTvMoreSearch;

    @UiThread
    public SampleV2AdvSearchActivity_ViewBinding(SampleV2AdvSearchActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SampleV2AdvSearchActivity_ViewBinding(final SampleV2AdvSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.nsvAttribute = Utils.findRequiredViewAsType(source, R.id.nsv_attribute, "field 'nsvAttribute'", NestedScrollView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.rvAttributeBasic = Utils.findRequiredViewAsType(source, R.id.rv_attribute_basic, "field 'rvAttributeBasic'", RecyclerView.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbHave = Utils.findRequiredViewAsType(source, R.id.rb_have, "field 'rbHave'", RadioButton.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        // The view with id img_1 is bound to the field imgSearch, and the same instance gets the
        // click listener and is held for unbind().
        view = Utils.findRequiredView(source, R.id.img_1, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.img_1, "field 'imgSearch'", ImageView.class);
        viewImg1 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back, search and more-search views have click handling only and no field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_search, "method 'onViewClicked'");
        viewTvMoreSearch = view;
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
        SampleV2AdvSearchActivity target = this.target;
        // A second call throws, because the first call has already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvAttribute = null;
        target.tvHead = null;
        target.rvAttributeBasic = null;
        target.rbAll = null;
        target.rbHave = null;
        target.rbNo = null;
        target.imgSearch = null;

        // Each listener is removed before its reference is dropped, because this field is the only
        // handle to the view here.
        viewImg1.setOnClickListener(null);
        viewImg1 = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        viewTvMoreSearch.setOnClickListener(null);
        viewTvMoreSearch = null;
    }
}
