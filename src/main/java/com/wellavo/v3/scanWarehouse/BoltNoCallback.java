/*
 * When the server returns the current maximum bolt number, this collects the label form's values
 * from ClothLabelPrintActivity into an Intent and opens NormalKeyBoardActivity. Warehouse, item,
 * unit, color, sample and dyelot values are read from the activity's views and fields at response
 * time, so edits made while the request was pending are included. Two extras fall back to defaults
 * when the activity or the response has no value, and two more are added only for one company.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.Intent;

import com.wellavo.model.MaxBoltNo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class BoltNoCallback extends ResultCallback<MaxBoltNo> {
    final ClothLabelPrintActivity activity;

    BoltNoCallback(ClothLabelPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MaxBoltNo result) {
        Intent intent = new Intent();
        intent.setClass(this.activity.getSelf(), NormalKeyBoardActivity.class);
        intent.putExtra("warehouse", this.activity.tvWarehouse.getText().toString());
        intent.putExtra("warehouseId", this.activity.warehouseId);
        intent.putExtra("processorId", this.activity.processorId);
        intent.putExtra("itemNo", this.activity.tvItemNumber.getText().toString());
        intent.putExtra("name", this.activity.sampleName);
        intent.putExtra("primaryUnit", this.activity.tvunit12.getText().toString());
        // With no viceUnit set, a fixed default unit string is sent, so this extra is never null.
        if (this.activity.viceUnit == null) {
            intent.putExtra("viceUnit", "匹");
        } else {
            intent.putExtra("viceUnit", this.activity.viceUnit);
        }
        intent.putExtra("color", this.activity.tvColor.getText().toString());
        intent.putExtra("colorId", this.activity.colorId);
        intent.putExtra("sampleId", this.activity.sampleId);
        intent.putExtra("dyelot", this.activity.etDyelotNumber.getText().toString());
        // A null maximum and the value "001" both become "1". Any other value, such as "015", is
        // passed on unchanged as a string.
        if (result.getDataResult().getMaxBoltNo() == null || result.getDataResult().getMaxBoltNo().equals("001")) {
            intent.putExtra("maxBoltNo", "1");
        } else {
            intent.putExtra("maxBoltNo", result.getDataResult().getMaxBoltNo());
        }
        // Contract number and customer name are only passed on for this one company
        if (this.activity.lastCompanyId == 33706) {
            intent.putExtra("contractNum", this.activity.contractNo);
            intent.putExtra("customerName", this.activity.tvProcessor.getText().toString());
            // Besides going into the Intent, both values are also saved in PrefsStore under the
            // same key names.
            AppPreferences.put("contractNum", (Object) this.activity.contractNo);
            AppPreferences.put("customerName", (Object) this.activity.tvProcessor.getText().toString());
        }
        this.activity.startActivity(intent);
    }
}
