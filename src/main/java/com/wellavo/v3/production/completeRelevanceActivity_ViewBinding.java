/*
 * Connects a completeRelevanceActivity to its views. The constructor stores the tab layout, pager,
 * header text and filter image in the activity, and gives the filter and back images debounced
 * listeners that call onViewClicked. unbind clears these fields and listeners and can succeed only
 * once.
 */
package com.wellavo.v3.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class completeRelevanceActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes a repeated unbind throw.
     */
    private completeRelevanceActivity target;

    /**
     * Both views are kept only so unbind can detach their click listeners.
     */
    private View viewImgFilter;
    private View viewImgBack;

    @UiThread
    public completeRelevanceActivity_ViewBinding(completeRelevanceActivity target) {
        // Uses the decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public completeRelevanceActivity_ViewBinding(final completeRelevanceActivity target, View source) {
        this.target = target;

        View view;
        target.tlSaleType = Utils.findRequiredViewAsType( source,  R.id.tl_sale_type,"field 'tlSaleType'",  TabLayout.class);
        target.vpSaleList = Utils.findRequiredViewAsType( source,  R.id.vp_sale_list,"field 'vpSaleList'",  ViewPager.class);
        target.tvHead = Utils.findRequiredViewAsType( source,  R.id.tv_head,"field 'tvHead'",  TextView.class);
        // img_filter is both a field and a click target, so it is looked up once as a View, cast
        // to ImageView for the field, and then given a listener.
        view = Utils.findRequiredView(source,R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view,R.id.img_filter, "field 'imgFilter'", ImageView.class);
        viewImgFilter = view;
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
    }

    @CallSuper
    @Override
    public void unbind() {
        completeRelevanceActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlSaleType = null;
        target.vpSaleList = null;
        target.tvHead = null;
        target.imgFilter = null;
        viewImgFilter.setOnClickListener(null);
        viewImgFilter = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
