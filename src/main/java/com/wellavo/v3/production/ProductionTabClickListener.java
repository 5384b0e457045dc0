/*
 * Handles a tap on any row of ProductionActivity's popup menu. It sets the pager page and the
 * title for that row's order type, then closes the popup. The page index for each row must match
 * the order in which ProductionActivity adds its fragments.
 */
package com.wellavo.v3.production;

import android.view.View;

import com.wellavo.main.R;

class ProductionTabClickListener implements View.OnClickListener {
    final ProductionActivity activity;

    ProductionTabClickListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Row id to page mapping: instruct 0, outsource process 1, material 2, process complete 3,
        // process store 4, process transfer 5, outsource store 6. This mirrors the fragment list,
        // so if a page is inserted there, every index after it here must shift.
        switch (v.getId()) {
            case R.id.ll_production_instruct:
                activity.vpStoreList.setCurrentItem(0);
                activity.tvHead.setText("生产指示单");
                break;
            case R.id.ll_production_material:
                activity.vpStoreList.setCurrentItem(2);
                activity.tvHead.setText("投坯单");
                break;
            case R.id.ll_process_complete:
                activity.tvHead.setText("工序完工单");
                activity.vpStoreList.setCurrentItem(3);
                break;
            case R.id.ll_process_store:
                activity.vpStoreList.setCurrentItem(4);
                activity.tvHead.setText("工序缴库单");
                break;
            case R.id.ll_process_transfer:
                activity.vpStoreList.setCurrentItem(5);
                activity.tvHead.setText("工序转移单");
                break;
            case R.id.ll_outsource_process:
                activity.vpStoreList.setCurrentItem(1);
                activity.tvHead.setText("委外加工单");
                break;
            case R.id.ll_outsource_store:
                activity.vpStoreList.setCurrentItem(6);
                activity.tvHead.setText("委外缴库单");
                break;
            default:
                break;
        }
        // The popup is dismissed after every tap, including taps on unknown ids that change
        // nothing.
        activity.selectPopup.dismiss();
    }
}
