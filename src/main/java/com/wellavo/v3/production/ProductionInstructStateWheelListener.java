/*
 * Handles the production state wheel of the instruct search screen: confirming dismisses the wheel
 * and writes the chosen text into tvProductionState, and cancelling only dismisses it.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

class ProductionInstructStateWheelListener implements WheelDialogFragment.OnWheelSelectListener {
        private final productionInstructListSearchActivity activity;
        private final WheelDialogFragment fragment;

        ProductionInstructStateWheelListener(productionInstructListSearchActivity activity, WheelDialogFragment dialogFragment) {
            this.activity = activity;
            this.fragment = dialogFragment;
        }

        @Override
        public void onCancel(String item, int position) {
            fragment.dismissDialog();
        }

        @Override
        public void onRightClick(String item, int position) {

        }

        @Override
        public void onValueChanged(String item, int position) {

        }

        @Override
        public void onConfirm(String item, int position) {
            fragment.dismissDialog();
            // Only the item text is kept; the position argument is not used.
            activity.tvProductionState.setText(item);
        }
    }
