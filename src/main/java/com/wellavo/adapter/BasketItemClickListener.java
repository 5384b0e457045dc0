/*
 * Forwards a click on one sample to the owning SampleSheetSampleAdapter's clickListener, passing
 * the bean and its current index in getData().
 */
package com.wellavo.adapter;

import android.view.View;

import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class BasketItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final SampleSheetSampleAdapter adapter;
    final SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean bean;

    BasketItemClickListener(SampleSheetSampleAdapter adapter, SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener the click is ignored; indexOf gives -1 if the bean is no longer in the
        // list.
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.onSampleClick(bean, this.adapter.getData().indexOf
                    (bean));
        }
    }
}
