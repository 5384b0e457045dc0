package com.wellavo.main;

import com.wellavo.model.SampleInputHelp;
import com.wellavo.net.CommonResultCallback;

/**
 * Stores the input-help options on the activity; FieldFocusListener later reads them through
 * getInputHelp when a field gains focus.
 */
class SampleInputHelpCallback extends CommonResultCallback<SampleInputHelp> {

    final SampleAddActivity activity;

    SampleInputHelpCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleInputHelp response) {
        activity.inputHelp = response;
    }
}
