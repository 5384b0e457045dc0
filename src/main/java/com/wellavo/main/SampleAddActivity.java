/*
 * Adds a new sample or edits an existing one through a tabbed pager with a basic-information
 * fragment and, when showSupplier is true, a supplier fragment. onCreate reads the mode from the
 * intent, opens Realm and builds the pages, fetching the sample first when editing without a
 * passed detail; input help is fetched alongside and handed out by getInputHelp. On save, the
 * fragments validate and then write into the shared request object, which is posted as an add or
 * an update, and the outcome is announced to other screens through EventBus SampleEvents.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.event.SampleEvent;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.SampleAddRequest;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleInputHelp;
import com.wellavo.utils.KeyboardUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SampleAddActivity extends BaseActivity{
    protected static final int TYPE_ONE = 1;
    protected static final int TYPE_TWO = 2;
    protected static final int TYPE_THREE = 3;
    protected static final int TYPE_FOUR = 4;
    protected static final int TYPE_FIVE = 5;
    protected static final int TYPE_SIX = 6;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tabL_add)
    TabLayout tabLAdd;
    @BindView(R.id.vp_add)
    ViewPager vpAdd;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_save_continue)
    Button btnSaveContinue;
    @BindView(R.id.srl_add)
    SwipeRefreshLayout srlAdd;


    private boolean isAdd = true;// 是否为添加
    boolean isSaved = false;// 是否完成保存
    private long companyId;
    /**
     * Used as the path id for updateSample and getSampleDetail; it is 0 when the intent has no
     * sampleId.
     */
    long sampleId;
    private SampleDetail sampleDetail;//  用于编辑样品时传递的对象
    SampleInputHelp inputHelp;

    /**
     * Both are created in setupPages; supplierFragment stays null when showSupplier is false, and
     * every save path checks for that.
     */
    SampleAddBasicFragment basicFragment;
    SampleAddSupplierFragment supplierFragment;

    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitlesFull = new String[]{"基本信息", "供应商信息"};
    private String[] tabTitlesBasic = new String[]{"基本信息"};

    /**
     * One request object lives for the whole screen: the fragments fill it on each save, so after
     * a save-and-continue the next save writes into the same instance rather than a new one.
     * companyId is set on it once, in onCreate.
     */
    SampleAddRequest request = new SampleAddRequest();

    private boolean showInnerPic = false;
    private boolean showSupplier = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.sample_add_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        companyId = getIntent().getLongExtra("companyId", 0);
        sampleId = getIntent().getLongExtra("sampleId", 0);
        showInnerPic = getIntent().getBooleanExtra("showInnerPic", false);
        showSupplier = getIntent().getBooleanExtra("showSupplier", false);

        sampleDetail = (SampleDetail) getIntent().getSerializableExtra("sampleDetail");
        // A passed sampleDetail forces edit mode even when isAdd is true, and edit mode has no
        // save-and-continue button.
        if (null != sampleDetail || !isAdd) {
            isAdd = false;
            btnSaveContinue.setVisibility(View.GONE);
            btnSave.setText("保存样品");
        }

        // Realm must be open before initView, because setupPages reads the custom attributes from
        // it.
        realm = Realm.getDefaultInstance();
        request.setCompanyId(companyId);
        // Pull-to-refresh stays off; loadDetail turns it on only to show the spinner while a
        // sample loads.
        srlAdd.setEnabled(false);

        initView();
        loadInputHelp();
    }


    private void initView() {
        // Three routes: add mode builds empty pages, edit mode with a passed detail builds pages
        // from it at once, and edit mode without one fetches the sample and builds the pages in
        // the callback.
        if (isAdd) {
            tvHead.setText("添加新样品");
            setupPages(null);
        } else {
            tvHead.setText("编辑样品");
            if (null == sampleDetail) {
                loadDetail();
            } else {
                setupPages(sampleDetail.getSample());
            }
        }
    }

    void setupPages(SampleDetail.SampleBean sample) {
        List<CustomAttributeBean> customsBasic = new ArrayList<>();
        List<CustomAttributeBean> customsSupplier = new ArrayList<>();

        // Custom attributes are split by scope: 1 goes to the basic page, 2 to the supplier page,
        // and any other scope appears on neither.
        for (CustomAttributeBean bean : realm.where(CustomAttributeBean.class).findAll()) {
            if (bean.getScope() == 1) {
                customsBasic.add(bean);
            } else if (bean.getScope() == 2) {
                customsSupplier.add(bean);
            }
        }

        basicFragment = SampleAddBasicFragment.newInstance(companyId, isAdd, sample, showInnerPic, customsBasic);
        // Tab titles must match the fragment count: two titles for two pages, or one title for the
        // basic page alone, in which case the tab strip is hidden.
        if (showSupplier) {
            supplierFragment = SampleAddSupplierFragment.newInstance(companyId, isAdd, sample, customsSupplier);

            fragments.add(basicFragment);
            fragments.add(supplierFragment);

            vpAdd.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, tabTitlesFull));
        } else {
            fragments.add(basicFragment);
            vpAdd.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, tabTitlesBasic));
            tabLAdd.setVisibility(View.GONE);
        }

        // Linking the tabs after the adapter is set lets the TabLayout take its tabs from the
        // adapter's titles.
        tabLAdd.setupWithViewPager(vpAdd);
    }


    // 不保存状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    protected String getFieldLabel(int type) {
        return basicFragment.getValueByField(type);
    }

    protected boolean isBasicInfoFilled() {
        return basicFragment.isBasicInfoFilled();

    }

    private void save(final boolean saveAndContinue) {
        Call<CommonResult> call;

        if (isAdd) {
            // The request is sent as a JSON body built from whatever the fragments last wrote into
            // it.
            call = apiService.addSample(CommonUtils.toJsonRequestBody(request));

            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult data) {
                    showToast("添加成功");
                    // Only a successful add sets isSaved; onDestroy reads it to post a refresh
                    // event.
                    isSaved = true;

                    if (!saveAndContinue) {
                        KeyboardUtils.hideKeyboard(SampleAddActivity.this);
                        finish();
                    } else {
                        // 重置本页面
                        basicFragment.clearForm();// 重置基本信息fragment
                        if (null != supplierFragment) {
                            supplierFragment.clearInputs();// 重置供应商fragment
                        }
                    }
                }
            });
        } else {
            call = apiService.updateSample(sampleId, CommonUtils.toJsonRequestBody(request));

            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult data) {
                    showToast("修改成功");
                    // Editing posts REFRESH for this sample, then MODIFY carrying the request and
                    // the first picture path, before the screen closes.
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, sampleId));
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sampleId, request, basicFragment.getFirstPicPath()));
                    KeyboardUtils.hideKeyboard(SampleAddActivity.this);
                    finish();
                }
            });
        }

        addCall(call);
    }


    private void loadDetail() {
        // The swipe layout is enabled only to show its spinner; onFinish turns refreshing and the
        // layout off again once the call ends.
        srlAdd.setEnabled(true);
        srlAdd.setRefreshing(true);

        Call<SampleDetail> call = apiService.getSampleDetail(sampleId);

        call.enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onFinish() {
                super.onFinish();
                srlAdd.setRefreshing(false);
                srlAdd.setEnabled(false);
            }

            @Override
            public void onSuccess(SampleDetail data) {
                // With no sample in the reply only a toast is shown and setupPages is not called,
                // so the pager stays empty.
                if (null == data || null == data.getSample()) {
                    showToast("信息有误!");
                } else {

                    setupPages(data.getSample());
                }
            }
        });

        addCall(call);
    }

    private void loadInputHelp() {
        Call<SampleInputHelp> call = apiService.getSampleInputHelp(companyId);

        call.enqueue(new ResultCallback<SampleInputHelp>() {
            @Override
            public void onSuccess(SampleInputHelp data) {
                // Until this arrives, getInputHelp returns a fresh empty SampleInputHelp on each
                // call.
                inputHelp = data;
            }
        });

        addCall(call);
    }


    /**
     * 获取InputHelp
     * @return 如果已获取,返回SampleInputHelp,否则new一个返回
     */
    public SampleInputHelp getInputHelp() {
        return inputHelp == null ? new SampleInputHelp() : inputHelp;
    }

    @OnClick({R.id.ll_back, R.id.btn_save, R.id.btn_save_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                KeyboardUtils.hideKeyboard(this);
                showExitConfirm();
                break;
            case R.id.btn_save:
                // Basic input is checked first; if it fails, the supplier's required attributes
                // are not checked and nothing is written to request.
                if (null == basicFragment || !basicFragment.validateInput())
                    break;

                if (null != supplierFragment && !supplierFragment.requiredAttributesFilled())
                    break;

                // The basic fragment fills request before the supplier fragment, and both write
                // into the same object that save sends.
                basicFragment.fillRequest(request);

                if (null != supplierFragment) {
                    supplierFragment.fillRequest(request);
                }

                // save(false) closes the screen after success; btn_save_continue below runs the
                // same checks and passes true to stay and clear the forms.
                save(false);
                break;
            case R.id.btn_save_continue:
                if (null == basicFragment || !basicFragment.validateInput())
                    break;

                if (null != supplierFragment && !supplierFragment.requiredAttributesFilled())
                    break;

                basicFragment.fillRequest(request);

                if (null != supplierFragment) {
                    supplierFragment.fillRequest(request);
                }

                save(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first event of a held back key, so the dialog
        // opens once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitConfirm();
            return true;// 后续事件Activity不会再响应,捕获后不会再传播
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitConfirm() {
        // Back, whether from the key or from ll_back, always asks first; only confirming finishes
        // the activity.
        showConfirmDialog("确定要退出编辑吗?",
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The REFRESH with id 0 is posted once on close, however many adds succeeded during the
        // screen's life.
        if (isSaved) {
            EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, 0L));
        }
    }
}
