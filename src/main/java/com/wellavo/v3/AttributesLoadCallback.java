/*
 * Splits the loaded attributes for SampleAdd2Activity into a basic set and an extension set.
 * Attributes whose id is in SampleAdd2Activity.BASIC_ATTRIBUTE_IDS are moved out, sorted by id and given to
 * basicAdapter, and the rest go to extensionAdapter. Only after that are nsvAttribute shown and
 * the save buttons made clickable, so saving cannot start before attributes exist.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.model.AttributesV3;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class AttributesLoadCallback extends ResultCallback<AttributesV3> {
    final SampleAdd2Activity activity;

    AttributesLoadCallback(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AttributesV3 result) {
        // The full result is kept on the activity even though its list is trimmed below.
        this.activity.attributesResult = result;
        Iterator<AttributesV3.AttributeBean> it = result.getAttributes().iterator();
        List tempList = new ArrayList();
        // Move the basic attributes out of the full list
        while (it.hasNext()) {
            AttributesV3.AttributeBean attributeBean = it.next();
            for (long id : SampleAdd2Activity.BASIC_ATTRIBUTE_IDS) {
                if (id == attributeBean.getAttributeId()) {
                    tempList.add(attributeBean);
                    // Removing through the iterator keeps the loop valid and leaves
                    // result.getAttributes() holding only the extension attributes.
                    it.remove();
                }
            }
        }
        Collections.sort(tempList, new AttributeIdComparator(this));
        this.activity.hideProgressAsync();
        this.activity.nsvAttribute.setVisibility(View.VISIBLE);
        this.activity.attributeBasicAdapter.addData(tempList);
        this.activity.attributeExtensionAdapter.addData(result.getAttributes());
        this.activity.btnSave.setClickable(true);
        this.activity.btnSaveContinue.setClickable(true);
        // With a sample set and the extra attributes not yet shown, showMoreAttributes runs here.
        if (!this.activity.isAdd && this.activity.sampleBean != null) {
            this.activity.showMoreAttributes();
        }
    }
}
