/*
 * Loads the template list again into the same activity maps and name list. Names are used as keys,
 * and the entry whose isDefault is 1 sets the preview picture and the style text.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class TemplateReloadCallback extends ResultCallback<Templates> {
    final ClothLabelPrinterSetActivity activity;

    TemplateReloadCallback(ClothLabelPrinterSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Templates result) {
        for (int i = 0; i < result.getLables().size(); i++) {
            activity.templatePicKeys.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplatePicKey());
            activity.templateIds.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplateId());
            activity.templateNames.add(result.getLables().get(i).getTemplateName());
            // With more than one default, the last one in response order wins. Names already in
            // the maps get their values replaced, while templateNames receives another copy of
            // each name.
            if (result.getLables().get(i).getIsDefault() == 1) {
                Glide.with(activity.getSelf()).load(result.getLables().get(i).getTemplatePicKey()).into(activity.ivEffectPicture);
                activity.tvPrintStyle1.setText(result.getLables().get(i).getTemplateName());
            }
        }
    }
}
