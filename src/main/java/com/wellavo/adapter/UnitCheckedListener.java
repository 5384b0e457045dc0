/*
 * Turns a radio choice in a sample row into a unit string. rb_0 and rb_1 each store a fixed unit
 * on the bean, then pass the same id and string, together with the row holder, to
 * SampleSheetSampleAdapter.setUnitChecked.
 */
package com.wellavo.adapter;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseViewHolder;

class UnitCheckedListener implements RadioGroup.OnCheckedChangeListener{
    final SampleSheetSampleAdapter adapter;
    final SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean bean;
    final BaseViewHolder holder;
    UnitCheckedListener(SampleSheetSampleAdapter adapter, SampleSheetDetail.SampleSelectFormBean
            .CompanySamplesBean.SamplesBean bean, BaseViewHolder holder){
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves the bean and the
        // row unchanged.
        switch (checkedId) {
            case R.id.rb_0:
                bean.setUnit("\u4efd");
                adapter.setUnitChecked(holder, R.id.rb_0, "\u4efd");
                break;
            case R.id.rb_1:
                bean.setUnit("\u7c73");
                adapter.setUnitChecked(holder, R.id.rb_1, "\u7c73");
                break;
        }
    }
}
