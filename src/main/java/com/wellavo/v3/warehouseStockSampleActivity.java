/*
 * Shows the stock of one sample in one colour in one warehouse. onCreate reads the item, colour
 * and warehouse ids from the intent and requests the sample detail once. onResume requests the
 * bolt-level stock list every time the screen is shown, and onPause empties the table that list
 * fills. Server replies go to callback objects that are handed this activity. The print button
 * passes detailPackingList, the units and the ids to a preview screen, and the back icon closes
 * this screen.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class warehouseStockSampleActivity extends BaseActivity {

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

    private final int invalidIndex = -2;
    private final int unselectedIndex = -1;
    List<String> itemList = new ArrayList<>();

    private List<String> pendingList = new ArrayList<>();
    private Long warehouseId;
    private Long itemId;
    private Long colorId;
    List<String> colorNames = new ArrayList<>();
    String samplePicKey, quantityUnit, packageUnit, colorName;
    int pageIndex = 0;

    /**
     * Holds the entries picked for printing. It is emptied on every onResume, and printing is
     * refused when it holds more than 30 entries.
     */
    ArrayList<String> detailPackingList = new ArrayList<>();
    ArrayList<Integer> packingIds = new ArrayList<>();
    View.OnClickListener rowClickListener = new SampleRowClickListener(this);

    @Override
    @OnClick({R.id.btn_print, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_print:
                // Printing stops here with a toast when there are more than 30 entries: 31 entries
                // are refused, while 30 go on to the preview.
                if (detailPackingList.size() > 30) {
                    showToast("最多打印10条");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("sampleDetailPackingList", detailPackingList);
                bundle.putString("colorName", colorName);
                bundle.putString("quantityUnit", quantityUnit);
                bundle.putString("packageUnit", packageUnit);
                // The Long ids are unboxed here. onCreate has already set them, so they are not
                // null.
                bundle.putLong("sampleId", itemId);
                bundle.putLong("colorId", colorId);
                startActivityTo(PrinterDetailPackingListPreviewByWebActivity.class, bundle);
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_item_detail_warehouse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so binding must be finished by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvHead.setText("已选样品详情");
        // Missing extras fall back to 0, so itemId, colorId and warehouseId are never null once
        // onCreate has run.
        itemId = getIntent().getLongExtra("itemId", 0L);
        colorId = getIntent().getLongExtra("colorId", 0L);
        warehouseId = getIntent().getLongExtra("warehouseId", 0L);
        samplePicKey = getIntent().getStringExtra("SamplePicKey");

        rlPrint.setVisibility(View.VISIBLE);
        loadSampleDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the list here drops any entries that were collected before leaving for the
        // print preview.
        detailPackingList.clear();
        tvPackageUnit.setText("匹号");
        loadStockList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadSampleDetail() {
        config.getSampleDetail(itemId.longValue()).enqueue(new SampleDetailCallback2(warehouseStockSampleActivity.this));
    }

    private void loadStockList() {
        // Asks for page 1 with up to 999 rows at bolt level, so the whole stock for this
        // warehouse, item and colour comes back in one request. The companyId comes from the base
        // class.
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("warehouseId", warehouseId);
        params.put("itemId", itemId);
        params.put("colorId", colorId);
        params.put("companyId", lastCompanyId);
        params.put("qLevel", "boltNo");
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        config.listInventoryDetails(params).enqueue(new WarehouseSampleTableCallback(warehouseStockSampleActivity.this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The rows removed here are fetched again by loadStockList in onResume, so each return to
        // the screen starts from an empty table.
        tlTableContent.removeAllViews();
    }

}
