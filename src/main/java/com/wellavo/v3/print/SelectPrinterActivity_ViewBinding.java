/*
 * Connects a SelectPrinterActivity to its layout. The constructor looks up the paired and unpaired
 * printer lists, the refresh text and the progress bar by id and stores them in the activity's
 * fields. It also gives the back image a debounced click handler that forwards to onViewClicked.
 * unbind reverses all of this, and it can succeed only once for each binding.
 */
package com.wellavo.v3.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SelectPrinterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value here marks the binding as already cleared.
     */
    private SelectPrinterActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back image.
     */
    private View viewImgBack;

    @UiThread
    public SelectPrinterActivity_ViewBinding(SelectPrinterActivity target) {
        // The window's decor view is used as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPrinterActivity_ViewBinding(final SelectPrinterActivity target, View source) {
        this.target = target;

        View view;
        target.lvPairPrintList = Utils.findRequiredViewAsType( source,  R.id.rv_pair_print_list,"field 'lvPairPrintList'",  ListView.class);
        target.lvUnpairPrintList = Utils.findRequiredViewAsType( source,  R.id.rv_unpair_print_list,"field 'lvUnpairPrintList'",  ListView.class);
        target.tvRefresh = Utils.findRequiredViewAsType( source,  R.id.tv_refresh,"field 'tvRefresh'",  TextView.class);
        target.progress = Utils.findRequiredViewAsType( source,  R.id.progress,"field 'progress'",  ProgressBar.class);
        // findRequiredView throws with this description string if img_back is missing, so a layout
        // without it fails here instead of later.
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
        SelectPrinterActivity target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPairPrintList = null;
        target.lvUnpairPrintList = null;
        target.tvRefresh = null;
        target.progress = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
