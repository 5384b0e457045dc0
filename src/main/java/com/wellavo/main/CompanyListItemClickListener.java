/*
 * Child-click handler for the contact company list. Tapping the name row returns the chosen
 * company's name and id to the caller as an OK result and closes the list screen.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanyListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final CompanyListActivity activity;

    CompanyListItemClickListener(CompanyListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on R.id.ll_name act; any other child id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.ll_name:
                Intent intent = new Intent();
                // Both extras index the adapter's list with the same position, so the name and id
                // always come from one entry.
                intent.putExtra("customerName", activity.contactAdapter.getData().get(position).getName());
                intent.putExtra("customerId", activity.contactAdapter.getData().get(position).getId());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }
}
