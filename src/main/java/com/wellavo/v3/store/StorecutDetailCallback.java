/*
 * Fills the cut detail screen from a successful response, one group at a time. A group's key1 rows
 * become the goods list shown by the adapter, key0 supplies the header fields and the first sample
 * card with its images, and key2 fills the third sample card. The goods list is emptied first and
 * handed to the adapter after the loop.
 */
package com.wellavo.v3.store;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.StoreCutDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class StorecutDetailCallback extends ResultCallback<StoreCutDetail>{
	
	final StorecutDetailActivity activity;
	
	StorecutDetailCallback(StorecutDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(StoreCutDetail dataResult) {
		// Cleared first; each group below replaces the list rather than adding to it.
		activity.details.clear();
		dataResult.getDataResult().size();
		for (int i=0;i<dataResult.getDataResult().size();i++){
			// Every group overwrites the same views and the goods list, so the last group in the
			// response wins.
			activity.details = dataResult.getDataResult().get(i).getKey1();
			activity.tvStoreOrderNo.setText(dataResult.getDataResult().get(i).getKey0().getStoreCutNo());
			activity.tvStoreDate.setText(dataResult.getDataResult().get(i).getKey0().getCutTime());
			activity.tvWarehouse.setText(dataResult.getDataResult().get(i).getKey0().getWarehouseName());
			activity.tvCreatorName.setText(dataResult.getDataResult().get(i).getKey0().getOperatorName());
			activity.tvRemark.setText(dataResult.getDataResult().get(i).getKey0().getRemark());

			activity.tvSampleName1.setText(dataResult.getDataResult().get(i).getKey0().getItemNo());
			// Mark and color name are joined by #, so mark A and color Red give 颜色:A#Red.
			activity.tvSampleColor1.setText("颜色:" + dataResult.getDataResult().get(i).getKey0().getMark() + "#" + dataResult.getDataResult().get(i).getKey0().getColorName());
			activity.tvSampleDyelotPrice1.setText("缸号:" +  dataResult.getDataResult().get(i).getKey0().getDyelot());
			activity.tvSampleBoltNoPrice1.setText("卷号:" +  dataResult.getDataResult().get(i).getKey0().getBoltNo());
			// Quantity and unit are joined with no space, so 12.5 and m give 数量:12.5m.
			activity.tvSampleSum1.setText("数量:" + dataResult.getDataResult().get(i).getKey0().getQuantity() + dataResult.getDataResult().get(i).getKey0().getQuantityUnit());
			// An empty or null ossKey loads the default drawable instead, and the same image
			// goes into both sample views.
			Glide.with(activity.getActivity()).load(TextUtils.isEmpty(dataResult.getDataResult().get(i).getKey0().getOssKey()) ? 
					Integer.valueOf(R.drawable.sample_default_pic) : dataResult.getDataResult().get(i).getKey0().getOssKey()).into(activity.ivSample1);
			Glide.with(activity.getActivity()).load(TextUtils.isEmpty(dataResult.getDataResult().get(i).getKey0().getOssKey()) ?
					Integer.valueOf(R.drawable.sample_default_pic) : dataResult.getDataResult().get(i).getKey0().getOssKey()).into(activity.ivSample);
			activity.tvSampleName3.setText(dataResult.getDataResult().get(i).getKey2().getItemNo());
			activity.tvSampleColor3.setText("颜色:" + dataResult.getDataResult().get(i).getKey2().getMark() + "#" + dataResult.getDataResult().get(i).getKey2().getColorName());
			activity.tvSampleDyelotPrice3.setText("缸号:" +  dataResult.getDataResult().get(i).getKey2().getDyelot());
			activity.tvSampleBoltNoPrice3.setText("卷号:" +  dataResult.getDataResult().get(i).getKey2().getBoltNo());
			activity.tvSampleSum3.setText("数量:" + dataResult.getDataResult().get(i).getKey2().getQuantity() + dataResult.getDataResult().get(i).getKey2().getQuantityUnit());
		}

		// Passed even when the response has no group, in which case the adapter gets the cleared list.
		activity.adapter.setNewData(activity.details);
	}
}
