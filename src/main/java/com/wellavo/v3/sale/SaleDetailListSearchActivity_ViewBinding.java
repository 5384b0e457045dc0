/*
 * Wires the activity's views and click handling. The constructor finds each view by id in a source
 * view, which defaults to the window's decor view, stores it in the activity's field and, for the
 * ten clickable views, forwards clicks to target.onClick. DebouncingOnClickListener ignores a
 * click that follows another one too closely. unbind undoes all of this: it nulls each view field
 * and detaches each listener. It clears target first, so a second call throws
 * IllegalStateException.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleDetailListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind checks it to detect a second call.
     */
    private SaleDetailListSearchActivity target;

    /**
     * These keep a reference to every view that received a listener, including the two buttons
     * that have no activity field, so unbind can detach them.
     */
    private View viewImgBack;
    private View viewStartTime;
    private View viewEndTime;
    private View viewCustomer;
    private View viewSellman;
    private View viewOrderStatus;
    private View viewSaleOrderType;
    private View viewSaleCloseStatus;
    private View viewCommit;
    private View viewReset;

    @UiThread
    public SaleDetailListSearchActivity_ViewBinding(SaleDetailListSearchActivity target) {
        // With no explicit source, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleDetailListSearchActivity_ViewBinding(final SaleDetailListSearchActivity target, View source) {
        this.target = target;

        View view;
        // A view that is only read is found and cast in one step; the quoted text names the field
        // in the failure message if the id is missing.
        target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
        // For a clickable view, the plain View is found first so that the same instance is cast
        // into the field, kept in viewImgBack and given the listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // Every listener calls the single onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onClick'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        viewCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onClick'");
        target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
        viewSellman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSellmanId = Utils.findRequiredViewAsType(source, R.id.tv_sellman_id, "field 'tvSellmanId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
        target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        viewOrderStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrderStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_order_status1, "field 'tvOrderStatus1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sale_order_type, "field 'tvSaleOrderType' and method 'onClick'");
        target.tvSaleOrderType = Utils.castView(view, R.id.tv_sale_order_type, "field 'tvSaleOrderType'", TextView.class);
        viewSaleOrderType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus' and method 'onClick'");
        target.tvSaleCloseStatus = Utils.castView(view, R.id.tv_sale_close_status, "field 'tvSaleCloseStatus'", TextView.class);
        viewSaleCloseStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSaleCloseStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_close_status1, "field 'tvSaleCloseStatus1'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        // The submit and reset buttons only need a listener, so they are kept here and no activity
        // field is set.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        viewReset = view;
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
        // The target is copied to a local and then cleared, so the check fails fast if unbind runs
        // again.
        SaleDetailListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind.
        target.etSellOrderNo = null;
        target.imgBack = null;
        target.tvHead = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCustomer = null;
        target.tvCustomerId = null;
        target.tvSellman = null;
        target.tvSellmanId = null;
        target.tvOrderStatus = null;
        target.tvOrderStatus1 = null;
        target.tvSaleOrderType = null;
        target.tvSaleCloseStatus = null;
        target.tvSaleCloseStatus1 = null;
        target.tvOrderId = null;

        // Detaching the listeners drops the views' references to the anonymous classes that point
        // back at the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewSellman.setOnClickListener(null);
        viewSellman = null;
        viewOrderStatus.setOnClickListener(null);
        viewOrderStatus = null;
        viewSaleOrderType.setOnClickListener(null);
        viewSaleOrderType = null;
        viewSaleCloseStatus.setOnClickListener(null);
        viewSaleCloseStatus = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
