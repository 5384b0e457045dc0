/*
 * Binds each outsourced process order under a production statistic to a row showing the order,
 * process and processor. The row also shows the completed, processing, returned and transferred
 * quantities, and a progress bar of completion against the processing quantity. The constructor
 * flag decides whether the transferred quantity stays on screen.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ProductionProgressStatisticList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcessStatisticAdapter extends BaseQuickAdapter<ProductionProgressStatisticList.ProductionProgressStatisticListBean.instructOrdersBean.processOrdersBean, BaseViewHolder> {
    private Context context;
    private boolean hideTransferNum;

    public ProcessStatisticAdapter(Context context, @Nullable List<ProductionProgressStatisticList.ProductionProgressStatisticListBean.instructOrdersBean.processOrdersBean> data
            , boolean hideTransferNum) {
        super(R.layout.documentary_process_statistic, data);
        this.context = context;
        this.hideTransferNum = hideTransferNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionProgressStatisticList.ProductionProgressStatisticListBean.instructOrdersBean.processOrdersBean item) {
        helper.setText(R.id.tv_orderNo, "委外加工单:" + item.getOrderNo())
                .setText(R.id.tv_processName, "工序:" + item.getProcessName())
                .setText(R.id.tv_processorName, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_already_completedNum, "已完工量:" + item.getCompleteNum())
                .setText(R.id.tv_processNum, "加工数量:" + item.getProcessNum())
                .setText(R.id.tv_returnNum, "缴回量:" + item.getReturnNum())
                .setText(R.id.tv_transferNum,"转移量:" + item.getTransferNum());
        // setVisible(false) makes the view invisible but keeps its space, so the row does not
        // shift when the transfer amount is hidden.
        if(hideTransferNum)
            helper.setVisible(R.id.tv_transferNum,false);
        // Completion at or beyond the processing quantity is capped at 100; for example, 50
        // completed of 40 gives a ratio of at least 1 and a full bar. Below that, the ratio is
        // multiplied by 100 and intValue truncates it, so a ratio of 0.999 shows as 99.
        helper.setProgress(R.id.pb_progressBar, (item.getCompleteNum() / item.getProcessNum() >= 1 ? Double.valueOf(100) : Double.valueOf(item.getCompleteNum() / item.getProcessNum() * 100))
                .intValue());

    }
}
