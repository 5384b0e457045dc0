/*
 * Handler callback bound to one recording's name and file. It reacts to message code 22 by showing
 * a toast and passing that name and file to discardRecording.
 */
package com.wellavo.v3.exhibition;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class CustomerAddRecordFailureHandler implements Handler.Callback {
  final ExhibitionSampleSheetCustomerAddActivity activity;
  final String recordName;
  final File recordFile;

  CustomerAddRecordFailureHandler(ExhibitionSampleSheetCustomerAddActivity activity,
      String recordName, File recordFile) {
    this.activity = activity;
    this.recordName = recordName;
    this.recordFile = recordFile;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 22:
        activity.showToast("录音失败,请检查权限");
        activity.discardRecording(recordName, recordFile);
        break;
    }
    // Always returning true means the Handler's own handleMessage never runs, even for codes this
    // switch ignores.
    return true;
  }
}
