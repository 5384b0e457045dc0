/*
 * Shows one opportunity taken from the intent extra: a list header with its status, contact, time,
 * content, pictures, creator and dynamic count, above a list of its dynamic records. The
 * opportunity object is shared state that the remark callback, the status update, the event
 * handler and the broadcast receiver all read and change. When canAddUpdate is true, tapping the
 * status opens a bottom popup, and each choice is sent to the server. On success the change is
 * posted as a MODIFY event, which this activity also receives and uses to rebind the header.
 * Remarks are added through a dialog and appended locally once the server accepts them. A
 * broadcast removes records by id.
 */
package com.wellavo.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.OpportunityDynamicAdapter;
import com.wellavo.event.OpportunityEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.dialog.RemarkDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Opportunities;
import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The onClick override and bindClickListener's setOnClickListener(this) require BaseActivity to
 * act as a View.OnClickListener. config, addCall, showToast, openActivity and getSelf are also
 * taken from it.
 */
public class OpportunityDetailActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;

    private TextView tvStatus, tvName, tvTime, tvContent, tvDynamicNum, tvCreator;
    private View headerView;
    private long companyId;
    /**
     * Slot i holds the button for status i + 1, as sent by updateStatus (rb_status0 sends 1).
     * initStatusWindow fills the slots.
     */
    private RadioButton[] statusButtons = new RadioButton[4];
    private RadioGroup rgStatus;
    private TextView tvMoreCancel, tvStatusCancel, tvEdit;
    /**
     * statusBgColors, statusFontColors and statusTexts are read in parallel by refreshStatus,
     * indexed by the opportunity's status code.
     */
    private int[] statusBgColors = ResourceUtils.getIntArray2(R.array.color_opp_status);
    private int[] statusFontColors = ResourceUtils.getIntArray2(R.array.color_opp_status_font);
    private String[] statusTexts = ResourceUtils.getStringArray2(R.array.opp_status);
    private TextView tvStatusBg;
    private PhotoRecyclerView rvPic;
    private Button btnRemark;
    DimBackgroundPopupWindow moreWindow, statusWindow;
    private boolean canAddUpdate = false;
    private boolean canUpdateDelete = false;
    private boolean canCompanyUpdateDelete = false;
    private LinearLayout llDynamicNum;
    RemarkDialog remarkDialog;
    private OpportunityDynamicAdapter dynamicAdapter;
    Opportunities.BizOppsBean opportunity;
    private String userName;
    /**
     * Starts from the server's dynamic count, not the list size, and goes up by one for each
     * accepted remark.
     */
    private int dynamicCount;
    private DynamicRemoveReceiver dynamicReceiver;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_opportunity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opportunity extra is required: initViews and initStatusWindow dereference it
        // straight away, so a missing extra crashes here.
        opportunity = getIntent().getParcelableExtra("opportunity");
        canAddUpdate = getIntent().getBooleanExtra("canAddUpdate", false);
        // Defaults to 0 when the extra is absent; it is passed on unchanged to every screen opened
        // from here.
        companyId = getIntent().getLongExtra("companyId", 0);
        // initViews must come first: it inflates the header and builds the adapter that
        // bindOpportunity and every later handler write to. statusWindow is only used when
        // tvStatus is tapped, so it can be built afterwards.
        initViews();
        initMoreWindow();
        initStatusWindow();
        // Both are registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataOpportunityRecordList");
            dynamicReceiver = new DynamicRemoveReceiver();
            // If registration throws, the error is printed and the screen still opens, but records
            // are not removed live.
            BroadcastHelper.getInstance().registerReceiver(getSelf(), dynamicReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商机列表有更新，实时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpportunityEvent opportunityEvent) {
        // Only MODIFY is handled; any other event type leaves the screen unchanged.
        switch (opportunityEvent.getType()) {
            case MODIFY:
                opportunity = opportunityEvent.getOpportunity();
                // The event may carry a copy, so the adapter shows the list that remarks and clicks use.
                dynamicAdapter.setNewData(opportunity.getDynamic());
                // bindOpportunity also re-sets the tvStatus click listener, replacing the one set
                // earlier.
                bindOpportunity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BroadcastHelper.getInstance().unregisterReceiver(getSelf(), dynamicReceiver);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        rvRemark.setLayoutManager(new LinearLayoutManager(this));
        // The header views must exist before bindOpportunity writes into them.
        initHeaderView();
        bindOpportunity();
        loadUserName();
        dynamicCount = opportunity.getDynamicCount();
        // Later changes go into opportunity.getDynamic() followed only by notifyDataSetChanged, so
        // the adapter must show this same list.
        dynamicAdapter = new OpportunityDynamicAdapter(opportunity.getDynamic());
        dynamicAdapter.addHeaderView(headerView);
        rvRemark.setAdapter(dynamicAdapter);

        tvHead.setText("商机详情");
        // Without canAddUpdate the right area is INVISIBLE: it keeps its space in the title bar
        // but takes no taps, so the more popup cannot open.
        if (canAddUpdate) {
            imgRight.setVisibility(View.VISIBLE);
            imgRight.setBackgroundResource(R.drawable.img_right_more);
        } else {
            llRight.setVisibility(View.INVISIBLE);
        }
        remarkDialog = new RemarkDialog(getSelf());
        remarkDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty remark is refused; a remark of spaces is sent as it is.
                if (!remarkDialog.getRemark().equals("")) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("bizOppId", opportunity.getBizOppId());
                    map.put("content", remarkDialog.getRemark());
                    final Call<CommonResult> remarkAddCall = config.addOpportunityRemark(CommonUtils.toJsonRequestBody(map));
                    remarkAddCall.enqueue(new ResultCallback<CommonResult>() {
                        @Override
                        public void onSuccess(CommonResult result) {
                            // For example, with three dynamics the count becomes 4, both here and
                            // in the opportunity, and the header shows 4.
                            dynamicCount++;
                            opportunity.setDynamicCount(dynamicCount);
                            showToast("添加成功");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Opportunities.BizOppsBean.DynamicBean bizOppData = new Opportunities.BizOppsBean.DynamicBean();
                            // The remark text is read from the dialog here, so clearRemark must
                            // stay after this line.
                            bizOppData.setContent(remarkDialog.getRemark());
                            // The local record uses today's date only, in yyyy-MM-dd form, and
                            // bizType 2, which the item click handler treats as a plain remark.
                            bizOppData.setCreateTime(sdf.format(new Date()));
                            // userName comes from loadUserName's async request and stays null if that
                            // request has not finished yet.
                            bizOppData.setUserName(userName);
                            bizOppData.setBizType(2);
                            opportunity.getDynamic().add(bizOppData);
                            dynamicAdapter.notifyDataSetChanged();
                            tvDynamicNum.setText(String.format(getString(R.string.opp_dynamic_num), dynamicCount));
                            remarkDialog.clearRemark();
                            remarkDialog.dismiss();
                        }
                    });
                    addCall(remarkAddCall);
                } else {
                    showToast("请输入备注");
                }
            }
        });
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bizType picks the screen to open. A remark (2) opens nothing. 0 opens
                // QuotationActivity and 1 opens SendSampleActivity. 5 opens SelectSampleActivity
                // with flag 0. 3 and 4 both open ExhibitionSampleActivity with bizType set. Any
                // other value does nothing.
                if (opportunity.getDynamic().get(position).getBizType() != 2) {
                    if (opportunity.getDynamic().get(position).getBizType() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("contactUserId", opportunity.getContactUserId());
                        bundle.putLong("recordId", opportunity.getDynamic().get(position).getBizId());
                        bundle.putLong("recordId1", opportunity.getDynamic().get(position).getRecordId());
                        bundle.putLong("companyId", companyId);
                        Intent intent = new Intent(OpportunityDetailActivity.this, QuotationActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (opportunity.getDynamic().get(position).getBizType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("contactUserId", opportunity.getContactUserId());
                        bundle.putLong("recordId", opportunity.getDynamic().get(position).getBizId());
                        bundle.putLong("recordId1", opportunity.getDynamic().get(position).getRecordId());
                        bundle.putLong("companyId", companyId);
                        Intent intent = new Intent(OpportunityDetailActivity.this, SendSampleActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (opportunity.getDynamic().get(position).getBizType() == 5) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("contactUserId", opportunity.getContactUserId());
                        bundle.putLong("recordId", opportunity.getDynamic().get(position).getBizId());
                        bundle.putLong("recordId1", opportunity.getDynamic().get(position).getRecordId());
                        bundle.putLong("companyId", companyId);
                        bundle.putInt("flag", 0);
                        Intent intent = new Intent(OpportunityDetailActivity.this, SelectSampleActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (opportunity.getDynamic().get(position).getBizType() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("contactUserId", opportunity.getContactUserId());
                        bundle.putLong("recordId", opportunity.getDynamic().get(position).getBizId());
                        bundle.putLong("recordId1", opportunity.getDynamic().get(position).getRecordId());
                        bundle.putLong("companyId", companyId);
                        bundle.putInt("bizType", 3);
                        Intent intent = new Intent(OpportunityDetailActivity.this, ExhibitionSampleActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (opportunity.getDynamic().get(position).getBizType() == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("contactUserId", opportunity.getContactUserId());
                        // Unlike the other types, type 4 sends the opportunity's id as recordId
                        // instead of the record's bizId.
                        bundle.putLong("recordId", opportunity.getBizOppId());
                        bundle.putLong("recordId1", opportunity.getDynamic().get(position).getRecordId());
                        bundle.putLong("companyId", companyId);
                        bundle.putInt("bizType", 4);
                        Intent intent = new Intent(OpportunityDetailActivity.this, ExhibitionSampleActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Fetches the account's user name, which is stamped on locally built remark records.
     */
    private void loadUserName() {
        final Call<UserInfo> logInfoCall = config.getAccountInfo();
        logInfoCall.enqueue(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                userName = result.getUser().getUserName();
            }
        });
        addCall(logInfoCall);
    }

    private void loadOpportunities() {
        Map<String, Object> map = new HashMap<String, Object>();
        final Call<Opportunities> call = config.listOpportunities(companyId, 1, 20, map);
        call.enqueue(new ResultCallback<Opportunities>() {
            @Override
            public void onSuccess(Opportunities result) {

            }
        });
        addCall(call);
    }

    private void initHeaderView() {
        // The header is inflated only once. rvRemark is passed as parent so its layout params are
        // used, but the view is not attached, because the adapter adds it as a header.
        if (headerView == null)
            headerView = LayoutInflater.from(this).inflate(R.layout.header_opportunity_detail, rvRemark, false);
        llDynamicNum = (LinearLayout) ButterKnife.findById(headerView, R.id.ll_dynamic_num);
        tvStatus = (TextView) ButterKnife.findById(headerView, R.id.tv_status);
        tvName = (TextView) ButterKnife.findById(headerView, R.id.tv_name);
        tvTime = (TextView) ButterKnife.findById(headerView, R.id.tv_time);
        tvContent = (TextView) ButterKnife.findById(headerView, R.id.tv_content);
        tvCreator = (TextView) ButterKnife.findById(headerView, R.id.tv_creator);
        tvDynamicNum = (TextView) ButterKnife.findById(headerView, R.id.tv_dynamic_num);
        tvStatusBg = (TextView) ButterKnife.findById(headerView, R.id.tv_status_bg);
        rvPic = (PhotoRecyclerView) ButterKnife.findById(headerView, R.id.rv_pic);
        btnRemark = (Button) ButterKnife.findById(headerView, R.id.btn_remark);
        // The remark button goes to this activity's onClick, which opens remarkDialog.
        bindClickListener(btnRemark);
    }

    /**
     * Fills every header view from the current opportunity. It runs at start-up and again on each
     * MODIFY event, so it must cope with being called repeatedly.
     */
    private void bindOpportunity() {
        refreshStatus();
        if (!canAddUpdate) {
            // Read-only users get no drawable on the status label and no listener, so the status
            // popup cannot open.
            tvStatus.setCompoundDrawables(null, null, null, null);
        } else {
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    statusWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                }
            });
        }
        // The contact line uses the opp_name format with the contact's name. If a mobile number is
        // present it adds it in brackets; for example, mobile 555 makes the text end in
        // "(tel:555)".
        StringBuilder sb = new StringBuilder(String.format(ResourceUtils.getString(R.string.opp_name), opportunity.getContactUserName()));
        if (!TextUtils.isEmpty(opportunity.getMobile())) {
            sb.append("(tel:");
            sb.append(opportunity.getMobile());
            sb.append(")");
        }
        tvName.setText(sb);
        tvTime.setText(opportunity.getBizOppTime());
        SpannableStringBuilder borderSpan = new SpannableStringBuilder(ResourceUtils.getString(R.string.opp_content));
        // The grey span starts at oldLength, so only the content or its placeholder is grey and
        // the label keeps its own colour.
        int oldLength = borderSpan.length();
        borderSpan.append(TextUtils.isEmpty(opportunity.getBizOppContent()) ? "暂未填写" : opportunity.getBizOppContent());
        borderSpan.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.zhu_gray)), oldLength, borderSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(borderSpan);

        // With no pictures the grid is hidden. Otherwise the picture keys are collected in order
        // and shown as remote images.
        if (opportunity.getBizOppPics() == null || opportunity.getBizOppPics().size() == 0) {
            rvPic.setVisibility(View.GONE);
        } else {
            List<String> pics = new ArrayList<String>();
            for (Opportunities.BizOppsBean.BizOppPicBean bizOppPic : opportunity.getBizOppPics())
                pics.add(bizOppPic.getBizOppPicKey());
            rvPic.setVisibility(View.VISIBLE);
            rvPic.setupAdapterDefault(true, false).setRemoteData(pics);
        }
        tvCreator.setText(String.format(getString(R.string.opp_creator), opportunity.getCreatorName()));
        // The remark callback keeps opportunity's dynamic count in step with dynamicCount, so
        // rebinding shows the same number.
        tvDynamicNum.setText(String.format(getString(R.string.opp_dynamic_num), opportunity.getDynamicCount()));
    }

    /**
     * Holds the edit and cancel entries; it is only shown from the ll_right tap in onViewClicked.
     */
    private void initMoreWindow() {
        moreWindow = new DimBackgroundPopupWindow(this, R.layout.pw_opportunity_detail_more,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        View contentView = moreWindow.getContentView();
        tvEdit = (TextView) ButterKnife.findById(contentView, R.id.tv_edit);
        tvMoreCancel = (TextView) ButterKnife.findById(contentView, R.id.tv_more_cancel);
        bindClickListener(tvEdit, tvMoreCancel);
    }

    /**
     * Runs at start-up and again after a refused status change, building a new window each time
     * from the current status.
     */
    private void initStatusWindow() {
        statusWindow = new DimBackgroundPopupWindow(this, R.layout.pw_opportunity_detail_status,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        View contentView = statusWindow.getContentView();
        statusButtons[0] = (RadioButton) ButterKnife.findById(contentView, R.id.rb_status0);
        statusButtons[1] = (RadioButton) ButterKnife.findById(contentView, R.id.rb_status1);
        statusButtons[2] = (RadioButton) ButterKnife.findById(contentView, R.id.rb_status2);
        tvStatusCancel = (TextView) ButterKnife.findById(contentView, R.id.tv_status_cancel);
        rgStatus = (RadioGroup) ButterKnife.findById(contentView, R.id.rg_status);
        int status = opportunity.getStatus();
        // Maps the status code to a button slot by subtracting one. For example, status 2 gives
        // slot 1 (rb_status1), and status 0 also gives slot 0.
        if (status > 0) status--;
        if (status < statusButtons.length)
            statusButtons[status].setChecked(true);
        bindClickListener(tvStatusCancel);
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // This is the reverse of the mapping at the top: rb_status0 sends 1, rb_status1
                // sends 2, rb_status2 sends 3. The window is dismissed after any change.
                switch (checkedId) {
                    case R.id.rb_status0:
                        updateStatus(1);
                        break;
                    case R.id.rb_status1:
                        updateStatus(2);
                        break;
                    case R.id.rb_status2:
                        updateStatus(3);
                        break;
                }
                statusWindow.dismiss();
            }
        });
    }

    /**
     * Sends every view passed in to this activity's onClick.
     */
    private void bindClickListener(View... views) {
        for (View view : views) view.setOnClickListener(this);
    }

    /**
     * A status outside the arrays leaves the label as it was. Status 0 is shown with the entries
     * at index 1; status 2 uses index 2.
     */
    void refreshStatus() {
        int status = opportunity.getStatus();
        if (status < statusBgColors.length && status < statusTexts.length) {
            if (status == 0) status = 1;
            tvStatus.setTextColor(statusFontColors[status]);
            tvStatus.setText(statusTexts[status]);
            tvStatusBg.setBackgroundColor(statusBgColors[status]);
        }
    }

    /**
     * The update carries the opportunity's current id, time, content and picture ids together with
     * the new status. The server gets the whole opportunity as it stands, not the status alone.
     */
    void updateStatus(int newStatus) {
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("bizOppId", opportunity.getBizOppId());
        map.put("bizOppTime", opportunity.getBizOppTime());
        map.put("content", opportunity.getBizOppContent());
        StringBuilder sb = new StringBuilder();
        if (opportunity.getBizOppPics() != null) {
            for (Opportunities.BizOppsBean.BizOppPicBean bizOppPic : opportunity.getBizOppPics()) {
                sb.append(bizOppPic.getBizOppPicId());
                sb.append(",");
            }
        }
        // Drops the trailing comma. For example, picture ids 7 and 9 give "7,9," then "7,9"; no
        // pictures gives an empty string.
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        map.put("bizOppPics", sb.toString());
        map.put("status", newStatus);
        // The status is set locally only once the server has accepted it.
        final int acceptedStatus = newStatus;
        final Call<CommonResult> call = config.updateOpportunity(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                opportunity.setStatus(acceptedStatus);
                showToast(getString(R.string.common_update_succeed));
                // This activity is registered too, so its own onEvent receives this event and
                // rebinds the header.
                EventBus.getDefault().post(new OpportunityEvent(OpportunityEvent.Type.MODIFY, opportunity));
                refreshStatus();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A refused change rebuilds the status window, checked on the status kept.
                if (opportunity.getStatus() != acceptedStatus) initStatusWindow();
            }
        });
        addCall(call);
    }

    /**
     * ll_right can be tapped only when canAddUpdate made it visible, so the more popup is offered
     * to editors only.
     */
    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                moreWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Handles the header's remark button and the popup entries wired through bindClickListener.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.btn_remark:
                remarkDialog.show();
                break;
            case R.id.tv_more_cancel:
                moreWindow.dismiss();
                break;
            case R.id.tv_status_cancel:
                statusWindow.dismiss();
                break;
            case R.id.tv_edit: // 编辑按钮
                bundle = new Bundle();
                // The edit screen gets the opportunity as a parcel with isAdd false, plus the
                // permission flags and companyId held by this activity.
                bundle.putParcelable("opportunity", opportunity);
                bundle.putBoolean("isAdd", false);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putLong("companyId", companyId);
                openActivity(OpportunityAddActivity.class, bundle);
                moreWindow.dismiss();
                break;
        }
    }

    /**
     * 记录被删除时，从动态列表中移除
     */
    class DynamicRemoveReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removes the dynamic record whose recordId matches the broadcast recordId. That extra
            // must be a numeric string, or parseLong throws. k steps back after a removal, so the
            // element moved into its place is checked too.
            for (int k = 0; k < opportunity.getDynamic().size(); k++) {
                if (opportunity.getDynamic().get(k).getRecordId() == Long.parseLong(intent.getStringExtra("recordId"))) {
                    opportunity.getDynamic().remove(k--);
                    dynamicAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
