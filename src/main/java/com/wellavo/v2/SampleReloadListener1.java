/*
 * Each onCall opens the activity's filter through openFilter; nothing is reloaded here.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.listener.VoidCallback;

class SampleReloadListener1 implements VoidCallback {
    final SampleV2Activity activity;

    SampleReloadListener1(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall() {
        activity.toggleFilter();
    }
}
