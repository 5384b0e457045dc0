/*
 * Fills the print screen's processor name list and name-to-id map from every contact company
 * returned, with no filtering. A repeated name is listed twice, while the map keeps the id of its
 * last occurrence.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;

/**
 * 往来单位列表加载回调
 */
class ContactCompanyCallback extends ResultCallback<ContactCompany> {
    final ClothLabelPrintActivity activity;
    ContactCompanyCallback(ClothLabelPrintActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(ContactCompany contactCompany) {
        for (int i = 0; i < contactCompany.getContactCompanys().size(); i++) {
            activity.nameToIdMap.put(contactCompany.getContactCompanys().get(i).getName(), contactCompany.getContactCompanys().get(i).getId());
            activity.processorNames.add(contactCompany.getContactCompanys().get(i).getName());
        }
    }
}
