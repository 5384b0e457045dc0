/*
 * Click handler for the instruction detail list that opens
 * productionInstructProgressStatisticActivity for the tapped row. It reads that row from the
 * activity's detailBeans and the process set from its detail. From these it derives a total
 * putable quantity and the merged-process positions. It passes them as Intent extras together with
 * the order number and date given at construction.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 点击跳转到加工情况统计页面
 */

class ProcessItemClickListener2 implements BaseQuickAdapter.OnItemChildClickListener
{

    final productionInstructListDetailActivity activity;
    final String orderNo;
    final String orderDate;

    ProcessItemClickListener2(productionInstructListDetailActivity activity, String orderNo, String orderDate) {
        this.activity =activity;
        this.orderNo = orderNo;
        this.orderDate = orderDate;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        // Sum of getPutableNum over the row's materials, for example 2.5 and 3 give 5.5; with no
        // materials it stays 0.
        double putableNum = 0;
        for(int i = 0; i<activity.sampleList.get(position).getMaterials().size() ; i++){
            putableNum+=activity.sampleList.get(position).getMaterials().get(i).getPutableNum();
        }
        // Collects 1-based positions of processes whose mergeProcess is 1, so flags 0, 1, 1 give
        // [2, 3].
        for(int i = 0; i<activity.instructDetail.getProcessSet().size() ; i++){
            if(activity.instructDetail.getProcessSet().get(i).getMergeProcess() == 1){
                list.add(i+1);
            }
        }
        Intent toDetail = new Intent();
        toDetail.putExtra("samplePicKey",activity.sampleList.get(position).getSamplePicKey());
        toDetail.putExtra("instructOrderId",activity.orderId);
        toDetail.putExtra("instructOrderNo",orderNo);
        toDetail.putExtra("OrderNoDate",orderDate);
        toDetail.putExtra("itemNo",activity.sampleList.get(position).getItemNo());
        // Color is empty only when mark and name are both empty; otherwise they are joined with #,
        // so mark A and an empty name give "A#".
        if(activity.sampleList.get(position).getColorMark().equals("") && activity.sampleList.get(position).getColorName().equals("")){
            toDetail.putExtra("color","");
        }else{
            toDetail.putExtra("color",activity.sampleList.get(position).getColorMark() + "#" + activity.sampleList.get(position).getColorName());
        }
        toDetail.putExtra("processNum",activity.sampleList.get(position).getProcessNum() + activity.sampleList.get(position).getNumUnit());
        toDetail.putExtra("confirmColorMark", activity.sampleList.get(position).getConfirmColorMark());
        toDetail.putExtra("putableNum",putableNum + activity.sampleList.get(position).getNumUnit());
        toDetail.putExtra("pos", position);
        toDetail.putIntegerArrayListExtra("mergeProcess",list);
        // isLastProcess is true only for the final row of detailBeans.
        if(position == activity.sampleList.size()-1){
            toDetail.putExtra("isLastProcess",true);
        }else{
            toDetail.putExtra("isLastProcess",false);
        }
        toDetail.setClass(activity.getActivity(), productionInstructProgressStatisticActivity.class);
        activity.startActivity(toDetail);

    }


}
