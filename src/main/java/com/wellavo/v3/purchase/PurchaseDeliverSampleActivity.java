/*
 * Shows one selected item of a purchase delivery: the sample's attributes and picture, plus its
 * packing list as a table whose rows can be tapped to choose what to print. onCreate reads the
 * intent extras and loads the sample detail. Every onResume reloads the delivery by stockId, takes
 * the detail at index position, and parses its packing-list JSON into the flat cells list, four
 * entries per table row. From cells it builds one clickable TableRow per group and totals each
 * group's fourth entry. Row taps add or remove a row's entries in packingList. Print sends
 * packingList, and print-all first rebuilds it from every row; both open the preview activity.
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
import com.wellavo.model.PurchaseDeliverDetail;
import com.wellavo.model.SampleDetail;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.PrinterDetailPackingListPreviewActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 进货详情页（包装清单，打印）
 */
public class PurchaseDeliverSampleActivity extends BaseActivity {
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;
    @BindView(R.id.tv_sample_price)
    TextView tvSamplePrice;
    @BindView(R.id.tv_sample_sum)
    TextView tvSampleSum;
    @BindView(R.id.tv_sample_ingredient)
    TextView tvSampleIngredient;
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;

    /**
     * 表头
     */
    @BindView(R.id.table_head)
    TableLayout tlTableHead;
    /**
     * 计量单位(米)
     */
    @BindView(R.id.tv_numUnit)
    TextView tvNumUnit;
    /**
     * 包装单位(匹)
     */
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;
    /**
     * 匹数
     */
    @BindView(R.id.tv_juan)
    TextView tvJuan;
    /**
     * 米数
     */
    @BindView(R.id.tv_mi)
    TextView tvMi;
    /**
     * 一行数据
     */
    List<String> rowBuffer = new ArrayList<>();

    /**
     * 每一行解析出来的
     */
    List<String> cells = new ArrayList<>();
    /**
     * Screen title view; onCreate sets its text.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.iv_sample)
    ImageView ivSample;

    String colorMark;//染号
    String colorName;//颜色
    String numUnit;//计量单位
    private String packageUnit;//包装单位
    String samplePicKey;


    /***
     * 保存包装清单的长度和宽度
     */
    ArrayList<String> packingList = new ArrayList<>();
    /**
     * 保存包装清单选择过的条目
     */
    ArrayList<Integer> selectedRows = new ArrayList<>();
    String itemNo;
    /**
     * Index into the delivery's details list that picks the item shown. It defaults to 0 when the
     * extra is missing.
     */
    int position;
    @BindView(R.id.scrollView1)
    ScrollView scrollView;

    /**
     * 点击单行打印表格
     */
    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //包装清单的第几行
            int row = (int) v.getTag();
            // Each table row owns four consecutive entries in cells, so row 2 uses cells 8 to 11.
            int index = row * 4;
            //长和宽
            if (!selectedRows.contains(v.getTag())) {
                selectedRows.add((Integer) v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
                // Only entries 0, 1 and 3 of the row are taken; entry 2 is skipped, the same as in
                // print-all.
                packingList.add(cells.get(index + 0));
                packingList.add(cells.get(index + 1));
                packingList.add(cells.get(index + 3));
            } else {
                // The slot is read before the row leaves selectedRows, while it still matches the
                // row's triple in packingList.
                int slot = selectedRows.indexOf(v.getTag());
                selectedRows.remove(v.getTag());
                v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                // packingList holds 3 entries per selected row, in selection order, so the row's
                // position in selectedRows locates its triple.
                if (packingList.size() >= slot * 3 + 3) {
                    int indexOf = slot * 3;
                    for (int i = 0; i < 3; i++) {
                        // Each removal at the same index moves the next entries down, so three
                        // removals delete exactly that triple.
                        packingList.remove(indexOf);
                    }
                }
            }
        }
    };
    /**
     * Both ids come from getLongExtra with default 0.
     */
    private Long sampleId;
    private Long stockId;

    @Override
    protected int getLayoutResId() {
        return R.layout.select_item_detail;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("已选商品详情");
        sampleId = getIntent().getLongExtra("sampleId", 0);
        stockId = getIntent().getLongExtra("stockId", 0);
        colorMark = getIntent().getStringExtra("colorMark");
        colorName = getIntent().getStringExtra("colorName");
        numUnit = getIntent().getStringExtra("numUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        samplePicKey = getIntent().getStringExtra("SamplePicKey");
        position = getIntent().getIntExtra("position", 0);
        // The sample detail is loaded once. The packing list is loaded in onResume, which follows
        // onCreate.
        loadSampleDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Everything is reset on each resume, because onPause clears the table rows and the detail
        // is fetched again. Rows selected before pausing lose their selection, highlight and
        // print data.
        packingList.clear();
        selectedRows.clear();
        //计量单位
        tvNumUnit.setText(numUnit);
        //包装单位
        tvPackageUnit.setText("匹号");
        loadOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The table is emptied on pause and rebuilt by the reload in onResume.
        tlTableContent.removeAllViews();
    }

    private void loadOrderDetail() {
        Call<PurchaseDeliverDetail> call = config.getPurchaseDeliver(stockId);
        call.enqueue(new ResultCallback<PurchaseDeliverDetail>() {
            @Override
            public void onSuccess(PurchaseDeliverDetail purchaseDeliverDetail) {
                // position must be a valid index into getDetails(), otherwise List.get throws.
                PurchaseDeliverDetail.PurchaseDeliverDetailBean bean = purchaseDeliverDetail.getDetails().get(position);
                Gson gson = new Gson();
                // If parsing yields null, the block below is skipped and the table stays empty.
                PackingListBean packingListBean = gson.fromJson(bean.getPackingList(), PackingListBean.class);
                // cells is cleared before parsing so the rebuilt table does not repeat the earlier
                // rows.
                cells.clear();
                tlTableContent.removeAllViews();
                if (packingListBean != null) {
                    rlPrint.setVisibility(View.VISIBLE);
                    for (int i = 0; i < packingListBean.getRowTr().length; i++) {
                        int columns = packingListBean.getRowTr()[packingListBean.getRowTr().length > 1 ? 1 : 0].length;
                        for (int j = 0; j < packingListBean.getRowTr()[i].length; j++) {
                            // The column count of row 1 (or row 0 if it is the only row), 8 or 10,
                            // selects the parsing layout. In the 8-column layout an empty cell at
                            // j%4==2 is kept as a placeholder only when the next cell has data, so
                            // each group stays 4 cells wide.
                            if (columns == 8) {
                                if (!packingListBean.getRowTr()[i][j].equals("")) {//添加有数据的长和宽
                                    cells.add(packingListBean.getRowTr()[i][j]);
                                } else {
                                    if ((j + 2) % 4 == 0) {//添加数据长宽之间的空格
                                        if (packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                            cells.add("");
                                        }
                                    }
                                }
                            } else if (columns == 10) {
                                // Each group of five drops its first cell, so a full group also
                                // gives four entries. An empty cell at j = 3 or 8 is kept as a
                                // placeholder only when the next cell has data.
                                if (!packingListBean.getRowTr()[i][j].equals("") && (j + 5) % 5 != 0) {//添加有数据的长和宽
                                    cells.add(packingListBean.getRowTr()[i][j]);
                                } else {
                                    if ((j + 2) % 5 == 0) {//添加数据长宽之间的空格
                                        if (packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                            cells.add("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //卡米
                    float k = 0;
                    // Integer division keeps only complete groups. For example, 10 entries make 2
                    // rows and the last 2 entries are left out.
                    for (int r = 0; r < (cells.size() / 4); r++) {//行数
                        TableRow bodyRow;
                        for (int c = 0; c < 4; c++) {//列号
                            rowBuffer.add(cells.get((r * 4) + c));
                        }
                        bodyRow = new TableRow(getSelf());
                        for (int i = 0; i < rowBuffer.size(); i++) {
                            TextView tv = new TextView(getSelf());
                            tv.setText(rowBuffer.get(i));
                            tv.setTextSize(13);
                            tv.setGravity(Gravity.CENTER);
                            tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                            TableRow.LayoutParams params = new TableRow.LayoutParams();
                            params.width = 0;
                            params.height = 70;
                            params.weight = 1.0f;
                            tv.setLayoutParams(params);
                            bodyRow.addView(tv);
                            // The row index tag lets rowClickListener find the row's four entries
                            // in cells.
                            bodyRow.setTag(r);
                            bodyRow.setClickable(true);
                            bodyRow.setOnClickListener(rowClickListener);
                        }
                        // The fourth entry must be numeric text, because Float.parseFloat throws
                        // otherwise. The sum becomes the total length, for example 20 + 10.5 gives
                        // 30.5.
                        k += Float.parseFloat(rowBuffer.get(3));
                        tlTableContent.addView(bodyRow);
                        rowBuffer.clear();
                    }
                    //匹数
                    tvJuan.setText(cells.size() / 4 + "匹");
                    // The "0.00" pattern keeps the leading zero, so 0.5 prints as "0.50".
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The total is followed by the unit from the intent, for example 30.5 with
                    // unit "m" shows "30.50m".
                    tvMi.setText(df.format(k) + numUnit);
                }
            }
        });
    }

    private void loadSampleDetail() {
        Call<SampleDetail> call = config.getSampleDetail(sampleId);
        call.enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail sampleDetail) {
                // Attributes are read by fixed index: 0 for the name, 2 for the composition, 3 for
                // the width and 4 for the weight. The list must hold at least five entries.
                tvSampleName.setText(sampleDetail.getSample().getAttributes().get(0).getValue());
                tvSampleColor.setText("颜色:" + colorMark + "#" + colorName);
                tvSamplePrice.setText("门幅:" + sampleDetail.getSample().getAttributes().get(3).getValue());
                tvSampleSum.setText("克重:" + sampleDetail.getSample().getAttributes().get(4).getValue());
                tvSampleIngredient.setText("成分:" + sampleDetail.getSample().getAttributes().get(2).getValue());
                itemNo = sampleDetail.getSample().getItemNo();
                // An empty or missing picture key loads the default sample drawable instead.
                Glide.with(getSelf()).load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey).into(ivSample);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.btn_print, R.id.btn_all_print})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_print:
                Bundle mBundle = new Bundle();
                // Sends only the selected rows, in the order they were tapped, three entries per
                // row.
                mBundle.putStringArrayList("sampleDetailPackingList", packingList);
                mBundle.putString("ItemNo", itemNo);
                mBundle.putString("colorName", colorName);
                mBundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, mBundle);
                break;
            case R.id.btn_all_print:
                // Replaces the selection data with the entries of every complete row except entry
                // 2, in table order.
                packingList.clear();
                for (int r = 0; r < (cells.size() / 4); r++) {//行数
                    for (int c = 0; c < 4; c++) {//列号
                        if (c != 2)
                            packingList.add(cells.get((r * 4) + c));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("sampleDetailPackingList", packingList);
                bundle.putString("ItemNo", itemNo);
                bundle.putString("colorName", colorName);
                bundle.putString("colorMark", colorMark);
                openActivity(PrinterDetailPackingListPreviewActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only calls the superclass; there is no extra cleanup.
        super.onDestroy();
    }
}
