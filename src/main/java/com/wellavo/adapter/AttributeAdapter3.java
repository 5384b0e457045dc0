/*
 * Renders a sample-attribute form in a RecyclerView with one of four row kinds: free text, text
 * with suggested options, option-only text, and date plus time. It keeps every value in
 * attributeValues, keyed by attribute id rather than by adapter position. The constructor seeds
 * that map from existing sample attributes, and each bind method reads from it. The per-row
 * watchers and the option, editor-action and focus listeners in this package are given a reference
 * back to this adapter. getValues returns the map object itself, and resetValues and
 * clearInvalidDateTimes clear entries from it.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.utils.StringUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttributeAdapter3 extends BaseMultiItemQuickAdapter<AttributesV3.AttributeBean,BaseViewHolder>{

    /**
     * Item types 0 to 3 listed here are the same numbers convert switches on. The editable flag
     * decides which seeded values are kept and whether attribute 1 can be edited.
     */
    public AttributeAdapter3(Context context, List<AttributesV3.AttributeBean> data, List<SampleDetailV3.SampleBean.AttributesBean> attributesBeans,boolean editable, AttributeFocusListener listener) {
        super(data);
        this.context = context;
        this.editable=editable;
        addItemType(0, R.layout.item_sample_add_text);
        addItemType(1, R.layout.item_sample_add_text_option);
        addItemType(2, R.layout.item_sample_add_option);
        addItemType(3, R.layout.item_sample_add_date);
        //重置属性
        if (attributesBeans !=null){
            for (SampleDetailV3.SampleBean.AttributesBean attr : attributesBeans) {
                //可编辑时只保留编号1到7的属性值，不可编辑时全部保留
                if ((editable && attr.getAttributeId() <= 7 && attr.getAttributeId() >= 1 )||!editable) {
                    attributeValues.put(attr.getAttributeId(), attr.getValue());
                }else {
                    attributeValues.put(attr.getAttributeId(), ""); //表示清空值
                }
            }
        }
        // When this is null, option rows get no editor-action or focus listeners (see
        // bindOptionInput).
        this.focusListener=listener;
    }
    /**
     * Convenience form with no focus listener, so option lists are never shown or hidden by focus
     * or the keyboard action.
     */
    public AttributeAdapter3(Context context, List<AttributesV3.AttributeBean> data, List<SampleDetailV3.SampleBean.AttributesBean> attributesBeans,boolean editable) {
        this(context,data,attributesBeans,editable,null);
    }
    /**
     * 用来保存属性的值
     */
    LongSparseArray<CharSequence> attributeValues = new LongSparseArray<>();
    private boolean editable;
    private Context context;

    /**
     * 给Item绑定数据
     *
     * @param holder holder ViewHolder
     * @param item   listData 的泛型类
     */
    @Override
    protected void convert(BaseViewHolder holder, AttributesV3.AttributeBean item) {
        holder.setText(R.id.tv_key, item.getPrettyName());
        // The switch value comes from holder.getItemViewType(); a value outside 0 to 3 leaves the row with only
        // its key label set.
        switch (holder.getItemViewType()) {
            case 0: //普通文本输入  输入文本类型
                bindEditText(holder, item);
                break;
            case 1: //单选项输入 输入文本类型
                bindOptionInput(holder, item);
                break;
            case 2: //单选项  输入文本类型
                bindOptionText(holder, item);
                break;
            case 3: //时间 输入日期类型
                bindDateTime(holder, item);
                break;
        }
    }

    /**
     * 清空所有属性值
     */
    public void resetValues() {
        attributeValues.clear();
        notifyDataSetChanged();
    }

    /**
     * 清空非法的已命名日期时间
     */
    public void clearInvalidDateTimes() {
        // Walks every data position and examines only rows where getItemViewType(position) equals 3, the
        // date-time case in convert, whose views are laid out.
        for (int position = 0; position < getData().size(); position++) {
            if (getItemViewType(position) == 3 && getViewByPosition(position,R.id.tv_value_date) != null && getViewByPosition(position,R.id.tv_value_time) != null) {
                String str1 = ((TextView) getViewByPosition(position,R.id.tv_value_date)).getText().toString();
                String str2 = ((TextView) getViewByPosition(position,R.id.tv_value_time)).getText().toString();
                // The date and time strings are checked together; on failure both views are
                // blanked and the stored value becomes empty, so the next bind of that row leaves
                // them blank.
                if (StringUtils.anyNotEmpty(new String[]{str1, str2})) {
                    ((TextView) getViewByPosition(position,R.id.tv_value_date)).setText("");
                    ((TextView) getViewByPosition(position,R.id.tv_value_time)).setText("");
                    attributeValues.put(getData().get(position).getAttributeId(), "");
                    notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * 返回输入的属性值
     *
     * @return
     */
    public LongSparseArray<CharSequence> getValues() {
        return attributeValues;
    }

    /**
     * 单输入项，需要绑定文本监听器
     *
     * @param holder
     * @param item
     */
    private void bindEditText(BaseViewHolder holder, AttributesV3.AttributeBean item) {
        EditText editText = holder.getView(R.id.et_value);
        //不可编辑时编号为1的属性不能修改
        if (!editable && item.getAttributeId() == 1){
            editText.setEnabled(false);
        }else {
            editText.setEnabled(true);
        }
        editText.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, item.getPrettyName()));
        // The previous watcher is kept in the view tag and removed before the text is set;
        // otherwise the stored value would be reported to a watcher built for another item, and
        // watchers would accumulate on recycled views.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        holder.setText(R.id.et_value, attributeValues.get(item.getAttributeId()));
        TextWatcher watcher = new ValueTextWatcher(this, item);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * 选项输入框，需要绑定文本监听器
     *
     * @param holder
     * @param item
     */
    private void bindOptionInput(BaseViewHolder holder, AttributesV3.AttributeBean item) {
        EditText editText = holder.getView(R.id.et_value_option);
        editText.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, item.getPrettyName()));
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        // Same detach, set, reattach order as bindEditText, for the same reason.
        editText.setText(attributeValues.get(item.getAttributeId()));
        TextWatcher watcher = new OptionTextWatcher(this, item);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

        RecyclerView recyclerView = holder.getView(R.id.rv_attribute);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        List<String> options = new ArrayList<>();
        //用逗号分隔
        if (!TextUtils.isEmpty(item.getOptions())) {
            Collections.addAll(options, item.getOptions().split(","));
        }
        // A new OptionAdapter and layout manager are built on every bind; OptionClickListener
        // copies a tapped option into this row's EditText.
        OptionAdapter adapter = new OptionAdapter(options);
        adapter.setOnItemClickListener(new OptionClickListener(this, editText, adapter));
        recyclerView.setAdapter(adapter);

        // Both listeners are attached only when focusListener exists, because FocusChangeListener
        // calls it without its own check.
        if (focusListener!=null) {
            editText.setOnEditorActionListener(new EditorActionListener(this, recyclerView));//按下确定键
            //设置焦点变化监听
            editText.setOnFocusChangeListener(new FocusChangeListener(this, recyclerView, adapter));
        }

    }


    /**
     * 选项文本，绑定点击事件
     *
     * @param holder
     * @param item
     */
    private void bindOptionText(BaseViewHolder holder, AttributesV3.AttributeBean item) {
        holder.setText(R.id.tv_value_option, attributeValues.get(item.getAttributeId()));
        holder.addOnClickListener(R.id.tv_value_option);
    }

    /**
     * 日期时间项，把值拆成日期和时间显示
     *
     * @param holder
     * @param item
     */
    private void bindDateTime(BaseViewHolder holder, AttributesV3.AttributeBean item) {
        String value = "";
        // A missing entry and an empty string both leave value empty, in which case both the
        // date view and the time view are left blank.
        if (attributeValues.get(item.getAttributeId()) != null) {
            value = attributeValues.get(item.getAttributeId()).toString();
        }
        holder.setText(R.id.tv_value_date, "");
        holder.setText(R.id.tv_value_time, "");
        if (!TextUtils.isEmpty(value)) {
            // Example: "yyyy-MM-dd HH:mm" splits on the space into "yyyy-MM-dd", which contains
            // '-' and goes to the date view, and "HH:mm", which goes to the time view. A part
            // containing neither character is ignored, and a time-only value fills only the time
            // view.
            String[] arr_value = value.split(" ");
            for (int i = 0; i < arr_value.length; i++) {
                String part = arr_value[i];
                if (part.contains("-")) {
                    holder.setText(R.id.tv_value_date, part);
                } else if (part.contains(":")) {
                    holder.setText(R.id.tv_value_time, part);
                }
            }
        }
        //设置点击事件选择日期或时间
        holder.addOnClickListener(R.id.tv_value_date);
        holder.addOnClickListener(R.id.tv_value_time);
        holder.addOnClickListener(R.id.tv_datetime_clear);
    }

    /**
     * 选项适配器
     */
    static class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public OptionAdapter(@android.support.annotation.NonNull List<String> data) {
            super(R.layout.item_sample_add_attribute_option, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder
                    .setText(R.id.tv_attribute, item);
            // Passing nulls removes any compound drawables the shared option layout puts on the
            // text.
            TextView textView = holder.getView(R.id.tv_attribute);
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Called by FocusChangeListener with the EditText, whether it gained focus, and whether its
     * row has at least one parsed option.
     */
    public interface AttributeFocusListener {
        void onAttributeFocus(View v, boolean hasFocus, boolean hasOption);
    }

    AttributeFocusListener focusListener;

}
