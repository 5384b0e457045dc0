/*
 * Loads the label templates into the preview activity, mapping each name to its picture key in
 * paramMap and to its id in extraMap, and adding the name to templates. The default template is
 * shown at once, and a print is requested if a printer has already been chosen.
 */
package com.wellavo.v3;

import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;

class PrinterTemplatesCallback extends ResultCallback<Templates> {
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterTemplatesCallback(PrinterDetailPackingListPreviewByWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Templates paramTemplates) {
    for (int i = 0; i < paramTemplates.getLables().size(); i++) {
      // Names are the map keys, so two templates with the same name keep only the later one's
      // values, while templates lists that name twice.
      this.activity.paramMap.put(paramTemplates.getLables().get(i).getTemplateName(), paramTemplates.getLables().get(i).getTemplatePicKey());

      this.activity.extraMap.put(paramTemplates.getLables().get(i).getTemplateName(), paramTemplates.getLables().get(i).getTemplateId());

      this.activity.templates.add(paramTemplates.getLables().get(i).getTemplateName());
      if (paramTemplates.getLables().get(i).getIsDefault() == 1) {
        com.bumptech.glide.Glide.with(this.activity.getSelf()).load(paramTemplates.getLables().get(i).getTemplatePicKey()).into(this.activity.ivEffectPicture);

        this.activity.tvPrintStyle1.setText(paramTemplates.getLables().get(i).getTemplateName());

        this.activity.templateId = paramTemplates.getLables().get(i).getTemplateId();

        // labelReady becomes false here and turns true again only when
        // PrinterPrintCallback.onBitmap runs.
        this.activity.labelReady = false;
        // The text "请选打印机" ("please select a printer") means no printer is chosen yet; any other
        // text lets the print request go ahead.
        if (!this.activity.tvPairDevice1.getText().toString().equals("请选打印机"))
          this.activity.requestPrint();
      }
    }
  }
}
