/*
 * Binds the payment screen's nine views from a root view into the activity's fields and sends
 * clicks on its five clickable views to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as the root; the two-argument one does the lookups. Each clickable
 * view is also kept in a private field so unbind can remove its listener after clearing the
 * activity's fields. unbind may run only once per binding; the second call throws.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    private View viewLlBack;
    private View viewBtnExchange;
    private View viewLlPayOffline;
    private View viewLlPayOnline;
    private View viewLlPayRecord;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        // Delegates with the decor view so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        // For each clickable view one lookup feeds the activity field, the private reference used
        // by unbind and the listener, all on the same view object.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // All five listeners call the same onViewClicked, which tells the back row, exchange
        // button and payment rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header, badge, end-time label and code input only fill activity fields and get no
        // listener.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.etCdk = Utils.findRequiredViewAsType(source, R.id.et_cdk, "field 'etCdk'", EditText.class);
        // The exchange button's listener leads to the empty-code check and the coupon request in
        // the activity.
        view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
        target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
        viewBtnExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The offline, online and record rows are bound the same way as the other clickable views.
        view = Utils.findRequiredView(source, R.id.ll_pay_offline, "field 'llPayOffline' and method 'onViewClicked'");
        target.llPayOffline = Utils.castView(view, R.id.ll_pay_offline, "field 'llPayOffline'", LinearLayout.class);
        viewLlPayOffline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_online, "field 'llPayOnline' and method 'onViewClicked'");
        target.llPayOnline = Utils.castView(view, R.id.ll_pay_online, "field 'llPayOnline'", LinearLayout.class);
        viewLlPayOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_record, "field 'llPayRecord' and method 'onViewClicked'");
        target.llPayRecord = Utils.castView(view, R.id.ll_pay_record, "field 'llPayRecord'", LinearLayout.class);
        viewLlPayRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        // Nulling target first makes a repeated unbind throw here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine activity fields are cleared, so the activity must not use these views after
        // unbind.
        target.llBack = null;
        target.tvHead = null;
        target.tvPayment = null;
        target.tvEndTime = null;
        target.etCdk = null;
        target.btnExchange = null;
        target.llPayOffline = null;
        target.llPayOnline = null;
        target.llPayRecord = null;

        // Each listener is removed before its reference is dropped, so none of the five views
        // keeps the activity reachable through its click listener.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnExchange.setOnClickListener(null);
        viewBtnExchange = null;
        viewLlPayOffline.setOnClickListener(null);
        viewLlPayOffline = null;
        viewLlPayOnline.setOnClickListener(null);
        viewLlPayOnline = null;
        viewLlPayRecord.setOnClickListener(null);
        viewLlPayRecord = null;
    }
}
