package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects a bound view on the search screen to the activity's onClick, with
 * DebouncingOnClickListener screening out rapid repeated taps.
 */
class PurchaseReturnSearchClickListener6 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener6(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick serves every search-screen listener; only the view differs.
        activity.onClick(view);
    }
}
