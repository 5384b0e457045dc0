/*
 * Handles the warehouse wheel picker of the instruct search screen. Cancel and close only dismiss
 * it and scrolling is ignored. Confirm shows the chosen text in tvWarehouse and sets managerId by
 * looking that text up in nameToIdMap, which ProductionInstructUsersCallback fills.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

class ProductionInstructWarehouseWheelListener implements WheelDialogFragment.OnWheelSelectListener {
        private final productionInstructListSearchActivity activity;
        private final WheelDialogFragment fragment;

        ProductionInstructWarehouseWheelListener(productionInstructListSearchActivity activity, WheelDialogFragment dialogFragment) {
            this.activity = activity;
            this.fragment = dialogFragment;
        }

        @Override
        public void onCancel(String item, int position) {
            fragment.dismissDialog();
        }

        @Override
        public void onRightClick(String item, int position) {
            fragment.dismissDialog();
        }

        @Override
        public void onValueChanged(String item, int position) {

        }

        @Override
        public void onConfirm(String item, int position) {
            fragment.dismissDialog();
            activity.tvWarehouse.setText(item);
            // The lookup uses the display text, not the position, so the wheel items must match
            // the names stored as keys in nameToIdMap; a name that is not a key makes get return
            // null.
            activity.managerId = activity.userIdByName.get(item);
        }
    }
