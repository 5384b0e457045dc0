/*
 * Handles the SKU dialog's confirm for the scan screen. It fills the chosen color entry with the
 * sample's id, item number, name and first picture key, plus width and weight from its attributes,
 * the parsed quantity and the chosen type. The entry and the take-in/take-out mode go into a
 * bundle that opens SampleInWarehouseBasket. The scan screen then closes.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.TextUtils;
import android.os.Bundle;

import com.wellavo.interfacetool.dialog.ProductSkuDialog;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.samplesColorDetail;

class SampleScanInWarehouseActivityClosure4 implements ProductSkuDialog.OnSkuConfirmListener {
    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseActivityClosure4(SampleScanInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(samplesColorDetail.samplesColorDetailBean samplesColorsBean, String words, String s) {
        // activity.sample is set by the time the dialog exists, because the dialog is only built
        // after the sample and color detail have loaded.
        samplesColorsBean.setSampleId(activity.sample.getSampleId());
        samplesColorsBean.setItemNo(activity.sample.getItemNo());
        samplesColorsBean.setSampleName(activity.sample.getName());
        samplesColorsBean.setSampleDocKey(SampleScanInWarehouseActivity.access$700(activity));
        for (AttributesBean attr : activity.sample.getAttribute()) {
            // Attribute id 4 fills the width and id 5 fills the weight. Other attributes are
            // ignored, and if an id repeats, the last value wins.
            if (attr.getAttributeId() == 4) {
                samplesColorsBean.setWidth(attr.getValue());
            } else if (attr.getAttributeId() == 5) {
                samplesColorsBean.setWeight(attr.getValue());
            }
        }

        // The quantity text parses as a double, e.g. "2.5" gives 2.5, and empty text counts as 0;
        // other text that does not parse throws NumberFormatException.
        samplesColorsBean.setNum(TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s));
        samplesColorsBean.setType(words);
        Bundle bundle = new Bundle();
        // The whole filled entry travels as a Parcelable under "selectColor".
        bundle.putParcelable("selectColor",samplesColorsBean);
        bundle.putInt("isInWarehouse",SampleScanInWarehouseActivity.access$1300(activity));
        SampleScanInWarehouseActivity.access$1400(activity, SampleInWarehouseBasket.class, bundle);
        // The scan screen closes after opening the basket, so pressing back from the basket does
        // not return to it.
        activity.finish();
    }
}
