/*
 * Handles the edit icon on a sample row. It opens SampleAddActivity in edit mode for that sample
 * unless select mode is on.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleEditClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final SampleListFragment fragment;

    SampleEditClickListener(SampleListFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SamplesV3.SamplesBean data = fragment.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.img_edit://编辑
                // Edit taps are ignored in select mode.
                if (fragment.adapter.getEditMode()) return;
                Bundle arguments = new Bundle();
                // isAdd is stored as a serializable Boolean of false, which marks edit rather than
                // add.
                arguments.putSerializable("isAdd", false);
                // The company id comes from the sample itself rather than from the fragment.
                arguments.putLong("companyId", data.getCompanyId());
                arguments.putLong("sampleId", data.getSampleId());
                arguments.putBoolean("showInnerPic", fragment.showInnerPic);
                arguments.putBoolean("showSupplier", fragment.showSupplier);
                fragment.navigateTo(SampleAddActivity.class, arguments);
                break;
        }
    }
}
