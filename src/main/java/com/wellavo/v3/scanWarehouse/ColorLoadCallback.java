/*
 * Builds color picker data from the response. Each color becomes the label name#mark, which is
 * appended to colorNames and mapped to the color's id in colorIdMap.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.samplesColorDetail;
import com.wellavo.network.ResultCallback;

class ColorLoadCallback extends ResultCallback<samplesColorDetail> {
    final ClothLabelPrintActivity activity;

    ColorLoadCallback(ClothLabelPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(samplesColorDetail result) {
        for (int i = 0; i < result.getColors().size(); i++) {
            // Joining name and mark keeps "Red#A" and "Red#B" as separate keys. A fully identical
            // pair maps to the later id.
            activity.colorIdMap.put(result.getColors().get(i).getName() + "#" + result.getColors().get(i).getMark(), result.getColors().get(i).getId());
            activity.colorNames.add(result.getColors().get(i).getName() + "#" + result.getColors().get(i).getMark());
        }
    }
}
