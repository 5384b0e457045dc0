/*
 * Connects a receivableGoodsReceiptsActivity to its layout by finding each required view by ID
 * under a root view and storing it in the activity's fields. It also attaches debounced click
 * listeners that send the start-time, end-time, search, back and reset taps to the activity's
 * onViewClicked. The clickable views are kept here as well, so that unbind can remove their
 * listeners and clear every field it set.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class receivableGoodsReceiptsActivity_ViewBinding implements Unbinder {
    private receivableGoodsReceiptsActivity target;
    private View startTimeView;
    private View endTimeView;
    private View searchView;
    private View backView;
    private View resetView;

    @UiThread
    public receivableGoodsReceiptsActivity_ViewBinding(receivableGoodsReceiptsActivity target) {
        // Uses the window's decor view as the search root, so any view inside the activity's
        // content can be found; the two-argument constructor does all the binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public receivableGoodsReceiptsActivity_ViewBinding(final receivableGoodsReceiptsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, or only a
        // listener.
        View view;
        // findRequiredViewAsType throws if the ID is absent or the view has another type, and the
        // quoted text only labels that error; binding fails at once instead of leaving a null
        // field.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvClientNum = Utils.findRequiredViewAsType(source, R.id.tv_client_num, "field 'tvClientNum'", TextView.class);
        target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
        // One lookup feeds both the field and the click listener; castView then checks the type
        // before the field is set.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // The raw view is kept because unbind must remove the listener even after the activity
        // field has been nulled.
        startTimeView = view;
        // The debouncing wrapper filters out rapid repeat taps before calling onViewClicked, which
        // tells the sources apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
        // Search, back and reset have no activity field, so the reference stored here is the only
        // handle unbind has for them.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        resetView = view;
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
        // The target is copied and the field nulled before anything else, so a second unbind finds
        // null and throws instead of touching released views.
        receivableGoodsReceiptsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tvMoney = null;
        target.tvSaleNum = null;
        target.tvClientNum = null;
        target.tlTableContent = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.edEdit = null;

        // Listeners are cleared so these views, if still alive, no longer call back into the
        // unbound activity.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
