/*
 * Draws a timeline of opportunity activity entries. Each row splits the creation time into a first
 * part and the rest, and picks a type label and ring drawable by bizType. For the first two types
 * the content expands into one line per sample. A 20 dp bottom margin goes only on the last row.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;

import com.wellavo.main.R;
import com.wellavo.model.Opportunities;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpportunityDynamicAdapter extends BaseQuickAdapter<Opportunities.BizOppsBean.DynamicBean, BaseViewHolder> {

    private String[] dynamicTypes = ResourceUtils.getStringArray2(R.array.opp_dynamic_type);
    private int[] ringDrawables = {R.drawable.opportunity_remark_ring0,
            R.drawable.opportunity_remark_ring1, R.drawable.opportunity_remark_ring2, R.drawable.opportunity_remark_ring3,
            R.drawable.opportunity_remark_ring4, R.drawable.opportunity_remark_ring5
    };

    public OpportunityDynamicAdapter(@Nullable List<Opportunities.BizOppsBean.DynamicBean> data) {
        super(R.layout.item_opportunity_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Opportunities.BizOppsBean.DynamicBean item) {

        // The split uses a limit of 2 at the first '-': "a-b-c" gives "a" and "b-c". Text without
        // '-' leaves both views unchanged.
        String[] time = item.getCreateTime().split("-", 2);
        if (time.length == 2) {
            helper.setText(R.id.tv_year, time[0]).setText(R.id.tv_month_day, time[1]);
        }

        // Both arrays bound the type; ringDrawables has six entries, so types 6 and up never set
        // the title or ring.
        if (item.getBizType() < dynamicTypes.length && item.getBizType() < ringDrawables.length) {
            helper.setText(R.id.tv_title, String.format(ResourceUtils.getString(R.string.opp_dynamic), item.getUserName(), dynamicTypes[item.getBizType()]));
            helper.setBackgroundRes(R.id.tv_ring, ringDrawables[item.getBizType()]);
        }

        String content = item.getContent();
        // for the first two types the content is a space separated list of sample numbers
        if (item.getBizType() < 2) {
            String[] itemsNos = item.getContent().split(" ");
            StringBuilder sb = new StringBuilder();
            for (String itemsNo : itemsNos) {
                sb.append("样品:").append(itemsNo).append("\n");
            }
            // Drops the trailing newline: "A1 B2" becomes the two lines "样品:A1" and "样品:B2".
            content = sb.deleteCharAt(sb.length() - 1).toString();
        }
        helper.setText(R.id.tv_content, content);

        PercentRelativeLayout.LayoutParams layout = (PercentRelativeLayout.LayoutParams) helper.getView(R.id.ll_ring).getLayoutParams();
        // indexOf finds the first equal item, so an item repeated earlier in the list never counts
        // as last.
        layout.bottomMargin = DisplayUtils.dpToPx(getData().indexOf(item) == getData().size() - 1 ? 20.0F : 0.0F);
        helper.getView(R.id.ll_ring).setLayoutParams(layout);

    }
}
