/*
 * Renders a sample-selection sheet: customer, creator, creation time, a content line and an
 * optional picture strip. The content line joins a fixed label with the sheet's text and tints
 * only the text part gray. The picture strip is hidden when the sheet has no pictures.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;
import com.wellavo.model.PicBean;
import com.wellavo.model.SampleSheetList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SampleSheetAdapter extends BaseQuickAdapter<SampleSheetList.ExpoSampleSelectFormsBean, BaseViewHolder> {
    public SampleSheetAdapter(@NonNull List<SampleSheetList.ExpoSampleSelectFormsBean> data) {
        super(R.layout.item_sample_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SampleSheetList.ExpoSampleSelectFormsBean item) {
        SpannableStringBuilder builder = new SpannableStringBuilder(ResourceUtils.getString(R.string.sheet_content));
        // Example: if the label string is 5 characters long and the content is "abc", the span
        // covers 5 to 8, so the label keeps its own color.
        int start = builder.length();
        // Null or empty content shows the placeholder 暂未填写 instead, tinted the same as real
        // content.
        String content = TextUtils.isEmpty(item.getContent()) ? "暂未填写" : item.getContent();
        builder.append(content);
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.zhu_gray));
        builder.setSpan(span,start,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name, String.format(ResourceUtils.getString(R.string.sheet_customer), item.getCustomerName()))
                .setText(R.id.tv_creator, String.format(ResourceUtils.getString(R.string.sheet_creator), item.getCreatorName()))
                .setText(R.id.tv_content, builder)
                .setText(R.id.tv_time, item.getCreateTime());
        PhotoRecyclerView rv_pic = helper.getView(R.id.rv_pic);
        // Null and empty picture lists are treated alike. Otherwise only the picPath of each
        // PicBean is passed to the strip, in order.
        if (item.getPics() == null || item.getPics().size() == 0) {
            rv_pic.setVisibility(View.GONE);
        } else {
            List<String> pics = new ArrayList<>();
            for (PicBean picsBean : item.getPics()) {
                pics.add(picsBean.getPicPath());
            }
            rv_pic.setVisibility(View.VISIBLE);
            rv_pic.setupAdapterDefault(true, false).setRemoteData(pics);
        }
    }
}
