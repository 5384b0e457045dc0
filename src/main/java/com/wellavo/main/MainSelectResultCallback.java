/*
 * Updates the basket badge from the server's selection count, and passes the same count to the
 * basket fragment whenever that fragment exists.
 */
package com.wellavo.main;

import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class MainSelectResultCallback extends ResultCallback<SelectResult> {
    final MainActivity activity;

    MainSelectResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult selectResult) {
        if (selectResult.getNum() > 0) {
            TransitionManager.beginDelayedTransition((ViewGroup) activity.basketNumView.getParent());
            // Counts above 99 are capped in the text: 150 shows "99+" and 7 shows "7". A count of
            // zero or less hides the badge instead.
            activity.basketNumView.setText(selectResult.getNum() > 99 ? "99+" : "" + selectResult.getNum());
            activity.basketNumView.setVisibility(View.VISIBLE);
        } else {
            activity.basketNumView.setVisibility(View.GONE);
        }
        // The fragment gets the uncapped number, and is skipped while basketFragment is null.
        if (activity.basketFragment != null)
            activity.basketFragment.setTitleCount(selectResult.getNum());
    }
}
