/*
 * Callback for the public sample detail request; on success it passes the PublicSample straight to
 * the activity's showShareDetail.
 */
package com.wellavo.v3;

import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

class SampleShareDetailCallback extends ResultCallback<PublicSample> {

  private final SampleShareDetailActivity activity;

  SampleShareDetailCallback(SampleShareDetailActivity activity) {this.activity = activity;}

  @Override
  public void onSuccess(PublicSample publicSample) {
    activity.showSample(publicSample);
  }
}
