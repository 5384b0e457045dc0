/*
 * Loads a Templates response into PrinterPreviewActivity. templatePicKeys receives each template's
 * picture key and templateIds its id, both keyed by template name, and templateNames collects the
 * names for the picker.
 */
package com.wellavo.v3.print;

import com.bumptech.glide.Glide;
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;

class PreviewTemplatesCallback extends ResultCallback<Templates> {
  final PrinterPreviewActivity activity;

  PreviewTemplatesCallback(PrinterPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Templates result) {
    for (int i = 0; i < result.getLables().size(); i++) {
        //获取所有模板对应的图片地址信息
        activity.templatePicKeys.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplatePicKey());
        //获取所有模板对应的id信息
        activity.templateIds.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplateId());
        activity.templateNames.add(result.getLables().get(i).getTemplateName());
        // For the default label, only the preview picture and style text are set. Where several
        // labels are default, the last one in the list is what stays displayed.
        if (result.getLables().get(i).getIsDefault() == 1) {
            Glide.with(activity.getSelf()).load(result.getLables().get(i).getTemplatePicKey()).into(activity.ivEffectPicture);
            activity.tvPrintStyle1.setText(result.getLables().get(i).getTemplateName());
        }
    }
  }
}
