/*
 * Binds the three views of ScanWarehouseFragment from a layout and clears them again. The
 * constructor looks up each id in the given root and casts it, and fails if a view is missing or
 * has another type. unbind nulls the fields and may run only once.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ScanWarehouseFragment_ViewBinding implements Unbinder {
    private ScanWarehouseFragment target;

    @UiThread
    public ScanWarehouseFragment_ViewBinding(ScanWarehouseFragment target, View source) {
        this.target = target;

        target.glFunctionSelect = Utils.findRequiredViewAsType(source, R.id.gl_function_select, "field 'glFunctionSelect'", GridView.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        target.tvPrintPDA = Utils.findRequiredViewAsType(source, R.id.tv_print_pda, "field 'tvPrintPDA'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanWarehouseFragment target = this.target;
        // A second unbind is rejected because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.glFunctionSelect = null;
        target.tvPrint = null;
        target.tvPrintPDA = null;
    }
}
