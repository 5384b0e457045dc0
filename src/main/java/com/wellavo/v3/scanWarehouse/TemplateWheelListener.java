/*
 * Handles the label template wheel. Cancel and close only dismiss the dialog. Confirm dismisses
 * it, shows the chosen template name, loads that template's preview picture, and stores its id as
 * templateId on the activity and as labelStyle in AppPreferences.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;

class TemplateWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final ClothLabelPrinterSetActivity activity;
    final WheelDialogFragment fragment;

    TemplateWheelListener(ClothLabelPrinterSetActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCancel(String text, int position) {
        fragment.dismissDialog();
    }

    @Override
    public void onRightClick(String text, int position) {
        fragment.dismissDialog();
    }

    @Override
    public void onValueChanged(String text, int position) {
    }

    @Override
    public void onConfirm(String text, int position) {
        fragment.dismissDialog();
        activity.tvPrintStyle1.setText(text);
        // The wheel text is the key into templatePicKeys and templateIds, which were filled by
        // template name. It must therefore match a stored name exactly, or both lookups give null.
        Glide.with(activity.getSelf()).load(activity.templatePicKeys.get(text)).into(activity.ivEffectPicture);
        activity.templateId = activity.templateIds.get(text);
        // Storing the id in AppPreferences under the key labelStyle allows it to be read back
        // outside this listener.
        AppPreferences.put("labelStyle", (Object) activity.templateId);
    }
}
