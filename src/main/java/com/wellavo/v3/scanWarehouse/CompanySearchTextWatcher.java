/*
 * Calls the activity's searchCompanies on every text change while etSearch is non-empty, so each
 * edit triggers it again; a change that leaves the box empty calls nothing, and the before and
 * after hooks do nothing.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.Editable;
import android.text.TextWatcher;

class CompanySearchTextWatcher implements TextWatcher {
    final companySearchActivity activity;
    CompanySearchTextWatcher(companySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.etSearch.getText().toString().equals("")) {
            activity.searchCompanies();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
