/*
 * Connects ConnentionActivity's view fields and its four click targets to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the root. Every click goes to the single onViewClicked method, which switches on the view id.
 * unbind clears the activity's fields and detaches every listener, and it can run only once.
 */
package com.wellavo.v3.contacts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ConnentionActivity_ViewBinding implements Unbinder {
    private ConnentionActivity target;

    /**
     * Each clickable view is kept so unbind can detach the listener installed on it.
     */
    private View cbSelectAllView;
    private View llRightView;
    private View btnInviteView;
    private View llBackView;

    @UiThread
    public ConnentionActivity_ViewBinding(ConnentionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnentionActivity_ViewBinding(final ConnentionActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // The select-all box is both a bound field and a click target, so it is looked up once and
        // then cast, with a message naming both uses.
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        cbSelectAllView = view;
        // This click listener is separate from the checked-change listener that the activity sets
        // on the same box. Both can react to a single tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.connListview = Utils.findRequiredViewAsType(source, R.id.conn_listview, "field 'connListview'", ListView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        // These three views are click targets only, so no field in the activity receives them.
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
        btnInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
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
        // Reading and clearing the target first makes a second call throw instead of touching
        // released views.
        ConnentionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHead = null;
        target.cbSelectAll = null;
        target.connListview = null;
        target.tvDate = null;
        target.tvSelectNum = null;
        target.spinKit = null;

        // Each anonymous listener captures the activity, so removing it lets the activity be
        // released.
        cbSelectAllView.setOnClickListener(null);
        cbSelectAllView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        btnInviteView.setOnClickListener(null);
        btnInviteView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
