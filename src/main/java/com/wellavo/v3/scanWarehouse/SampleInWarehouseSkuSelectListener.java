/*
 * Completes a SKU picked in ProductSkuDialog for a sample already in the basket. It copies
 * identity and size fields from the bean it was built with onto the returned bean and sets
 * quantity and type. It then adds the bean to the in or out list and resets the adapter to that
 * list.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.TextUtils;
import com.wellavo.interfacetool.dialog.ProductSkuDialog;
import com.wellavo.model.samplesColorDetail;

class SampleInWarehouseSkuSelectListener implements ProductSkuDialog.OnSkuConfirmListener {

    final SampleInWarehouseBasket basket;
    final samplesColorDetail.samplesColorDetailBean bean;

    SampleInWarehouseSkuSelectListener(SampleInWarehouseBasket basket, samplesColorDetail.samplesColorDetailBean samplesColorDetailBean) {
        this.basket = basket;
        this.bean = samplesColorDetailBean;
    }

    @Override
    public void onConfirm(samplesColorDetail.samplesColorDetailBean beanResult, String type, String num) {
        beanResult.setSampleId(bean.getSampleId());
        beanResult.setItemNo(bean.getItemNo());
        beanResult.setSampleName(bean.getSampleName());
        beanResult.setSampleDocKey(bean.getSampleDocKey());
        beanResult.setWidth(bean.getWidth());
        beanResult.setWeight(bean.getWeight());
        // num arrives as text from the dialog, so "2.5" becomes 2.5 and empty text 0. Other
        // non-numeric text makes parseDouble throw NumberFormatException.
        beanResult.setNum(TextUtils.isEmpty(num) ? 0 : Double.parseDouble(num));
        beanResult.setType(type);
        // In-warehouse additions go through addToInSelection and out-warehouse ones through addToOutSelection,
        // both with true as the second argument. The adapter is then reset to the same list.
        if (basket.isInWarehouse) {
            basket.addToInSelection(beanResult, true);
            basket.adapter.setNewData(basket.inSelectList);
        } else {
            basket.addToOutSelection(beanResult, true);
            basket.adapter.setNewData(basket.outSelectList);
        }
    }
}
