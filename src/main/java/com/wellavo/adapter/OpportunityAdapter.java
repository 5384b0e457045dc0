/*
 * Renders business opportunity cards. Each card gets a content line whose user text is grayed by a
 * span and a contact line with an optional phone suffix. A status badge takes its name, text color
 * and background from three resource arrays indexed by status. Pictures go into a nested
 * PhotoRecyclerView fed with their keys, or that view is removed when there are none.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;
import com.wellavo.model.Opportunities;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OpportunityAdapter extends BaseQuickAdapter<Opportunities.BizOppsBean, BaseViewHolder> {

    /**
     * The three arrays are read once per adapter and indexed in parallel by status. The bounds
     * check below only tests statusColors, so the other two need at least its length.
     */
    private int[] statusColors = ResourceUtils.getIntArray2(R.array.color_opp_status);
    private int[] statusFontColors = ResourceUtils.getIntArray2(R.array.color_opp_status_font);
    private String[] statusNames = ResourceUtils.getStringArray2(R.array.opp_status);

    private Context context;

    public OpportunityAdapter(Context context, @Nullable List<Opportunities.BizOppsBean> data) {
        super(R.layout.item_opportunity, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Opportunities.BizOppsBean item) {

        SpannableStringBuilder opp_content = new SpannableStringBuilder(ResourceUtils.getString(R.string.opp_content));
        // index marks where the prefix ends, so the span covers only the appended text; e.g. a
        // 5-char prefix and 4-char content give the span [5, 9).
        int index = opp_content.length();
        opp_content.append(TextUtils.isEmpty(item.getBizOppContent()) ? "暂未填写" : item.getBizOppContent());
        opp_content.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.zhu_gray)), index, opp_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With mobile "123" the formatted name gets "(tel:123)" appended; an empty mobile adds
        // nothing.
        StringBuilder name = new StringBuilder(String.format(ResourceUtils.getString(R.string.opp_name), item.getContactUserName()));
        if (!TextUtils.isEmpty(item.getMobile())) {
            name.append("(tel:");
            name.append(item.getMobile());
            name.append(")");
        }

        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_creator, String.format(ResourceUtils.getString(R.string.opp_creator), item.getCreatorName()))
                .setText(R.id.tv_content, opp_content)
                .setText(R.id.tv_time, item.getBizOppTime());

        int dataIndex = item.getStatus();
        // A status at or beyond the array length leaves the badge as the recycled row had it.
        if (dataIndex < statusColors.length) {
            // status 0 is displayed like status 1
            dataIndex = dataIndex == 0 ? 1 : dataIndex;
            helper.setText(R.id.tv_status, statusNames[dataIndex])
                    .setTextColor(R.id.tv_status, statusFontColors[dataIndex])
                    .setBackgroundColor(R.id.tv_status_bg, statusColors[dataIndex]);
        }

        PhotoRecyclerView photoRecyclerView = helper.getView(R.id.rv_pic);
        if (item.getBizOppPics() == null || item.getBizOppPics().size() == 0) {
            photoRecyclerView.setVisibility(View.GONE);
        } else {

            List<String> keys = new ArrayList<>();
            for (Opportunities.BizOppsBean.BizOppPicBean picBean : item.getBizOppPics()) {
                keys.add(picBean.getBizOppPicKey());
            }

            photoRecyclerView.setVisibility(View.VISIBLE);
            photoRecyclerView.setupAdapterDefault(true, false).setRemoteData(keys);
        }

    }
}
