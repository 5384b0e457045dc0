/*
 * A click listener that dismisses the detail activity's morePopup, so any view it is set on closes
 * that popup.
 */
package com.wellavo.v3.production;

import android.view.View;

class InstructDetailDismissListener implements View.OnClickListener
{
    final  productionInstructListDetailActivity activity;

    InstructDetailDismissListener(productionInstructListDetailActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick(View v)
    {
        activity.morePopup.dismiss();
    }
}
