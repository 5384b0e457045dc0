/*
 * Binds per-seller receivable statistics rows, showing the opening, current and collected amounts
 * and a derived outstanding balance.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.receivableStatisticsSalesman;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class ReceivableStatisticsAdapter extends BaseQuickAdapter<receivableStatisticsSalesman.receivableStatisticsCustomerBean, BaseViewHolder> {
    public ReceivableStatisticsAdapter( @Nullable List<receivableStatisticsSalesman.receivableStatisticsCustomerBean> data) {
        super(R.layout.item_receivable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, receivableStatisticsSalesman.receivableStatisticsCustomerBean item) {
        // The balance is the opening amount plus the current receivable, minus the current receipt
        // and minus the no-count amount. Each value becomes a BigDecimal from its string form, so
        // the sum carries no binary rounding; for example 100.1, 20.2, 50.3 and 0.0 give 70.0.
        helper.setText(R.id.tv_customer, item.getSellerName())
                .setText(R.id.tv_beginning_receivable, item.getReceivableAmountBefore() + "")
                .setText(R.id.tv_current_receivable, item.getReceivableAmountCurrent() + "")
                .setText(R.id.tv_current_gather, item.getReceiptAmountCurrent() + "")
                .setText(R.id.tv_accounts_receivable, new BigDecimal(item.getReceivableAmountBefore() + "")
                        .add(new BigDecimal(item.getReceivableAmountCurrent() + ""))
                        .subtract(new BigDecimal(item.getReceiptAmountCurrent() + ""))
                        .subtract(new BigDecimal(item.getNoCountAmountCurrent() + "")) + "");

    }
}
