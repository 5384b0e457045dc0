/*
 * Shows one selected item of a purchase return: the sample's attributes and picture from the
 * sample detail call, and a packing-list table built from the return detail, whose rows the user
 * can select and send to the print preview. onCreate reads the ids, colour, units and list
 * position from the intent and loads the sample once. onResume clears the selection and reloads
 * the return, and onPause empties the table, so row highlighting and the selection lists reset
 * together each time the screen returns. The table and the selection share the flat list cells,
 * read four entries per displayed row, and selectedCells feeds both print buttons.
 */
package com.wellavo.v3.purchase;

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

import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PackingListBean;
import com.wellavo.model.PurchaseReturnDetail;
import com.wellavo.model.SampleDetail;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选商品详情
 */

public class PurchaseReturnSampleActivity extends BaseActivity {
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
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;

    /**
     * Read from the intent with a default of 0 when the extra is absent; returnId below is read
     * the same way.
     */
    private Long sampleId;
    String colorName;
    String colorMark;
    String numUnit;
    private String packageUnit;
    String itemNo;
    String samplePic;
    /**
     * Index into the return's detail list that picks whose packing list is shown; defaults to 0.
     */
    int position;
    private Long returnId;


    private final int stateError = -2;
    private final int stateEmpty = -1;
    /**
     * Scratch buffer for the cells of the row being built; it is cleared after each row is added.
     */
    List<String> rowCells = new ArrayList<>();
    private List<String> pendingCells = new ArrayList<>();
    /**
     * Flat packing-list cells, four per table row, rebuilt on each successful load; the row tagged
     * n owns entries n*4 to n*4+3.
     */
    List<String> cells = new ArrayList<>();

    int rowCount = 0; //记录行数
    /**
     * Cells queued for printing: three per selected row (its first, second and fourth cell), kept
     * in the same order as selectedRows.
     */
    ArrayList<String> selectedCells = new ArrayList<>();
    /**
     * Tags of the selected rows, in the order they were clicked.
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
        // Missing long extras fall back to 0; missing string extras stay null.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        returnId = getIntent().getLongExtra("returnId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");
        numUnit = getIntent().getStringExtra("numUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        samplePic = getIntent().getStringExtra("SamplePicKey");
        position = getIntent().getIntExtra("position", 0);
        // The sample is loaded only here, while the packing list reloads on every onResume.
        loadSampleDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here to match the fresh, unhighlighted rows that loadOrderDetail builds after
        // onPause removed the old ones.
        selectedCells.clear();
        selectedRows.clear();
        tvNumUnit.setText(numUnit);
        tvPackageUnit.setText("匹号");
        loadOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the rows, so the next onResume builds a new table rather than keeping rows whose
        // highlight no longer matches the cleared selection.
        tlTableContent.removeAllViews();
    }

    private void loadOrderDetail() {
        config.getPurchaseReturn(returnId).enqueue(new ResultCallback<PurchaseReturnDetail>() {
            @Override
            public void onSuccess(PurchaseReturnDetail data) {
                Gson gson = new Gson();
                // The packing list comes as a JSON string inside the chosen detail entry; Gson
                // returns null for a null or empty string, which skips the block below so rlPrint
                // is not made visible.
                PackingListBean packingListBean = gson.fromJson(data.getDetails().get(position).getPackingList(), PackingListBean.class);
                cells.clear();
                tlTableContent.removeAllViews();
                if (packingListBean != null) {
                    rlPrint.setVisibility(View.VISIBLE);
                    // The column layout is decided once from the width of row 1 (row 0 when it
                    // is the only row) and applied to every row; widths other than 8 or 10 add
                    // nothing. With 8 columns each row holds two groups of 4 cells, copied as they are.
                    int columns = packingListBean.getRowTr()[Math.min(1, packingListBean.getRowTr().length - 1)].length;
                    // Each column group (4 wide for 8 columns, 5 wide for 10) is cut to four
                    // cells: with 10 columns the cells at a = 0 and 5 are dropped, and in both
                    // layouts an empty third-position cell is kept as "" only when the cell after
                    // it is filled. Example with 10 columns, row {x,A,B,"",58.5,y,C,D,"",30}:
                    // cells gains A,B,"",58.5,C,D,"",30, which makes two groups.
                    for (int i = 0; i < packingListBean.getRowTr().length; i++) { //行
                        for (int a = 0; a < packingListBean.getRowTr()[i].length; a++) { // 列
                            if (columns == 8) {
                                if (!packingListBean.getRowTr()[i][a].equals("")) {
                                    cells.add(packingListBean.getRowTr()[i][a]);
                                } else {
                                    if ((a + 2) % 4 == 0 && packingListBean.getRowTr()[i][a].equals("") && !packingListBean.getRowTr()[i][a + 1].equals(""))
                                        cells.add("");
                                }
                            } else if (columns == 10) {   // 10 --列
                                if (!packingListBean.getRowTr()[i][a].equals("") && (a + 5) % 5 != 0) {
                                    cells.add(packingListBean.getRowTr()[i][a]);
                                } else {
                                    if ((a + 2) % 5 == 0 && packingListBean.getRowTr()[i][a].equals("") && !packingListBean.getRowTr()[i][a + 1].equals(""))
                                        cells.add("");
                                }
                            }
                        }
                    }
                    // a sums the fourth cell of every row, and rowCount counts the rows.
                    rowCount = 0;
                    float a =0;
                    // Integer division, so trailing cells that make fewer than four are not shown.
                    for (int i = 0; i < cells.size() / 4; i++) {
                        rowCount++;
                        for (int b = 0; b < 4; b++) {
                            rowCells.add(cells.get(i * 4 + b));
                        }
                        TableRow row = new TableRow(getSelf());
                        for (int g = 0; g < rowCells.size(); g++) {
                            TextView tv = new TextView(getSelf());
                            tv.setText(rowCells.get(g));
                            tv.setTextSize(13);
                            tv.setGravity(Gravity.CENTER);
                            tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                            // Width 0 with weight 1 gives the four cells equal shares of the row;
                            // the height of 70 is in pixels.
                            TableRow.LayoutParams lp = new TableRow.LayoutParams();
                            lp.width = 0;
                            lp.height = 70;
                            lp.weight = 1;
                            tv.setLayoutParams(lp);
                            row.addView(tv);
                            // The tag is the row index i, which rowClickListener multiplies by 4
                            // to reach this row's cells.
                            row.setTag(i);
                            row.setClickable(true);
                            row.setOnClickListener(rowClickListener);

                        }
                        // The fourth cell is parsed as a float and added to the total shown in
                        // tvMi; rows holding 58.5 and 30 give 88.5.
                        a = a +  Float.parseFloat(rowCells.get(3));

                        tlTableContent.addView(row);
                        rowCells.clear();
                    }
                    // Integer division of the cell count, so 8 cells show "2匹".
                    tvJuan.setText(cells.size() / 4 + "匹");
                    // Two decimals with a leading digit, so 58.5 prints as "58.50" and 0.5 as
                    // "0.50".
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    String p=decimalFormat.format(a);
                    tvMi.setText(p+numUnit);  //格式到小数点后两位
                }

            }
        });
    }

    private void loadSampleDetail() {
        config.getSampleDetail(sampleId).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail data) {
                // Attributes are read by position: index 0 for the name, 3 for 门幅, 4 for 克重 and 2
                // for 成分.
                tvSampleName.setText(data.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + data.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + data.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + data.getSample().getAttributes().get(2).getValue());
                // Kept for both print bundles; it stays null until this call succeeds.
                itemNo = data.getSample().getItemNo();
                // TextUtils.isEmpty is true for both null and "", so a missing picture extra shows
                // the default drawable.
                Glide.with(getSelf()).load(TextUtils.isEmpty(samplePic) ? R.drawable.sample_default_pic : samplePic).into(ivSample);
            }
        });
    }




    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the row index, so g becomes the index of the row's first cell in cells.
            int g = (int) v.getTag();
            g = g * 4;
            // getTag returns an Integer, so contains and the remove below compare by value, and
            // remove(Object) is chosen over remove(int index).
            if (!selectedRows.contains(v.getTag())) {
                selectedRows.add(((Integer) v.getTag()));
                v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // The third cell (g + 2) is skipped, so each selected row adds exactly one triple.
                selectedCells.add(cells.get(g + 0));
                selectedCells.add(cells.get(g + 1));
                selectedCells.add(cells.get(g + 3));
            } else {
                // The position has to be read before the tag is removed. Example: with rows 4, 1,
                // 7 selected, clicking row 1 gives f = 3 and removes selectedCells entries 3 to 5.
                int f = selectedRows.indexOf(v.getTag()) * 3; //获取到123序号之一
                selectedRows.remove(v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                // selectedCells holds one triple per selected row, in the order of selectedRows,
                // so the row's position there locates its triple.
                if (selectedCells.size() >= f + 3) {
                    for (int h = 0; h < 3; h++) selectedCells.remove(f);
                }
            }
        }
    };

    @OnClick({R.id.img_back,R.id.btn_all_print, R.id.btn_print})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: // 返回
                finish();
                break;
            case R.id.btn_print:  //打印
                // Sends only the current selection in click order; an empty list is sent when no
                // row is selected.
                Bundle bundle3 = new Bundle();
                bundle3.putStringArrayList("sampleDetailPackingList", selectedCells);
                bundle3.putString("ItemNo", itemNo);
                bundle3.putString("colorName", colorName);
                bundle3.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle3);
                break;
            case R.id.btn_all_print:  // 全部打印
                // Replaces any selection with every row's first, second and fourth cells, the same
                // triple layout that row clicks build; onResume clears both lists again when the
                // screen comes back.
                selectedCells.clear();
                for (int i = 0; i < cells.size() / 4; i++) {
                    for (int b = 0; b < 4; b++) {
                        if (b != 2) //跳过第3列
                            selectedCells.add(cells.get(i * 4 + b));
                    }
                }
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("sampleDetailPackingList", selectedCells);
                bundle2.putString("ItemNo", itemNo);
                bundle2.putString("colorName", colorName);
                bundle2.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
