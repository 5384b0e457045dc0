/*
 * Connects a ProductionActivity to its views. The constructor stores the pager and the header text
 * view in the activity's fields, and gives the header, back image and filter image debounced click
 * listeners that all call onViewClicked. unbind clears the fields and listeners and can succeed
 * only once for each binding.
 */
package com.wellavo.v3.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.main.R;

public class ProductionActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what makes a repeated unbind throw.
     */
    private ProductionActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View viewTvHead;
    private View viewImgBack;
    private View viewImgFilter;

    @UiThread
    public ProductionActivity_ViewBinding(ProductionActivity target) {
        // Uses the decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductionActivity_ViewBinding(final ProductionActivity target, View source) {
        this.target = target;

        View view;
        target.vpStoreList = Utils.findRequiredViewAsType( source,  R.id.vp_store_list,"field 'vpStoreList'",  NoScrollViewPager.class);
        // tv_head is both a field and a click target, so it is looked up once as a View, cast to
        // TextView for the field, and then given a listener.
        view = Utils.findRequiredView(source,R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
        target.tvHead = Utils.castView(view,R.id.tv_head, "field 'tvHead'", TextView.class);
        viewTvHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source,R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source,R.id.img_filter, "method 'onViewClicked'");
        viewImgFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductionActivity target = this.target;
        // Throws when the binding was already cleared, because the first unbind set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before the listeners, so nothing holds the views
        // through the activity after unbind.
        target.vpStoreList = null;
        target.tvHead = null;
        viewTvHead.setOnClickListener(null);
        viewTvHead = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgFilter.setOnClickListener(null);
        viewImgFilter = null;
    }
}
