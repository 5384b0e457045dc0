/*
 * Handles the template picker wheel for PrinterMultiPreviewActivity. Cancel and dismiss only close
 * the dialog, while a selection also updates the style text, the preview picture and templateId
 * from the activity's name-keyed maps, then calls loadTemplateImage with the new id.
 */
package com.wellavo.v3.print;

import com.bumptech.glide.Glide;
import com.wellavo.utils.AppContext;
import com.wellavo.interfacetool.WheelDialogFragment;

class MultiPreviewWheelListener implements WheelDialogFragment.OnWheelSelectListener {
  final PrinterMultiPreviewActivity activity;

  final WheelDialogFragment fragment;

  MultiPreviewWheelListener(PrinterMultiPreviewActivity activity, WheelDialogFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onCancel(String obj, int p1) {
    this.fragment.dismissDialog();
  }

  @Override
  public void onRightClick(String obj, int p1) {
    this.fragment.dismissDialog();
  }

  @Override
  public void onValueChanged(String obj, int p1) {

    }

    @Override
  public void onConfirm(String obj, int p1) {
        fragment.dismissDialog();
        activity.tvPrintStyle1.setText(obj);
        // The selected name is the key for both maps: picKeyByName yields the picture key to load, and
        // templateIdByName yields the template id.
        Glide.with(activity.getSelf()).load(activity.picKeyByName.get(obj)).into(activity.ivEffectPicture);
        activity.templateId = activity.templateIdByName.get(obj);
        // Runs after templateId is updated, so the URL reflects the newly chosen template.
        activity.loadTemplateImage(AppContext.getApiUrl() + "lables/print/app?templateId=" + activity.templateId + "&companyId=" + activity.lastCompanyId + "&userId=" + activity.userId);
    }
}
