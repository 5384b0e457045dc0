/*
 * Shows the details of one product in a sale delivery, builds its packing-list table, and lets the
 * user pick rows and send them to a print preview. onCreate reads the intent extras and loads the
 * product detail. Each onResume reloads the delivery, turns the packing list at `position` into
 * the flat `cells` list (four entries per table row), and rebuilds the table. Row clicks toggle
 * rows in `selectedRows` and copy three of each row's four cells into `selectedCells`. The print
 * buttons pass that list, or every row's cells, to the preview screen, so they only have data once
 * the delivery has loaded.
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
import com.wellavo.model.SaleDeliverDetail;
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
 * 商品待发货--商品详情
 */
public class SaleDeliverSampleActivity extends BaseActivity {

    @BindView(R.id.table_head)
    TableLayout tlTableHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.scrollView1)
    ScrollView scrollView;
    @BindView(R.id.tv_head)
    TextView tvHead;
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
    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;

    String numUnit;
    private Long sampleId;
    private String packageUnit;
    String colorName;
    String colorMark;
    String samplePicKey;
    String sampleItemNo;
    private Long deliverId;
    /**
     * Index into the delivery's detail list whose packing list is shown; it defaults to 0 when the
     * extra is absent.
     */
    int position;

    //常量
    private final int ERROR_INDEX = -2;
    private final int NO_INDEX = -1;

    /**
     * Scratch buffer for the four cells of the row being built, cleared after each row is added.
     */
    List<String> rowCells = new ArrayList<>();
    private List<String> spareCells = new ArrayList<>();
    /**
     * Flattened packing list: entries 4k to 4k+3 form table row k, and the fourth entry of each
     * row is the quantity that gets summed.
     */
    List<String> cells = new ArrayList<>();
    int rowCount = 0;
    /**
     * Holds three entries per selected row (columns 0, 1 and 3), in the order the rows were
     * picked.
     */
    ArrayList<String> selectedCells = new ArrayList<>();
    /**
     * Table row indices in the same order as their triples in selectedCells; a row's place here
     * times 3 is where its triple starts.
     */
    ArrayList<Integer> selectedRows = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("已选商品详情");
        sampleId = getIntent().getLongExtra("sampleId", 0);
        deliverId = getIntent().getLongExtra("deliverId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");
        numUnit = getIntent().getStringExtra("numUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        position = getIntent().getIntExtra("position", 0);
        loadSampleDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selections are dropped on every resume because loadOrderDetail rebuilds the table from
        // scratch.
        selectedCells.clear();
        selectedRows.clear();

        tvNumUnit.setText(numUnit);
        tvPackageUnit.setText("匹号");

        loadOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The table is emptied so that the rebuild in onResume does not add rows on top of the old
        // ones.
        tlTableContent.removeAllViews();
    }

    private void loadOrderDetail() {
        config.getSaleDeliver(deliverId).enqueue(new ResultCallback<SaleDeliverDetail>() {
            @Override
            public void onSuccess(SaleDeliverDetail saleDeliverDetail) {
                Gson gson = new Gson();
                // If the packing-list string is null or empty, Gson returns null, so the table
                // stays empty and the print area is not made visible.
                PackingListBean packingListBean = gson.fromJson(saleDeliverDetail.getDetails().get(position).getPackingList(), PackingListBean.class);

                cells.clear();
                tlTableContent.removeAllViews();
                PackingListBean bean = packingListBean;
                if (bean != null) {
                    rlPrint.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.getRowTr().length; i++) {
                        for (int j = 0; j < bean.getRowTr()[i].length; j++) {
                            // The layout is chosen by the width of row 1 (row 0 if it is the only
                            // row), 8 or 10 columns. Any other width adds no cells to the table.
                            if (bean.getRowTr()[Math.min(1, bean.getRowTr().length - 1)].length == 8) {//列数
                                // In the 8-column layout every non-empty cell is kept. An empty
                                // cell at column 2 or 6 becomes "" only when the next cell is
                                // filled, which keeps that row's four-entry group aligned.
                                if (!bean.getRowTr()[i][j].equals("")) {//不为空签进
                                    cells.add(bean.getRowTr()[i][j]);
                                } else if ((j + 2) % 4 == 0) {//隔4个签进,判断下一个如果不为空，则仍加入一个空串
                                    if (bean.getRowTr()[i][j].equals("") && !bean.getRowTr()[i][j + 1].equals("")) {
                                        cells.add("");
                                    }
                                }
                            } else if (bean.getRowTr()[Math.min(1, bean.getRowTr().length - 1)].length == 10) {
                                // In the 10-column layout columns 0 and 5 are never kept, even
                                // when filled. An empty cell at column 3 or 8 becomes "" only if
                                // the next cell is filled.
                                if (!bean.getRowTr()[i][j].equals("") && (j + 5) % 5 != 0) {//不为空签进，跳过每5列的首列
                                    cells.add(bean.getRowTr()[i][j]);
                                } else if ((j + 2) % 5 == 0) {//隔5个签进,判断下一个如果不为空，则仍加入一个空串
                                    if (bean.getRowTr()[i][j].equals("") && !bean.getRowTr()[i][j + 1].equals("")) {
                                        cells.add("");
                                    }
                                }
                            }
                        }
                    }

                    rowCount = 0;

                    float num = 0;

                    // Only full groups of four become rows. For example, 10 cells give 2 rows, and
                    // the last 2 cells are neither shown nor counted.
                    for (int i = 0; i < (cells.size() / 4); i++) {
                        rowCount++;
                        for (int j = 0; j < 4; j++) {
                            rowCells.add(cells.get(i * 4 + j));
                        }

                        TableRow row = new TableRow(getSelf());
                        for (int j = 0; j < rowCells.size(); j++) {
                            TextView textState = new TextView(getSelf());
                            textState.setText(rowCells.get(j));
                            textState.setTextSize(13);
                            textState.setGravity(Gravity.CENTER);
                            textState.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));

                            TableRow.LayoutParams tableChildItemParams = new TableRow.LayoutParams();
                            tableChildItemParams.width = 0;
                            // Each cell gets an equal share of the row width (width 0, weight 1)
                            // and a fixed height of 70 px.
                            tableChildItemParams.height = 70;
                            tableChildItemParams.weight = 1;
                            textState.setLayoutParams(tableChildItemParams);
                            row.addView(textState);

                            // The tag is the group index i, which the row click listener
                            // multiplies by 4 to find the row's first cell in cells.
                            row.setTag(i);
                            row.setClickable(true);
                            row.setOnClickListener(rowClickListener);
                        }
                        // The fourth cell of each row is parsed as the quantity. A value that is
                        // not a number throws NumberFormatException and stops the rebuild partway
                        // through.
                        num = num + Float.parseFloat(rowCells.get(3));

                        tlTableContent.addView(row);
                        rowCells.clear();
                    }

                    tvJuan.setText((cells.size() / 4) + "匹");
                    // "0.00" keeps two decimals and an integer digit: 30.5 + 28 gives
                    // "58.50", and 0.5 gives "0.50".
                    tvMi.setText(new DecimalFormat("0.00").format(num) + numUnit);
                }
            }
        });
    }

    private void loadSampleDetail() {
        config.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail sampleDetail) {
                //存商品编号
                sampleItemNo = sampleDetail.getSample().getItemNo();
                // The attributes are read by fixed position (0 for the name, then 3, 4 and 2), so
                // the list must have at least five entries.
                tvSampleName.setText(sampleDetail.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + sampleDetail.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + sampleDetail.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + sampleDetail.getSample().getAttributes().get(2).getValue());

                // When no picture key was passed, or it is empty, the bundled default picture is
                // shown instead.
                Glide.with(getSelf())
                        .load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey)
                        .into(ivSample);
            }
        });
    }

    @Override
    @OnClick({R.id.btn_all_print, R.id.btn_print, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_all_print:
                // Columns 0, 1 and 3 of every full row are collected, the same three columns and
                // order a row click adds, so the preview gets three entries per row.
                selectedCells.clear();
                for (int i = 0; i < (cells.size() / 4); i++) {
                    for (int j = 0; j < 4; j++) {
                        if (j != 2) {
                            selectedCells.add(cells.get(i * 4 + j));
                        }
                    }
                }

                Bundle wholeBundle = new Bundle();
                wholeBundle.putStringArrayList("sampleDetailPackingList", selectedCells);
                wholeBundle.putString("ItemNo", sampleItemNo);
                wholeBundle.putString("colorName", colorName);
                wholeBundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, wholeBundle);
                break;
            case R.id.btn_print:
                Bundle bundle = new Bundle();
                // Only the rows picked by clicking are sent, and the list is empty if none were
                // picked.
                bundle.putStringArrayList("sampleDetailPackingList", selectedCells);
                bundle.putString("ItemNo", sampleItemNo);
                bundle.putString("colorName", colorName);
                bundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Start of this row's four cells in cells. Row 2, for example, starts at index 8.
            int positon = (int) view.getTag() * 4;
            if (selectedRows.contains((int)view.getTag())){
                // Example: with rows 5 and then 2 selected, selectedCells holds row 5's triple at
                // 0 to 2 and row 2's at 3 to 5, so unselecting row 2 gives index 1 and start 3.
                int startIndex = selectedRows.indexOf((int) view.getTag()) * 3;
                // getTag returns an Integer object, so this is remove(Object) and deletes the row
                // number itself, not the entry at that position.
                selectedRows.remove(view.getTag());
                view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                if (selectedCells.contains(cells.get(positon+0))) {//有,则变白
                    // Removes the three consecutive entries of this row, found by its place in
                    // selectedRows, undoing the three adds below.
                    for (int i = 0; i < 3; i++) {
                        selectedCells.remove(startIndex);
                    }
                }
            }else {
                selectedRows.add((int) view.getTag());
                view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));//选中置灰
                //1、2、4个cell加入选中
                selectedCells.add(cells.get(positon + 0));
                selectedCells.add(cells.get(positon + 1));
                selectedCells.add(cells.get(positon + 3));
            }
        }
    };
}
