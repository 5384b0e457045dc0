/*
 * Binds editable attribute rows for adding a sample and keeps the typed values in attributeValues,
 * keyed by attribute id. The constructor seeds that map from an existing sample's attributes.
 * convert then routes each row by its type code, to bindTextItem for a single field or to
 * bindRangeItem for a min and max pair. Each bind swaps the EditText's TextWatcher through the
 * view tag, so a recycled row carries only the watcher for its current item.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleAddAdapter extends BaseMultiItemQuickAdapter<AttributesV3.AttributeBean, BaseViewHolder> {
    /**
     * Holds entered values by attribute id. getAttributeValues hands out this same map, so callers
     * see and change live state.
     */
    LongSparseArray<CharSequence> attributeValues = new LongSparseArray<>();
    private Context context;
    private OnAttributeChangeListener listener;
    private boolean filterStandardIds;

    public SampleAddAdapter(Context context, List<AttributesV3.AttributeBean> data, List<SampleDetailV3.SampleBean.AttributesBean> list, boolean filterStandardIds) {
        this(context, data, list, filterStandardIds, null);
    }

    public SampleAddAdapter(Context context, List<AttributesV3.AttributeBean> data, List<SampleDetailV3.SampleBean.AttributesBean> list, boolean filterStandardIds, OnAttributeChangeListener aListener) {
        super(data);
        this.context = context;
        this.filterStandardIds = filterStandardIds;
        // The type codes 0, 4 and 5 passed to addItemType are the same codes convert switches on. Codes 4
        // and 5 share one layout that has both min and max fields.
        addItemType(0, R.layout.item_sample_add_text);
        addItemType(4, R.layout.item_weight_and_width_text);
        addItemType(5, R.layout.item_weight_and_width_text);
        // A null list leaves the map empty, so every row starts without a stored value.
        if (list != null)
            for (SampleDetailV3.SampleBean.AttributesBean attribute : list) {
                // filterStandardIds 为 true 时只保留 1~7 号属性的值
                if ((filterStandardIds && attribute.getAttributeId() <= 7 && attribute.getAttributeId() >= 1) || !filterStandardIds) {
                    attributeValues.put(attribute.getAttributeId(), attribute.getValue());
                } else {
                    attributeValues.put(attribute.getAttributeId(), "");
                }
            }

        this.listener = aListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, AttributesV3.AttributeBean item) {
        helper.setText(R.id.tv_key, item.getPrettyName());
        // Codes other than 0, 4 and 5 get nothing beyond the tv_key call above.
        switch (helper.getItemViewType()) {
            case 0:
                bindTextItem(helper, item);
                break;
            case 4:
                bindRangeItem(helper, item);
                break;
            case 5:
                bindRangeItem(helper, item);
                break;
        }
    }

    /**
     * Passes attributeValues to clear and then calls notifyDataSetChanged. The values seeded by the constructor are not
     * reloaded here.
     */
    public void reset() {
        attributeValues.clear();
        notifyDataSetChanged();
    }

    public LongSparseArray<CharSequence> getAttributeValues() {
        return attributeValues;
    }


    private void bindTextItem(final BaseViewHolder helper, final AttributesV3.AttributeBean item) {
        EditText et = helper.getView(R.id.et_value);
        et.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, item.getPrettyName()));
        // The watcher from the previous bind is taken from the tag and detached before this item's
        // stored value is given to et_value. This keeps a watcher tied to another item from being
        // attached at that point.
        et.removeTextChangedListener(((TextWatcher) et.getTag()));
        helper.setText(R.id.et_value, attributeValues.get(item.getAttributeId()));
        AttributeTextWatcher watcher = new AttributeTextWatcher(this, item);
        et.addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        et.setTag(watcher);
    }


    /**
     * Works like bindTextItem but for two fields, each with its own watcher kept in its own tag.
     * Each hint gains a 最小值 or 最大值 suffix.
     */
    private void bindRangeItem(BaseViewHolder helper, AttributesV3.AttributeBean item) {
        EditText minText = helper.getView(R.id.et_value_min);
        minText.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, item.getPrettyName()) + "最小值");
        minText.removeTextChangedListener(((TextWatcher) minText.getTag()));
        EditText maxText = helper.getView(R.id.et_value_max);
        maxText.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, item.getPrettyName()) + "最大值");
        maxText.removeTextChangedListener(((TextWatcher) maxText.getTag()));
        helper.setText(R.id.et_value_min, attributeValues.get(item.getAttributeId() + 1000));
        helper.setText(R.id.et_value_max, attributeValues.get(-(item.getAttributeId() + 1000)));

        MinValueWatcher minValueWatcher = new MinValueWatcher(this, item);
        MaxValueWatcher maxValueWatcher = new MaxValueWatcher(this, item);
        minText.addTextChangedListener(minValueWatcher);
        minText.setTag(minValueWatcher);
        maxText.addTextChangedListener(maxValueWatcher);
        maxText.setTag(maxValueWatcher);
    }


    /**
     * Single-layout adapter for option strings. Each row passes the string with tv_attribute to a
     * and clears every compound drawable of that TextView.
     */
    private static class AttributeOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AttributeOptionAdapter(@NonNull List<String> data) {
            super(R.layout.item_sample_add_attribute_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_attribute, item);
            ((TextView) helper.getView(R.id.tv_attribute)).setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * Callback with the changed view and two completeness flags. The second constructor stores it
     * in listener.
     */
    public interface OnAttributeChangeListener {
        void onAttributeChanged(View view, boolean isComplete, boolean isValueComplete);
    }
}
