/*
 * Connects SendSampleActivity to its layout. The constructor looks up each annotated view by id,
 * casts it into the activity's field, and routes clicks on img_more and img_back to the activity's
 * onClick. unbind reverses this by nulling the fields and detaching both listeners, and it throws
 * if called a second time. The two clickable views are kept in fields only so unbind can reach
 * them.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendSampleActivity_ViewBinding implements Unbinder {
    private SendSampleActivity target;
    private View imgMoreView;
    private View imgBackView;

    @UiThread
    public SendSampleActivity_ViewBinding(SendSampleActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendSampleActivity_ViewBinding(final SendSampleActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing from
        // the layout or the view has another type.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvsendsample1 = Utils.findRequiredViewAsType(source, R.id.tv_sendsample1, "field 'tvsendsample1'", TextView.class);
        target.tvexpresscompany = Utils.findRequiredViewAsType(source, R.id.tv_expresscompany, "field 'tvexpresscompany'", TextView.class);
        target.tvaddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvaddressee'", TextView.class);
        target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
        target.tvtips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvtips'", TextView.class);
        target.tvsendsampler = Utils.findRequiredViewAsType(source, R.id.tv_sendsampler, "field 'tvsendsampler'", TextView.class);
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
        // img_more is both a field and a click source, so it is found once, cast into imgmore and
        // kept in imgMoreView.
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgmore' and method 'onClick'");
        target.imgmore = Utils.castView(view, R.id.img_more, "field 'imgmore'", ImageView.class);
        imgMoreView = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onClick, which
        // tells the two sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.quotation1 = Utils.findRequiredViewAsType(source, R.id.quotation, "field 'quotation1'", LinearLayout.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_Inventory, "field 'tvInventory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendSampleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.tvHead = null;
        target.tvsendsample1 = null;
        target.tvexpresscompany = null;
        target.tvaddressee = null;
        target.tvdate = null;
        target.tvtips = null;
        target.tvsendsampler = null;
        target.rvGoodsDetail = null;
        target.imgmore = null;
        target.quotation1 = null;
        target.tvInventory = null;

        imgMoreView.setOnClickListener(null);
        imgMoreView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
