/*
 * Filters opportunities by a keyword with its id, a start date, an end date and one status chosen
 * from a three-column radio grid. a() looks up the views, routes their clicks to onClick and sets
 * up one shared date picker dialog. pickTarget, set just before the dialog opens, decides whether
 * a picked or cleared date goes to the start fields or the end fields. A time value of 0 means no
 * date, and getStartDate and getEndDate return an empty string for it. The commit button dismisses
 * the popup and then calls the commit listener, and callers read the filters back through the
 * getters.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellavo.adapter.TypedItemAdapter;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.RadioRecyclerView;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.widget.b;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpportunityFilterPopupWindow extends b implements View.OnClickListener {

    /**
     * Values for pickTarget that tell the date dialog's callbacks which of the two dates they are
     * editing.
     */
    private static final int PICK_START = 1;
    private static final int PICK_END = 2;

    // 搜索按钮，开始时间， 结束时间， 重置按钮， 确定按钮
    TextView searchView, startTimeView, endTimeView;
    private Button resetButton, commitButton;
    private TextView clearView;
    private RadioRecyclerView<String> radioList;
    DatePickerDialog datePicker;
    private TypedItemAdapter<String> statusAdapter;

    private Callback commitListener; // 操作监听
    private OnSearchListener searchListener;

    private long selectedId = 0;      // 搜索内容id
    int pickTarget = PICK_START;    // 点击的时间
    long startTimeMillis = 0;       // 开始时间
    long endTimeMillis = 0;         // 结束时间
    /**
     * The date callback and both getters share this formatter, so the text shown in the views and
     * the strings returned use the same year-month-day layout.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public OpportunityFilterPopupWindow(Activity context, View parentView) {
        super(context, R.layout.pw_opportunity_filter, parentView, DisplayUtils.getScreenWidth(),
                DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight() - DisplayUtils.dpToPx(48.0F));

        a(false);
    }

    @Override
    protected void a() {
        searchView = ButterKnife.findById(getContentView(), R.id.tv_search);
        startTimeView = ButterKnife.findById(getContentView(), R.id.tv_start_time);
        endTimeView = ButterKnife.findById(getContentView(), R.id.tv_end_time);
        resetButton = ButterKnife.findById(getContentView(), R.id.btn_reset);
        commitButton = ButterKnife.findById(getContentView(), R.id.btn_commit);
        radioList = ButterKnife.findById(getContentView(), R.id.rv_radio);
        clearView = ButterKnife.findById(getContentView(), R.id.tv_clear);

        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        clearView.setOnClickListener(this);
        searchView.setOnClickListener(this);

        datePicker = new DatePickerDialog(a);
        datePicker.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The calendar starts at the current moment and only its year, month and day are
                // replaced, so the stored millis keep the current time of day. DatePicker's month
                // and Calendar.MONTH are both zero-based, so the month passes through unchanged.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                long timeInMillis = c.getTimeInMillis();
                String dateText = dateFormat.format(new Date(timeInMillis));
                if (pickTarget == PICK_START) {
                    startTimeMillis = timeInMillis;
                    startTimeView.setText(dateText);
                } else {
                    endTimeMillis = timeInMillis;
                    endTimeView.setText(dateText);
                }
            }
        });
        datePicker.setButton(DatePickerDialog.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The neutral button resets the dialog to today and closes it. It then marks the
                // targeted date as unset by storing 0, which getStartDate or getEndDate report as
                // an empty string.
                datePicker.setToday();
                datePicker.cancel();
                if (pickTarget == PICK_START) {
                    startTimeMillis = 0;
                    startTimeView.setText("请选择");
                } else {
                    endTimeMillis = 0;
                    endTimeView.setText("请选择");
                }
            }
        });
        datePicker.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                datePicker.cancel();
            }
        });

        // 商机状态
        List<String> stringList = new ArrayList<>();
        Collections.addAll(stringList, ResourceUtils.getStringArray2(R.array.opp_status));
        // The first entry of the status array is left out of the grid, so grid position 0 matches
        // the array's second entry. An empty array would throw here.
        stringList.remove(0); // 去掉第一项

        radioList.setLayoutManager(new GridLayoutManager(a, 3));
        statusAdapter = new TypedItemAdapter<String>(R.layout.pw_opportunity_filter_item, stringList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.rb_item, item);
            }
        };
        radioList.setRadioAdapter(statusAdapter);

        setAnimationStyle(R.style.anim_popup_window_right);
    }

    public void show() {
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b_3);
    }

    /**
     * Stores the keyword id and shows its text. With empty text the clear control is hidden and
     * the search icon sits at the right end; otherwise the clear control shows and the icon moves
     * to the left.
     */
    public void setKeyword(long id, String content) {
        selectedId = id;
        searchView.setText(content);
        Drawable drawableLeft = ResourceUtils.getDrawable(R.drawable.searchw);
        if (TextUtils.isEmpty(content)) {
            clearView.setVisibility(View.GONE);
            searchView.setCompoundDrawables(null, null, drawableLeft, null);
        } else {
            clearView.setVisibility(View.VISIBLE);
            searchView.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }

    public long getSelectedId() {
        return selectedId;
    }

    public String getStartDate() {
        if (startTimeMillis == 0) {
            return "";
        } else {
            return dateFormat.format(new Date(startTimeMillis));
        }
    }

    public String getEndDate() {
        if (endTimeMillis == 0) {
            return "";
        } else {
            return dateFormat.format(new Date(endTimeMillis));
        }
    }

    /**
     * 获得商机状态选中索引
     */
    public int getCheckedPosition() {
        // The position counts within the reduced list built in a(), so adding one gives the index
        // in the full opp_status array, for example 0 maps to 1.
        return radioList.getCheckedPosition();
    }

    /**
     * Returns the keyword, the status choice and both dates to their unset state.
     */
    public void resetFilters() {
        setKeyword(0, "");
        // The argument to clearChecked is passed straight through to RadioRecyclerView.
        radioList.clearChecked(true);
        startTimeView.setText("请选择");
        endTimeView.setText("请选择");
        startTimeMillis = 0;
        endTimeMillis = 0;
        selectedId = 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the search view only notifies the listener and changes none of this popup's
            // state.
            case R.id.tv_search:
                if (searchListener != null) {
                    searchListener.onSearch();
                }
                break;
            case R.id.tv_clear:
                setKeyword(0, "");
                break;
            case R.id.tv_start_time:
                // pickTarget must be set before show so that the dialog's callbacks write to the
                // right date.
                pickTarget = PICK_START;
                datePicker.show();
                break;
            case R.id.tv_end_time:
                pickTarget = PICK_END;
                datePicker.show();
                break;
            case R.id.btn_reset:
                resetFilters();
                break;
            case R.id.btn_commit:
                dismiss();
                if (commitListener != null) {
                    commitListener.call();
                }
                break;
        }
    }

    public void setCommitListener(Callback listener) {
        this.commitListener = listener;
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface OnSearchListener {
        void onSearch();
    }
}
