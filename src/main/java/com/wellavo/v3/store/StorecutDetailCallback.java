/*
 * Fills the cut detail screen from a successful response by sorting each returned row on its bolt
 * flag. Rows flagged 1 go into the goods list shown by the adapter. The row flagged 0 supplies the
 * header fields and the first sample card with its images, and every other row fills the third
 * sample card. The goods list is emptied first and handed to the adapter after the loop.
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
		// Cleared first so that reloading the detail does not repeat rows.
		activity.goodsList.clear();
		dataResult.getDataResult().size();
		for (int i=0;i<dataResult.getDataResult().size();i++){
			// When several rows share flag 0, or several have other flags that are not 1, each
			// overwrites the same views and the last one in the response wins.
			if (dataResult.getDataResult().get(i).getBoltFlag()==1) {
				activity.goodsList.add(dataResult.getDataResult().get(i));
			} else if (dataResult.getDataResult().get(i).getBoltFlag()==0) {
				activity.tvStoreOrderNo.setText(dataResult.getDataResult().get(i).getStoreCutNo());
				activity.tvStoreDate.setText(dataResult.getDataResult().get(i).getCutTime());
				activity.tvWarehouse.setText(dataResult.getDataResult().get(i).getWarehouseName());
				activity.tvCreatorName.setText(dataResult.getDataResult().get(i).getOperatorName());
				activity.tvRemark.setText(dataResult.getDataResult().get(i).getRemark());

				activity.tvSampleName1.setText(dataResult.getDataResult().get(i).getItemNo());
				// Mark and color name are joined by #, so mark A and color Red give 颜色:A#Red.
				activity.tvSampleColor1.setText("颜色:" + dataResult.getDataResult().get(i).getMark() + "#" + dataResult.getDataResult().get(i).getColorName());
				activity.tvSampleDyelotPrice1.setText("缸号:" +  dataResult.getDataResult().get(i).getDyelot());
				activity.tvSampleBoltNoPrice1.setText("卷号:" +  dataResult.getDataResult().get(i).getBoltNo());
				// Quantity and unit are joined with no space, so 12.5 and m give 数量:12.5m.
				activity.tvSampleSum1.setText("数量:" + dataResult.getDataResult().get(i).getQuantity() + dataResult.getDataResult().get(i).getQuantityUnit());
				// An empty or null ossKey loads the default drawable instead, and the same image
				// goes into both sample views.
				Glide.with(activity.getActivity()).load(TextUtils.isEmpty(dataResult.getDataResult().get(i).getOssKey()) ? 
						Integer.valueOf(R.drawable.sample_default_pic) : dataResult.getDataResult().get(i).getOssKey()).into(activity.ivSample1);
				Glide.with(activity.getActivity()).load(TextUtils.isEmpty(dataResult.getDataResult().get(i).getOssKey()) ?
						Integer.valueOf(R.drawable.sample_default_pic) : dataResult.getDataResult().get(i).getOssKey()).into(activity.ivSample);
			}else {
				activity.tvSampleName3.setText(dataResult.getDataResult().get(i).getItemNo());
				activity.tvSampleColor3.setText("颜色:" + dataResult.getDataResult().get(i).getMark() + "#" + dataResult.getDataResult().get(i).getColorName());
				activity.tvSampleDyelotPrice3.setText("缸号:" +  dataResult.getDataResult().get(i).getDyelot());
				activity.tvSampleBoltNoPrice3.setText("卷号:" +  dataResult.getDataResult().get(i).getBoltNo());
				activity.tvSampleSum3.setText("数量:" + dataResult.getDataResult().get(i).getQuantity() + dataResult.getDataResult().get(i).getQuantityUnit());
			}
		}

		// Passed even when no row had flag 1, in which case the adapter gets an empty list.
		activity.goodsAdapter.setItems(activity.goodsList);
	}
}
