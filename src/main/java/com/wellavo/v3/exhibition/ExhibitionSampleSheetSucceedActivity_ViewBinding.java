/*
 * Connects an ExhibitionSampleSheetSucceedActivity to its layout. The constructor fills the
 * activity's tvHead and sends clicks on the back image, the detail button and the continue text to
 * the activity's onViewClicked. It keeps those three views so that unbind can detach their
 * listeners. unbind may run only once, and it clears the activity reference.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class ExhibitionSampleSheetSucceedActivity_ViewBinding implements Unbinder {
    private ExhibitionSampleSheetSucceedActivity target;
    private View imgBack;
    private View btnDetail;
    private View tvContinue;

    @UiThread
    public ExhibitionSampleSheetSucceedActivity_ViewBinding(ExhibitionSampleSheetSucceedActivity target) {
        // With no root given, the lookup searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionSampleSheetSucceedActivity_ViewBinding(ExhibitionSampleSheetSucceedActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
        // Each clickable view is looked up as required, so a layout missing the id fails here when
        // binding rather than on the first click.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBack = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so a
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClicked'");
        btnDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
        tvContinue = view;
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
        ExhibitionSampleSheetSucceedActivity target = this.target;
        // Because target is cleared first, a second unbind fails fast instead of working on view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a callback that captures the activity.
        imgBack.setOnClickListener(null);
        imgBack = null;
        btnDetail.setOnClickListener(null);
        btnDetail = null;
        tvContinue.setOnClickListener(null);
        tvContinue = null;
    }
}
