/*
 * Binds productionInstructFragment's TabLayout and ViewPager from a root view and clears them on
 * unbind; no click handlers are involved.
 */
package com.wellavo.v3.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class productionInstructFragment_ViewBinding implements Unbinder {
    private productionInstructFragment target;

    @UiThread
    public productionInstructFragment_ViewBinding(productionInstructFragment target, View source) {
        this.target = target;

        // Throws with the quoted field name if either id is missing or belongs to a view of
        // another type.
        target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
        target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        productionInstructFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlSaleType = null;
        target.vpSaleList = null;
    }
}
