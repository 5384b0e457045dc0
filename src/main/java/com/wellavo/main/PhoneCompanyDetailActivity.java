/*
 * Shows the details of one contact company and, when the user holds the matching right, offers a
 * bottom popup menu whose only visible action opens the edit screen. onCreate reads the two ids
 * from the intent, and each onResume fetches both the company detail and the user's authority list
 * again. The detail callback fills the text views, keeps the record in detail for the edit and
 * call actions, and hands the licence picture keys to the photo list. The authority callback sets
 * canEdit, may reveal the right-hand button, and builds the menu that onClick later shows.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PhoneCompanyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;

    /**
     * Scopes the authority query and is passed on to the edit screen; defaults to 0 when the
     * intent carries no such extra.
     */
    private long companyId;
    /**
     * Selects the record fetched for display and is forwarded to the edit screen; also defaults to
     * 0 when absent.
     */
    private long contactCompanyId;
    /**
     * Written only by the authority callback, so it stays false until that response arrives.
     */
    private boolean canEdit;
    /**
     * Null until the first detail response succeeds; the telephone click checks for this before
     * using it.
     */
    private PhoneCompanyDetail detail;
    private DimBackgroundPopupWindow moreMenu;
    private RelativeLayout editLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout cancelLayout;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cityName)
    TextView tvCityName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.rl_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_businessPic)
    PhotoRecyclerView rvBusinessPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("companyId", 0);
        contactCompanyId = getIntent().getLongExtra("contactCompanyId", 0);
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_company_detail;
    }

    private void initView() {
        tvHead.setText("公司详情");
        // The more-menu button stays hidden here and is shown only after the authority check
        // grants editing.
        imgRight.setVisibility(View.INVISIBLE);
        llRight.setVisibility(View.INVISIBLE);
        rvBusinessPic.setupAdapterDefault(true, false);
    }

    /**
     * Builds the popup only once and reuses it on later calls; only the edit row's visibility is
     * recomputed each time, so a changed canEdit after a resume takes effect. Share and delete
     * rows are hidden whenever the menu is built.
     */
    private void initMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new DimBackgroundPopupWindow(this, R.layout.sample_detail_more_menu,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreMenu.setAnimationStyle(R.style.anim_popup_window_bottom);
            View contentView = moreMenu.getContentView();
            editLayout = ButterKnife.findById(contentView, R.id.rl_edit);
            shareLayout = ButterKnife.findById(contentView, R.id.rl_share);
            deleteLayout = ButterKnife.findById(contentView, R.id.rl_delete);
            cancelLayout = ButterKnife.findById(contentView, R.id.rl_cancel);
            shareLayout.setVisibility(View.GONE);
            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreMenu.dismiss();
                    // Passes the loaded record together with both ids to the add screen.
                    startActivity(new Intent(PhoneCompanyDetailActivity.this, PhoneCompanyAddActivity.class)
                            .putExtra("intentPos", 2)
                            .putExtra("companyId", companyId)
                            .putExtra("phoneCompanyDetail", detail)
                            .putExtra("contactCompanyId", contactCompanyId)
                    );
                }
            });
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreMenu.dismiss();
                }
            });
            deleteLayout.setVisibility(View.GONE);
        }
        editLayout.setVisibility(canEdit ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume rather than only in onCreate means changes made in the edit
        // screen appear once it finishes. The two requests are enqueued back to back with no
        // ordering between their callbacks.
        loadDetail();
        loadAuthority();
    }

    private void loadDetail() {
        Call<PhoneCompanyDetail> call = RetrofitClient.apiService.getContactCompany(contactCompanyId);
        call.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onSuccess(PhoneCompanyDetail data) {
                detail = data;
                tvName.setText(data.getName());
                tvAddress.setText(data.getAddress());
                // Province, city and area names are joined with no separator, e.g. "A", "B" and
                // "C" display as "ABC".
                tvCityName.setText(data.getProvinceName() + data.getCityName() + data.getAreaName());
                tvEmail.setText(data.getEmail());
                tvTelephone.setText(data.getTelephone());
                tvScale.setText(CommonUtils.getCompanySizeName(data.getScale()));
                tvNature.setText(CommonUtils.getCompanyTypeName(data.getNature()));
                tvManager.setText(data.getManager());
                tvFax.setText(data.getFax());

                // Takes only the key of each licence picture bean, in the order the response lists
                // them, and replaces the photo list's data with those keys.
                List<String> mImagesUrl = new ArrayList<>();
                for (PhoneCompanyDetail.BusinessLicensePicBean document : data.getBusinessLicensePic()) {
                    mImagesUrl.add(document.getKey());
                }
                rvBusinessPic.setRemoteData(mImagesUrl);
            }
        });
        addCall(call);
    }

    @Override
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_telephone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Hides the soft keyboard before the popup is shown at the bottom of the root
                // layout.
                KeyboardUtils.hideKeyboard(this);
                moreMenu.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_telephone:
                // The details may not have loaded yet
                if (detail == null) {
                    break;
                }
                final String phoneNum = detail.getTelephone();
                // An empty or null number shows no dialog.
                if (phoneNum != null && !phoneNum.equals(""))
                showConfirmDialog("是否呼叫该公司?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Reads the number from detail again when the user confirms, rather than
                        // using phoneNum captured before the dialog opened.
                        CommonUtils.callPhone(PhoneCompanyDetailActivity.this, detail.getTelephone());
                    }
                });
                break;
        }
    }

    private void loadAuthority() {
        Call<UserAuthority> call = RetrofitClient.apiService.getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority data) {
                List<UserAuthority.UserAuthorityItemsBean> authorityItems = data.getUserAuthorityItems();
                // Scans every item; if the key appears more than once the last match wins, and
                // only a haveRight of exactly 1 grants editing. When no item matches, canEdit
                // keeps the value it had before.
                for (UserAuthority.UserAuthorityItemsBean item : authorityItems) {
                    if (item.getKey().equals("contact_company_update_delete")) {
                        canEdit = item.getHaveRight() == 1;
                    }
                }
                if (canEdit) {
                    // 只有带修改删除的权限才进行处理
                    imgRight.setImageDrawable(ContextCompat.getDrawable(PhoneCompanyDetailActivity.this, R.drawable.img_right_more));
                    imgRight.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                }
                // Called whether or not the right was granted, so the menu exists either way and
                // its edit row follows canEdit.
                initMoreMenu();
            }
        });
        addCall(call);
    }

    /**
     * Requests deletion of the given record; on success it shows a toast and closes this screen.
     */
    private void deleteCompany(long recordId) {
        Call<CommonResult> call = RetrofitClient.apiService.deleteContactCompany(recordId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
                showToast("删除成功");
                finish();
            }
        });
        addCall(call);
    }
}
