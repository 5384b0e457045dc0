package com.wellavo.main;

import com.wellavo.model.SampleInputHelp;
import com.wellavo.network.ResultCallback;

/**
 * Stores the input-help options on the activity; FieldFocusListener later reads them through
 * getInputHelp when a field gains focus.
 */
class SampleInputHelpCallback extends ResultCallback<SampleInputHelp> {

    final SampleAddActivity activity;

    SampleInputHelpCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleInputHelp response) {
        activity.inputHelp = response;
    }
}
