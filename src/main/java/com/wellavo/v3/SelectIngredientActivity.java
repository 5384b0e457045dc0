/*
 * Edits a table of ingredient percentages. onCreate takes any earlier list from the intent, then
 * the components request builds one row per item: a name cell and a numeric input whose edits are
 * written back into ingredientList. Saving through buildResult sums the entered values and refuses
 * a total above totalPercent. Otherwise it returns the list plus a summary text whose last entry
 * is the remainder.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Component;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.network.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

public class SelectIngredientActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.table_content)
    TableLayout tableContent;
    public ArrayList<Component.ComponentBean> selectedItems = new ArrayList();
    /**
     * Upper bound for the sum of entered percentages. The gap between it and the sum is reported
     * as the final summary entry.
     */
    public float totalPercent = 100;
    /**
     * Null until set from the intent or from the server's items. The text watchers write into it
     * by row index, and buildResult reads it.
     */
    public ArrayList<Component.ComponentBean> ingredientList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ingredientList = getIntent().getParcelableArrayListExtra("ingredientList");
        initViews();
    }

    private void initViews() {
        tvHead.setText("添加成分");
        loadComponents();
    }

    /**
     * Fetches the component list and rebuilds the table from it.
     */
    private void loadComponents() {
        Call<Component> call = RetrofitClient.apiService.getComponents();
        call.enqueue(new ResultCallback<Component>() {
            @Override
            public void onSuccess(Component component) {
                // A list passed in through the intent replaces the server items, so earlier values
                // reappear in the inputs. Otherwise the server items become ingredientList.
                if (ingredientList != null) {
                    component.setItem(ingredientList);
                } else {
                    ingredientList = component.getItem();
                }

                // Clearing first keeps a repeated response from adding a second copy of the rows.
                tableContent.removeAllViews();
                for (int i = 0; i < component.getItem().size(); i++) {
                    TableRow row = new TableRow(getSelf());
                    // One params object serves both cells of a row. Weight 1 with width 0 splits
                    // the row evenly between name and input, and height 120 is in pixels.
                    TableRow.LayoutParams lp = new TableRow.LayoutParams();
                    lp.weight = 1;
                    lp.width = 0;
                    lp.height = 120;
                    for (int j = 0; j < 2; j++) {
                        switch (j) {
                            case 0:

                                TextView textView = new TextView(getSelf());
                                textView.setText(component.getItem().get(i).getName());
                                textView.setTextSize(10f);
                                textView.setMaxLines(2);
                                textView.setGravity(Gravity.CENTER);
                                textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                textView.setLayoutParams(lp);
                                row.addView(textView);
                                break;
                            case 1:
                                EditText editText = new EditText(getSelf());
                                editText.setMaxLines(1);
                                editText.setHint("请输入");
                                editText.setTextSize(12f);
                                editText.setText(component.getItem().get(i).getValue());
                                editText.setGravity(Gravity.CENTER);
                                editText.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                editText.setLayoutParams(lp);
                                // A final copy of i for the watcher, which runs later. It selects
                                // the ingredientList entry that afterTextChanged updates.
                                final int index = i;
                                editText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Stores the raw text, so a cleared field stores an empty
                                        // value, which buildResult then skips.
                                        ingredientList.get(index).setValue(s.toString());
                                    }
                                });
                                row.addView(editText);
                                break;
                        }
                    }
                    tableContent.addView(row);
                }
            }
        });
        addCall(call);
    }

    /**
     * Builds the result for the caller. Each entry with a value adds name:value%, and its value is
     * added to the total. For example, values 30 and 50 give a total of 80 and a text ending in
     * 其他:20.0%, the float remainder printed with one decimal. A total above 100 shows a toast and
     * keeps the screen open, and exactly 100 gives a remainder of 0.0.
     */
    public void buildResult() {
        selectedItems.clear();
        if (ingredientList == null) {
            return;
        }
        float total = 0f;
        String tableInput = "";
        for (Component.ComponentBean bean:
                ingredientList) {
            if (!TextUtils.isEmpty(bean.getValue())) {
                tableInput += bean.getName() + ":" + bean.getValue() + "%,";
                try {
                    total += Float.parseFloat(bean.getValue());
                } catch (NumberFormatException e) {
                    showToast("请输入有效数字");
                    return;
                }
            }
        }
        if(totalPercent-total<0){
            showToast("总成分大于100%");
            return;
        }else{
            Intent intent = new Intent();
            // The edited list goes back with the summary, so the caller can pass it in again as
            // the ingredientList extra.
            intent.putParcelableArrayListExtra("ingredientList",ingredientList);
            intent.putExtra("tableInput", tableInput + "其他:" + (totalPercent - total) + "%");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * img_back finishes without setting a result, while btn_save validates and returns one through
     * buildResult.
     */
    @OnClick({R.id.img_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                buildResult();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_ingredient;
    }

}
