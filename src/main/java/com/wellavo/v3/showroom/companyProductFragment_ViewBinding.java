/*
 * Binds companyProductFragment's three view fields from the inflated layout and routes clicks on
 * the search text and the filter image to its onViewClicked method. The constructor assigns fields
 * and attaches listeners. unbind reverses both and may run only once.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class companyProductFragment_ViewBinding implements Unbinder {
    private companyProductFragment target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View viewSearch;
    private View viewFilter;

    @UiThread
    public companyProductFragment_ViewBinding(final companyProductFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, so layout and fields must stay in step.
        target.rvSampleList = Utils.findRequiredViewAsType(source, R.id.rv_sample_type, "field 'rvSampleList'", RecyclerView.class);
        target.etSerach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'etSerach'", EditText.class);
        target.llExhibitionSample = Utils.findRequiredViewAsType(source, R.id.ll_exhibition_sample, "field 'llExhibitionSample'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        // DebouncingOnClickListener drops a rapid repeat click, so one tap starts at most one
        // reload or one filter screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        companyProductFragment target = this.target;
        // A second unbind finds target cleared and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvSampleList = null;
        target.etSerach = null;
        target.llExhibitionSample = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;

        this.target = null;
    }
}
