/*
 * Fills productionInstructProgressStatisticActivity when the progress statistics arrive. The
 * picture and the order and sample labels come from fields the activity already holds. Customer,
 * sell order, lead time and the process order list come from the first entry of the response. For
 * a later instruct order, the list given to adapter.setNewData starts with leading process orders of the
 * first instruct order.
 */
package com.wellavo.v3.production;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.ProductionProgressStatisticList;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

class ProductionInstructProgressCallback extends ResultCallback<ProductionProgressStatisticList> {
        private final productionInstructProgressStatisticActivity activity;

        ProductionInstructProgressCallback(productionInstructProgressStatisticActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(ProductionProgressStatisticList productionProgressStatisticList) {
            // Glide falls back to the bundled sample_default_pic when samplePicUrl is null or
            // empty, since TextUtils.isEmpty is true in both cases.
            Glide.with(activity.getActivity())
                    .load(TextUtils.isEmpty(activity.samplePicKey) ? R.drawable.sample_default_pic : activity.samplePicKey)
                    .into(activity.ivSample);


            // These labels depend only on activity fields, so they are filled even when the
            // response has no data.
            activity.tvOrderNo.setText(activity.instructOrderNo);
            activity.tvOrderDate.setText(activity.orderNoDate);
            activity.tvItemNo.setText(activity.itemNo);

            activity.tvSampleName.setText(activity.itemNo);
            activity.tvSampleColor.setText(
                    "颜色:" + activity.color);
            activity.tvSampleProcess.setText("加工数量:" + activity.processNum);
            activity.tvSampleCompletePackageNum.setText("确认色号:"+
                    activity.confirmColorMark);
            activity.tvSampleCompleteNum.setText(
                    "投坯量" + activity.putableNum);

            List orderList =
                    new ArrayList<>();


            // Only the first data entry is read; an empty result leaves customer, sell order, lead
            // time and the list unchanged.
            if (productionProgressStatisticList.getDataResult().size() > 0) {
                activity.tvCustomerName.setText(productionProgressStatisticList.getDataResult().get(0).getCustomerName());
                activity.tvSellOrderNo.setText(productionProgressStatisticList.getDataResult().get(0).getSellOrderNo());
                activity.tvLeadTime.setText(productionProgressStatisticList.getDataResult().get(0).getLeadTime());

                if (activity.pos == 0)
                    activity.adapter.setNewData(productionProgressStatisticList.getDataResult().get(0)
                            .getInstructOrders().get(activity.pos).getProcessOrders());
                else {
                    // Example: if processList holds 3 items and instructIndex is 2 with 4 process
                    // orders, orderList gets the first 3 process orders of instruct order 0 and
                    // then those 4, which makes 7 in all.
                    for (int i = 0; i < activity.mergeProcessIds.size(); i++) {
                        orderList.add(productionProgressStatisticList.getDataResult().get(0).getInstructOrders().get(0).getProcessOrders().get(i));
                    }
                    for (int i = 0; i < productionProgressStatisticList.getDataResult().get(0).getInstructOrders().get(activity.pos).getProcessOrders().size(); i++) {
                        orderList.add(productionProgressStatisticList.getDataResult().get(0)
                                .getInstructOrders().get(activity.pos).getProcessOrders().get(i));
                    }
                    activity.adapter.setNewData(orderList);
                }

            }


        }
    }
