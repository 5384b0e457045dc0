/*
 * Shows each sample tag's name in the same chip layout that option rows use.
 */
package com.wellavo.adapter;

import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<SampleDetailV3.SampleBean.TagsBean,BaseViewHolder> {

    public TagAdapter(@android.support.annotation.NonNull List<SampleDetailV3.SampleBean.TagsBean> data, boolean editable) {
        super(R.layout.item_sample_add_attribute_option,data);
        this.editable=editable;
    }

   private boolean editable;

    /**
     * 给Item绑定数据
     *
     * @param holder holder ViewHolder
     * @param item   listData 的泛型类
     */
    @Override
    protected void convert(BaseViewHolder holder, SampleDetailV3.SampleBean.TagsBean item) {
        holder.setText(R.id.tv_attribute, item.getTagName());
        // The editable flag is fixed at construction, so every row of one adapter takes the same
        // branch. In read-only mode the text's compound drawables are removed; in editable mode
        // they stay as the layout defines them.
        if (!editable){
            TextView tv_attribute = holder.getView(R.id.tv_attribute);
            tv_attribute.setCompoundDrawables(null,null,null,null);
        }
   }

}
