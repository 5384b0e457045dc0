/*
 * Connects the activity's tab layout, pager, header and filter image to their layout ids. It also
 * routes clicks on the filter and back images to onViewClicked, and unbind undoes all of it.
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

public class productionOutsourceListActivity_ViewBinding implements Unbinder {
    private productionOutsourceListActivity target;

    private View imgFilterView;
    private View imgBackView;

    @UiThread
    public productionOutsourceListActivity_ViewBinding(productionOutsourceListActivity target) {
        // Binds against the window's decor view, so ids are looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public productionOutsourceListActivity_ViewBinding(final productionOutsourceListActivity target, View source) {
        this.target = target;

        View view;
        target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
        target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        // The debouncing listener ignores taps that come in quick succession, then hands the view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back image is not kept as a field; only its view reference is stored, so its
        // listener can be cleared.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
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
        productionOutsourceListActivity target = this.target;
        // Calling unbind a second time throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlSaleType = null;
        target.vpSaleList = null;
        target.tvHead = null;
        target.imgFilter = null;

        // Listeners are removed before the views are released, so the views do not keep pointing
        // at this binding.
        imgFilterView.setOnClickListener(null);
        imgFilterView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
