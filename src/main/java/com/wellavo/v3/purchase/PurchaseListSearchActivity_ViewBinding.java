/*
 * Connects a PurchaseListSearchActivity to the views of its layout with Butter Knife's helpers.
 * The constructor looks up each required view by id and stores it in the activity's field. Ten
 * clickable views also get a debouncing listener that forwards to the activity's single onClick.
 * Those clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind must run once, after the constructor, and clears both the activity's view
 * fields and these listener references.
 */
package com.wellavo.v3.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

/**
 * The View fields below hold each view that received a listener. The activity's fields cannot
 * serve for this, because btn_commit and btn_reset have no field there, and unbind needs all ten
 * to remove their listeners.
 */
public class PurchaseListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    private PurchaseListSearchActivity target;

    private View imgBackView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View tvCustomerView;
    private View tvSellmanView;
    private View tvOrderStatusView;
    private View tvSaleOrderTypeView;
    private View tvSaleCloseStatusView;
    private View btnCommitView;
    private View btnResetView;

    @UiThread
    public PurchaseListSearchActivity_ViewBinding(PurchaseListSearchActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window; the activity's content view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseListSearchActivity_ViewBinding(final PurchaseListSearchActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent from source, and the AsType and
        // castView calls throw if the view has another type. A layout missing any of these views
        // therefore fails here instead of leaving a null field, and the quoted description goes
        // into that exception's message.
        target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
        // The local view is reused for every clickable view: it is looked up once, cast into the
        // activity field, remembered here for unbind, then given its listener.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops a click that arrives while another is still being
        // handled, so a quick double tap does not run onClick twice. Every clickable view forwards
        // to the same target.onClick, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        tvCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
        target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
        tvSellmanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSellmanId = Utils.findRequiredViewAsType(source, R.id.tv_sellman_id, "field 'tvSellmanId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
        target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        tvOrderStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_order_type, "field 'tvSaleOrderType' and method 'onClick'");
        target.tvSaleOrderType = Utils.castView(view, R.id.tv_sale_order_type, "field 'tvSaleOrderType'", TextView.class);
        tvSaleOrderTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus' and method 'onClick'");
        target.tvSaleCloseStatus = Utils.castView(view, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus'", TextView.class);
        tvSaleCloseStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are bound as fields only, with no listener, so unbind just nulls them.
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
        target.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
        target.tvOrderStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_order_status1, "field 'tvOrderStatus1'", TextView.class);
        target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
        // btn_commit and btn_reset have no field on the activity; they are looked up only to
        // attach the listener, and the reference is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PurchaseListSearchActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, touching any of these activity fields gives a NullPointerException.
        target.etSellOrderNo = null;
        target.imgBack = null;
        target.tvHead = null;
        target.tvOrderId = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCustomer = null;
        target.tvCustomerId = null;
        target.tvSellman = null;
        target.tvSellmanId = null;
        target.tvOrderStatus = null;
        target.tvSaleOrderType = null;
        target.tvSaleCloseStatus = null;
        target.tv_5 = null;
        target.tvCustomer1 = null;
        target.tvSellman1 = null;
        target.tvOrderStatus1 = null;
        target.llOrderType = null;

        // Removing each listener drops the anonymous listener's reference to the captured target.
        // The fields are then nulled so this binding holds no views.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvCustomerView.setOnClickListener(null);
        tvCustomerView = null;
        tvSellmanView.setOnClickListener(null);
        tvSellmanView = null;
        tvOrderStatusView.setOnClickListener(null);
        tvOrderStatusView = null;
        tvSaleOrderTypeView.setOnClickListener(null);
        tvSaleOrderTypeView = null;
        tvSaleCloseStatusView.setOnClickListener(null);
        tvSaleCloseStatusView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
    }
}
