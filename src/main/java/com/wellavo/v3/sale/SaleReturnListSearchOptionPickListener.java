/*
 * Handles one of three option wheels on the search screen. filterType, fixed at construction,
 * chooses which text view receives the selected option.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleReturnListSearchOptionPickListener implements WheelDialogFragment.OnWheelSelectListener {

    final SaleReturnListSearchActivity activity;

    final WheelDialogFragment fragment;

    final int filterType;

    SaleReturnListSearchOptionPickListener(SaleReturnListSearchActivity activity, WheelDialogFragment fragment, int
                                                   filterType) {
        this.activity = activity;
        this.fragment = fragment;
        this.filterType = filterType;
    }

    @Override
    public void onConfirm(String selected, int position) {
        fragment.dismiss();
        // 1 fills the order-status view, 2 the order-type view and 3 the close-status view. Any
        // other filterType only dismisses the dialog.
        switch (filterType) {
            case 1:
                activity.tvOrderStatus.setText(selected);
                break;
            case 2:
                activity.tvSaleOrderType.setText(selected);
                break;
            case 3:
                activity.tvSaleCloseStatus.setText(selected);
                break;
        }
    }

    /**
     * Unlike cancel, dismissal does not call fragment.dismiss(), and scrolling through options
     * changes nothing until one is selected.
     */
    @Override
    public void onRightClick(String selected, int position) {

    }

    @Override
    public void onCancel(String selected, int position) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String selected, int position) {

    }
}
