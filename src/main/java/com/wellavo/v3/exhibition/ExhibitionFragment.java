/*
 * Shows the exhibition registration that the current company uses by default, or a create state
 * when it has none. Each resume, each visibility change and each delete event runs
 * restoreDefaultCheckin. That method either reuses the id stored in AppPreferences or fetches the
 * company's registrations and stores the first qualifying one. The chosen id goes to
 * loadCheckinDetail, whose result either fills the card through showCheckin or falls back to the
 * list again. checkinId, boundCompanyId, boundCompanyName and expoRegister hold what the last
 * shown detail contained, and the buttons in onViewClicked use them to open the other exhibition
 * screens.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.ActionEvent;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.model.ExpoBean;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.InvitationActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ExhibitionFragment extends BaseFragment {

    /**
     * This array is indexed by the capped start status in the same way as the exhibition_status
     * strings, so its order must match that array. Status 0 uses the primary background, 1 uses
     * red, and 2 or more uses gray.
     */
    private static final int[] statusBackgrounds = {R.drawable.bg_primary_radius_4, R.drawable.bg_red_radius_4,
            R.drawable.bg_gray_radius_4};

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_checkin)
    LinearLayout llCheckin;//签到的内容
    @BindView(R.id.tv_status)
    TextView tvStatus;//展会的状态，未开始，正在进行，已经结束
    @BindView(R.id.tv_name)
    TextView tvName;//展会的名字
    @BindView(R.id.tv_company)
    TextView tvCompany;//参展的客户公司
    @BindView(R.id.tv_stand)
    TextView tvStand;//展位号
    @BindView(R.id.tv_time)
    TextView tvTime;//展会时间
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;//倒计时
    @BindView(R.id.tv_user_invitation)
    TextView tvUserInvitation;//参展客户管理
    @BindView(R.id.tv_company_invitation)
    TextView tvCompanyInvitation;//参展公司管理
    @BindView(R.id.tv_address)
    TextView tvAddress;//展会地址
    @BindView(R.id.tv_sample_sheet)
    TextView tvSampleSheet;//选样单
    @BindView(R.id.ll_add)
    LinearLayout llAdd;//下方按钮
    @BindView(R.id.tv_switch)
    TextView tvSwitch;//右上角切换按钮
    @BindView(R.id.tv_add)
    TextView tvAdd;//下方按钮文字（创建选样单，创建展会登记）

    /**
     * Id of the registration being shown or loaded. It becomes 0 after a 400 business error until
     * the list supplies another.
     */
    long checkinId;
    //绑定的公司
    private long boundCompanyId;
    private String boundCompanyName;
    /**
     * Set only by showCheckin. While it is null, the edit and invite buttons do nothing.
     */
    private ExhibitionCheckinDetail.ExpoRegisterBean expoRegister;
    /**
     * Decides what the bottom button does: false opens the create-registration screen, and true
     * opens a new sample sheet for checkinId.
     */
    private boolean hasCheckin = false;
    /**
     * Guards loadCheckinDetail against overlapping requests. The onFinish of the request it
     * started clears it.
     */
    boolean loading = false;

    @OnClick({R.id.tv_sample_sheet, R.id.ll_add, R.id.tv_switch, R.id.img_config, R.id.tv_user_invitation, R.id
            .tv_company_invitation, R.id.ll_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_config://编辑展会信息按钮
                if (expoRegister != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("checkinDetail", expoRegister);
                    bundle.putBoolean("isAdd", false);
                    // The edit screen receives the whole register bean with isAdd set to false,
                    // while the add path at ll_add passes no bundle.
                    navigateTo(ExhibitionCheckinAddActivity.class, bundle);
                }
                break;
            case R.id.ll_add://空状态下为创建展会登记，绑定展会登记后为创建选样单
                if (!hasCheckin) {
                    navigateTo(ExhibitionCheckinAddActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("checkinId", checkinId);
                    bundle.putLong("boundCompanyId", boundCompanyId);
                    bundle.putString("boundCompanyName", boundCompanyName);
                    navigateTo(ExhibitionSampleSheetAddActivity.class, bundle);
                }
                break;
            case R.id.ll_invite:
                if (expoRegister != null) {
                    // Start status 2 means the exhibition has ended. Invitations are refused with
                    // a toast, and the method returns before navigating.
                    if (expoRegister.getExpo().getStartStatus() == 2) {
                        showToast("展会已结束");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("inviteKey", expoRegister.getInviteKey());
                    navigateTo(InvitationActivity.class, bundle);
                }
                break;
            case R.id.tv_user_invitation://参展客户管理
                // Both management entries open the same screen for checkinId and differ only in
                // type: 2 for customers, 1 for companies.
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                bundle.putInt("type", 2);
                navigateTo(ExhibitionInvitationActivity.class, bundle);
                break;
            case R.id.tv_company_invitation://参展公司管理
                bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                bundle.putInt("type", 1);
                navigateTo(ExhibitionInvitationActivity.class, bundle);
                break;
            case R.id.tv_sample_sheet://选样单
                bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                navigateTo(ExhibitionSampleSheetListActivity.class, bundle);
                break;
            case R.id.tv_switch://切换展会
                bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                // Opens the registration list for a result with request code 100 and passes the
                // current id.
                navigateForResult(ExhibitionCheckinListActivity.class, bundle, 100);
                break;
        }
    }

    public static ExhibitionFragment newInstance() {
        return new ExhibitionFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Registered after the views are prepared, and unregistered in onDestroyView so the
        // pairing follows the view's lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. It only enqueues the detail request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        loadCheckinDetail();
    }

    //切换展会后用此接口返回checkinId
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        // CREATE and UPDATE make the event's id the new default. It is stored with the current
        // companyId so that restoreDefaultCheckin will accept it later. DELETE falls back to the
        // stored default or to the list.
        switch (event.getType()) {
            case CREATE:
            case UPDATE:
                checkinId = event.getId();
                AppPreferences.put("mDefaultCheckIn", checkinId);
                AppPreferences.put("mDefaultCheckInCompanyId", companyId);
                loadCheckinDetail();
                break;
            case DELETE:
                restoreDefaultCheckin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the screens opened from here appear on
        // return.
        restoreDefaultCheckin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the fragment is attached and becoming visible. A call with false, sent
        // when the page is hidden, does nothing.
        if (isAttachedToActivity() && isVisibleToUser) {
            restoreDefaultCheckin();
        }
    }

    private void restoreDefaultCheckin() {
        // A stored id of 0, or one saved for another company, is not reused. For example, a stored
        // company of 5 while companyId is 7 triggers a list fetch instead.
        if (AppPreferences.getLong("mDefaultCheckIn") == 0 || AppPreferences.getLong("mDefaultCheckInCompanyId")
                != companyId) {
            loadCheckinList();
        } else {
            checkinId = AppPreferences.getLong("mDefaultCheckIn");
            loadCheckinDetail();
        }
    }

    private void initViews() {
        // The switch text stays empty until a registration is shown.
        tvSwitch.setText("");
        tvHead.setText("展会登记");
    }

    /**
     * Shows only the create button and resets hasCheckin so that ll_add opens the add screen.
     */
    void showAddState() {
        llAdd.setVisibility(View.VISIBLE);
        llCheckin.setVisibility(View.GONE);
        tvAdd.setText("创建展会登记");
        tvSwitch.setText("");
        hasCheckin = false;
    }

    void showCheckin(ExhibitionCheckinDetail detail) {
        // Stores the register fields the click handlers need before any view is changed. A null
        // register here would throw, which is why callers check it first.
        hasCheckin = true;
        expoRegister = detail.getExpoRegister();
        checkinId = detail.getExpoRegister().getExpoRegisterId();
        boundCompanyId = detail.getExpoRegister().getCompanyId();
        boundCompanyName = detail.getExpoRegister().getCompanyName();
        llCheckin.setVisibility(View.VISIBLE);
        llAdd.setVisibility(View.VISIBLE);
        tvAdd.setText("创建选样单");
        tvSwitch.setText("切换");
        ExpoBean expo = detail.getExpoRegister().getExpo();
        // 展会的状态背景
        tvStatus.setBackgroundResource(statusBackgrounds[Math.min(expo.getStartStatus(), 2)]);
        // The capped index maps start status 3 or more to the last entry, in step with
        // statusBackgrounds.
        String[] statuses = ResourceUtils.getStringArray2(R.array.exhibition_status);

        // 展会的状态
        tvStatus.setText(statuses[Math.min(expo.getStartStatus(), 2)]);
        // 展会名称
        tvName.setText(detail.getExpoRegister().getExpo().getExpoName());

        // One gray span object is reused for company, stand, address and time. Each span runs from
        // the end of the label to the end of the text.
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_unchecked_gray));

        //参展公司
        SpannableStringBuilder company = new SpannableStringBuilder(getString(R.string.exhibition_company));
        int length1 = company.length();
        company.append(" ");
        company.append(detail.getExpoRegister().getCompanyName());
        // The span starts at the label's length, so the space and the value are gray and the label
        // keeps its own color. For example, a 5-character label plus " A12" gives a span from 5 to
        // 9.
        company.setSpan(span, length1, company.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCompany.setText(company);
        //展位号
        SpannableStringBuilder stand = new SpannableStringBuilder(getString(R.string.exhibition_stand));
        length1 = stand.length();
        stand.append(" ");
        stand.append(detail.getExpoRegister().getPosition());
        stand.setSpan(span, length1, stand.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStand.setText(stand);
        //展会地址
        SpannableStringBuilder address = new SpannableStringBuilder(getString(R.string.exhibition_address));
        length1 = address.length();
        address.append(" ");
        address.append(expo.getAddress());
        address.setSpan(span, length1, address.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddress.setText(address);
        //展会时间
        SpannableStringBuilder time = new SpannableStringBuilder(getString(R.string.exhibition_time));
        length1 = time.length();
        time.append(" ");
        time.append(getString(R.string.exhibition_duration, expo.getStartDate(), expo.getEndDate()));
        time.setSpan(span, length1, time.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(time);
        //倒计时
        SpannableStringBuilder countDown = new SpannableStringBuilder(getString(R.string.exhibition_count_down));
        length1 = countDown.length();
        countDown.append(" ");
        countDown.append(String.valueOf(detail.getExpoRegister().getCountdown())).append("天");
        // The day count gets its own red span, covering the space, the number and the 天 suffix.
        countDown.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_red)), length1, countDown.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCountDown.setText(countDown);
        // The countdown is visible only while the start status is 0.
        tvCountDown.setVisibility(detail.getExpoRegister().getExpo().getStartStatus() == 0 ?
                View.VISIBLE : View.GONE);
        //参展客户

        tvUserInvitation.setText(getString(R.string.exhibition_user,
                detail.getExpoRegister().getInviteCustomerNum()));
        //参展公司管理中的参展帐号
        tvCompanyInvitation.setText(getString(R.string.exhibition_invitation,
                detail.getExpoRegister().getInvitationNum()));
        //选样单
        tvSampleSheet.setText(getString(R.string.exhibition_sample_sheet,
                detail.getExpoRegister().getSelectFormNum()));
    }

    /**
     * 拉取展会签到列表
     */
    void loadCheckinList() {
        // Asks for only the first page, ten registrations with roleType 1 for companyId, so a
        // qualifying entry beyond the tenth is not seen.
        Map<String, Object> formMap = new HashMap<>(3);
        formMap.put("pageNo", 1);
        formMap.put("pageSize", 10);
        formMap.put("roleType", 1);
        formMap.put("companyId", companyId);
        Call<ExhibitionCheckin> call = getApiService().listExhibitionCheckins(formMap);
        call.enqueue(new ResultCallback<ExhibitionCheckin>() {

            @Override
            public void onSuccess(ExhibitionCheckin result) {
                // Takes the first registration with a nonzero company and roleType 1, saves it and
                // its company as the defaults, and loads its detail. The return stops the loop at
                // that first match.
                if (!CollectionUtils.isEmpty(result.getExpoRegisters())) {
                    for (ExhibitionCheckinDetail.ExpoRegisterBean bean : result.getExpoRegisters()) {
                        //选择展会的条件：roleType为1（展方），companyId不为0
                        if (bean.getCompanyId() != 0 && bean.getRoleType() == 1) {
                            checkinId = bean.getExpoRegisterId();
                            AppPreferences.put("mDefaultCheckIn", checkinId);
                            AppPreferences.put("mDefaultCheckInCompanyId", (long) bean.getCompanyId());
                            loadCheckinDetail();
                            return;
                        }
                    }
                } else {
                    // An empty list means the company has no registration, so the create state is
                    // shown.
                    showAddState();
                }
            }
        });
        addRequest(call);
    }

    /**
     * 根据checkinId拉取单个展会信息
     */
    void loadCheckinDetail() {
        // Returns at once while a detail request is in flight, so a trigger during loading is
        // dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        Call<ExhibitionCheckinDetail> call = getApiService().getExhibitionRegister(checkinId);
        call.enqueue(new ResultCallback<ExhibitionCheckinDetail>() {
            @Override
            public void onFinish() {
                super.onFinish();
                loading = false;
            }

            @Override
            public void onBusinessError(String code, String msg, ExhibitionCheckinDetail result) {
                // Business code 400 clears checkinId and asks the list for a replacement default.
                // Other codes get the base handling.
                if ("400".equals(code)) {
                    checkinId = 0L;
                    loadCheckinList();
                } else {
                    super.onBusinessError(code, msg, result);
                }
            }

            @Override
            public void onSuccess(ExhibitionCheckinDetail result) {
                if (result.getExpoRegister() != null) {
                    // A registration that belongs to another company is not shown, and the list is
                    // fetched to find this company's own.
                    if (result.getExpoRegister().getCompanyId() == companyId) {
                        showCheckin(result);
                    } else {
                        loadCheckinList();
                    }
                } else {
                    // A response with no register is treated as nothing to show, so the create
                    // state appears.
                    showAddState();
                }
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition;
    }
}
