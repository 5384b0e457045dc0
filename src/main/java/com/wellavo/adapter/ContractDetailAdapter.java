package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ContractDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter for contract detail name/value rows.
 */
public class ContractDetailAdapter extends BaseQuickAdapter<ContractDetail.ContractDetailBean, BaseViewHolder> {


    public ContractDetailAdapter(@Nullable List<ContractDetail.ContractDetailBean> data) {
        super(R.layout.contract_item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContractDetail.ContractDetailBean item) {
        // Values containing a comma are not shown; their row is cleared so a recycled row does not
        // keep the text it showed before.
        if (!item.getValue().contains(",")) {
            helper.setText(R.id.tv_detail_data1, item.getName())
                    .setText(R.id.tv_detail_data, item.getValue());
        } else {
            helper.setText(R.id.tv_detail_data1, "")
                    .setText(R.id.tv_detail_data, "");
        }
    }


}
