/*
 * Wires outsourceRelevanceActivity's view fields and click handlers to views found under a root
 * view, and clears them again. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one takes any root view. The filter and back views both forward
 * clicks to onViewClicked through butterknife's debouncing listener. The binding keeps those two
 * views so that unbind can detach their listeners.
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

public class outsourceRelevanceActivity_ViewBinding implements Unbinder {
    private outsourceRelevanceActivity target;

    private View backView;
    private View filterView;

    @UiThread
    public outsourceRelevanceActivity_ViewBinding(outsourceRelevanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public outsourceRelevanceActivity_ViewBinding(final outsourceRelevanceActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws, naming the quoted field, if the id is absent or the
        // view is of another type.
        target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
        target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);

        // img_filter is looked up once and used both for the field and for the click handler.
        View view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        this.filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        this.backView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        outsourceRelevanceActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlSaleType = null;
        target.vpSaleList = null;
        target.tvHead = null;
        target.imgFilter = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        this.filterView.setOnClickListener(null);
        this.filterView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
