/*
 * Connects an OpportunityV2Fragment to its inflated layout using Butter Knife. The constructor
 * looks up five views by id and stores them in the fragment's fields. It also gives the add and
 * filter images debounced click listeners, and unbind undoes both steps. Binding needs the layout
 * to exist already, and unbind may run only once; a second call throws.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class OpportunityV2Fragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. When it is null, the bindings have already been cleared.
     */
    private OpportunityV2Fragment target;

    /**
     * Kept only so unbind can detach the click listeners installed here.
     */
    private View viewImgAdd;
    private View viewImgFilter;

    @UiThread
    public OpportunityV2Fragment_ViewBinding(final OpportunityV2Fragment target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field and method if the layout has no view with this
        // id, so a missing id fails binding instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        viewImgAdd = view;
        // Both images call the same fragment method with the clicked view. The debouncing listener
        // suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        viewImgFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
        target.rvOpportunity = Utils.findRequiredViewAsType(source, R.id.rv_opportunity, "field 'rvOpportunity'", RecyclerView.class);
        target.srlOpportunity = Utils.findRequiredViewAsType(source, R.id.srl_opportunity, "field 'srlOpportunity'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpportunityV2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.imgAdd = null;
        target.imgFilter = null;
        target.rlToolbar = null;
        target.rvOpportunity = null;
        target.srlOpportunity = null;

        // Removing the listeners drops the views' references back to the fragment.
        viewImgAdd.setOnClickListener(null);
        viewImgAdd = null;
        viewImgFilter.setOnClickListener(null);
        viewImgFilter = null;
    }
}
