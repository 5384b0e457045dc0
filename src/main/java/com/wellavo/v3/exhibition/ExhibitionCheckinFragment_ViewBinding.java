/*
 * Binds the fragment's single RecyclerView field from the given root view; unbind clears it and
 * throws if called a second time.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionCheckinFragment_ViewBinding implements Unbinder {
    private ExhibitionCheckinFragment target;

    @UiThread
    public ExhibitionCheckinFragment_ViewBinding(ExhibitionCheckinFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rv_exhibition_checkin view.
        target.rvExhibitionCheckin = Utils.findRequiredViewAsType(source, R.id.rv_exhibition_checkin, "field 'rvExhibitionCheckin'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionCheckinFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExhibitionCheckin = null;
    }
}
