/*
 * Wires the basket screen's views to a BasketActivity. The constructor looks up each required view
 * by id in the source tree and stores twelve of them in the activity's fields. It also attaches a
 * debounced click listener to eleven views, and all of those listeners forward to the activity's
 * single onViewClicked handler. The views that carry listeners are also kept in this object's own
 * fields so unbind can later detach them. unbind may run only once; afterwards the activity's view
 * fields are null and no listener still references it.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class BasketActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private BasketActivity target;

    /**
     * This and the following view fields hold each clickable view only so unbind can remove its
     * listener; nothing else reads them.
     */
    private View viewTvRight;

    private View viewCbSelectAll;

    private View viewBtnPublish;

    private View viewBtnShare;

    private View viewBtnRemove;

    private View viewBtnPrintLabel;

    private View viewImgBack;

    private View viewTvSelectAll;

    private View viewImgSearch;

    private View viewImgScan;

    private View viewBtnPrint;

    /**
     * For binding an activity whose content is already set: the window's decor view becomes the
     * root every id is searched under, so the layout must be inflated before this runs.
     */
    @UiThread
    public BasketActivity_ViewBinding(BasketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasketActivity_ViewBinding(final BasketActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup, so it is copied into its dedicated field
        // before the next lookup overwrites it.
        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // findRequiredView throws, quoting the description string, if the id is absent from the
        // layout, and castView throws if the view is not a TextView, so a layout mismatch fails at
        // bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        // Every listener here calls the same onViewClicked, so the activity has to tell the
        // sources apart from the passed view; the debouncing wrapper drops a repeat tap that
        // arrives before the previous click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        viewCbSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
        target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
        viewBtnPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'onViewClicked'");
        target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
        viewBtnRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print_label, "field 'btnPrintLabel' and method 'onViewClicked'");
        target.btnPrintLabel = Utils.castView(view, R.id.btn_print_label, "field 'btnPrintLabel'", Button.class);
        viewBtnPrintLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llPrintPreview = Utils.findRequiredViewAsType(source, R.id.ll_print_preview, "field 'llPrintPreview'", LinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        viewTvSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four views are only click sources: they are found and given listeners but never
        // assigned to activity fields.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        viewImgSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
        viewImgScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
        viewBtnPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A subclass overriding unbind must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so the rest of the method
        // works on the copy and any later call hits the exception.
        BasketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the view hierarchy be released while the activity
        // object lives on.
        target.tvHead = null;
        target.tvRight = null;
        target.rvSample = null;
        target.cbSelectAll = null;
        target.btnPublish = null;
        target.btnShare = null;
        target.btnRemove = null;
        target.btnPrintLabel = null;
        target.llBottom = null;
        target.llPrintPreview = null;
        target.rlRoot = null;
        target.tvSelectAll = null;

        // Each listener is an anonymous class capturing target, so removing it from the view is
        // what breaks the view-to-activity reference; all eleven stored views are handled, in an
        // order that differs from binding without effect.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewCbSelectAll.setOnClickListener(null);
        viewCbSelectAll = null;
        viewBtnPublish.setOnClickListener(null);
        viewBtnPublish = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewBtnRemove.setOnClickListener(null);
        viewBtnRemove = null;
        viewBtnPrintLabel.setOnClickListener(null);
        viewBtnPrintLabel = null;
        viewTvSelectAll.setOnClickListener(null);
        viewTvSelectAll = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;
        viewImgScan.setOnClickListener(null);
        viewImgScan = null;
        viewBtnPrint.setOnClickListener(null);
        viewBtnPrint = null;
    }
}
