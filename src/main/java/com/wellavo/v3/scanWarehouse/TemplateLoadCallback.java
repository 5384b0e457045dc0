/*
 * Fills label template data for ClothLabelPrinterSetActivity. For each template it maps the
 * template name to its picture key and to its id, and appends the name to the picker list. The
 * template flagged as default has its picture loaded by Glide into ivEffectPicture, and its name
 * is shown in tvPrintStyle1.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class TemplateLoadCallback extends ResultCallback<Templates> {
    final ClothLabelPrinterSetActivity activity;

    TemplateLoadCallback(ClothLabelPrinterSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Templates result) {
        for (int i = 0; i < result.getLables().size(); i++) {
            activity.templatePicKeys.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplatePicKey());
            activity.templateIds.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplateId());
            activity.templateNames.add(result.getLables().get(i).getTemplateName());
            // If several templates are flagged as default, each overwrites the last, so the final
            // one in the response is shown. If none is flagged, the preview is left as it was.
            if (result.getLables().get(i).getIsDefault() == 1) {
                Glide.with(activity.getSelf()).load(result.getLables().get(i).getTemplatePicKey()).into(activity.ivEffectPicture);
                activity.tvPrintStyle1.setText(result.getLables().get(i).getTemplateName());
            }
        }
    }
}
