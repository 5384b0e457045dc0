/*
 * Shows the remark list of an exhibition sample sheet inside ExhibitionSampleSheetAddActivity. It
 * lets the user add or edit a remark in ExhibitionSampleSheetRemarkAddActivity and merges the
 * returned remark back into the list. The host activity and this fragment call each other: the
 * activity drives select-all and delete through setSelectAll and deleteSelected, while the
 * fragment reports select-all state, switches the bottom bar and asks the activity to refresh
 * counts. Edit mode lives in the adapter, and its onStatus callback keeps the edit label and
 * bottom bar in step. Setup needs the arguments from newInstance, and the adapter exists only
 * after onViewCreated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleDetailRemarkAdapter;
import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ExhibitionSampleSheetRemarkFragment extends BaseFragment {
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Request code for the remark add/edit screen; onActivityResult matches results against it.
     */
    private static final int REQUEST_ADD_REMARK = 0x65;
    /**
     * Saved-state key for the remark list; the other keys are argument keys shared by newInstance
     * and onViewCreated.
     */
    private static final String KEY_REMARK = "REMARK";
    private static final String KEY_EDITABLE = "EDITABLE";
    private static final String KEY_CHECKIN_ID = "CHECKIN_ID";
    private static final String KEY_BOUND_COMPANY_ID = "BOUND_COMPANY_ID";
    private static final String KEY_BOUND_COMPANY_NAME = "BOUND_COMPANY_NAME";
    /**
     * Set in onAttach; the fragment calls back into it for select-all, bottom bar and count
     * updates.
     */
    ExhibitionSampleSheetAddActivity activity;
    long checkinId;
    boolean editable = true;
    private long boundCompanyId;
    private String boundCompanyName;

    private ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean> remarks = new ArrayList<>();
    SampleDetailRemarkAdapter remarkAdapter;

    /**
     * Packs the ids, company name and editable flag into arguments so onViewCreated can read them
     * back after the fragment is recreated.
     */
    protected static ExhibitionSampleSheetRemarkFragment newInstance(long checkinId, long boundCompanyId, String boundCompanyName, boolean editable) {

        Bundle args = new Bundle();
        ExhibitionSampleSheetRemarkFragment fragment = new ExhibitionSampleSheetRemarkFragment();
        args.putLong(KEY_CHECKIN_ID, checkinId);
        args.putBoolean(KEY_EDITABLE, editable);
        args.putString(KEY_BOUND_COMPANY_NAME, boundCompanyName);
        args.putLong(KEY_BOUND_COMPANY_ID, boundCompanyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample_sheet_remark;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be ExhibitionSampleSheetAddActivity; any other host throws
        // ClassCastException here.
        activity = (ExhibitionSampleSheetAddActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is non-null only when the fragment was made through newInstance.
        checkinId = getArguments().getLong(KEY_CHECKIN_ID);
        boundCompanyId = getArguments().getLong(KEY_BOUND_COMPANY_ID);
        boundCompanyName = getArguments().getString(KEY_BOUND_COMPANY_NAME);
        editable = getArguments().getBoolean(KEY_EDITABLE);
        // Must run before the restore below because it creates remarkAdapter; restoring first
        // would hit a null adapter.
        setupRecyclerView();

        // Restores remarks only when a saved list exists, and the restored rows are added through
        // the adapter.
        if (savedInstanceState != null && (savedInstanceState.getSerializable(KEY_REMARK) != null)) {
            remarkAdapter.addData((ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean>) savedInstanceState.getSerializable(KEY_REMARK));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_REMARK, remarks);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops edit mode, so the user comes back to the normal list.
        remarkAdapter.setEditMode(false);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);

        rvRemark.setLayoutManager(layoutManager);
        // Stops the list from taking part in nested scrolling, so it does not scroll on its own
        // when placed inside a scrolling parent.
        rvRemark.setNestedScrollingEnabled(false);

        remarkAdapter = new SampleDetailRemarkAdapter(getActivity(), remarks);
        remarkAdapter.setSelectionListener(new ResultCallback<SampleSheetDetail.SampleSelectFormBean.RemarksBean>() {
            @Override
            public void onStatus(boolean isEditMode) {
                if (isEditMode) {
                    showDoneState();
                } else {
                    showEditState();
                }
            }

            @Override
            public void onResult(boolean isAllSelected, int selectSize, SampleSheetDetail.SampleSelectFormBean.RemarksBean bean) {
                // All-selected is decided by comparing counts. With 4 remarks and 4 selected the
                // activity gets true; with 3 selected it gets false. With an empty list and 0
                // selected the counts also match, so true is sent.
                if (selectSize == remarkAdapter.getData().size()) {
                    activity.setSelectAll(true);
                } else {
                    activity.setSelectAll(false);
                }

            }

            @Override
            public void onStatusCode(boolean selectedSome, int selectSize) {

            }
        });
        remarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final SampleSheetDetail.SampleSelectFormBean.RemarksBean remark = remarkAdapter.getData().get(position);
                // In edit mode a tap only toggles selection. Outside edit mode it opens the remark
                // for editing when editable, and does nothing when not.
                if (remarkAdapter.isEditMode()) {
                    remarkAdapter.toggleSelection(position);
                } else if (editable) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("checkinId", checkinId);
                    // Sending the position makes the returned remark replace this row instead of
                    // being appended.
                    bundle.putInt("position", position);
                    bundle.putParcelable("remark", remark);
                    navigateForResult(ExhibitionSampleSheetRemarkAddActivity.class, bundle, REQUEST_ADD_REMARK);
                }
            }
        });
        remarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                }
            }
        });

        rvRemark.setAdapter(remarkAdapter);
        // A zero change duration makes notifyItemChanged, used for selection toggles and replaced
        // rows, redraw without a cross-fade.
        rvRemark.getItemAnimator().setChangeDuration(0);
    }


    protected void setSelectAll(boolean isAllSelected) {
        // Called by the activity, possibly before the view exists; the null check makes such a
        // call a no-op.
        if (remarkAdapter == null) {
            return;
        }
        this.remarkAdapter.selectAll(isAllSelected);
    }

    @OnClick({R.id.img_add, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                // No position is sent here, so a result carrying no position reads as -1 and is
                // appended.
                navigateForResult(ExhibitionSampleSheetRemarkAddActivity.class, bundle, REQUEST_ADD_REMARK);
                break;
            case R.id.tv_edit:
                // Toggles edit mode; the label and bottom bar follow through the adapter's
                // onStatus callback.
                remarkAdapter.setEditMode(!remarkAdapter.isEditMode());

                break;
        }
    }

    protected void deleteSelected() {
        if (remarkAdapter == null) {
            return;
        }
        // Removes the selected rows, then lets the activity recount and hides the list if it
        // became empty.
        remarkAdapter.removeItems(remarkAdapter.getSelectedItems());
        activity.updateCounts();
        updateEmptyState();
    }


    /**
     * Returns 0 before onViewCreated, when no adapter exists yet.
     */
    protected int getRemarkCount() {
        if (remarkAdapter == null) {
            return 0;
        }
        return remarkAdapter.getData().size();
    }

    void showDoneState() {
        // activity is set in onAttach; the check covers calls made before it.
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
        // Unlike the other helpers this has no null check, so it must only be called once the view
        // is created.
        remarkAdapter.setEditMode(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when OK and while isAttachedToActivity() reports true.
        if (resultCode == Activity.RESULT_OK && isAttachedToActivity()) {
            switch (requestCode) {
                case REQUEST_ADD_REMARK:
                    SampleSheetDetail.SampleSelectFormBean.RemarksBean remarksBean = (SampleSheetDetail.SampleSelectFormBean.RemarksBean) data.getParcelableExtra("remark");
                    // -1 marks a new remark; any other value is the row to replace.
                    int position = data.getIntExtra("position", -1);
                    if (remarksBean == null) {
                        return;
                    }
                    // Example with 3 rows: position -1 appends a fourth, position 1 replaces the
                    // second, and position 5 changes nothing. The empty state and counts are
                    // refreshed below in every case.
                    if (position == -1) {
                        remarkAdapter.addData(remarksBean);
                    } else if (position < remarkAdapter.getData().size()) {
                        remarkAdapter.getData().set(position, remarksBean);
                        remarkAdapter.notifyItemChanged(position);
                    }
                    updateEmptyState();
                    activity.updateCounts();
                    break;
            }
        }
    }

    /**
     * Returns the same field list given to the adapter at construction and stored by
     * onSaveInstanceState.
     */
    protected ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean> getRemarks() {
        return remarks;
    }

    protected void updateEmptyState() {
        if (remarkAdapter == null) {
            return;
        }
        // An empty list hides both the rows and their title bar.
        rvRemark.setVisibility(remarkAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        llTitle.setVisibility(remarkAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        if (remarkAdapter.getData().size() == 0) {
            // With nothing left to select, the label and bottom bar return to the normal,
            // non-editing state.
            showEditState();
        }
    }
}
