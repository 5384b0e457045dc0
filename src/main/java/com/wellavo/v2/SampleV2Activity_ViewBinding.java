/*
 * Binds SampleV2Activity's view fields to views found under a root view, and sends clicks from ten
 * views to the activity's single onViewClicked(View), which must tell them apart by view id. The
 * constructor looks up every view and casts it to the field's declared type. It also keeps each
 * clickable view in a private field so that unbind() can detach its listener later. unbind() may
 * be called only once; it clears both the activity's fields and the views held here.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class SampleV2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, and the null marks the
     * bindings as cleared.
     */
    private SampleV2Activity target;

    /**
     * These hold the clickable views only so unbind() can remove their listeners; img_scan,
     * ib_basket and img_back are held here even though the activity has no field for them.
     */
    private View viewTvOrderId;
    private View viewTvOrderWidth;
    private View viewTvOrderWeight;
    private View viewTvOrderTime;
    private View viewIbAddSample;
    private View viewImgFilter;
    private View viewImgScan;
    private View viewIbBasket;
    private View viewImgBack;
    private View viewIbTransform;

    @UiThread
    public SampleV2Activity_ViewBinding(SampleV2Activity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole
        // hierarchy; the content must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SampleV2Activity_ViewBinding(final SampleV2Activity target, View source) {
        this.target = target;

        // Reused for each clickable view: the uncast View is cast into the activity's field,
        // stored for unbind() and given the click listener, so all three refer to one instance.
        View view;
        // Throws if the id is missing or the view is not of the given class; the quoted text names
        // the field in that error.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId' and method 'onViewClicked'");
        target.tvOrderId = Utils.castView(view, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        viewTvOrderId = view;
        // A debouncing listener ignores a second click that arrives before the previous one has
        // been handled, so a quick double tap doesn't run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler passes the clicked view on, so the activity's one method must
                // switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_width, "field 'tvOrderWidth' and method 'onViewClicked'");
        target.tvOrderWidth = Utils.castView(view, R.id.tv_order_width, "field 'tvOrderWidth'", TextView.class);
        viewTvOrderWidth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_weight, "field 'tvOrderWeight' and method 'onViewClicked'");
        target.tvOrderWeight = Utils.castView(view, R.id.tv_order_weight, "field 'tvOrderWeight'", TextView.class);
        viewTvOrderWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime' and method 'onViewClicked'");
        target.tvOrderTime = Utils.castView(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        viewTvOrderTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and its refresh layout are bound without listeners; any refresh or item
        // handling is set up by the activity.
        target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
        target.srlSample = Utils.findRequiredViewAsType(source, R.id.srl_sample, "field 'srlSample'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_add_sample, "field 'ibAddSample' and method 'onViewClicked'");
        target.ibAddSample = Utils.castView(view, R.id.ib_add_sample, "field 'ibAddSample'", ImageButton.class);
        viewIbAddSample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity's field is spelled ib_Transform, and the error text quotes that same name.
        view = Utils.findRequiredView(source, R.id.ib_transform, "field 'ib_Transform' and method 'onViewClicked'");
        target.ib_Transform = Utils.castView(view, R.id.ib_transform, "field 'ib_Transform'", ImageButton.class);
        viewIbTransform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBasketNum = Utils.findRequiredViewAsType(source, R.id.tv_basket_num, "field 'tvBasketNum'", TextView.class);
        target.rlBasket = Utils.findRequiredViewAsType(source, R.id.rl_basket, "field 'rlBasket'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        viewImgFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio groups and layouts get no listeners here, so any response to a selection has
        // to be wired in the activity.
        target.rgRadioMy = Utils.findRequiredViewAsType(source, R.id.rg_radio_my, "field 'rgRadioMy'", RadioGroup.class);
        target.rgRadioOther = Utils.findRequiredViewAsType(source, R.id.rg_radio_other, "field 'rgRadioOther'", RadioGroup.class);
        target.llMySampleRoom = Utils.findRequiredViewAsType(source, R.id.ll_my_sample_room, "field 'llMySampleRoom'", LinearLayout.class);
        target.llOtherSampleRoom = Utils.findRequiredViewAsType(source, R.id.ll_other_sample_room, "field 'llOtherSampleRoom'", LinearLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        // Click only: no field receives img_scan, so viewImgScan is the only reference to it held
        // here.
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
        viewImgScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_basket, "method 'onViewClicked'");
        viewIbBasket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so its fields can still be
        // cleared; the check comes first so a second call throws instead of passing silently.
        SampleV2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views it no longer owns.
        target.tvHead = null;
        target.rlToolbar = null;
        target.tvOrderId = null;
        target.tvOrderWidth = null;
        target.tvOrderWeight = null;
        target.tvOrderTime = null;
        target.rvSample = null;
        target.srlSample = null;
        target.ibAddSample = null;
        target.ib_Transform = null;
        target.tvBasketNum = null;
        target.rlBasket = null;
        target.imgFilter = null;
        target.rgRadioMy = null;
        target.rgRadioOther = null;
        target.llMySampleRoom = null;
        target.llOtherSampleRoom = null;
        target.llOrder = null;

        // For each view the listener is detached before the held reference is dropped, because
        // that reference is the only handle here; detaching removes the path from the view back to
        // the activity through the anonymous listener.
        viewTvOrderId.setOnClickListener(null);
        viewTvOrderId = null;
        viewTvOrderWidth.setOnClickListener(null);
        viewTvOrderWidth = null;
        viewTvOrderWeight.setOnClickListener(null);
        viewTvOrderWeight = null;
        viewTvOrderTime.setOnClickListener(null);
        viewTvOrderTime = null;
        viewIbAddSample.setOnClickListener(null);
        viewIbAddSample = null;
        viewIbTransform.setOnClickListener(null);
        viewIbTransform = null;
        viewImgFilter.setOnClickListener(null);
        viewImgFilter = null;
        viewImgScan.setOnClickListener(null);
        viewImgScan = null;
        viewIbBasket.setOnClickListener(null);
        viewIbBasket = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
