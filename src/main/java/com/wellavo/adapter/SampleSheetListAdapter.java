/*
 * Shows the sample-sheet list. Each row has customer and creator lines filled from format string
 * resources, a content line whose text is colored gray after a fixed label, the creation time, and
 * a strip of photos that appears only when the sheet has pictures.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class SampleSheetListAdapter extends BaseQuickAdapter<SampleSheetList.ExpoSampleSelectFormsBean, BaseViewHolder> {

    public SampleSheetListAdapter(@Nullable List<SampleSheetList.ExpoSampleSelectFormsBean> data) {
        super(R.layout.item_sample_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SampleSheetList.ExpoSampleSelectFormsBean item) {
        SpannableStringBuilder content = new SpannableStringBuilder(ResourceUtils.getString(R.string.sheet_content));
        // start marks where the label ends, so the gray span covers only the appended text and the
        // label keeps its default color.
        int start = content.length();
        // Empty or null content is replaced by a fixed placeholder, so the span always covers some
        // text.
        content.append(TextUtils.isEmpty(item.getContent()) ? "暂未填写" : item.getContent());
        content.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.zhu_gray)), start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_name, String.format(ResourceUtils.getString(R.string.sheet_customer), item.getCustomerName()))
                .setText(R.id.tv_creator, String.format(ResourceUtils.getString(R.string.sheet_creator), item.getCreatorName()))
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_time, item.getCreateTime());
        PhotoRecyclerView rv_pic = (PhotoRecyclerView) holder.getView(R.id.rv_pic);
        // Rows without pictures hide the strip. Because views are recycled, the else branch must
        // set it visible again.
        if (item.getPics() == null || item.getPics().size() == 0) rv_pic.setVisibility(View.GONE);
        else {
            // Only each picture's path is passed to the strip, as remote data.
            List<String> imgList = new ArrayList<>();
            for (PicBean pic : item.getPics()) {
                imgList.add(pic.getPicPath());
            }
            rv_pic.setVisibility(View.VISIBLE);
            rv_pic.setupAdapterDefault(true, false).setRemoteData(imgList);
        }
    }


}
