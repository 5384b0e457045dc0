/*
 * Routes taps on child views inside attribute rows by view id. Clear goes to the adapter. Date and
 * time open pickers, and option taps open a wheel dialog filled from the row's comma-separated
 * options. Any other id is ignored.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.adapter.AttributeAdapter3;
import com.wellavo.model.AttributesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AttributeItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SampleAdd2Activity activity;
    final AttributeAdapter3 adapter;

    AttributeItemClickListener(SampleAdd2Activity activity, AttributeAdapter3 attributeAdapter3) {
        this.activity = activity;
        this.adapter = attributeAdapter3;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int which) {
        switch (view.getId()) {
            case R.id.tv_datetime_clear:
                // Clearing date-time values is handled by the adapter, not the activity.
                this.adapter.clearInvalidDateTimes();
                return;
            case R.id.tv_value_date:
                this.activity.showDatePicker(view);
                return;
            case R.id.tv_value_option:
                // which indexes adapter.getData(); an options string of "S,M,L" gives three wheel
                // entries, and a null options string would throw at split.
                this.activity.showOptionWheel(view, this.adapter.getData().get(which).getOptions().split(","), 0);
                return;
            case R.id.tv_value_time:
                this.activity.showTimePicker(view);
                return;
            default:
                return;
        }
    }
}
