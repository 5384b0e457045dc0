/*
 * Loads company units into the activity. Each unit name is put into unitIds with its companyUnitId
 * and appended to unitNames in reply order; both keep their earlier contents.
 */
package com.wellavo.v3;

import com.wellavo.model.CompanyUnit;
import com.wellavo.network.ResultCallback;

class CompanyUnitCallback extends ResultCallback<CompanyUnit> {

  private final warehouseStockListActivity activity;

  CompanyUnitCallback(warehouseStockListActivity activity) {this.activity = activity;}

  @Override
  public void onSuccess(CompanyUnit companyUnit) {
    for (int i = 0; i < companyUnit.getUnits().size(); i++) {
      activity.unitIds.put(companyUnit.getUnits().get(i).getUnitName(), companyUnit.getUnits().get(i).getCompanyUnitId());
      activity.unitNames.add(companyUnit.getUnits().get(i).getUnitName());
    }
  }
}
