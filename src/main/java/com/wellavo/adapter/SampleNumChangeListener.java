/*
 * Writes each new count from a NumberView into the bound sample bean as a string, so 3 is stored
 * as "3"; nothing is redrawn here.
 */
package com.wellavo.adapter;

import com.wellavo.interfacetool.NumberView;
import com.wellavo.model.SampleSheetDetail;

class SampleNumChangeListener implements NumberView.NumberChangeListener{
    final SampleSelectAdapter adapter;
    final SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean bean;
    SampleNumChangeListener(SampleSelectAdapter adapter, SampleSheetDetail.SampleSelectFormBean
            .CompanySamplesBean.SamplesBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }
    @Override
    public void onNumberChanged(int newValue) {
        bean.setSampleNum(String.valueOf(newValue));
    }
}
