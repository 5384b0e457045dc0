/*
 * Binds the sample-delivery print screen's views into fields of PurchaseDeliverSampleActivity, and
 * wires its back button and two print buttons to that activity's onClick. The constructor looks up
 * each view by id under the given root and assigns it to the activity, so those fields are usable
 * only after construction. unbind clears the fields again and detaches the three click listeners.
 * One instance serves one activity, and unbind may run only once per instance.
 */
package com.wellavo.v3.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PurchaseDeliverSampleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private PurchaseDeliverSampleActivity target;

    /**
     * These click-bound views are kept here only so that unbind can remove their listeners.
     */
    private View viewImgBack;
    private View viewBtnAllPrint;
    private View viewBtnPrint;

    @UiThread
    public PurchaseDeliverSampleActivity_ViewBinding(PurchaseDeliverSampleActivity target) {
        // With only an activity given, views are searched under its window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseDeliverSampleActivity_ViewBinding(final PurchaseDeliverSampleActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tlTableHead = Utils.findRequiredViewAsType(source, R.id.table_head, "field 'tlTableHead'", TableLayout.class);
        target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'", ScrollView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
        target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'", TextView.class);
        target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_price, "field 'tvSamplePrice'", TextView.class);
        target.tvSampleSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum, "field 'tvSampleSum'", TextView.class);
        //布样成分
        target.tvSampleIngredient = Utils.findRequiredViewAsType(source, R.id.tv_sample_ingredient, "field 'tvSampleIngredient'", TextView.class);
        target.tvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tvMi'", TextView.class);
        //卷
        target.tvJuan = Utils.findRequiredViewAsType(source, R.id.tv_juan, "field 'tvJuan'", TextView.class);
        target.tvPackageUnit = Utils.findRequiredViewAsType(source, R.id.tv_packageUnit, "field 'tvPackageUnit'", TextView.class);
        target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
        target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
        //数量的单位
        target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_numUnit, "field 'tvNumUnit'", TextView.class);
        // All three buttons share the activity's single onClick, which must tell them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a quick double tap triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_print, "method 'onClick'");
        viewBtnAllPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        viewBtnPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseDeliverSampleActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its view tree. Code that reads
        // them after unbind gets null.
        target.tlTableHead = null;
        target.tlTableContent = null;
        target.scrollView = null;
        target.tvHead = null;
        target.tvSampleName = null;
        target.tvSampleColor = null;
        target.tvSamplePrice = null;
        target.tvSampleSum = null;
        target.tvSampleIngredient = null;
        target.tvMi = null;
        target.tvJuan = null;
        target.tvPackageUnit = null;
        target.ivSample = null;
        target.rlPrint = null;
        target.tvNumUnit = null;

        // The listeners are removed so the views no longer hold anonymous listeners that reference
        // the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnAllPrint.setOnClickListener(null);
        viewBtnAllPrint = null;
        viewBtnPrint.setOnClickListener(null);
        viewBtnPrint = null;
    }
}
