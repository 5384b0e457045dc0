/*
 * Wires productionMaterialDetailActivity to its layout with ButterKnife. The constructor looks up
 * each view by id under a root view and assigns it to the matching field of the activity, failing
 * when a view is missing or of the wrong type. It also puts debouncing click listeners on the more
 * and back buttons that forward to the activity's onClick. unbind reverses this by nulling the
 * fields and removing both listeners, and it may run only once.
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
 * Desc   : 投坯单详情
 *
 */
public class productionMaterialDetailActivity_ViewBinding implements Unbinder {
    private productionMaterialDetailActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View viewImgMore;
    private View viewImgBack;

    @UiThread
    public productionMaterialDetailActivity_ViewBinding(productionMaterialDetailActivity target) {
        // With no root given, the activity window's decor view is searched, which covers the whole
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public productionMaterialDetailActivity_ViewBinding(final productionMaterialDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
        target.tvProcessor = Utils.findRequiredViewAsType(source, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
        target.tvProcessOrder = Utils.findRequiredViewAsType(source, R.id.tv_processOrder, "field 'tvProcessOrder'", TextView.class);
        target.tvProcessName = Utils.findRequiredViewAsType(source, R.id.tv_processName, "field 'tvProcessName'", TextView.class);
        target.tvNextProcess = Utils.findRequiredViewAsType(source, R.id.tv_nextProcess, "field 'tvNextProcess'", TextView.class);
        target.tvNextProcessOrder = Utils.findRequiredViewAsType(source, R.id.tv_nextProcessOrder, "field 'tvNextProcessOrder'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.tvOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_orderNo1, "field 'tvOrderNo1'", TextView.class);
        target.tvProcessName1 = Utils.findRequiredViewAsType(source, R.id.tv_processName1, "field 'tvProcessName1'", TextView.class);
        target.gvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
        target.llNextProcess = Utils.findRequiredViewAsType(source, R.id.ll_nextProcess, "field 'llNextProcess'", LinearLayout.class);
        target.llNextProcessOrder = Utils.findRequiredViewAsType(source, R.id.ll_nextProcessOrder, "field 'llNextProcessOrder'", LinearLayout.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        target.tvManager1 = Utils.findRequiredViewAsType(source, R.id.tv_manager1, "field 'tvManager1'", TextView.class);
        // img_more is both a field and a click source, so it is looked up once, cast for the
        // field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
        target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        viewImgMore = view;
        // ButterKnife's DebouncingOnClickListener drops a click that follows another before the
        // next frame, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // img_back only carries a click listener and fills no field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        productionMaterialDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tvOrderNo = null;
        target.tvOrderDate = null;
        target.tvProcessor = null;
        target.tvProcessOrder = null;
        target.tvProcessName = null;
        target.tvNextProcess = null;
        target.tvNextProcessOrder = null;
        target.tvManager = null;
        target.tvCreatorName = null;
        target.tvRemark = null;
        target.tvGoodsDetail = null;
        target.tvOrderNo1 = null;
        target.tvProcessName1 = null;
        target.gvGoodsDetail = null;
        target.clRoot = null;
        target.llNextProcess = null;
        target.llNextProcessOrder = null;
        target.tv_5 = null;
        target.tv_8 = null;
        target.tvManager1 = null;
        target.imgMore = null;

        // Removing the listeners drops their references to the activity, which they held through
        // target.
        viewImgMore.setOnClickListener(null);
        viewImgMore = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
