/*
 * Shows the samples picked for an exhibition sample sheet under the bound company, inside
 * ExhibitionSampleSheetAddActivity. A sample is added by scanning: ScanActivity returns a key and
 * sample id, which are forwarded to ExhibitionScanResultActivity, and that screen's result is
 * appended or replaces an existing row. Tapping a row outside edit mode reopens the result screen
 * for it; in edit mode, taps toggle selection, and the host activity drives select-all and delete.
 * The company label opens the shop page using a key and name taken from the last scan result. The
 * adapter exists only after onViewCreated.
 */
package com.wellavo.v3.exhibition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSheetSampleAdapter;
import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.v3.ShopActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 展会样品确认单-样品
 */

public class ExhibitionSampleSheetSampleFragment extends BaseFragment {
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rv_sample_code)
    RecyclerView rvSample;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * Restored from saved state and handed both to the adapter and to every
     * ExhibitionScanResultActivity launch.
     */
    private ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> samples = new ArrayList<>();
    ExhibitionSampleSheetAddActivity activity;
    private boolean editable = true;
    /**
     * The two request codes tell a scan result apart from a scan-result-screen result in
     * onActivityResult.
     */
    private static final int REQUEST_SCAN_RESULT = 0x67;
    private static final int REQUEST_SCAN = 0x68;
    private static final String KEY_EDITABLE = "EDITABLE";
    private static final String KEY_BOUND_COMPANY_ID = "BOUND_COMPANY_ID";
    private static final String KEY_BOUND_COMPANY_NAME = "BOUND_COMPANY_NAME";
    private static final String KEY_SAMPLES = "SAMPLES";
    SampleSheetSampleAdapter sampleAdapter;
    private long boundCompanyId;
    private String boundCompanyName;
    /**
     * companyKey and shopName stay null until a scan-result-screen result sets them.
     */
    private String companyKey;
    private String shopName;


    /**
     * Stores the company and editable flag as arguments so they survive recreation.
     */
    protected static ExhibitionSampleSheetSampleFragment newInstance(long boundCompanyId, String boundCompanyName, boolean editable) {

        Bundle args = new Bundle();
        ExhibitionSampleSheetSampleFragment fragment = new ExhibitionSampleSheetSampleFragment();
        args.putLong(KEY_BOUND_COMPANY_ID, boundCompanyId);
        args.putString(KEY_BOUND_COMPANY_NAME, boundCompanyName);
        args.putBoolean(KEY_EDITABLE, editable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample_sheet_sample;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be ExhibitionSampleSheetAddActivity; any other host throws
        // ClassCastException.
        activity = (ExhibitionSampleSheetAddActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved samples are added to the list before initAdapter, so the adapter starts with them
        // and the visibility check in initAdapter sees them.
        if (savedInstanceState != null) {
            ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> saved = savedInstanceState.getParcelableArrayList(KEY_SAMPLES);
            if (saved != null) {
                samples.addAll(saved);
            }
            // initAdapter later sets the company label again from the arguments, so that value is
            // what stays shown.
            tvCompany.setText(savedInstanceState.getString(KEY_BOUND_COMPANY_NAME));
        }
        boundCompanyId = getArguments().getLong(KEY_BOUND_COMPANY_ID);
        boundCompanyName = getArguments().getString(KEY_BOUND_COMPANY_NAME);
        editable = getArguments().getBoolean(KEY_EDITABLE);
        initAdapter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(KEY_SAMPLES, samples);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops edit mode.
        sampleAdapter.setEditMode(false);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        sampleAdapter = new SampleSheetSampleAdapter(getActivity(), samples);
        rvSample.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSample.setAdapter(sampleAdapter);
        sampleAdapter.setSelectionListener(new ResultCallback<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean>() {
            @Override
            public void onStatus(boolean isEditMode) {
                if (isEditMode) {
                    showDoneState();
                } else {
                    showEditState();
                }
            }

            @Override
            public void onResult(boolean isAllSelected, int selectSize, SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean) {
                // Compares counts: 5 samples with 5 selected sends true, and 4 selected sends
                // false. An empty list with 0 selected also sends true.
                if (selectSize == sampleAdapter.getData().size()) {
                    activity.setSelectAll(true);
                } else {
                    activity.setSelectAll(false);
                }

            }

            @Override
            public void onStatusCode(boolean selectedSome, int selectSize) {

            }
        });
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean sample = sampleAdapter.getData().get(position);
                handleSampleClick(sample, position);

            }
        });

        // A second click route from inside the adapter goes to the same handler, so both routes
        // behave alike.
        sampleAdapter.setClickListener(new SampleSheetSampleAdapter.OnSampleClickListener() {
            @Override
            public void onSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
                handleSampleClick(samplesBean, position);
            }
        });

        // A zero change duration stops replaced or toggled rows from cross-fading.
        rvSample.getItemAnimator().setChangeDuration(0);
        // With no samples, the company header and the list are hidden.
        llCompany.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        rvSample.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        tvCompany.setText(boundCompanyName);

    }

    /**
     * In edit mode the tap toggles the row; otherwise, when editable, it opens the result screen
     * for this sample. When neither holds, the tap does nothing.
     */
    void handleSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
        if (sampleAdapter.isEditMode()) {
            sampleAdapter.toggleSelection(position);
        } else if (editable) {
            // 未编辑状态时点击进入扫描结果确认单编辑状态
            Bundle bundle = new Bundle();
            bundle.putLong("sampleId", samplesBean.getSampleId());
            bundle.putString("currentCompanyName", boundCompanyName);
            bundle.putLong("currentCompanyId", boundCompanyId);
            // The whole current list goes along with the sample id and company.
            bundle.putParcelableArrayList("samples", samples);
            navigateForResult(ExhibitionScanResultActivity.class, bundle, REQUEST_SCAN_RESULT);
        }
    }

    @OnClick({R.id.img_add, R.id.tv_company, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // 进入扫描页面
                navigateForResult(ScanActivity.class, REQUEST_SCAN);
                break;
            case R.id.tv_company:
                // 进入店铺页面
                Bundle bundle = new Bundle();
                // Both values are null unless a scan-result-screen result has arrived.
                bundle.putString("companyKey", companyKey);
                bundle.putString("shopName", shopName);
                navigateTo(ShopActivity.class, bundle);
                break;
            case R.id.tv_edit:
                // The label and bottom bar follow through the adapter's onStatus callback.
                sampleAdapter.setEditMode(!sampleAdapter.isEditMode());
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SCAN:
                Bundle bundle = new Bundle();
                // Forwards the scan's key and sample id (0 when absent) plus the company and list,
                // chaining the scan straight into the result screen.
                bundle.putString("publicKey", data.getStringExtra("publicKey"));
                bundle.putLong("sampleId", data.getLongExtra("sampleId", 0));
                bundle.putString("currentCompanyName", boundCompanyName);
                bundle.putLong("currentCompanyId", boundCompanyId);
                bundle.putParcelableArrayList("samples", samples);
                navigateForResult(ExhibitionScanResultActivity.class, bundle, REQUEST_SCAN_RESULT);
                break;
            case REQUEST_SCAN_RESULT:
                SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean sampleResult = data.getParcelableExtra("sample");
                int position = data.getIntExtra("position", -1);
                // These are updated before the null check, so a result with no sample still
                // changes the shop link.
                companyKey = data.getStringExtra("companyKey");
                shopName = data.getStringExtra("shopName");
                if (sampleResult == null) {
                    return;
                }
                // Example with 2 rows: -1 appends a third, 0 replaces the first, and 4 changes
                // nothing. Visibility and counts are refreshed in every case.
                if (position == -1) {
                    sampleAdapter.addData(sampleResult);
                } else if (position < sampleAdapter.getData().size()) {
                    sampleAdapter.getData().set(position, sampleResult);
                    sampleAdapter.notifyItemChanged(position);
                }
                updateVisibility();
                activity.updateCounts();
                break;
        }
    }

    public ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> getSamples() {
        return samples;
    }

    private void updateVisibility() {
        // Returns when called before the adapter exists.
        if (sampleAdapter == null) {
            return;
        }
        rvSample.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        llCompany.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        // An empty list resets the label and bottom bar to the normal state.
        if (sampleAdapter.getData().size() == 0) {
            showEditState();
        }
    }

    /**
     * A no-op before the view is created.
     */
    protected void setSelectAll(boolean isAllSelected) {
        if (sampleAdapter == null) {
            return;
        }
        this.sampleAdapter.selectAll(isAllSelected);
    }

    protected void deleteSelected() {
        if (sampleAdapter == null) {
            return;
        }
        // Removes the selected rows, updates visibility, then refreshes the activity's counts.
        sampleAdapter.removeItems(sampleAdapter.getSelectedItems());
        updateVisibility();
        activity.updateCounts();
    }

    void showDoneState() {
        if (activity != null) {
            activity.showSelectionBottomBar();
        }
        tvEdit.setText("完成");
    }

    void showEditState() {
        if (activity != null) {
            activity.showNormalBottomBar();
        }
        tvEdit.setText("编辑");
    }

    public void exitEditMode() {
        // No null check here; call only after onViewCreated.
        sampleAdapter.setEditMode(false);
    }

    protected int getSampleCount() {
        // Returns 0 before the adapter exists.
        if (sampleAdapter == null) {
            return 0;
        }
        return sampleAdapter.getData().size();
    }
}
