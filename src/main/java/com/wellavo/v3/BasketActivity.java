/*
 * Shows one company's sample basket as a list. The user can change each sample's print count,
 * remove samples, share or publish the whole basket, and switch to a print preview. onCreate reads
 * the company id and name, builds the list and the share popup, and starts fetching the shop logo.
 * Each onResume fetches permissions; on success it applies them and then reloads the basket, so
 * the list refreshes whenever the screen returns. Two flags, selectMode and printPreviewMode,
 * decide which bars and buttons are visible, and the back key and the header's right text leave
 * these modes before the screen closes.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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

import com.wellavo.adapter.BasketAdapter;
import com.wellavo.event.RefreshEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.main.SampleSearchActivity;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyShop;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.ShareResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.BitmapUtils;
import com.wellavo.utils.ClipboardUtils;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.v2.SampleV2Activity;
import com.wellavo.v3.print.PrinterMultiPreviewActivity;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

public class BasketActivity extends BaseActivity {
    /**
     * Read from the COMPANY_ID extra, with 0 when the extra is absent, and sent with every request
     * made here.
     */
    long companyId;
    String companyName;
    /**
     * Set from the first logo's pic key and passed to Glide as the load source.
     */
    String shopLogoKey;//存在key
    /**
     * A 150x150 bitmap filled in by ShopLogoThread on a background thread; it stays null until
     * that finishes, and non-zero share scenes use it as the thumbnail.
     */
    Bitmap shopLogo;
    private SharePopupWindow sharePopup;
    WeChatShareHelper shareHelper;
    BasketAdapter adapter;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.btn_print_label)
    Button btnPrintLabel;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.btn_remove)
    Button btnRemove;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_print_preview)
    LinearLayout llPrintPreview;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Inflated once and handed to the adapter whenever the list ends up empty.
     */
    View emptyView4;
    private boolean selectMode = false;
    private boolean printPreviewMode = false;
    UserAuthority authority;
    /**
     * The permission flags start false, are set only by applyAuthority, and are forwarded to the
     * detail screen.
     */
    boolean canAddUpdate = false;//新增和更新
    boolean canShare = false;
    boolean canViewSecret = false;//查看敏感信息
    boolean canDelete = false;
    boolean canPublish = false;
    boolean canViewRecord = false;
    /**
     * A scratch value shared by all rows: each plus or minus click reloads it from that row's
     * amount text before changing it, and savePrintNum sends whatever it holds.
     */
    int printNum = 1;//打印份数
    /**
     * Recomputed as the sum of the server's print counts in loadBasketSamples, moved by one on
     * each plus or minus click, and passed to the print preview screen.
     */
    int basketNum = 0;//样品篮的打印总份数


    @Override
    protected int getLayoutId() {
        return R.layout.activity_basket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("COMPANY_ID", 0);
        companyName = getIntent().getStringExtra("COMPANY_NAME");

        // initSampleList must run first because it creates the adapter that the mode checks and
        // the other handlers use.
        initSampleList();
        initShare();
        loadShopLogo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and chains into loadBasketSamples, so returning from the add or
        // detail screens shows fresh data.
        loadAuthority();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareHelper != null) {
            shareHelper.release();
        }
    }

    /**
     * Sets a flag to true only when that key's getHaveRight equals 1. Unknown keys are ignored,
     * and a flag whose key is absent keeps its previous value. The caller must have set authority
     * first.
     */
    void applyAuthority() {
        for(UserAuthority.UserAuthorityItemsBean item : authority.getUserAuthorityItems()) {
            switch (item.getKey()) {
                case "sample_add_update":  //新增/更新
                    canAddUpdate = item.getHaveRight() == 1 ? true : false;
                    break;
                case "sample_share":
                    canShare = item.getHaveRight() == 1 ? true : false;
                    break;
                case "company_screat_view":
                    canViewSecret = item.getHaveRight() == 1 ? true : false;
                    break;
                case "sample_delete":
                    canDelete = item.getHaveRight() == 1 ? true : false;
                    break;
                case "sample_public":
                    canPublish = item.getHaveRight() == 1 ? true : false;
                    break;
                case "biz_opp_view":
                    canViewRecord = item.getHaveRight() == 1 ? true : false;
                    break;
            }

        }

        // This only hides the buttons; exitSelectMode shows them again based on the same flags.
        if (!canPublish) {
            btnPublish.setVisibility(View.GONE);
        }
        if (!canShare) {
            btnShare.setVisibility(View.GONE);
        }
    }



    @Override
    public void onBackPressed() {
        // Each back press leaves one layer: first select mode, then print preview, and only then
        // the screen itself.
        if (isSelectMode()) {
            //选择模式
            exitSelectMode();
        }else if(isPrintPreviewMode()){
            exitPrintPreview();
        }else {
            super.onBackPressed();
        }
    }

    private void loadShopLogo() {
        Call<CompanyShop> call = RetrofitClient.apiService.getCompanyShop(companyId);
        call.enqueue(new ResultCallback<CompanyShop>() {
            @Override
            public void onSuccess(CompanyShop response) {
                // Only the first logo is used; an empty logo list starts no thread, so shopLogo
                // stays null.
                if (response.getCompanyShop().getShopLogo().size() > 0) {
                    shopLogoKey = response.getCompanyShop().getShopLogo().get(0).getPicKey();
                    // Glide's get() blocks until the image is ready, so the load runs on its own
                    // thread.
                    new ShopLogoThread().start();
                }


            }
        });
        addCall(call);

    }

    private void initSampleList() {

        rvSample.setLayoutManager(new LinearLayoutManager(this));
        initEmptyView();

        // Starts with an empty list that loadBasketSamples fills once permissions arrive.
        adapter = new BasketAdapter(this, new ArrayList<SamplesV3.SamplesBean>());
        // Both selection callbacks call updateSelectState, which keeps the select-all box and the
        // remove button's count in step with the adapter.
        adapter.setSelectionListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean success) {

            }

            @Override
            public void onStatusCode(boolean success, int type) {
                updateSelectState();
            }

            @Override
            public void onResult(boolean success, int index, SamplesV3.SamplesBean data) {
                //选择某个样品之后,改变"选择全部"的状态
                updateSelectState();
            }
        });
        //单个样品打印
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row's displayed amount is the source of the count, so its text must parse as
                // an integer.
                TextView tvAmount = (TextView) adapter.getViewByPosition(rvSample, position, R.id.etAmount);

                if (view.getId() == R.id.btnDecrease) {
                    //点击了减小打印份数
                    printNum = Integer.valueOf(tvAmount.getText().toString().trim());
                    printNum--;
                    basketNum--;
                    // Example: the amount shows 1, minus gives printNum 0, and a dialog offers
                    // removal; confirming calls removeSamples, and cancelling leaves the text at 1
                    // and sends no save.
                    if (printNum <= 0) {
                        showConfirmDialog("\u662f\u5426\u4ece\u6837\u54c1\u7bee\u4e2d\u79fb\u9664\u8be5\u6837\u54c1?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                //点击确认的下面,把样品从样品篮删除

                                removeSamples(String.valueOf(BasketActivity.this.adapter.getData().get(position).getSampleId()));

                            }
                        });
                    }else {
                        // Example: 3 becomes 2, which is shown and then saved.
                        tvAmount.setText(printNum + "");

                        // savePrintNum reads the printNum field, so it must be called after the
                        // field is updated.
                        savePrintNum(BasketActivity.this.adapter.getData().get(position).getSampleId());

                    }

                }else if (view.getId() == R.id.btnIncrease) {
                    //点击了增加打印份数
                    printNum = Integer.valueOf(tvAmount.getText().toString().trim());
                    printNum++;
                    basketNum++;
                    tvAmount.setText(printNum + "");
                    savePrintNum(BasketActivity.this.adapter.getData().get(position).getSampleId());

                }
            }
        });

        //点击进入详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any row tap first leaves print preview.
                exitPrintPreview();


                SamplesV3.SamplesBean curSample = BasketActivity.this.adapter.getData().get(position);

                // In edit mode a tap toggles the row's selection instead of opening the detail
                // screen.
                if (BasketActivity.this.adapter.getEditMode()) {
                    //点击checkbox
                    BasketActivity.this.adapter.toggleSelection(position);
                }else {
                    // The detail screen gets the company, the sample id and every permission flag
                    // except canPublish.
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", companyName);
                    bundle.putLong("companyId", companyId);
                    bundle.putLong("sampleId", curSample.getSampleId());


                    bundle.putBoolean("canAddUpdate", canAddUpdate);
                    bundle.putBoolean("canShare", canShare);
                    bundle.putBoolean("canViewSecret", canViewSecret);
                    bundle.putBoolean("canDelete", canDelete);
                    bundle.putBoolean("canViewRecord", canViewRecord );
                    openActivity(SampleDetailActivity.class, bundle);

                }
            }
        });

        //长按事件
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Removal by long press is offered only outside edit mode; returning true consumes
                // the press there, and false lets it pass on in edit mode.
                if (!BasketActivity.this.adapter.getEditMode()) {
                    showConfirmDialog("\u662f\u5426\u4ece\u6837\u54c1\u7bee\u4e2d\u79fb\u9664\u8be5\u6837\u54c1?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            removeSamples(String.valueOf(BasketActivity.this.adapter.getData().get(position).getSampleId()));
                        }
                    });

                    return true;
                }
                return false;
            }
        });


        rvSample.setAdapter(adapter);
    }

    /**
     * 为样品列表设置空view
     */
    private void initEmptyView() {
        if (emptyView4 == null) {
            // rvSample is passed as the parent only for layout params; attachToRoot is false, so
            // the adapter decides where the view goes.
            emptyView4 = LayoutInflater.from(this).inflate(R.layout.basket_empty, rvSample, false);
            Button btnAdd = ButterKnife.findById(emptyView4, R.id.btn_add);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Opens the sample list with intoSelectMode set, so samples can be picked to
                    // add to the basket.
                    bundle.putBoolean("intoSelectMode", true);
                    if (AppContext.isFakeV3()) {
                        openActivity(SampleV2Activity.class, bundle);
                    }else {
                        openActivity(SampleV2Activity.class, bundle);
                    }


                }
            });
        }
    }


    private void initShare() {
        // The popup offers three entries: copy link, single chat and moments.
        SharePopupWindow.ShareType[] shareTypeList = new SharePopupWindow.ShareType[]{SharePopupWindow.ShareType.SHARE_COPY_LINK, SharePopupWindow.ShareType.SHARE_WX_SINGLE, SharePopupWindow.ShareType.SHARE_WX_CIRCLE};
        sharePopup = new SharePopupWindow(this, rlRoot, shareTypeList);
        sharePopup.setOnShareListener(new SharePopupWindow.OnShareListener() {
            @Override
            public void onShare(SharePopupWindow.ShareType openType) {
                // Scenes: 0 is a single chat, 1 is the moments feed and 3 copies a link. The micro
                // entry maps to scene 0 with the mini-program flag set.
                switch (openType) {
                    case SHARE_WX_SINGLE:
                        share(0, false);
                        break;
                    case SHARE_WX_CIRCLE:
                        share(1, false);
                        break;
                    case SHARE_WX_MICRO:
                        share(0, true);
                        break;
                    case SHARE_COPY_LINK:
                        share(3, false);
                        break;
                    default:
                        break;
                }
            }
        });

        // The helper shows a toast once a share completes.
        shareHelper = new WeChatShareHelper(this).setShareListener(new WeChatShareHelper.ShareListener() {
            @Override
            public void onShareDone() {
                showToast("\u5206\u4eab\u6210\u529f!");
            }
        });
    }




    /**
     * Zero shows the bare title, 1 to 99 appends the count in brackets, and anything above 99
     * appends 99+, so 150 is shown capped. A null tvHead skips the update.
     */
    public void setHeadCount(int newSampleNum) {
        if (tvHead != null) {
            String headMsg;
            if (newSampleNum == 0) {
                headMsg = "\u6837\u54c1\u7bee";
            }else if (newSampleNum <= 99) {
                headMsg = "\u6837\u54c1\u7bee(" + String.valueOf(newSampleNum) + ")";
            }else {
                headMsg = "\u6837\u54c1\u7bee(99+)";
            }
            tvHead.setText(headMsg);
        }

    }

    /**
     * ButterKnife routes every listed view's click to this single switch.
     */
    @OnClick({R.id.tv_right, R.id.img_back, R.id.img_search, R.id.img_scan, R.id.btn_share, R.id.cb_select_all, R.id.btn_publish, R.id.btn_remove, R.id.tv_select_all, R.id.btn_print_label, R.id.btn_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                sharePopup.show();
                break;
            case R.id.tv_select_all:
                // The text label toggles the checkbox itself. A click on the checkbox has already
                // flipped it, so that branch only applies the new state.
                cbSelectAll.toggle();
                adapter.selectAll(cbSelectAll.isChecked());
                break;
            case R.id.cb_select_all:
                adapter.selectAll(cbSelectAll.isChecked());
                break;
            case R.id.btn_publish:
                //公开发布
                publish();
                break;
            case R.id.img_search:
                startActivity(new Intent(this, SampleSearchActivity.class).putExtra("companyId", companyId));
                break;
            case R.id.img_scan:
                Bundle bundle = new Bundle();
                bundle.putBoolean("showResult", true);
                bundle.putInt("source", 2);
                openActivity(ScanActivity.class, bundle);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // This is not an else branch. In preview and outside select mode, one tap both
                // leaves preview and enters select mode.
                if (isPrintPreviewMode()) {
                    //在打印页面点击了完成
                    exitPrintPreview();
                }
                if (isSelectMode()) {
                    //选择模式
                    exitSelectMode();
                }else {
                    //非选择模式,点击了编辑
                    enterSelectMode();
                }


                break;
            case R.id.btn_print_label:
                //进入打印预览
                llBottom.setVisibility(View.GONE);
                llPrintPreview.setVisibility(View.VISIBLE);
                // Swaps the bottom bar for the preview bar and then turns on per-sample counts.
                enterPrintPreview();
                break;
            case R.id.btn_print:
                //完成打印预览
                exitPrintPreview();
                // Leaves preview in this screen before opening the preview screen, so coming back
                // shows the normal bar.
                openPrintPreview();
                break;
            case R.id.btn_remove:
                // Builds the selected ids with a comma after each and then drops the last comma;
                // for ids 7 and 9, "7,9," becomes "7,9".
                StringBuilder sbSampleId = new StringBuilder();
                for (SamplesV3.SamplesBean mySample : adapter.getSelectedItems()) {
                    sbSampleId.append(mySample.getSampleId()).append(",");
                }
                removeSamples(sbSampleId.deleteCharAt(sbSampleId.lastIndexOf(",")).toString());
                break;
        }
    }






    /**
     * Does nothing on an empty list; otherwise the adapter shows each sample's print count.
     */
    private void enterPrintPreview() {
        if (adapter.getData().size() == 0) {
            return ;
        }

        adapter.setShowSampleNum(true);
        printPreviewMode = true;
    }


    /**
     * Does nothing on an empty list. Otherwise it clears any earlier selection, shows the remove
     * button and select-all controls, hides share, publish and print, and forces the bottom bar
     * on.
     */
    private void enterSelectMode() {
        if (adapter.getData().size() == 0) {
            return ;
        }

        adapter.setEditMode(true);
        tvRight.setText("\u5b8c\u6210");
        btnRemove.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.GONE);
        btnPublish.setVisibility(View.GONE);
        btnPrintLabel.setVisibility(View.GONE);
        adapter.selectAll(false);
        selectMode = true;
        cbSelectAll.setVisibility(View.VISIBLE);
        tvSelectAll.setVisibility(View.VISIBLE);
        showBottomBar(true);

    }

    /**
     * Restores share and publish per permission and always shows the print label button. The
     * bottom bar stays only when a share or publish permission exists and the list has items.
     */
    public void exitSelectMode() {
        adapter.setEditMode(false);
        tvRight.setText("\u7f16\u8f91");
        btnRemove.setVisibility(View.GONE);
        if (canShare) {
            btnShare.setVisibility(View.VISIBLE);
        }
        if (canPublish) {
            btnPublish.setVisibility(View.VISIBLE);
        }
        // Attaches the empty view when the list has been emptied, for example after the last
        // sample is removed.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView4);
        }
        btnPrintLabel.setVisibility(View.VISIBLE);
        //选择模式下,在这里还原选择状态
        updateSelectState();
        showBottomBar((canPublish || canShare) && adapter.getData().size() > 0 ? true : false);
        cbSelectAll.setVisibility(View.INVISIBLE);
        tvSelectAll.setVisibility(View.INVISIBLE);
        selectMode = false;
    }

    //退出打印预览状态
    public void exitPrintPreview() {
        adapter.setShowSampleNum(false);
        llBottom.setVisibility(View.VISIBLE);
        llPrintPreview.setVisibility(View.GONE);
        printPreviewMode = false;
    }

    /**
     * Either the local flag or the adapter's edit mode counts, and the check returns false before
     * the adapter exists.
     */
    public boolean isSelectMode() {
        //处于选择模式
        return adapter != null && (selectMode || adapter.getEditMode());
    }

    public boolean isPrintPreviewMode() {
        //处于打印预览模式
        return adapter != null && printPreviewMode;
    }


    /**
     * The select-all box is checked only when every item is selected and there is at least one: 3
     * of 3 checks it, 0 of 0 does not. The remove button shows the selected count and is disabled
     * at zero.
     */
    void updateSelectState() {
        //每次列表选中的状态改变,都需要显示移除项的数量
        int removeCount = adapter.getSelectedItems().size();
        if (removeCount == adapter.getData().size() && removeCount != 0) {
            cbSelectAll.setChecked(true);
        }else {
            cbSelectAll.setChecked(false);
        }

        if (removeCount == 0) {
            btnRemove.setText("\u79fb\u9664");
            btnRemove.setEnabled(false);
        }else {
            btnRemove.setText("\u79fb\u9664(" + removeCount + ")");
            btnRemove.setEnabled(true);
        }

    }

    void showBottomBar(boolean isSelectMode) {

        // Returns early when the bar is already in the requested state, so the margin is not
        // reapplied. An INVISIBLE bar matches neither state and is always updated.
        if (llBottom.getVisibility() == (isSelectMode ? View.VISIBLE: View.GONE)) {
            return ;
        }

        if (isSelectMode) {
            llBottom.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rvSample.getLayoutParams();
            // Adds a 48dp bottom margin so the last rows are not hidden under the visible bar.
            layoutParams1.bottomMargin = DisplayUtils.dpToPx(48.0F);
            rvSample.setLayoutParams(layoutParams1);
            if (adapter.getSelectedItems().size() == adapter.getData().size()) {
                cbSelectAll.setChecked(true);
            }else {
                cbSelectAll.setChecked(false);
            }
        } else {
            llBottom.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvSample.getLayoutParams();
            layoutParams.bottomMargin = 0;
            rvSample.setLayoutParams(layoutParams);

        }
    }

    /**
     * Joins every sample id in the list, not just the selected ones: [3, 8] gives "3,8", and an
     * empty list gives "".
     */
    private String getAllSampleIds() {
        //所有样品sampleId转成String
        StringBuilder sampleIds = new StringBuilder();
        for(SamplesV3.SamplesBean sample : adapter.getData()) {
            sampleIds.append(sample.getSampleId()).append(",");
        }
        if (sampleIds.length() == 0) {
            return "";
        }
        return sampleIds.substring(0, sampleIds.length() - 1);
    }

    /**
     * Sends {"printNum": n}, with n taken from the shared field, for the given sample; the
     * response is not used.
     */
    void savePrintNum(long sampleId) {

        //打印份数修改
        Map<String, Object> params = new HashMap<>();
        params.put("printNum", this.printNum);
        Call<CommonResult> call = RetrofitClient.apiService.updatePrintNum(sampleId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult response) {

            }
        });
        addCall(call);
    }
    /**
     * Glide's synchronous get() waits for a 150x150 center-cropped bitmap and stores it in
     * shopLogo. An exception leaves shopLogo as it was.
     */
    public class ShopLogoThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                shopLogo = Glide.with(getSelf()).load(shopLogoKey).asBitmap().centerCrop().into(150, 150).get();
            } catch (Exception e) {

            }

        }
    }

    /**
     * Asks the server for a share key covering the whole basket, then copies a link or shares
     * according to scene. An empty basket sends nothing.
     */
    void share(final int scene, final boolean isMicroProgram) {
        //微信分享函数
        final String sampleIds = getAllSampleIds();
        if (TextUtils.isEmpty(sampleIds)) {
            return ;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("sampleIds", sampleIds);
        Call<ShareResult> call = RetrofitClient.apiService.addSampleShare(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<ShareResult>() {
            @Override
            public void onSuccess(ShareResult response) {
                // The first argument is 2 when several ids are shared (the string has a comma) and
                // 1 for a single sample.
                if (scene == 3) {
                    ClipboardUtils.copyToClipboard("\u6837\u54c1\u5206\u4eab\u94fe\u63a5", WeChatShareHelper.buildShareUrl(sampleIds.contains(",") ? 2 : 1, response.getShareKey(), companyName));
                    showToast("\u590d\u5236\u6210\u529f");
                    return ;
                }
                // Scene 0 uses the default bitmap as the card thumbnail; other scenes use
                // shopLogo, which is still null if the logo has not loaded.
                if (scene == 0) {
                    shareHelper.shareMiniProgramCardThumb(sampleIds.contains(",") ? 2 : 1, response.getShareKey(), companyName, companyName + "\u63a8\u8350\u65b0\u6837", "", BitmapUtils.getDefaultBitmap(getSelf()));
                }else {
                    shareHelper.shareWithSceneThumb(sampleIds.contains(",") ? 2 : 1, response.getShareKey(), companyName, companyName + "\u63a8\u8350\u65b0\u6837", "", shopLogo, scene, isMicroProgram);
                }

            }
        });
        addCall(call);
    }

    /**
     * Publishes every sample in the basket with operateType 0; an empty basket sends nothing.
     */
    private void publish() {
        //发布
        final String sampleIds = getAllSampleIds();
        if (TextUtils.isEmpty(sampleIds)) {
            return ;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("operateType", 0);
        params.put("companyId", companyId);
        params.put("sampleIds", sampleIds);
        Call<CommonResult> call = RetrofitClient.apiService.publishSample(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult response) {
                showToast("\u53d1\u5e03\u6210\u529f!");
                // the showroom reloads its company and rebuilds its pages
                AppPreferences.put("updateRoom", false);
                BroadcastHelper.getInstance().sendBroadcast(BasketActivity.this, new Intent("upDataUrl"));
            }
        });
        addCall(call);
    }

    /**
     * Takes comma-separated ids. On success it prunes matching samples from the local list, clears
     * the selection, posts a RefreshEvent and leaves select mode, then reloads from the server.
     */
    void removeSamples(final String sampleIds) {
        final Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("sampleIds", sampleIds);
        Call<SelectResult> call = RetrofitClient.apiService.deleteSelects(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult result) {
                showToast("\u79fb\u9664\u6210\u529f");
                // Each local sample is compared with every id. The iterator's own remove deletes
                // rows while iterating without a ConcurrentModificationException, and each id must
                // parse as a long.
                String[] sampleIdList =sampleIds.split(",");
                Iterator<SamplesV3.SamplesBean> iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    SamplesV3.SamplesBean oldSample = iterator.next();
                    for (String sampleId : sampleIdList) {
                        if (oldSample.getSampleId() == Long.parseLong(sampleId)) {
                            iterator.remove();
                            break;
                        }
                    }
                }

                adapter.selectAll(false);
                EventBus.getDefault().post(new RefreshEvent());
                exitSelectMode();
                //刷新头部
                setHeadCount(result.getNum());
                loadBasketSamples();
            }
        });
        addCall(call);
    }

    /**
     * Replaces the list and its original-data backup, then refreshes the header, select state,
     * empty view, print total and bottom bar from the response.
     */
    void loadBasketSamples() {
        Call<SamplesV3> call = RetrofitClient.apiService.getSelects(companyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 response) {

                if (isSelectMode()) {
                    exitSelectMode();
                }
                adapter.setNewData(response.getSamples());
                setHeadCount(adapter.getData().size());

                //更新原始的备份
                adapter.setOriginalData(response.getSamples());
                updateSelectState();
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView4);
                }

                //清空打印总份数
                basketNum = 0;
                // Example: print counts 2, 1 and 3 give basketNum 6.
                for(int index = 0; index < response.getSamples().size();index++ ) {
                    //统计新的打印总份数
                    basketNum += response.getSamples().get(index).getPrintNum();
                }
                showBottomBar((canPublish || canShare) && adapter.getData().size() > 0 ? true : false);

            }
        });
        addCall(call);
    }



    /**
     * Only the basket's total print count is passed; no sample ids go with it.
     */
    private void openPrintPreview() {
        //点击打印按钮,跳到打印预览页面
        Bundle bundle = new Bundle();
        bundle.putInt("basketNum", basketNum);
        openActivity(PrinterMultiPreviewActivity.class, bundle);
    }

    private void loadAuthority() {

        Call<UserAuthority> call = RetrofitClient.apiService.getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(UserAuthority response) {
                 // The order matters: loadBasketSamples uses canPublish and canShare to decide the
                 // bottom bar, so permissions must be applied before it runs.
                 authority= response;
                 applyAuthority();

                 loadBasketSamples();

            }
        });
        addCall(call);

    }
}
