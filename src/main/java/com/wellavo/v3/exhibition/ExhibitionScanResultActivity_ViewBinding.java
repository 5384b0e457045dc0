/*
 * Connects an ExhibitionScanResultActivity to its layout. The constructor fills ten view fields on
 * the activity and sends clicks on the cancel text, the add-to-basket text and the back image to
 * its onViewClicked. The three clickable views are kept here only so that unbind can detach their
 * listeners. unbind then sets every field it filled to null, and it may run only once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.NumberView;
import com.wellavo.main.R;
import com.youth.banner.Banner;

public class ExhibitionScanResultActivity_ViewBinding implements Unbinder {
    private ExhibitionScanResultActivity target;
    private View tvCancel;
    private View tvIntoBasket;
    private View imgBack;

    @UiThread
    public ExhibitionScanResultActivity_ViewBinding(ExhibitionScanResultActivity target) {
        // With no root given, the lookup searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionScanResultActivity_ViewBinding(ExhibitionScanResultActivity target, View source) {
        this.target = target;

        View view;
        // Each field lookup checks that the view exists and has the expected class, so a layout
        // with a missing or mismatched widget fails when binding.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rg_unit, "field 'rgUnit'", RadioGroup.class);
        target.numberView = Utils.findRequiredViewAsType(source, R.id.numberView, "field 'numberView'", NumberView.class);
        target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
        target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
        // Views bound only to a click method are found without a type check, because only
        // setOnClickListener is called on them.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancel = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so a
        // double tap on add-to-basket does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_into_basket, "method 'onViewClicked'");
        tvIntoBasket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBack = view;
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
        ExhibitionScanResultActivity target = this.target;
        // Because target is cleared first, a second unbind fails fast instead of working on
        // references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null means it no longer holds the views after
        // unbinding.
        target.banner = null;
        target.rgUnit = null;
        target.numberView = null;
        target.rvAttribute = null;
        target.tvHead = null;
        target.tvUnit = null;
        target.llBottom = null;
        target.llUnit = null;
        target.llNum = null;
        target.nsvContent = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // callback that captures the activity.
        tvCancel.setOnClickListener(null);
        tvCancel = null;
        tvIntoBasket.setOnClickListener(null);
        tvIntoBasket = null;
        imgBack.setOnClickListener(null);
        imgBack = null;
    }
}
