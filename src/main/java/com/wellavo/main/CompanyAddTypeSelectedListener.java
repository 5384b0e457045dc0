/*
 * Spinner listener that records the selected item's position in the add screen's scaleIndex field.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.AdapterView;

class CompanyAddTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    private final CompanyAddActivity activity;

    CompanyAddTypeSelectedListener(CompanyAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedScale = position;
    }

    /**
     * With no selection, scaleIndex keeps its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
