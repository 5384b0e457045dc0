/*
 * Spinner listener that records the selected item's position in the add screen's natureIndex
 * field.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.AdapterView;

class CompanyAddSecondSelectedListener implements AdapterView.OnItemSelectedListener {

    private final CompanyAddActivity activity;

    CompanyAddSecondSelectedListener(CompanyAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedNature = position;
    }

    /**
     * An empty selection leaves natureIndex unchanged, so the last chosen position stays in
     * effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
