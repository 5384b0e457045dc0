/*
 * Shows one returned item of a sale return: its sample attributes and picture, and its packing
 * list as a table of pieces the user can pick for printing. onCreate reads ids and labels from the
 * intent and loads the sample once. onResume clears any selection and reloads the return, so the
 * table is rebuilt each time the screen comes back, and onPause empties it beforehand. The packing
 * list JSON is flattened into allCellValues, four values per piece, and the row tags, the
 * selection lists and both print buttons all index into that list. Each print button passes three
 * values per piece, leaving out the third, to the print preview screen.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PackingListBean;
import com.wellavo.model.SaleReturnDetail;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 样品详情
 */
public class SaleReturnSampleActivity extends BaseActivity {


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.table_head)
    TableLayout tlTableHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.scrollView1)
    ScrollView scrollView;
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;
    @BindView(R.id.tv_sample_price)
    TextView tvSamplePrice;
    @BindView(R.id.tv_sample_sum)
    TextView tvSampleSum;
    @BindView(R.id.tv_sample_ingredient)
    TextView tvSampleIngredient;
    @BindView(R.id.tv_mi)
    TextView tvMi;
    @BindView(R.id.tv_juan)
    TextView tvJuan;
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;
    /**
     * Scratch buffer for the row being built: it is filled with one record's four values and
     * cleared after that row is added to the table.
     */
    List<String> rowValues = new ArrayList<>();//保存每一行的每一个单元格值
    List<String> allCellValues = new ArrayList<>();//储存包装扎货所有的单元格值（以行数排序），每四个为一行
    TableRow currentRow;
    String itemNo;
    String colorName;
    String colorMark;
    String numUnit;//单位
    private String packageUnit;
    int rowCount = 0;//行数
    /**
     * Holds three values per selected row (cells 0, 1 and 3 of its record), in the order the rows
     * were tapped.
     */
    ArrayList<String> selectedCellValues = new ArrayList<>();//储存选中的行、列的单元格值
    /**
     * The k-th tag here owns entries 3k to 3k+2 of selectedCellValues, and deselection relies on
     * that pairing.
     */
    ArrayList<Integer> selectedRowTags = new ArrayList<>();//储存选中的行的tag值
    String samplePicKey;
    /**
     * Index of this item within the return's details list, used when the packing list is read.
     */
    int position;

    private Long sampleId;
    private Long returnId;
    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvHead is used right after super.onCreate, so the views must already be bound by the
        // time it returns.
        tvHead.setText("已选商品详情");

        // Both ids default to 0 when the intent lacks them.
        sampleId = getIntent().getLongExtra("sampleId", 0);

        returnId = getIntent().getLongExtra("returnId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");
        numUnit = getIntent().getStringExtra("numUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        position = getIntent().getIntExtra("position", 0);

        // The sample attributes are loaded only once, while the packing list is loaded in onResume
        // so it is refreshed every time the screen comes back.
        loadSampleDetail();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A reload rebuilds the rows with fresh tags, so any earlier selection is dropped rather
        // than left pointing at old records.
        selectedCellValues.clear();
        selectedRowTags.clear();

        tvNumUnit.setText(numUnit);
        // The caption is fixed text; the packageUnit extra is not shown here.
        tvPackageUnit.setText("匹号");
        loadOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the table here, together with the clear at the start of the load, keeps the
        // reload in onResume from adding a second copy of the rows.
        tlTableContent.removeAllViews();
    }

    private void loadOrderDetail() {
        config.getSaleReturn(returnId).enqueue(new ResultCallback<SaleReturnDetail>() {
            @Override
            public void onSuccess(SaleReturnDetail bean) {
                // position picks the detail line, and its packing list is a JSON string that Gson
                // turns into a grid of string cells (rowTr).
                String packingList = bean.getDetails().get(position).getPackingList();

                PackingListBean packingListBean = new Gson().fromJson(packingList, PackingListBean.class);
                // allCellValues is rebuilt from scratch on each load, because row tags index
                // straight into it.
                allCellValues.clear();
                tlTableContent.removeAllViews();
                // Gson gives null for a null or empty string; in that case the table stays empty
                // and the print bar keeps whatever visibility the layout gives it.
                if (packingListBean != null) {
                    rlPrint.setVisibility(View.VISIBLE);
                    for (int i = 0; i < packingListBean.getRowTr().length; i++) {
                        for (int j = 0; j < packingListBean.getRowTr()[i].length; j++) {
                            // The layout is chosen by the width of row 1, or of row 0 when it is
                            // the only row. With 8 columns, each row holds two groups of four
                            // cells.
                            if (packingListBean.getRowTr()[Math.min(1, packingListBean.getRowTr().length - 1)].length == 8)
                            {
                                // In groups of four, empty cells are dropped, except the third
                                // cell of a group (j = 2 or 6) when the fourth cell is filled;
                                // that cell gets an empty placeholder. Example:
                                // ["1","A","","25.5"] gives four values, while an all-empty group
                                // gives none. So a group that is fully filled, or blank only in
                                // its third cell, adds four values.
                                if (packingListBean.getRowTr()[i][j].equals("")) {
                                    if ((j + 2) % 4 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                        allCellValues.add("");
                                    }
                                } else {
                                    allCellValues.add(packingListBean.getRowTr()[i][j]);
                                }
                            } else if (packingListBean.getRowTr()[Math.min(1, packingListBean.getRowTr().length - 1)].length == 10)
                            {
                                // 每组第一列不取
                                if (packingListBean.getRowTr()[i][j].equals("") || (j + 5) % 5 == 0) {
                                    // In groups of five, the first cell (j = 0 or 5) is skipped,
                                    // and the fourth cell (j = 3 or 8) gets a placeholder when it
                                    // is blank and the fifth is filled. Such a group therefore
                                    // yields four values in the same order as the eight-column
                                    // case. Widths other than 8 or 10 add nothing, which leaves
                                    // the table empty.
                                    if ((j + 2) % 5 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                        allCellValues.add("");
                                    }
                                } else {
                                    allCellValues.add(packingListBean.getRowTr()[i][j]);
                                }
                            }
                        }
                    }

                    rowCount = 0;
                    float sum = 0f;
                    // Each full run of four values becomes one row; leftover values that fall
                    // short of four are not shown.
                    for (int i = 0; i < allCellValues.size() / 4; i++) {// 行数
                        rowCount++;
                        for (int j = 0; j < 4; j++) {
                            rowValues.add(allCellValues.get(j + i * 4));
                        }
                        currentRow = new TableRow(getSelf());

                        for (int k = 0; k < rowValues.size(); k++) {
                            TextView textView = new TextView(getSelf());
                            textView.setText(rowValues.get(k));
                            textView.setTextSize(14);
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                            // A zero width with weight 1 splits the row evenly among its four
                            // cells; the height of 80 is in pixels.
                            layoutParams.width = 0;
                            layoutParams.height = 80;
                            layoutParams.weight = 1;
                            textView.setLayoutParams(layoutParams);
                            currentRow.addView(textView);
                            // Tag i is the record index; the click listener multiplies it by 4 to
                            // find the record in allCellValues.
                            currentRow.setTag(i);
                            currentRow.setClickable(true);
                            currentRow.setOnClickListener(rowClickListener);
                        }
                        // The fourth value is the length added to the total, and a value
                        // Float.parseFloat cannot read throws NumberFormatException. Example:
                        // lengths 25.5 and 30 give 55.5, shown as 55.50 followed by the unit, with
                        // 2匹 as the piece count.
                        sum += Float.parseFloat(rowValues.get(3));
                        tlTableContent.addView(currentRow);
                        rowValues.clear();
                    }

                    tvJuan.setText(allCellValues.size() / 4 + "匹");
                    tvMi.setText(new DecimalFormat("0.00").format(sum) + numUnit);
                }

            }
        });
    }

    private void loadSampleDetail() {
        config.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail bean) {
                // Attributes are read by fixed position: 0 for the name, and 3, 4 and 2 for the
                // three labelled lines. A list with fewer than five entries throws.
                tvSampleName.setText(bean.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + bean.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + bean.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + bean.getSample().getAttributes().get(2).getValue());

                // itemNo is sent with both print actions and stays null until this response
                // arrives.
                itemNo = bean.getSample().getItemNo();

                // An empty or null picture key falls back to the bundled default image.
                Glide.with(getSelf())
                        .load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey)
                        .into(ivSample);
            }
        });
    }

    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag times four is where this row's record starts in allCellValues.
            int rowIndex = (Integer) v.getTag() * 4;
            if (!selectedRowTags.contains(v.getTag())) {
                selectedRowTags.add((Integer) v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // Cells 0, 1 and 3 are kept and the third is skipped, so each selected row adds
                // three values in tap order.
                selectedCellValues.add(allCellValues.get(rowIndex + 0));
                selectedCellValues.add(allCellValues.get(rowIndex + 1));
                selectedCellValues.add(allCellValues.get(rowIndex + 3));
            } else {
                // The offset is taken before the tag is removed, since the k-th selected row owns
                // entries 3k to 3k+2. Example: select rows 2 then 5, then deselect 5; its index 1
                // gives offset 3, and three removals at 3 drop row 5's values.
                int index = selectedRowTags.indexOf(v.getTag()) * 3;
                // getTag returns Object, so this calls remove(Object) and drops the matching tag
                // value, not the element at that index.
                selectedRowTags.remove(v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                // Deselection removes the three entries of this record, found by its place among
                // the selected tags.
                if (selectedCellValues.contains(allCellValues.get(rowIndex + 0))) {
                    for (int i = 0; i < 3; i++) {
                        selectedCellValues.remove(index);
                    }
                }
            }
        }
    };

    @Override
    @OnClick({R.id.img_back, R.id.btn_all_print, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_all_print:
                // Replaces any tapped selection with every record, again as three values each
                // without the third cell.
                selectedCellValues.clear();
                for (int i = 0; i < allCellValues.size() / 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        if (j != 2) {
                            selectedCellValues.add(allCellValues.get(j + i * 4));
                        }
                    }
                }
                Bundle bundle1 = new Bundle();
                // The preview receives the flat list of three values per piece, plus the item
                // number and colour.
                bundle1.putStringArrayList("sampleDetailPackingList", selectedCellValues);
                bundle1.putString("ItemNo", itemNo);
                bundle1.putString("colorName", colorName);
                bundle1.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle1);
                break;
            case R.id.btn_print:
                Bundle bundle2 = new Bundle();
                // Sends only the rows picked by tapping; with none picked, the list is empty.
                bundle2.putStringArrayList("sampleDetailPackingList", selectedCellValues);
                bundle2.putString("ItemNo", itemNo);
                bundle2.putString("colorName", colorName);
                bundle2.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }


}
