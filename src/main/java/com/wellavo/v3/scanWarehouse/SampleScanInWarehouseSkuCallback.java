/*
 * Finishes a SKU selection on the scan screen. It fills the returned bean from the scanned sample
 * and sets quantity and type. It then opens SampleInWarehouseBasket with the bean and the in/out
 * flag and closes this activity.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.TextUtils;
import android.os.Bundle;

import com.wellavo.interfacetool.dialog.ProductSkuDialog;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.samplesColorDetail;

class SampleScanInWarehouseSkuCallback implements ProductSkuDialog.OnSkuConfirmListener {

    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseSkuCallback(SampleScanInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(samplesColorDetail.samplesColorDetailBean bean, String type, String num) {
        bean.setSampleId(activity.sample.getSampleId());
        bean.setItemNo(activity.sample.getItemNo());
        bean.setSampleName(activity.sample.getName());
        // The doc key is the picture key chosen when the sample loaded, or empty when the sample
        // had no pictures.
        bean.setSampleDocKey(activity.sampleDocKey);
        // attribute 4 holds the width, attribute 5 the weight
        for (AttributesBean attribute : activity.sample.getAttribute()) {
            if (attribute.getAttributeId() == 4L) {
                bean.setWidth(attribute.getValue());
            } else if (attribute.getAttributeId() == 5L) {
                bean.setWeight(attribute.getValue());
            }
        }
        // An empty num counts as 0; other non-numeric text makes parseDouble throw before anything is sent.
        bean.setNum(TextUtils.isEmpty(num) ? 0 : Double.parseDouble(num));
        bean.setType(type);
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectColor", bean);
        // isInWarehouse is sent as the activity's int value, not as a boolean.
        bundle.putInt("isInWarehouse", activity.isInWarehouse);
        activity.startActivityTo(SampleInWarehouseBasket.class, bundle);
        // Finishing here removes the scan screen, so going back from the basket skips it.
        activity.finish();
    }
}
