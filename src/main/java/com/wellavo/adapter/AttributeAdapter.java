/*
 * Shows a list of attribute rows, each with a label and either one text field or a minimum/maximum
 * pair, and gathers what the user types into one LongSparseArray keyed by attribute id. The
 * constructor seeds that array from existing sample values, and convert picks the binding for the
 * row's item type. Each binding detaches the field's previous TextWatcher, fills the field from
 * the array, then attaches a fresh watcher that writes edits back. Callers read the collected
 * input through getValues, and clearValues empties it and rebinds every row.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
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

public class AttributeAdapter extends BaseMultiItemQuickAdapter<AttributesV3.AttributeBean, BaseViewHolder> {

    /**
     * Holds single values under the attribute id and range bounds under derived keys. A missing
     * key reads back as null, which a field shows as empty text.
     */
    private android.support.v4.util.LongSparseArray<CharSequence> attributeValues = new android.support.v4.util.LongSparseArray<CharSequence>();
    private Context context;
    private boolean editable;
    private AttributeCallback callback;

    public AttributeAdapter(Context context, List<AttributesV3.AttributeBean> list,
                            List<SampleDetailV3.SampleBean.AttributesBean> values, boolean editable) {
        this(context, list, values, editable, null);
    }
    public AttributeAdapter(Context context, List<AttributesV3.AttributeBean> list,
                            List<SampleDetailV3.SampleBean.AttributesBean> values, boolean editable, AttributeCallback callback) {
        super(list);
        this.context = context;
        this.editable = editable;

        // 0: 单值输入; 4、5: 范围输入
        addItemType(0, R.layout.item_sample_add_text);
        // Types 4 and 5 share one layout and are bound the same way in convert.
        addItemType(4, R.layout.item_weight_and_width_text);
        addItemType(5, R.layout.item_weight_and_width_text);

        if (values != null) {
            for (SampleDetailV3.SampleBean.AttributesBean attribute : values) {
                // When editable, only ids 1 to 7 keep their incoming value and every other id is
                // stored as an empty string, so id 9 with value "40" starts blank. When not
                // editable, all values are kept. A null values list leaves the array empty.
                if((editable && attribute.getAttributeId()<=7 && attribute.getAttributeId()>=1) || !editable){
                    attributeValues.put(attribute.getAttributeId(), attribute.getValue());
                }else {
                    attributeValues.put(attribute.getAttributeId(), "");
                }

            }
        }
        this.callback = callback;
    }

    /**
     * Sets the label for every row, then dispatches on the view type registered in the
     * constructor.
     */
    @Override
    protected void convert(BaseViewHolder holder, AttributesV3.AttributeBean item) {
        holder.setText(R.id.tv_key, item.getPrettyName());
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                bindSingleInput(holder, item);
                break;
            case 4:
                bindRangeInput(holder,item );
                break;
            case 5:
                bindRangeInput(holder,item );
                break;
        }
    }

    /**
     * Empties single and range entries alike. The rebind then blanks each field, and because every
     * bind detaches the old watcher before setting text, the blanking is not written back into the
     * array.
     */
    public void clearValues() {
        attributeValues.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own array, not a copy, so entries the watchers write later are visible
     * to the caller, and changes by the caller affect what rows show on their next bind.
     */
    public android.support.v4.util.LongSparseArray<CharSequence> getValues() {
        return attributeValues;
    }

    private void bindSingleInput(final BaseViewHolder holder, final AttributesV3.AttributeBean attribute) {
        final EditText etValue = (EditText) holder.getView(R.id.et_value);
        etValue.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, attribute.getPrettyName()));
        // Detaching must come before setText: a recycled field still carries the watcher of the
        // row it last showed, and setting this row's text through it would store that text under
        // the other attribute's id.
        etValue.removeTextChangedListener((TextWatcher) etValue.getTag());
        holder.setText(R.id.et_value,attributeValues.get(attribute.getAttributeId()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the Editable passed in under this row's id, so getValues hands back
                // CharSequence values rather than Strings.
                attributeValues.put(attribute.getAttributeId(), s);
            }
        };
        etValue.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this view find and detach
        // it.
        etValue.setTag(textWatcher);
    }

    private void bindRangeInput(final BaseViewHolder holder, final AttributesV3.AttributeBean attribute){
        final EditText etValueMin = (EditText) holder.getView(R.id.et_value_min);
        // The range fields are filled from stored values once both old watchers are removed and
        // before the new ones are attached.
        etValueMin.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, attribute.getPrettyName())+"最小值");
        etValueMin.removeTextChangedListener((TextWatcher) etValueMin.getTag());

        final EditText etValueMax = (EditText) holder.getView(R.id.et_value_max);
        etValueMax.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, attribute.getPrettyName())+"最大值");
        etValueMax.removeTextChangedListener((TextWatcher) etValueMax.getTag());
        // Reads the bounds back from the same keys the watchers below write, so a range survives
        // the row being scrolled away and rebound.
        holder.setText(R.id.et_value_min, attributeValues.get(attribute.getAttributeId()+1000));
        holder.setText(R.id.et_value_max, attributeValues.get(-(attribute.getAttributeId()+1000)));

        TextWatcher textWatcherMin = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Range bounds share the map with single values: minimum under id+1000 and maximum
                // under -(id+1000), e.g. id 3 stores 1003 and -1003, so no id's maximum meets
                // another id's minimum.
                attributeValues.put(attribute.getAttributeId()+1000, s);
            }
        };

        TextWatcher textWatcherMax = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                attributeValues.put(-(attribute.getAttributeId()+1000), s);
            }
        };

        etValueMin.addTextChangedListener(textWatcherMin);
        etValueMin.setTag(textWatcherMin);

        etValueMax.addTextChangedListener(textWatcherMax);
        etValueMax.setTag(textWatcherMax);
    }

    // 属性选项列表
    private static class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Binds plain strings into single-text rows and removes every compound drawable from the
         * row's text view on each bind.
         */
        public OptionAdapter(@Nullable List<String> data) {
            super(R.layout.item_sample_add_attribute_option, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_attribute, item);
            TextView tvAttribute = (TextView) holder.getView(R.id.tv_attribute);
            tvAttribute.setCompoundDrawables(null, null, null, null);
        }
    }

    public interface AttributeCallback {
        void onAttributeAction(View view, boolean isTextInAttribute, boolean isTextInAttributeOption);
    }

}
