/*
 * Shows one exhibition registration for the current company, or a prompt to create one, and routes
 * taps to the related screens. On each resume loadCheckin picks a registration id: the one saved
 * in AppPreferences if its saved company id equals recentCompanyId, otherwise one found by
 * fetchDefaultCheckin. fetchCheckinDetail loads that id and then shows it, looks for another
 * default, or shows the create prompt. EventBus events run the same chain, so checkinId,
 * hasCheckin, expoRegister and the bound company fields are shared state that the latest response
 * overwrites.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.ActionEvent;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.main.BaseActivity;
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

/**
 * 展会登记（含有切换）
 */
public class ExhibitionActivity extends BaseActivity {
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_stand)
    TextView tvStand;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.ll_checkin)
    LinearLayout llCheckin;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_user_invitation)
    TextView tvUserInvitation;
    @BindView(R.id.tv_sample_sheet)
    TextView tvSampleSheet;
    @BindView(R.id.tv_company_invitation)
    TextView tvCompanyInvitation;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;

    /**
     * The expo start status, clamped to 2, indexes this array. Statuses 0 and 1 each get their own
     * background, and 2 or any larger value gets the last one. The same index picks the label from
     * R.array.exhibition_status.
     */
    private static final int[] statusBackgrounds = {
            R.drawable.bg_primary_radius_4,
            R.drawable.bg_red_radius_4,
            R.drawable.bg_gray_radius_4};

    /**
     * Id of the registration on screen. It is sent to every detail screen opened from
     * onViewClicked and to getExhibitionRegister, and is reset to 0 when the server answers that
     * request with code 400.
     */
    long checkinId;
    /**
     * Decides what ll_add opens. showAddState sets it to false and showDetail sets it to true.
     */
    private boolean hasCheckin = false;
    /**
     * Guards fetchCheckinDetail so only one detail request runs at a time. onFinish of that
     * request clears it.
     */
    boolean isLoading = false;
    /**
     * Last registration shown. It stays null until showDetail runs, and img_config and ll_invite
     * do nothing while it is null.
     */
    private ExhibitionCheckinDetail.ExpoRegisterBean expoRegister;

    /**
     * Company of the shown registration, passed along with its name when a sample sheet is
     * created.
     */
    long boundCompanyId;
    private String boundCompanyName;

    @OnClick({R.id.tv_switch, R.id.img_back, R.id.img_config, R.id.ll_add, R.id.tv_user_invitation, R.id.tv_sample_sheet, R.id.tv_company_invitation, R.id.ll_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Request code 100 tags the result coming back from the registration list screen.
            case R.id.tv_switch:
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                openActivityForResult(ExhibitionCheckinListActivity.class, bundle, 100);
                break;
            case R.id.ll_add:
                // Without a registration this tile opens the create-registration screen. With one,
                // it opens sample sheet creation bound to the registration and its company.
                if (!hasCheckin) {
                    openActivity(ExhibitionCheckinAddActivity.class);
                } else {
                    bundle = new Bundle();
                    bundle.putLong("checkinId", checkinId);
                    bundle.putLong("boundCompanyId", boundCompanyId);
                    bundle.putString("boundCompanyName", boundCompanyName);
                    openActivity(ExhibitionSampleSheetAddActivity.class, bundle);
                }
                break;
            case R.id.img_config:
                if (expoRegister != null) {
                    bundle = new Bundle();
                    // Only reachable once a registration is loaded. The whole registration is
                    // passed as a Parcelable, together with isAdd set to false.
                    bundle.putParcelable("checkinDetail", expoRegister);
                    bundle.putBoolean("isAdd", false);
                    openActivity(ExhibitionCheckinAddActivity.class, bundle);
                }
                break;
            case R.id.tv_user_invitation:
                bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                // One invitation screen serves two tiles: type 2 here for the tile showing the
                // invite customer count, and type 1 below for the tile showing the invitation
                // count.
                bundle.putInt("type", 2);
                openActivity(ExhibitionInvitationActivity.class, bundle);
                break;
            case R.id.tv_sample_sheet:
                bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                openActivity(ExhibitionSampleSheetListActivity.class, bundle);
                break;
            case R.id.tv_company_invitation:
                bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                bundle.putInt("type", 1);
                openActivity(ExhibitionInvitationActivity.class, bundle);
                break;
            case R.id.ll_invite:
                if (expoRegister != null) {
                    // Start status 2 also selects the last status label. In that case a toast is
                    // shown and nothing opens; any other status passes the registration's invite
                    // key on.
                    if (expoRegister.getExpo().getStartStatus() == 2) {
                        showToast("展会已结束");
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putString("inviteKey", expoRegister.getInviteKey());
                    openActivity(InvitationActivity.class, bundle);
                }
                break;
        }
    }

    public static ExhibitionActivity newInstance() {
        return new ExhibitionActivity();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_exhibition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the switch label until showDetail sets it, and hides the filter icon.
        resetHeader();
        // Registered here and unregistered in onDestroy, so the events below still arrive while
        // the screen is in the background.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        // Reloads the current checkinId without changing the saved default.
        fetchCheckinDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        switch (event.getAction()) {
            case CREATE:
            case UPDATE:
                // A created or updated registration becomes the saved default under the current
                // company id, so the next loadCheckin goes straight to it. If a detail request is
                // already running, fetchCheckinDetail returns without loading this id.
                checkinId = event.getCheckinId();
                AppPreferences.put("mDefaultCheckIn", checkinId);
                AppPreferences.put("mDefaultCheckInCompanyId", recentCompanyId);
                fetchCheckinDetail();
                break;
            case DELETE:
                // After a delete the default is resolved again through loadCheckin, instead of
                // reloading checkinId directly.
                loadCheckin();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, so returning from any screen opened above shows fresh counts.
        loadCheckin();
    }

    private void loadCheckin() {
        // Example: saved id 42 with saved company 7 while recentCompanyId is 7 loads 42. The same
        // id saved under company 5, or a saved id of 0, falls back to fetchDefaultCheckin.
        if (AppPreferences.getLong("mDefaultCheckIn") != 0 &&
                AppPreferences.getLong("mDefaultCheckInCompanyId") == recentCompanyId) {
            checkinId = AppPreferences.getLong("mDefaultCheckIn");
            fetchCheckinDetail();
        } else {
            fetchDefaultCheckin();
        }
    }

    private void resetHeader() {
        tvSwitch.setText("");
        tvHead.setText("展会登记");
        imgFilter.setVisibility(View.GONE);
    }

    /**
     * Shows only the create tile. The switch label is cleared because no registration is selected.
     */
    void showAddState() {
        llAdd.setVisibility(View.VISIBLE);
        llCheckin.setVisibility(View.GONE);
        tvAdd.setText("创建展会登记");
        tvSwitch.setText("");
        hasCheckin = false;
    }

    void showDetail(ExhibitionCheckinDetail detail) {
        hasCheckin = true;

        expoRegister = detail.getExpoRegister();
        checkinId = detail.getExpoRegister().getExpoRegisterId();
        boundCompanyId = detail.getExpoRegister().getCompanyId();
        boundCompanyName = detail.getExpoRegister().getCompanyName();

        llCheckin.setVisibility(View.VISIBLE);
        // Both panels stay visible, because with a registration the add tile creates a sample
        // sheet instead.
        llAdd.setVisibility(View.VISIBLE);
        tvAdd.setText("创建选样单");
        tvSwitch.setText("切换");
        ExpoBean expo = detail.getExpoRegister().getExpo();
        // Math.min maps statuses above 2 onto the last entry. For example, status 3 uses the third
        // background and the third label.
        tvStatus.setBackgroundResource(statusBackgrounds[Math.min(expo.getStartStatus(), 2)]);
        tvStatus.setText(ResourceUtils.getStringArray2(R.array.exhibition_status)[Math.min(expo.getStartStatus(), 2)]);
        tvName.setText(detail.getExpoRegister().getExpo().getExpoName());
        int star;
        // One span colors the value part of the four lines below. Each builder starts with a label
        // resource, records its length in star, appends a space and the value, then spans from
        // star to the end, so only the space and the value are colored.
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_unchecked_gray));
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.exhibition_company));
        star = builder.length();
        builder.append(" ").append(detail.getExpoRegister().getCompanyName());
        builder.setSpan(span, star, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCompany.setText(builder);

        builder = new SpannableStringBuilder(getString(R.string.exhibition_stand));
        star = builder.length();
        builder.append(" ").append(detail.getExpoRegister().getPosition());
        builder.setSpan(span, star, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStand.setText(builder);
        builder = new SpannableStringBuilder(getString(R.string.exhibition_address));
        star = builder.length();
        builder.append(" ").append(expo.getAddress());
        builder.setSpan(span, star, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddress.setText(builder);
        builder = new SpannableStringBuilder(getString(R.string.exhibition_time));
        star = builder.length();
        // exhibition_duration formats the start and end dates into one value.
        builder.append(" ").append(getString(R.string.exhibition_duration, expo.getStartDate(), expo.getEndDate()));
        builder.setSpan(span, star, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(builder);

        // The countdown gets its own red span, with a day suffix after the number.
        builder = new SpannableStringBuilder(getString(R.string.exhibition_count_down));
        star = builder.length();
        builder.append(" ").append(String.valueOf(detail.getExpoRegister().getCountdown())).append("天");
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_red)), star, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCountDown.setText(builder);

        // The countdown is shown only for start status 0.
        tvCountDown.setVisibility(detail.getExpoRegister().getExpo().getStartStatus() == 0 ? View.VISIBLE : View.GONE);
        tvUserInvitation.setText(getString(R.string.exhibition_user, detail.getExpoRegister().getInviteCustomerNum()));
        tvCompanyInvitation.setText(getString(R.string.exhibition_invitation, detail.getExpoRegister().getInvitationNum()));
        tvSampleSheet.setText(getString(R.string.exhibition_sample_sheet, detail.getExpoRegister().getSelectFormNum()));
    }

    /**
     * Takes the first registration with a nonzero company id and role type 1 and stores it as the
     * default together with its company id, which loadCheckin later compares. If the page has
     * entries but none matches, no state change is made.
     */
    void fetchDefaultCheckin() {
        // Requests the first page of up to 10 registrations with role type 1 for recentCompanyId.
        // Only this page is searched, so a match on a later page is not found.
        Map<String, Object> params = new HashMap<>(3);
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        params.put("roleType", 1);
        params.put("companyId", recentCompanyId);
        Call<ExhibitionCheckin> call = config.listExhibitionCheckins(params);
        call.enqueue(new ResultCallback<ExhibitionCheckin>() {
            @Override
            public void onSuccess(ExhibitionCheckin result) {
                // An empty list means the company has no registration, so the create tile is
                // shown.
                if (!CollectionUtils.isEmpty(result.getExpoRegisters())) {
                    for (ExhibitionCheckinDetail.ExpoRegisterBean register : result.getExpoRegisters()) {
                        if (register.getCompanyId() != 0 && register.getRoleType() == 1) {
                            checkinId = register.getExpoRegisterId();
                            AppPreferences.put("mDefaultCheckIn", checkinId);
                            AppPreferences.put("mDefaultCheckInCompanyId", (long) register.getCompanyId());
                            // Loads the chosen registration; break stops at the first match.
                            fetchCheckinDetail();
                            break;
                        }
                    }
                } else {
                    showAddState();
                }
            }
        });
        addCall(call);
    }

    void fetchCheckinDetail() {
        // A call made while a request is in flight is dropped, not queued. Whatever checkinId was
        // set at that moment is not fetched until the next trigger.
        if (isLoading) {
            return;
        }
        isLoading = true;
        Call<ExhibitionCheckinDetail> call = config.getExhibitionRegister(checkinId);
        call.enqueue(new ResultCallback<ExhibitionCheckinDetail>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Releases the guard set above; any call made before this point was already
                // dropped by it.
                isLoading = false;
            }

            @Override
            public void onBusinessError(String errorCode, String msg, ExhibitionCheckinDetail result) {
                // Code 400 discards the id and searches for a new default instead of reporting the
                // error. Other codes go to the inherited handling.
                if ("400".equals(errorCode)) {
                    checkinId = 0L;
                    fetchDefaultCheckin();
                } else {
                    super.onBusinessError(errorCode, msg, result);
                }
            }

            @Override
            public void onSuccess(ExhibitionCheckinDetail result) {
                if (result.getExpoRegister() != null) {
                    // A registration that belongs to another company is not shown; the default for
                    // recentCompanyId is looked up instead.
                    if (result.getExpoRegister().getCompanyId() == recentCompanyId) {
                        showDetail(result);
                    } else {
                        fetchDefaultCheckin();
                    }
                } else {
                    // A response without a registration shows the create tile.
                    showAddState();
                }
            }
        });
        addCall(call);
    }
}
