/*
 * Binds per-customer receivable statistics to item_receivable rows. Each row shows the opening
 * receivable, current receivable, current receipts, and an outstanding balance derived from them;
 * every number becomes text through an empty-string prefix.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.receivableStatisticsCustomer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//应收对账
public class ReceivableAdapter extends BaseQuickAdapter<receivableStatisticsCustomer.receivableStatisticsCustomerBean, BaseViewHolder> {


    public ReceivableAdapter(@Nullable List<receivableStatisticsCustomer.receivableStatisticsCustomerBean> data) {
        super(R.layout.item_receivable, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, receivableStatisticsCustomer.receivableStatisticsCustomerBean item) {
        // Balance = opening + current receivable − current receipts − current no-count amount, so
        // 1000 + 500 − 300 − 50 gives 1150, printed in whatever numeric form the getters' types
        // produce.
        helper.setText(R.id.tv_customer,item.getCustomerName())
                .setText(R.id.tv_beginning_receivable,""+item.getReceivableAmountBefore())
                .setText(R.id.tv_current_receivable,""+item.getReceivableAmountCurrent())
                .setText(R.id.tv_current_gather, ""+item.getReceiptAmountCurrent())
                .setText(R.id.tv_accounts_receivable, ""+(item.getReceivableAmountBefore()+ item.getReceivableAmountCurrent()- item.getReceiptAmountCurrent()-item.getNoCountAmountCurrent()));

    }
}
