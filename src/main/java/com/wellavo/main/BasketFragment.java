/*
 * Shows the company's sample basket as a list fetched from the API, with a bottom bar for sharing
 * to WeChat, publishing and removing samples. newInstance packs the company and permission flags
 * into arguments, and onViewCreated copies them into fields before initRecyclerView and
 * initSharePopup wire the adapter and the share popup. loadSamples refills the list on resume and
 * whenever the page becomes visible. Edit mode, toggled from the right title text, swaps share and
 * publish for a remove button and a select-all checkbox, and the adapter's selection count drives
 * those controls through updateSelectState. Every request is registered with addRequest, and a
 * successful removal posts a RefreshEvent on EventBus.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SampleBasketAdapter;
import com.wellavo.event.RefreshEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.ShareResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

/**
 * 样品篮页面
 */
public class BasketFragment extends BaseFragment {

    /**
     * Argument keys; the click handler in initRecyclerView reuses the same keys as extras for
     * SampleDetailActivity, so renaming one changes what that screen receives too.
     */
    private static final String ARG_COMPANY_ID = "companyId";
    private static final String ARG_COMPANY_NAME = "companyName";
    private static final String ARG_CAN_ADD_UPDATE = "canAddUpdate";
    private static final String ARG_CAN_SHARE = "canShare";
    private static final String ARG_CAN_PUBLISH = "canPublish";
    private static final String ARG_CAN_VIEW_SCREAT = "canViewScreat";
    private static final String ARG_CAN_DELETE = "canDelete";
    private static final String ARG_SHOW_INNER_PIC = "showInnerPic";
    private static final String ARG_SHOW_SUPPLIER = "showSupplier";

    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.btn_remove)
    Button btnRemove;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Set and cleared only by enterEditMode and exitEditMode; isEditMode also counts the adapter's
     * own select mode, so the two may differ.
     */
    private boolean isEditing = false;
    /**
     * Inflated once by showEmptyView and handed to the adapter again each time the list becomes
     * empty.
     */
    View emptyView;
    SampleBasketAdapter sampleAdapter;
    WeChatShareHelper shareHelper;
    private SharePopupWindow sharePopupWindow;

    /**
     * Filled from the arguments in onViewCreated, so these are unset until then and must not be
     * read earlier.
     */
    long companyId;
    String companyName;
    MainActivity mainActivity;

    boolean canAddUpdate;//是否可以新建更新
    boolean canShare;//是否可以共享
    boolean canViewScreat;//是否可以看机密
    boolean canDelete;//是否可以删除
    boolean canPublish;//是否可以发布
    boolean showInnerPic;//是否显示内部图片
    boolean showSupplier;//是否显示供应商


    /**
     * The last two flags are stored under the inner-picture and supplier keys, which onViewCreated
     * reads back into showInnerPic and showSupplier.
     */
    public static BasketFragment newInstance(long companyId, String companyName, boolean canAddUpdate, boolean canShare, boolean canPublish, boolean canDelete,
                                             boolean canViewScreat, boolean canViewInner, boolean canViewSupplier) {
        BasketFragment fragment = new BasketFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_COMPANY_ID, companyId);
        args.putString(ARG_COMPANY_NAME, companyName);
        args.putBoolean(ARG_CAN_ADD_UPDATE, canAddUpdate);
        args.putBoolean(ARG_CAN_SHARE, canShare);
        args.putBoolean(ARG_CAN_PUBLISH, canPublish);
        args.putBoolean(ARG_CAN_DELETE, canDelete);
        args.putBoolean(ARG_CAN_VIEW_SCREAT, canViewScreat);
        args.putBoolean(ARG_SHOW_INNER_PIC, canViewInner);
        args.putBoolean(ARG_SHOW_SUPPLIER, canViewSupplier);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basket;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires a MainActivity host; the empty view's add button and the badge check
        // in loadSamples use this reference.
        mainActivity = (MainActivity) getActivity();
        canAddUpdate = getArguments().getBoolean(ARG_CAN_ADD_UPDATE);
        canShare = getArguments().getBoolean(ARG_CAN_SHARE);
        canPublish = getArguments().getBoolean(ARG_CAN_PUBLISH);
        canViewScreat = getArguments().getBoolean(ARG_CAN_VIEW_SCREAT);
        canDelete = getArguments().getBoolean(ARG_CAN_DELETE);
        showInnerPic = getArguments().getBoolean(ARG_SHOW_INNER_PIC);
        showSupplier = getArguments().getBoolean(ARG_SHOW_SUPPLIER);
        companyId = getArguments().getLong(ARG_COMPANY_ID);
        companyName = getArguments().getString(ARG_COMPANY_NAME);
        // Arguments are read first so the fields hold values even when the activity is gone and
        // the view setup is skipped.
        if (!isActivityAlive()) return;
        initRecyclerView();
        initSharePopup();
    }

    /**
     * The home's pager calls this on a page switch: the basket reloads when its page is shown, so
     * samples added on the sample page appear; leaving edit mode while the page is visible means a
     * page switch never strands the adapter half selected.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadSamples();
        } else if (isVisible() && isEditMode()) {
            exitEditMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSamples();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible() && isEditMode()) {
            exitEditMode();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the share helper before the views are torn down; the null check covers a view
        // destroyed before initSharePopup ran.
        if (shareHelper != null) shareHelper.release();
        super.onDestroyView();
    }


    private void initRecyclerView() {
        rvSample.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The empty view must exist before the adapter is given it a few lines below.
        showEmptyView();
        sampleAdapter = new SampleBasketAdapter(getActivity(), new ArrayList<>());
        sampleAdapter.setSelectListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean isEditMode) {

            }

            @Override
            public void onStatusCode(boolean isEditMode, int mSelectedSize) {
                // Both selection callbacks refresh the select-all box and the remove button so
                // their state follows every toggle in the adapter.
                updateSelectState();
            }

            @Override
            public void onResult(boolean isEditMode, int headerLeng, SamplesV3.SamplesBean samplesBean) {
                updateSelectState();
            }
        });
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                SamplesV3.SamplesBean samplesBean = sampleAdapter.getData().get(position);
                // In select mode a tap only toggles the row; otherwise it opens the detail screen
                // with this fragment's company and permission flags.
                if (sampleAdapter.isSelectMode()) {
                    sampleAdapter.toggleItem(position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(ARG_COMPANY_NAME, companyName);
                    bundle.putLong(ARG_COMPANY_ID, companyId);
                    bundle.putLong("sampleId", samplesBean.getSampleId());
                    bundle.putBoolean(ARG_CAN_ADD_UPDATE, canAddUpdate);
                    bundle.putBoolean(ARG_CAN_SHARE, canShare);
                    bundle.putBoolean(ARG_CAN_VIEW_SCREAT, canViewScreat);
                    bundle.putBoolean(ARG_CAN_DELETE, canDelete);
                    bundle.putBoolean(ARG_SHOW_INNER_PIC, showInnerPic);
                    bundle.putBoolean(ARG_SHOW_SUPPLIER, showSupplier);
                    navigateTo(SampleDetailActivity.class, bundle);

                }
            }
        });
        sampleAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Single-sample removal by long press works only outside select mode; returning
                // false there leaves the long click unconsumed.
                if (!sampleAdapter.isSelectMode()) {
                    showAlert("是否从样品篮中移除该样品?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The position is read again when the dialog is confirmed, and the one
                            // id needs no comma, so removeSamples gets a one-element list.
                            removeSamples(String.valueOf(sampleAdapter.getData().get(position).getSampleId()));
                        }
                    });
                    return true;
                } else {
                    return false;
                }
            }
        });

        sampleAdapter.setEmptyView(emptyView);

        rvSample.setAdapter(sampleAdapter);
        // Buttons hidden here for missing permissions are shown again by exitEditMode only under
        // the same flags.
        if (!canPublish) btnPublish.setVisibility(View.GONE);


        if (!canShare) {
            btnShare.setVisibility(View.GONE);
        }

    }

    private void showEmptyView() {
        if (emptyView == null) {
            // Passing rvSample as parent with attach false gives the view proper layout params
            // without adding it to the list; the adapter places it.
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.basket_empty, rvSample, false);
            Button btnAdd = ButterKnife.findById(emptyView, R.id.btn_add);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the user to the first page of the host's pager to add samples.
                    mainActivity.setCurrentPage(0);
                }
            });
        }
    }

    private void initSharePopup() {
        SharePopupWindow.ShareType[] shareTypes = new SharePopupWindow.ShareType[]{SharePopupWindow.ShareType.SHARE_WX_SINGLE,
                SharePopupWindow.ShareType.SHARE_WX_CIRCLE, SharePopupWindow.ShareType.SHARE_WX_MICRO};
        sharePopupWindow = new SharePopupWindow(getActivity(), rlRoot, shareTypes);
        sharePopupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
            @Override
            public void onShare(SharePopupWindow.ShareType shareType) {
                // Maps popup choices to share(type, mini program): single chat is type 0, moments
                // is type 1, and the mini program option reuses type 0 with the flag set.
                switch (shareType) {
                    case SHARE_WX_SINGLE:
                        share(0, false);
                        break;
                    case SHARE_WX_CIRCLE:
                        share(1, false);
                        break;
                    case SHARE_WX_MICRO:
                        share(0, true);
                        break;
                }
            }
        });
        shareHelper = new WeChatShareHelper(getActivity()).setShareListener(new WeChatShareHelper.ShareListener() {
            @Override
            public void onShareDone() {
                showToast("分享成功!");
            }
        });
    }

    void updateSelectState() {
        // The select-all box is checked only when every row is selected and there is at least one
        // row, e.g. 3 of 3 checks it while 0 of 0 leaves it clear.
        int selectedCount = sampleAdapter.getSelectedItems().size();

        if (selectedCount == sampleAdapter.getData().size() && selectedCount != 0) {
            cbSelectAll.setChecked(true);
        } else {
            cbSelectAll.setChecked(false);
        }
        if (selectedCount == 0) {
            btnRemove.setText("移除");
            btnRemove.setEnabled(false);
        } else {
            // With two rows selected the label reads "移除(2)"; with none the button is disabled,
            // which the remove click handler relies on.
            btnRemove.setText("移除(" + selectedCount + ")");
            btnRemove.setEnabled(true);
        }
    }

    /**
     * Builds a comma-joined id list from the adapter's data, e.g. ids 5 and 9 give "5,9"; the
     * trailing comma is cut, and an empty list yields "" so share and publish return early.
     */
    private String getSelectedSampleIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (SamplesV3.SamplesBean samplesBean : sampleAdapter.getData()) {
            stringBuilder.append(samplesBean.getSampleId()).append(",");
        }

        if (stringBuilder.length() == 0) {
            return "";
        } else {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
    }

    /**
     * Registers a share record with the server, then passes the returned share key to the WeChat
     * helper; type and launchMiniProgram come from the popup mapping in initSharePopup.
     */
    void share(final int type, boolean launchMiniProgram) {
        final String sampleIds = getSelectedSampleIds();
        if (TextUtils.isEmpty(sampleIds)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("sampleIds", sampleIds);
        final Call<ShareResult> call = getApiService().addSampleShare(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<ShareResult>() {
            @Override
            public void onSuccess(ShareResult result) {
                // A comma in the id list means more than one sample, so scene 2 is used; a single
                // id uses scene 1.
                shareHelper.shareWithScene(sampleIds.contains(",") ? 2 : 1,
                        result.getShareKey(), companyName, companyName + "推荐新样", "", type, launchMiniProgram);
            }
        });
        addRequest(call);
    }


    /**
     * Takes a comma-joined id string such as "12,34"; the local list is changed only after the
     * server reports success.
     */
    void removeSamples(final String sampleIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("sampleIds", sampleIds);
        final Call<SelectResult> call = getApiService().deleteSelects(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult result) {
                showToast("移除成功");
                String[] samplesIdsArray = sampleIds.split(",");
                Iterator<SamplesV3.SamplesBean> iterator = sampleAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    SamplesV3.SamplesBean samplesBean = iterator.next();
                    for (String sampleId : samplesIdsArray) {
                        // Each row is compared with every parsed id and removed at the first
                        // match; the break stops a second remove call on the same iterator
                        // element.
                        if (samplesBean.getSampleId() == Long.parseLong(sampleId)) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                // A full refresh follows because rows may have been removed from anywhere in the
                // list.
                sampleAdapter.notifyDataSetChanged();
                // Other screens listening for RefreshEvent update after a removal; exitEditMode
                // then restores the normal bar and buttons.
                EventBus.getDefault().post(new RefreshEvent());
                exitEditMode();
            }
        });
        addRequest(call);
    }


    private void loadSamples() {
        final Call<SamplesV3> call = getApiService().getSelectList(companyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                // Compares the loaded count with the host's badge text, e.g. 4 samples against a
                // badge of "3", and posts a RefreshEvent only when they differ.
                if(!String.valueOf(result.getSamples().size()).equals(mainActivity.getBasketBadgeText())){
                    EventBus.getDefault().post(new RefreshEvent());
                }
                sampleAdapter.setNewData(result.getSamples());
                // Every loaded sample starts selected, so outside edit mode the select-all state
                // reflects the whole list; enterEditMode clears this selection.
                sampleAdapter.setSelectedItems(result.getSamples());
                updateSelectState();
                if (sampleAdapter.getData().size() == 0) {
                    sampleAdapter.setEmptyView(emptyView);
                }
                // The bar is shown only when the user can publish or share and there is at least
                // one sample.
                showBottomBar((canPublish || canShare) && sampleAdapter.getData().size() > 0);
            }
        });
        addRequest(call);
    }


    private void publishSamples() {
        String sampleIds = getSelectedSampleIds();
        if (TextUtils.isEmpty(sampleIds)) return;
        Map<String, Object> params = new HashMap<>();
        // operateType 0 is sent as a fixed value with the same company and id list the share
        // request uses.
        params.put("operateType", 0);
        params.put("companyId", companyId);
        params.put("sampleIds", sampleIds);
        final Call<CommonResult> call = getApiService().publishSample(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("发布成功!");
            }
        });
        addRequest(call);
    }


    void showBottomBar(boolean isShow) {
        if (isShow) {
            llBottom.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvSample.getLayoutParams();
            // The 50 dp bottom margin keeps the last rows clear of the bar; hiding the bar resets
            // the margin to zero.
            params.bottomMargin = DisplayUtils.dpToPx(50.0f);
            rvSample.setLayoutParams(params);
            // Unlike updateSelectState this check has no non-empty condition; callers show the bar
            // only with a non-empty list.
            if (sampleAdapter.getSelectedItems().size() == sampleAdapter.getData().size()) {
                cbSelectAll.setChecked(true);
            } else {
                cbSelectAll.setChecked(false);
            }
        } else {
            llBottom.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvSample.getLayoutParams();
            params.bottomMargin = 0;
            rvSample.setLayoutParams(params);
        }
    }

    public void exitEditMode() {
        sampleAdapter.setEditMode(false);
        tvRight.setText("编辑");
        btnRemove.setVisibility(View.GONE);

        if (canShare) btnShare.setVisibility(View.VISIBLE);

        if (canPublish) btnPublish.setVisibility(View.VISIBLE);
        // An empty list after removal gets the empty view back before the bar is hidden.
        if (sampleAdapter.getData().size() == 0) sampleAdapter.setEmptyView(emptyView);
        updateSelectState();
        // After leaving edit mode, the bar stays visible only for users with publish or share
        // permission and a non-empty list.
        showBottomBar((canPublish || canShare) && (sampleAdapter.getData().size() > 0));
        // INVISIBLE rather than GONE keeps the space these controls take in the bar layout.
        cbSelectAll.setVisibility(View.INVISIBLE);
        tvSelectAll.setVisibility(View.INVISIBLE);
        isEditing = false;
    }



    /**
     * The null check lets this run before the views are bound or after they are cleared; zero uses
     * the empty title, otherwise the count is formatted into the basket title.
     */
    public void setTitleCount(int count) {
        if (tvHead != null)
            tvHead.setText(count == 0 ? getString(R.string.basket_title_empty) : ResourceUtils.getString(R.string.basket_title, new Object[]{count}));
    }

    private void enterEditMode() {
        // Edit mode is refused on an empty list, so the remove flow always starts with rows to
        // select.
        if (sampleAdapter.getData().size() == 0) return;
        sampleAdapter.setEditMode(true);
        tvRight.setText("完成");
        btnRemove.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.GONE);

        btnPublish.setVisibility(View.GONE);

        // Clears the all-selected state that loadSamples set, so editing starts with nothing
        // chosen and the remove button disabled.
        sampleAdapter.selectAll(false);
        isEditing = true;
        cbSelectAll.setVisibility(View.VISIBLE);
        tvSelectAll.setVisibility(View.VISIBLE);
        // Shown regardless of share and publish permission because the remove button lives in the
        // bar.
        showBottomBar(true);

    }

    public boolean isEditMode() {
        // False before initRecyclerView creates the adapter, so onPause and setUserVisibleHint can
        // call this early.
        return sampleAdapter != null && (isEditing || sampleAdapter.isSelectMode());
    }

    @OnClick({R.id.tv_right, R.id.img_scan, R.id.img_add, R.id.cb_select_all, R.id.btn_share, R.id.btn_publish, R.id.btn_remove, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_scan:
                Bundle bundle = new Bundle();
                bundle.putBoolean("showResult", true);
                navigateTo(ScanActivity.class, bundle);
                break;
            case R.id.tv_right:
                if (isEditMode()) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                break;
            case R.id.img_add:
                Intent intent = new Intent(mainActivity, SampleSearchActivity.class);
                startActivity(intent.putExtra(ARG_COMPANY_ID, companyId));
                break;
            case R.id.cb_select_all:
            case R.id.tv_select_all:
                if (view.getId() == R.id.tv_select_all) {
                    // A tap on the label does not toggle the checkbox, so it is toggled here; a
                    // tap on the checkbox itself has already changed its checked state before this
                    // runs.
                    cbSelectAll.toggle();
                }
                boolean select = cbSelectAll.isChecked();
                // The adapter's select callback then calls updateSelectState to relabel the remove
                // button.
                sampleAdapter.selectAll(select);
                break;
            case R.id.btn_share:
                sharePopupWindow.show();
                break;
            case R.id.btn_publish:
                publishSamples();
                break;
            case R.id.btn_remove:
                StringBuilder sb = new StringBuilder();
                for (SamplesV3.SamplesBean item : sampleAdapter.getSelectedItems()) {
                    sb.append(item.getSampleId()).append(",");
                }
                // Drops the trailing comma; the discarded toString has no effect, and the string
                // passed on is built on the next line.
                sb.deleteCharAt(sb.lastIndexOf(",")).toString();
                removeSamples(sb.toString());
                break;
        }
    }
}
