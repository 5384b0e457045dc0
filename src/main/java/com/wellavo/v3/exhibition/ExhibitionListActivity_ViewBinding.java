/*
 * Connects ExhibitionListActivity to its layout. The constructor fills the activity's rvExhibition
 * and tvHead fields from the given root, and routes clicks on img_back to onViewClicked. unbind
 * undoes this and may run only once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionListActivity_ViewBinding implements Unbinder {
    private ExhibitionListActivity target;

    /**
     * Kept only so unbind can detach the listener; the back image has no field on the activity.
     */
    private View viewImgBack;

    @UiThread
    public ExhibitionListActivity_ViewBinding(ExhibitionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionListActivity_ViewBinding(final ExhibitionListActivity target, View source) {
        this.target = target;

        View view;
        target.rvExhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rvExhibition'", RecyclerView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // findRequiredView throws if img_back is missing from the layout, so a layout without it
        // fails when binding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionListActivity target = this.target;
        // A second unbind finds target already null and throws, so cleanup runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExhibition = null;
        target.tvHead = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
