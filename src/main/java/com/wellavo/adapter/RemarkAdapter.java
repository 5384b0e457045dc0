/*
 * Shows remark rows with the author name followed by a colon, the remark text, and a lock icon
 * chosen by the remark's visibility code. Taps on the lock and more buttons go to the adapter's
 * child-click listener. The last remark gets a bottom margin and its own background drawable,
 * while every other row is reset to no margin and a white background.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.wellavo.main.R;
import com.wellavo.model.Remark;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RemarkAdapter extends BaseQuickAdapter<Remark.RemarksBean, BaseViewHolder> {

    private Context context;

    public RemarkAdapter(Context context, List<Remark.RemarksBean> data) {
        super(R.layout.sample_detail_remark_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Remark.RemarksBean item) {
        helper.setText(R.id.tv_sample_name, item.getUserName() + ":")
                .setText(R.id.tv_content, item.getContent());
        // Codes outside 0 to 2 set no drawable, so a recycled row keeps whatever icon it showed
        // before.
        switch (item.getIsOpen()) {
            case 0://私密
                helper.setImageDrawable(R.id.img_lock, ResourceUtils.getDrawable(R.drawable.sample_remark_private));
                break;
            case 1://公开

                helper.setImageDrawable(R.id.img_lock, ResourceUtils.getDrawable(R.drawable.sample_remark_public));
                break;

            case 2://内部
                helper.setImageDrawable(R.id.img_lock, ResourceUtils.getDrawable(R.drawable.interior));
                break;
        }
        helper.addOnClickListener(R.id.img_lock);
        helper.addOnClickListener(R.id.img_more);

        // Finds the last remark by adding one and the header count to the item's list index and
        // comparing that with the total count. With one header and three remarks, the third remark
        // gives 2 + 1 + 1 = 4, which equals getItemCount() when no footer adds rows.
        if (getItemCount() == getData().indexOf(item) + 1 + getHeaderLayoutCount()) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.ll_remark).getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dpToPx(10.0F);
            helper.getView(R.id.ll_remark).setLayoutParams(layoutParams);
            helper.setBackgroundRes(R.id.ll_remark, R.drawable.sample_detail_remark_content_bg);
        } else {
            // Views are recycled, so the margin and background are reset here; otherwise a row
            // that was once last would keep the extra spacing.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.ll_remark).getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dpToPx(0.0F);
            helper.getView(R.id.ll_remark).setLayoutParams(layoutParams);

            helper.setBackgroundColor(R.id.ll_remark, ResourceUtils.getColor(R.color.white));
        }
    }
}
