/*
 * Opens SampleV2Activity with intoSelectMode set to true in the bundle. Both branches of the
 * AppInitializer.isInitialized() check make the identical call, so the outcome does not depend on
 * that check.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.utils.AppContext;
import com.wellavo.v2.SampleV2Activity;

class BasketOpenSampleListener implements View.OnClickListener {
    final BasketActivity activity;

    BasketOpenSampleListener(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intoSelectMode", true);
        if (AppContext.isFakeV3()){
            activity.startActivityTo(SampleV2Activity.class, bundle);
        }else {
            activity.startActivityTo(SampleV2Activity.class, bundle);
        }
    }

}
