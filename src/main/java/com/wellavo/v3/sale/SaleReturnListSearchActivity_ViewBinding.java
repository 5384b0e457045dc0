/*
 * Wires SaleReturnListSearchActivity's annotated fields to views found by id in a root view and
 * sends clicks from ten of them to its single onClick. Each required lookup throws an exception
 * naming the field when the id is absent or the view has the wrong type, so the layout must
 * contain every id listed. Views that carry a click handler are also kept in private fields so
 * that unbind can detach their listeners. unbind then nulls every field and can run only once.
 */
package com.wellavo.v3.sale;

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

public class SaleReturnListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null here marks the binding as already released.
     */
    private SaleReturnListSearchActivity target;

    /**
     * Kept only so their click listeners can be removed later; they cover every clickable view,
     * including the two buttons that have no activity field.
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
    public SaleReturnListSearchActivity_ViewBinding(SaleReturnListSearchActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleReturnListSearchActivity_ViewBinding(final SaleReturnListSearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSellOrderNo = Utils.findRequiredViewAsType(source, R.id.et_sell_orderNo, "field 'etSellOrderNo'", EditText.class);
        // A single lookup serves both the field and the listener; the description text is what a
        // failed lookup reports.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // ButterKnife's debouncing listener filters clicks that arrive too quickly one after
        // another, then delegates to target.onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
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
        // Bound without a click listener, unlike the customer text view above it.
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
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
        target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
        // The commit and reset buttons have no activity field; they are looked up only to attach
        // the listener, and the stored views let unbind detach it.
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
        // Copies the target and then nulls it before clearing, so a second unbind hits the null
        // check and throws instead of clearing again.
        SaleReturnListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding on to views after unbinding.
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
        target.tvSaleCloseStatus1 = null;
        target.tv_5 = null;
        target.tv_6 = null;
        target.llOrderStatus = null;
        target.llOrderType = null;

        // Removing each listener drops the view's reference to it, and that listener captured the
        // activity, before the stored view is released.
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
