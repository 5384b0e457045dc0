/*
 * Every onCall opens the activity's filter through openFilter and does no reload of its own.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.listener.VoidCallback;

class SampleReloadListener2 implements VoidCallback {
    final SampleV2Activity activity;

    SampleReloadListener2(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall() {
        activity.toggleFilter();
    }
}
