/*
 * Connects productionProcessStoreDetailActivity to its layout. The constructors look up each
 * required view under a root view by resource id, cast it and store it in the activity's fields,
 * and route clicks on img_more and img_back to the activity's onClick. The two view references
 * kept in this class exist so that unbind can later detach those click listeners. unbind reverses
 * the binding by nulling every field it set, and it may run only once per instance, since a second
 * call throws.
 */
package com.wellavo.v3.production;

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

import com.wellavo.main.R;

/**
 * Holds the bound activity until unbind; a null activity means the bindings were already cleared.
 */
public class productionProcessStoreDetailActivity_ViewBinding implements Unbinder {
    private productionProcessStoreDetailActivity activity;
    private View moreView;
    private View backView;

    @UiThread
    public productionProcessStoreDetailActivity_ViewBinding(productionProcessStoreDetailActivity activity) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's whole window hierarchy.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public productionProcessStoreDetailActivity_ViewBinding(final productionProcessStoreDetailActivity activity, View view) {
        this.activity = activity;
        // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field
        // if the id is absent or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore fails here at bind time, not later as a null field.
        activity.tvHead = Utils.findRequiredViewAsType(view, R.id.tv_head, "field 'tvHead'", TextView.class);
        activity.tvOrderNo = Utils.findRequiredViewAsType(view, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        activity.tvOrderDate = Utils.findRequiredViewAsType(view, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
        activity.tvProcessor = Utils.findRequiredViewAsType(view, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
        activity.tvProcessOrder = Utils.findRequiredViewAsType(view, R.id.tv_processOrder, "field 'tvProcessOrder'", TextView.class);
        activity.tvProcessName = Utils.findRequiredViewAsType(view, R.id.tv_processName, "field 'tvProcessName'", TextView.class);
        activity.tvNextProcess = Utils.findRequiredViewAsType(view, R.id.tv_nextProcess, "field 'tvNextProcess'", TextView.class);
        activity.tvNextProcessOrder = Utils.findRequiredViewAsType(view, R.id.tv_nextProcessOrder, "field 'tvNextProcessOrder'", TextView.class);
        activity.tvManager = Utils.findRequiredViewAsType(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
        activity.tvCreatorName = Utils.findRequiredViewAsType(view, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
        activity.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        activity.tvGoodsDetail = Utils.findRequiredViewAsType(view, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        activity.tvOrderNo1 = Utils.findRequiredViewAsType(view, R.id.tv_orderNo1, "field 'tvOrderNo1'", TextView.class);
        activity.gvGoodsDetail = Utils.findRequiredViewAsType(view, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
        activity.clRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
        activity.llProcessName = Utils.findRequiredViewAsType(view, R.id.ll_processName, "field 'llProcessName'", LinearLayout.class);
        activity.llNextProcess = Utils.findRequiredViewAsType(view, R.id.ll_nextProcess, "field 'llNextProcess'", LinearLayout.class);
        activity.llNextProcessOrder = Utils.findRequiredViewAsType(view, R.id.ll_nextProcessOrder, "field 'llNextProcessOrder'", LinearLayout.class);
        activity.tv_4 = Utils.findRequiredViewAsType(view, R.id.tv_4, "field 'tv_4'", TextView.class);
        activity.tv_5 = Utils.findRequiredViewAsType(view, R.id.tv_5, "field 'tv_5'", TextView.class);
        activity.tv_8 = Utils.findRequiredViewAsType(view, R.id.tv_8, "field 'tv_8'", TextView.class);
        activity.tvManager1 = Utils.findRequiredViewAsType(view, R.id.tv_manager1, "field 'tvManager1'", TextView.class);
        // img_more is both a field and a click target, so it is found once as a plain View and
        // then cast for the field, and that same instance gets the listener.
        View view2 = Utils.findRequiredView(view, R.id.img_more, "field 'imgMore' and method 'onClick'");
        activity.imgMore = Utils.castView(view2, R.id.img_more, "field 'imgMore'", ImageView.class);
        moreView = view2;
        // The debouncing listener filters rapid repeated taps before forwarding them to onClick,
        // which receives the tapped view and must tell img_more and img_back apart by its id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // img_back has no field on the activity; it is kept only in backView so that unbind can
        // remove its listener.
        view2 = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local and then nulling the member before clearing the fields makes any
        // second unbind call hit the null check and throw.
        productionProcessStoreDetailActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.tvHead = null;
        activity.tvOrderNo = null;
        activity.tvOrderDate = null;
        activity.tvProcessor = null;
        activity.tvProcessOrder = null;
        activity.tvProcessName = null;
        activity.tvNextProcess = null;
        activity.tvNextProcessOrder = null;
        activity.tvManager = null;
        activity.tvCreatorName = null;
        activity.tvRemark = null;
        activity.tvGoodsDetail = null;
        activity.tvOrderNo1 = null;
        activity.gvGoodsDetail = null;
        activity.clRoot = null;
        activity.llProcessName = null;
        activity.llNextProcess = null;
        activity.llNextProcessOrder = null;
        activity.tv_4 = null;
        activity.tv_5 = null;
        activity.tv_8 = null;
        activity.tvManager1 = null;
        activity.imgMore = null;

        // Removing the listeners drops the anonymous click handlers, each of which captured the
        // activity, so the views no longer hold a path back to it.
        moreView.setOnClickListener(null);
        moreView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
