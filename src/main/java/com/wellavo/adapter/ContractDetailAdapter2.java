package com.wellavo.adapter;

import com.wellavo.main.R;
import com.wellavo.model.InstructionDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows one name and value pair per detail item.
 */
public class ContractDetailAdapter2 extends BaseQuickAdapter<InstructionDetail.ContractDetailBean,BaseViewHolder> {


    public ContractDetailAdapter2(@android.support.annotation.Nullable List<InstructionDetail.ContractDetailBean> data) {
        super(R.layout.contract_item_detail, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, InstructionDetail.ContractDetailBean item) {
        // Values with a comma are not shown; the row's text is cleared so a recycled row does not
        // keep the text of whatever item it showed before.
        if (!item.getValue().contains(",")){
            helper.setText(R.id.tv_detail_data1,item.getName()).setText(R.id.tv_detail_data,item.getValue());
        } else {
            helper.setText(R.id.tv_detail_data1,"").setText(R.id.tv_detail_data,"");
        }
    }
}
