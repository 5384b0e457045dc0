/*
 * Handles selection events from the sample list for SampleListFragment by writing directly to the
 * fragment's views. onStatus switches the page between its normal and selection layouts.
 * onItemSelected and onStatusCode keep the select-all box and the 加入样品篮 button matched to the
 * number of chosen items.
 */
package com.wellavo.main;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.utils.DisplayUtils;

/**
 * 样品选中回调
 */
class SampleSelectionListener implements ResultCallback<SamplesV3.SamplesBean> {
    final SampleListFragment host;

    SampleSelectionListener(SampleListFragment host){this.host=host;};
    @Override
    public void onStatus(boolean status) {
        // The same params object is changed in both branches and written back after the if, so
        // neither margin change takes effect until setLayoutParams below.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) host.srlSample.getLayoutParams();
        if (status) {
            host.srlSample.setEnabled(false);
            host.fabAddSample.hide();
            host.llBottom.setVisibility(View.VISIBLE);
            // Keeps a 48dp bottom margin while llBottom is visible; the else branch sets it back
            // to 0.
            params.bottomMargin = DisplayUtils.dpToPx(48.0F);
        } else {
            host.srlSample.setEnabled(true);
            // show() is only called when canAddUpdate holds.
            if (host.canAddUpdate)
                host.fabAddSample.show();
            host.llBottom.setVisibility(View.GONE);
            params.bottomMargin = 0;
        }
        host.srlSample.setLayoutParams(params);
    }

    @Override
    public void onResult(boolean isSelected, int selectedCount, SamplesV3.SamplesBean item) {
        // Select-all is checked only when the count equals the size of the adapter's getData() list,
        // e.g. 5 of 5 checks it and 4 of 5 clears it.
        host.cbSelectAll.setChecked(selectedCount == host.adapter.getData().size());
        // A zero count disables the button and drops the count suffix; any other count enables it
        // and shows the count, e.g. 加入样品篮(3).
        if (selectedCount == 0) {
            host.btnSelect.setText("加入样品篮");
            host.btnSelect.setEnabled(false);
        } else {
            host.btnSelect.setText("加入样品篮(" + selectedCount + ")");
            host.btnSelect.setEnabled(true);
        }
    }

    @Override
    public void onStatusCode(boolean code, int selectedCount) {
        if (code) {
            host.btnSelect.setText("加入样品篮(" + selectedCount + ")");
            host.btnSelect.setEnabled(true);
        } else {
            host.btnSelect.setText("加入样品篮");
            host.btnSelect.setEnabled(false);
        }
    }
}
