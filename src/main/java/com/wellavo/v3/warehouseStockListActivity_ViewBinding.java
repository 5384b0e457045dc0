/*
 * Butter Knife view binding for the stock list screen. The constructor looks up each view by id
 * under the source root and stores it in the activity's fields. It attaches a debounced forwarding
 * listener to the five clickable views and keeps its own references to them. unbind reverses this,
 * clearing the activity's fields and detaching the listeners, and it may run only once.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class warehouseStockListActivity_ViewBinding implements Unbinder {
    private warehouseStockListActivity target;

    private View viewSearch;
    private View viewReset;
    private View viewBack;
    private View viewWarehouse;
    private View viewUnit;

    @UiThread
    public warehouseStockListActivity_ViewBinding(warehouseStockListActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public warehouseStockListActivity_ViewBinding(final warehouseStockListActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw IllegalStateException when the id is absent, naming the
        // field in the message.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
        target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView; the same view also gets a listener
        // and is kept for unbind.
        target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        viewWarehouse = view;
        view.setOnClickListener(new WarehouseStockClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        viewUnit = view;
        view.setOnClickListener(new WarehouseUnitClickListener(this, target));
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        // tv_search, img_back and tv_reset only get listeners; no activity field stores them.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new WarehouseSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new WarehouseBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new WarehouseResetClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        warehouseStockListActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tlTableContent = null;
        target.edEdit = null;
        target.tvWarehouse = null;
        target.tvUnit = null;
        target.tvInventory = null;

        // Detaching the listeners drops the views' references to listeners that hold the activity.
        viewWarehouse.setOnClickListener(null);
        viewWarehouse = null;
        viewUnit.setOnClickListener(null);
        viewUnit = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
