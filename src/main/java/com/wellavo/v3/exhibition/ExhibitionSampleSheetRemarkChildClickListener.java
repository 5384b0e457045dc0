/*
 * Child-view click listener for the remark list. The switch on the clicked view's id has no cases,
 * so no child click has any effect here, whatever the position.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionSampleSheetRemarkChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment fragment;

    ExhibitionSampleSheetRemarkChildClickListener(ExhibitionSampleSheetRemarkFragment exhibitionSampleSheetRemarkFragment) {
        this.fragment = exhibitionSampleSheetRemarkFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
        }
    }
}
