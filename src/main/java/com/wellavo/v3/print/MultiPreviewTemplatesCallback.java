/*
 * Fills PrinterMultiPreviewActivity's template tables from a Templates response. For every label,
 * picKeyByName gets the picture key and templateIdByName gets the template id, both keyed by template name,
 * and the name is appended to templateNames. The label marked default also sets the preview
 * picture, the style text and templateId, then triggers loadTemplateImage.
 */
package com.wellavo.v3.print;

import com.bumptech.glide.Glide;
import com.wellavo.utils.AppContext;
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;

class MultiPreviewTemplatesCallback extends ResultCallback<Templates> {
  final PrinterMultiPreviewActivity activity;

  MultiPreviewTemplatesCallback(PrinterMultiPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Templates result) {
    // Entries are appended, not replaced, so templateNames grows by the full label count on every
    // successful response.
    for (int i = 0; i < result.getLables().size(); i++) {
        activity.picKeyByName.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplatePicKey());
        activity.templateIdByName.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplateId());
        activity.templateNames.add(result.getLables().get(i).getTemplateName());
        // Each default label overwrites the previous one. If two labels both have isDefault 1, the
        // later one in the list decides templateId and the preview.
        if (result.getLables().get(i).getIsDefault() == 1) {
            Glide.with(activity.getSelf()).load(result.getLables().get(i).getTemplatePicKey()).into(activity.ivEffectPicture);
            activity.tvPrintStyle1.setText(result.getLables().get(i).getTemplateName());
            activity.templateId = result.getLables().get(i).getTemplateId();
            // The URL passed to loadTemplateImage carries the templateId just assigned together with
            // lastCompanyId and userId, so it must run after that assignment.
            activity.loadTemplateImage(AppContext.getApiUrl() + "lables/print/app?templateId=" + activity.templateId + "&companyId=" + activity.lastCompanyId + "&userId=" + activity.userId);
        }
    }
  }
}
