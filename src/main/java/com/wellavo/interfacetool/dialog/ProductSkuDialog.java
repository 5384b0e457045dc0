/*
 * Bottom sheet for choosing a sample's unit, color and quantity, then handing the choice to an
 * OnSkuConfirmListener. The constructor inflates and binds the layout and wires all listeners.
 * bindSample must then supply the colors, item number, company id and callback, because the color
 * and save handlers read colors and callback. Changing the unit or the color calls loadInventory,
 * which queries the store list through the shared RetrofitClient service and writes the summed
 * stock into tvSkuSampleInventory. Selection state lives in colorSelected, colorMark, colorName,
 * colorPosition and selectedColorIndex, which the handlers and bindSample share.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavo.adapter.SampleColorAdapter2;
import com.wellavo.main.R;
import com.wellavo.model.SampleStore;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.network.ApiService;
import com.wellavo.network.ResultCallback;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class ProductSkuDialog extends Dialog {

    OnSkuConfirmListener callback;
    @BindView(R.id.ib_sku_close)
    ImageButton ibSkuClose;
    @BindView(R.id.tv_sku_sampleInventory)
    TextView tvSkuSampleInventory;
    @BindView(R.id.tv_sku_sample_itemno)
    TextView tvSkuSampleItemNo;
    @BindView(R.id.tv_select_color)
    TextView tvSelectColor;
    @BindView(R.id.iv_sku_logo)
    ImageView ivSkuLogo;
    @BindView(R.id.tv_sku_quantity_label)
    TextView tvSkuQuantityLabel;
    @BindView(R.id.btn_sku_quantity_minus)
    TextView btnSkuQuantityMinus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_sku_quantity_plus)
    TextView btnSkuQuantityPlus;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    @BindView(R.id.rg_unit)
    RadioGroup rgUnit;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    List<samplesColorDetail.samplesColorDetailBean> colors;
    SampleColorAdapter2 colorAdapter;
    private samplesColorDetail sampleDetail;
    /**
     * One-based position of the currently selected color row; the click handler clears row
     * colorPosition - 1 before it marks the new one.
     */
    int colorPosition = 1;
    /**
     * True once a color is picked or preselected; the save handler requires it for the rb_1, rb_2
     * and rb_3 units and resets it after confirming.
     */
    boolean colorSelected = false;
    String colorMark;
    String colorName;
    private String itemNo;
    /**
     * Holds one of the five unit labels set by the rgUnit handler; loadInventory and the save
     * check compare against these exact strings.
     */
    String sampleType;//样品类型
    private Context context;
    private long companyId;
    protected ApiService api = RetrofitClient.apiService;
    /**
     * Every inventory request issued by loadInventory, collected through addCall.
     */
    private List<Call> pendingCalls;


    public interface OnSkuConfirmListener {
        void onConfirm(samplesColorDetail.samplesColorDetailBean color, String type, String num);
    }

    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);

    }

    public ProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = View.inflate(context, R.layout.dialog_sku, null);
        getWindow().setContentView(view); //设置弹窗布局
        ButterKnife.bind(this, view); //绑定控件
        // Numeric keypad with a decimal point, so quantities such as 2.5 can be typed; the
        // handlers below read the text with Double.parseDouble.
        etSkuQuantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //颜色选择
        colorAdapter = new SampleColorAdapter2(new ArrayList<>());
        // Three color swatches per row.
        rvColor.setLayoutManager(new GridLayoutManager(getContext(), 3));
        colorAdapter.bindToRecyclerView(rvColor);
        colorAdapter.openLoadAnimation(1);
        // Starts on the rb_0 unit's label, which loadInventory sends as type 1, until bindSample
        // or the radio group changes it.
        sampleType = "挂卡";
        // 侦听选择
        rvColor.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_color:
                        colorSelected = true;
                        colorMark = colors.get(position).getMark();
                        colorName = colors.get(position).getName();
                        // Example: with row 2 selected (colorPosition 3), tapping row 0 deselects
                        // row 2, selects row 0, sets colorPosition to 1 and selectedColorIndex to
                        // 0, and then reloads stock filtered by the new mark and name.
                        colors.get(colorPosition - 1).setSelect(false);
                        colors.get(position).setSelect(true);
                        colorPosition = position + 1;
                        selectedColorIndex = position;
                        tvSelectColor.setText("颜色：" + colorMark + "#" + colorName);
                        colorAdapter.notifyDataSetChanged();
                        loadInventory(true);
                        break;
                }
            }
        });

        // 单位选择
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_0:
                        sampleType = "挂卡";
                        break;
                    case R.id.rb_1:
                        sampleType = "米样";
                        break;
                    case R.id.rb_2:
                        sampleType = "公斤样";
                        break;
                    case R.id.rb_3:
                        sampleType = "样衣";
                        break;
                    case R.id.rb_4:
                        sampleType = "A4样";
                        break;
                }
                // rb_0 and rb_4 hide the color picker and load stock without a color filter; the
                // other three units show it and filter by color when one is selected.
                if (checkedId == R.id.rb_0 || checkedId == R.id.rb_4) {
                    tvSelectColor.setVisibility(View.GONE);
                    rvColor.setVisibility(View.GONE);
                    loadInventory(false);
                } else {
                    tvSelectColor.setVisibility(View.VISIBLE);
                    rvColor.setVisibility(View.VISIBLE);
                    loadInventory(true);
                }
            }
        });

        // 侦听按键
        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A color is mandatory only for the rb_1, rb_2 and rb_3 units; for the others,
                // saving goes ahead with no color chosen.
                if ((sampleType.equals("米样") || sampleType.equals("公斤样") || sampleType
                        .equals("样衣")) && !colorSelected) {
                    Toast.makeText(getContext(), "请选颜色", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    // Cleared so the dialog starts unselected next time, until bindSample or a tap
                    // sets it again.
                    colorSelected = false;
                    // With no colors an empty bean is passed. Otherwise selectedColorIndex picks
                    // the row, which for a unit that needs no color is still the preselected row
                    // or row 0.
                    if (colors.size() <= 0) {
                        callback.onConfirm(new samplesColorDetail.samplesColorDetailBean(), sampleType, etSkuQuantityInput
                                .getText().toString());
                    } else {
                        callback.onConfirm(colors.get(selectedColorIndex), sampleType, etSkuQuantityInput.getText().toString());
                    }
                }
            }
        });


        // 件数输入
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(value) || ".".equals(value))
                    return;
                double result = Double.parseDouble(value);
                // Decrements but never below 1: 3.5 gives "2.50", 1.5 gives "1.00", and a value of
                // 1 or less is left unchanged. Empty text or a lone dot is ignored.
                if (result > 1) {
                    String tempStr = String.format(Locale.US, "%.2f", Math.max(result - 1, 1));//格式化
                    etSkuQuantityInput.setText(tempStr);
                    etSkuQuantityInput.setSelection(tempStr.length());
                }
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(value) || ".".equals(value))
                    return;
                // Adds 1 with no clamp or fixed format, so "2.50" becomes "3.5".
                double result = Double.parseDouble(value) + 1;
                String tempStr = String.valueOf(result);
                etSkuQuantityInput.setText(tempStr);
                etSkuQuantityInput.setSelection(tempStr.length());
            }
        });
        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String result = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(result) || ".".equals(result))
                    return false;
                double quantity = Double.parseDouble(result);
                // On an editor action, values up to 1 become "1" (0.5 gives "1"), and larger
                // values keep their text with the cursor moved to the end. Returning false lets
                // the default editor action still run.
                if (quantity <= 1) {
                    etSkuQuantityInput.setText("1");
                    etSkuQuantityInput.setSelection(1);
                } else {
                    etSkuQuantityInput.setSelection(result.length());
                }
                return false;
            }
        });


    }

    /**
     * Records each enqueued call in pendingCalls and creates the list on first use.
     */
    public void addCall(Call call) {
        if (pendingCalls == null)
            pendingCalls = new ArrayList<>();
        pendingCalls.add(call);
    }

    /**
     * 加载库存
     */
    void loadInventory(boolean isChecked) {
        // Builds one query for the current item and unit, optionally narrowed to the selected
        // color, and shows the total stock when the reply arrives.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("itemNo", itemNo);
        // Unit codes sent as type: rb_1's label is 0, rb_0's is 1, rb_2's is 2, rb_3's is 3 and
        // rb_4's is 4.
        switch (sampleType) {
            case "米样":
                params.put("type", 0);
                break;
            case "公斤样":
                params.put("type", 2);
                break;
            case "样衣":
                params.put("type", 3);
                break;
            case "A4样":
                params.put("type", 4);
                break;
            case "挂卡":
                params.put("type", 1);
                break;
        }
        // isChecked alone is not enough: the color filter is added only when a color has actually
        // been chosen; otherwise stock across all colors is requested.
        if (isChecked && colorSelected) {
            params.put("colorMark", colorMark);
            params.put("colorName", colorName);
        }
        params.put("pageNo", 1);
        // A single page of up to 999 rows is requested, so only rows within that page enter the
        // total.
        params.put("pageSize", 999);
        Call<SampleStore> call = api.listSampleStores(params);
        call.enqueue(new ResultCallback<SampleStore>() {
            @Override
            public void onSuccess(SampleStore result) {
                // Sums num across the returned rows: rows of 2 and 3.5 show 5.5, and an empty list
                // shows 0. Because count is a double, a whole sum such as 5 prints as 5.0.
                if (result.getDataResult().size() > 0) {
                    double count = 0;
                    for (SampleStore.SampleStoreBean sampleStoreBean : result.getDataResult()) {
                        count = count + sampleStoreBean.getNum();
                    }
                    tvSkuSampleInventory.setText("库存：" + count);
                } else {
                    tvSkuSampleInventory.setText("库存：0");
                }
            }
        });
        addCall(call);
    }

    /**
     * Fills the dialog for one sample and preselects the unit and color. colorId marks the
     * matching color as selected. If no color matches, colorSelected is cleared and
     * selectedColorIndex is reset to 0.
     */
    public void bindSample(samplesColorDetail sample, String url, String itemNo, String sampleType,
                           long colorId, double num, long companyId, OnSkuConfirmListener mListener) {
        sampleDetail = sample;
        colors = sample.getColors();
        callback = mListener;
        this.companyId = companyId;
        this.itemNo = itemNo;
        // An empty or null url loads the default sample picture instead.
        Glide.with(context)
                .load((url == null || url.equals("")) ? R.drawable.sample_default_pic : url)
                .into(ivSkuLogo);
        tvSkuSampleItemNo.setText("编号：" + itemNo);
        etSkuQuantityInput.setText(String.valueOf(num));
        colorAdapter.setNewData(sample.getColors());


        // colorPosition follows the preselected row, so the first later click clears that row.
        colorPosition = 1;
        colorSelected = false;
        selectedColorIndex = 0;
        // The loop does not stop at the first match, so if several colors share colorId, the last
        // one wins.
        for (int i = 0; i < sample.getColors().size(); i++) {
            if (sample.getColors().get(i).getId() == colorId) {
                sample.getColors().get(i).setSelect(true);
                colorMark = sample.getColors().get(i).getMark();
                colorName = sample.getColors().get(i).getName();
                colorSelected = true;
                selectedColorIndex = i;
                colorPosition = i + 1;
            }
        }

        // Compares the parameter, not the field. Checking a radio button fires the rgUnit listener
        // when the checked button changes, and that listener sets the sampleType field and loads
        // stock itself. The explicit loadInventory covers a button that was already checked, so a
        // changed unit issues two requests.
        if (sampleType.equals("米样")) {
            rb1.setChecked(true);
            loadInventory(true);
        } else if (sampleType.equals("公斤样")) {
            rb2.setChecked(true);
            loadInventory(true);
        } else if (sampleType.equals("样衣")) {
            rb3.setChecked(true);
            loadInventory(true);
        } else if (sampleType.equals("A4样")) {
            rb4.setChecked(true);
            loadInventory(false);
        } else {
            rb0.setChecked(true);
            loadInventory(false);
        }
    }

    /**
     * Zero-based index into colors of the row returned on save; kept in step with colorPosition,
     * which is one higher.
     */
    int selectedColorIndex = 0;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        // Pans the window instead of resizing it when the keyboard opens. The sheet is pinned to
        // the bottom at full size with no decor padding, so the layout fills the screen edge to
        // edge.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.BOTTOM); //底部
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    }


}
