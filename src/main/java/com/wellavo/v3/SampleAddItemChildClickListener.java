/*
 * Routes child clicks in SampleAddActivity's attribute list by view id. The option box opens an
 * option picker for that row, and the date and time fields open their pickers on the clicked view.
 * The clear control calls attributeAdapter's clearDateTime, and any other id does nothing.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAddItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final SampleAddActivity activity;

    SampleAddItemChildClickListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_value_option: //点击属性选项框
                activity.showOptionPicker(view, position);
                break;
            case R.id.tv_value_date:
                activity.showDatePicker(view);
                break;
            case R.id.tv_value_time:
                activity.showTimePicker(view);
                break;
            case R.id.tv_datetime_clear:
                activity.attributeAdapter.clearDateTime();
                break;
        }
    }
}
