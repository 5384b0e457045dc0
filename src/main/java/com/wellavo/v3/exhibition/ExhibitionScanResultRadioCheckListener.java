/*
 * Updates the unit label of ExhibitionScanResultActivity when the radio selection changes. rb_0
 * shows the unit 份 and rb_1 shows 米 (metres). Any other checked id leaves the label unchanged.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.wellavo.main.R;

class ExhibitionScanResultRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final /* synthetic */ ExhibitionScanResultActivity activity;

    ExhibitionScanResultRadioCheckListener(ExhibitionScanResultActivity exhibitionScanResultActivity) {
        this.activity = exhibitionScanResultActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_0:
                this.activity.tvUnit.setText("份");
                return;
            case R.id.rb_1:
                this.activity.tvUnit.setText("米");
                return;
            default:
                return;
        }
    }
}
