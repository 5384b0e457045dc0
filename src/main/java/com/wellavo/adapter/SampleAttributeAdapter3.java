/*
 * Builds a form of sample attributes in which each row's type picks one of four layouts: free
 * text, chips fed by typed text and suggested options, a tapped value field, or a date and time
 * pair. Every row reads from and writes to one shared map from attribute id to current value. The
 * constructor or loadValues fills that map, and getValues reads it back. Text watchers, chip edits
 * and focus changes write straight into the map, so it keeps the form's state while rows are
 * recycled. Taps on the value, date, time, clear and add views are forwarded to the adapter's
 * child-click listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SampleAttributeAdapter3 extends BaseMultiItemQuickAdapter<AttributesV3.AttributeBean, BaseViewHolder> {
    /**
     * Keyed by attribute id. Text rows store their EditText's Editable itself, while chip rows
     * store the chips joined into one string.
     */
    private LongSparseArray<CharSequence> values = new LongSparseArray<>();
    private Context context;
    private boolean editMode;
    /**
     * May be null; the typed-option field then gets no editor or focus handling, so typed text
     * never becomes a chip.
     */
    private OnOptionFocusListener focusListener;
    /**
     * Used only to skip two fixed sample ids when filling attribute 1 in edit mode.
     */
    private long sampleId;

    public SampleAttributeAdapter3(Context context,
                                   List<AttributesV3.AttributeBean> data,
                                   List<SampleDetailV3.SampleBean.AttributesBean> values,
                                   boolean editMode,
                                   OnOptionFocusListener focusListener, long sampleId) {
        super(data);
        this.context = context;
        this.editMode = editMode;
        this.sampleId = sampleId;
        // Each item supplies its own view type, and convert picks its binder by the same numbers 0
        // to 3.
        addItemType(0, R.layout.item_sample_add_text);
        addItemType(1, R.layout.item_sample_add_text_option);
        addItemType(2, R.layout.item_sample_add_option);
        addItemType(3, R.layout.item_sample_add_date);
        // In edit mode, entries with an id below 1 are stored blank; outside edit mode every value
        // is kept. A repeated id overwrites the earlier entry, so the last one wins.
        if (values != null) {
            for (SampleDetailV3.SampleBean.AttributesBean v : values) {
                if ((editMode && v.getAttributeId() >= 1) || (!editMode)) {
                    this.values.put(v.getAttributeId(), v.getValue());
                } else
                    this.values.put(v.getAttributeId(), "");
            }
        }
        this.focusListener = focusListener;
    }

    public SampleAttributeAdapter3(Context context,
                                   List<AttributesV3.AttributeBean> data,
                                   List<SampleDetailV3.SampleBean.AttributesBean> values,
                                   boolean editMode) {
        // Passes no focus listener and sample id 0, so typed chips are disabled and the sample-id
        // exclusion never matches.
        this(context, data, values, editMode, null, 0L);
    }

    @Override
    protected void convert(final BaseViewHolder helper,
                           AttributesV3.AttributeBean item) {
        helper.setText(R.id.tv_key, item.getPrettyName());
        // A type outside 0 to 3 gets only its key label.
        switch (helper.getItemViewType()) {
            case 0:
                bindTextAttribute(helper, item);
                break;
            case 1:
                bindOptionInput(helper, item);
                break;
            case 2:
                bindOptionValue(helper, item);
                break;
            case 3:
                bindDateTime(helper, item);
                break;
        }
    }

    /**
     * Drops every stored value and rebinds all rows, so each field shows empty.
     */
    public void clearValues() {
        values.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike the constructor, edit mode keeps values only for ids 1 to 7; for example, id 9 is
     * stored as an empty string. Ids not in the list keep their current values, because nothing is
     * removed first.
     */
    public void loadValues(List<SampleDetailV3.SampleBean.AttributesBean> list) {
        for (SampleDetailV3.SampleBean.AttributesBean v : list) {
            if ((editMode && v.getAttributeId() <= 7 && v.getAttributeId() >= 1) || (!editMode))
                this.values.put(v.getAttributeId(), v.getValue());
            else
                this.values.put(v.getAttributeId(), "");
        }
        notifyDataSetChanged();
    }

    /**
     * Blanks every date-time value in the data. notifyItemChanged runs only for rows that actually
     * held something, so rows that are already empty are not rebound.
     */
    public void clearDateTime() {
        for (int i = 0; i < getData().size(); i++) {
            if (getItemViewType(i) == 3) {
                TextView tv_date = (TextView) getViewByPosition(i, R.id.tv_value_date);
                TextView tv_time = (TextView) getViewByPosition(i, R.id.tv_value_time);
                if (tv_date == null || tv_time == null) {
                    // Rows without a bound view only have their stored value cleared.
                    if (!TextUtils.isEmpty(values.get(getData().get(i).getAttributeId()))) {
                        values.put(getData().get(i).getAttributeId(), "");
                        notifyItemChanged(i);
                    }
                    continue;
                }
                // Also blanks the visible texts directly, so the row reads empty before the rebind
                // runs.
                if (StringUtils.anyNotEmpty(tv_date.getText().toString(), tv_time.getText().toString())){
                    tv_date.setText("");
                    tv_time.setText("");
                    values.put(getData().get(i).getAttributeId(), "");
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Returns the live map rather than a copy; changes made by the caller show up in rows on their
     * next bind.
     */
    public LongSparseArray<CharSequence> getValues() {
        return values;
    }

    private void bindTextAttribute(BaseViewHolder helper,
                                   AttributesV3.AttributeBean item) {
        EditText et_value = helper.getView(R.id.et_value);
        // Stops the EditText from restoring text from its parent's saved state, where rows sharing
        // the same view id would otherwise receive each other's text.
        et_value.setSaveFromParentEnabled(false);
        // The field is disabled only outside edit mode, for attribute 1, when it is not marked
        // changeable.
        if (editMode || item.getAttributeId() != 1 || item.getIsChangeable() == 1)
            et_value.setEnabled(true);
        else
            et_value.setEnabled(false);
        et_value.setHint(ResourceUtils.getString(R.string.sample_add_hint_format, item.getPrettyName()));
        // Removes the watcher that a recycled view kept in its tag before setting the text;
        // without this, the new text would be written under the previous row's attribute id.
        et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
        helper.setText(R.id.et_value, values.get(item.getAttributeId()));
        // Captured so the watcher writes under this row's id even after the holder is reused.
        final long attribute_id = item.getAttributeId();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                values.put(attribute_id, s);
            }
        };
        et_value.addTextChangedListener(textWatcher);
        // The tag holds the current watcher so the next bind of this view can remove it.
        et_value.setTag(textWatcher);
        // Runs after the watcher is attached, so text set here is also written into the map under
        // id 1. If the map holds any entry at all, the stored id-1 value is used; otherwise the
        // item's options string is used. The two listed sample ids skip this step.
        if (editMode) {
            if (item.getAttributeId() == 1) {
                if (sampleId != 8563 && sampleId != 36323) { //这两个布种要特殊处理
                    if (values != null && values.size() > 0) {
                        et_value.setText(values.get(1));
                    } else {
                        et_value.setText(item.getOptions());
                    }
                }
            }
        }
    }

    /**
     * Wires two lists: rv_attribute shows the comma-separated suggestions, and
     * rv_value_option_input shows the chosen chips. Each change rebuilds the stored value by
     * cutting the brackets from the list's string. For example, chips red and blue give "[red,
     * blue]" and then "red, blue", while no chips give "". New adapters and lists are made on
     * every bind, so between binds the chips exist only as that stored string.
     */
    private void bindOptionInput(BaseViewHolder helper, final AttributesV3.AttributeBean option) {
        RecyclerView rv_attribute = helper.getView(R.id.rv_attribute);
        final RecyclerView rv_value_option_input = helper.getView(R.id.rv_value_option_input);
        rv_attribute.setLayoutManager(new FlexboxLayoutManager(context));
        rv_value_option_input.setLayoutManager(new FlexboxLayoutManager(context));
        final List<String> data = new ArrayList<>();
        final List<String> result = new ArrayList<>();

        final EditText et_value_option = helper.getView(R.id.et_value_option);
        final EditableOptionAdapter resultAdapter = new EditableOptionAdapter(result, true);
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Any earlier watcher on this chip field is removed first, so after repeated taps
                // only the watcher added below stays attached.
                final EditText et_attribute = (EditText) adapter.getViewByPosition(rv_value_option_input, position, R.id.et_attribute);
                if (et_attribute.getTag() instanceof TextWatcher) {
                    et_attribute.removeTextChangedListener((TextWatcher) et_attribute.getTag());
                }
                switch (view.getId()) {
                    case R.id.et_attribute:
                        et_attribute.setFocusable(true);
                        et_attribute.setFocusableInTouchMode(true);
                        break;
                    case R.id.iv_attribute:
                        resultAdapter.remove(position);
                        resultAdapter.notifyDataSetChanged();
                        // After a chip is deleted, the stored value is rebuilt from the remaining
                        // chips.
                        String remaining = resultAdapter.getData().toString();
                        values.put(option.getAttributeId(), remaining.substring(1, remaining.length() - 1));
                        break;
                }

                // A new watcher is attached on every child tap, delete included; it rewrites the
                // chip that holds this field.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is ignored, so clearing a chip field leaves its old text in
                        // both the list and the map.
                        if (!TextUtils.isEmpty(s)) {
                            List<String> list = resultAdapter.getData();
                            // Edits the chip at the current position of the field.
                            RecyclerView.ViewHolder holder = rv_value_option_input.findContainingViewHolder(et_attribute);
                            // If the field is no longer attached, or its position is outside the
                            // list, the watcher returns without storing anything.
                            int current = holder == null ? -1 : holder.getAdapterPosition();
                            if (current < 0 || current >= list.size()) return;
                            list.set(current, s + "");
                            String a = list.toString();
                            String b = a.substring(1, a.length());
                            String c = b.substring(0, b.length() - 1);
                            values.put(option.getAttributeId(), c);
                        }
                    }
                };
                et_attribute.addTextChangedListener(textWatcher);
                et_attribute.setTag(textWatcher);

            }
        });
        rv_value_option_input.setAdapter(resultAdapter);

        // The add icon is shown only for attribute 3; its tap is forwarded at the end of this
        // method.
        helper.setGone(R.id.iv_add, option.getAttributeId() == 3);

        et_value_option.setHint(ResourceUtils.getString(R.string.sample_add_hint_format_multiple, option.getPrettyName()));
        // The whole stored value becomes one chip; "red, blue" is shown as a single chip and is
        // not split at the comma.
        if (values.get(option.getAttributeId()) != null) {
            result.add(values.get(option.getAttributeId()).toString());
        }
        resultAdapter.setNewData(result);
        if (!TextUtils.isEmpty(option.getOptions())) {
            // An options string "a,b,c" gives three suggestions; any spaces around the commas are
            // kept.
            Collections.addAll(data, option.getOptions().split(","));
        }
        final SelectedValueAdapter selectedAdapter = new SelectedValueAdapter(data);
        selectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A suggestion is appended even if the same text is already a chip.
                resultAdapter.addData(selectedAdapter.getData().get(position));
                String a = resultAdapter.getData().toString();
                String b = a.substring(1, a.length());
                String c = b.substring(0, b.length() - 1);
                values.put(option.getAttributeId(), c);
                resultAdapter.notifyDataSetChanged();
            }
        });
        rv_attribute.setAdapter(selectedAdapter);
        if (focusListener != null) {
            et_value_option.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only non-blank text becomes a chip, but the value is rebuilt and the action
                    // is consumed either way.
                    if (et_value_option.getText().toString().trim().length() != 0) {
                        resultAdapter.addData(et_value_option.getText().toString());
                        et_value_option.setText("");
                    }
                    String a = resultAdapter.getData().toString();
                    String b = a.substring(1, a.length());
                    String c = b.substring(0, b.length() - 1);
                    values.put(option.getAttributeId(), c);
                    resultAdapter.notifyDataSetChanged();
                    return true;
                }
            });
            et_value_option.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Suggestions are visible only while the typed field has focus; hasSelected
                    // tells the listener whether any suggestions exist.
                    rv_attribute.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    focusListener.onFocusChanged(v, hasFocus,
                            selectedAdapter.getData().size() != 0);
                    // Losing focus commits pending text the same way the editor action does, so
                    // text left in the field still becomes a chip.
                    if (!hasFocus) {
                        if (et_value_option.getText().toString().trim().length() != 0) {
                            resultAdapter.addData(et_value_option.getText().toString());
                            et_value_option.setText("");
                        }
                        String a = resultAdapter.getData().toString();
                        String b = a.substring(1, a.length());
                        String c = b.substring(0, b.length() - 1);
                        values.put(option.getAttributeId(), c);
                        resultAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        helper.addOnClickListener(R.id.iv_add);
    }

    private void bindOptionValue(BaseViewHolder helper, AttributesV3.AttributeBean value) {
        // For attribute 7, only the part after the last hyphen is shown, so "a-b-c" shows "c"; a
        // value without a hyphen is shown as stored.
        if (value.getAttributeId() == 7) {
            if (values.get(value.getAttributeId()) == null) {
                helper.setText(R.id.tv_value_option, values.get(value.getAttributeId()));
            } else if(values.get(value.getAttributeId()).toString().contains("-")) {
                int start = values.get(value.getAttributeId()).toString().lastIndexOf("-");
                int end = values.get(value.getAttributeId()).toString().length();
                String result = values.get(value.getAttributeId()).toString().substring(start + 1, end);
                helper.setText(R.id.tv_value_option, result);
            } else {
                helper.setText(R.id.tv_value_option, values.get(value.getAttributeId()));
            }
        } else {
            helper.setText(R.id.tv_value_option, values.get(value.getAttributeId()));
        }
        helper.addOnClickListener(R.id.tv_value_option);
    }

    private void bindDateTime(BaseViewHolder helper, AttributesV3.AttributeBean value) {
        // Both texts are blanked first because a recycled row may still show another row's date
        // and time.
        String dateTime = "";
        helper.setText(R.id.tv_value_date, "");
        helper.setText(R.id.tv_value_time, "");
        if (values.get(value.getAttributeId()) != null) {
            dateTime = values.get(value.getAttributeId()).toString();
        }
        if (!TextUtils.isEmpty(dateTime)) {
            // Splits on spaces. A token with a hyphen goes to the date field and one with a colon
            // goes to the time field, so "a-b c:d" gives date "a-b" and time "c:d". A token with
            // both counts as a date, and a later token of the same kind replaces an earlier one.
            String[] dates = dateTime.split(" ");
            for (String s : dates) {
                if (s.contains("-")) {
                    helper.setText(R.id.tv_value_date, s);
                } else if (s.contains(":")) {
                    helper.setText(R.id.tv_value_time, s);
                }
            }
        }
        helper.addOnClickListener(R.id.tv_value_date);
        helper.addOnClickListener(R.id.tv_value_time);
        helper.addOnClickListener(R.id.tv_datetime_clear);
    }

    /**
     * Lets the host react when the typed-option field gains or loses focus.
     */
    public interface OnOptionFocusListener {
        void onFocusChanged(View view, boolean hasFocus, boolean hasSelected);
    }

    /**
     * Shows suggestion strings in the option-chip layout, with the text view's compound drawables
     * removed.
     */
    private static class SelectedValueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectedValueAdapter(@Nullable List<String> data) {
            super(R.layout.item_sample_add_attribute_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_attribute, item);
            ((TextView) helper.getView(R.id.tv_attribute)).setCompoundDrawables(null, null, null, null);
        }
    }

}
