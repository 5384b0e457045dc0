/*
 * Turns a choice in the status popup's radio group into an updateStatus call and then closes the
 * popup.
 */
package com.wellavo.main;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

class OpportunityDetailStatusCheckListener implements RadioGroup.OnCheckedChangeListener {

    final OpportunityDetailActivity activity;

    OpportunityDetailStatusCheckListener(OpportunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        // Each radio id maps to a status one higher: rb_status0 sends 1, rb_status1 sends 2 and
        // rb_status2 sends 3. Any other id sends nothing, but the window is still dismissed.
        switch (checkedId) {
            case R.id.rb_status0:
                activity.updateStatus(1);
                break;
            case R.id.rb_status1:
                activity.updateStatus(2);
                break;
            case R.id.rb_status2:
                activity.updateStatus(3);
                break;
        }
        activity.statusWindow.dismiss();
    }

}
