/*
 * Connects SaleReturnSampleActivity to its views. The constructor looks up each annotated view by
 * id under the given root, stores it in the matching field, and routes clicks on the back button
 * and both print buttons to the activity's onClick. unbind reverses this by nulling every field
 * and detaching the listeners, and it may run only once.
 */
package com.wellavo.v3.sale;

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

public class SaleReturnSampleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private SaleReturnSampleActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View imgBackView;
    private View btnAllPrintView;
    private View btnPrintView;

    @UiThread
    public SaleReturnSampleActivity_ViewBinding(SaleReturnSampleActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleReturnSampleActivity_ViewBinding(final SaleReturnSampleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is absent or the view has another type;
        // the quoted text names the field in that message.
        target.tlTableHead = Utils.findRequiredViewAsType(source, R.id.table_head, "field 'tlTableHead'", TableLayout.class);
        target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'", ScrollView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
        target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'", TextView.class);
        target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_price, "field 'tvSamplePrice'", TextView.class);
        target.tvSampleSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum, "field 'tvSampleSum'", TextView.class);
        target.tvSampleIngredient = Utils.findRequiredViewAsType(source, R.id.tv_sample_ingredient, "field 'tvSampleIngredient'", TextView.class);
        target.tvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tvMi'", TextView.class);
        target.tvJuan = Utils.findRequiredViewAsType(source, R.id.tv_juan, "field 'tvJuan'", TextView.class);
        target.tvPackageUnit = Utils.findRequiredViewAsType(source, R.id.tv_packageUnit, "field 'tvPackageUnit'", TextView.class);
        target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
        target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
        target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_numUnit, "field 'tvNumUnit'", TextView.class);

        // The quoted text names the handler in the error message if the button is missing.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        // Repeat clicks that land before the first one has been processed are dropped by the
        // debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three buttons share the activity's onClick, which tells them apart by view
                // id.
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_all_print, "method 'onClick'");
        btnAllPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        btnPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SaleReturnSampleActivity target = this.target;
        // A second call throws, so the owner must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even while the activity object still
        // exists.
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

        // Listeners are detached so the buttons no longer hold the activity through their click
        // handlers.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnAllPrintView.setOnClickListener(null);
        btnAllPrintView = null;
        btnPrintView.setOnClickListener(null);
        btnPrintView = null;
    }
}
