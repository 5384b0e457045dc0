/*
 * Edit form for the user's card, prefilled from the required "userInfo" extra. The user may pick a
 * new avatar through the picture library and a location through MapActivity, whose result arrives
 * in onActivityResult. Submit checks name, phone and company name. With a newly picked picture it
 * uploads it first, and the upload's onSuccess chains into updateUserInfo. Otherwise it calls
 * updateUserInfo directly. One progress dialog spans both requests. The stored "theodolite"
 * coordinate is converted with bd09ToGcj02 before going to MapActivity, and a picked location is
 * converted with gcj02ToBd09 before submitting.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.model.LatLng;
import com.wellavo.event.AvatarUpdateEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Location;
import com.wellavo.model.UploadAvatarResult;
import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.CoordinateUtils;
import com.wellavo.utils.FormatUtils;
import com.wellavo.utils.StringUtils;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class UserInfoUpdateActivity extends BaseActivity {


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_position)
    EditText etCompanyPosition;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Built lazily on the first avatar tap and reused afterwards.
     */
    private FunctionOptions pictureOptions;

    private UserInfo userInfo;
    /**
     * Created in onCreate and nulled in onDestroy; receives the chosen picture.
     */
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureListener;
    /**
     * Non-empty only after a picture is picked; decides in the btn_commit case whether an upload
     * precedes the account update.
     */
    String localAvatarPath;
    /**
     * Starts as the user's current avatar and is replaced by the uploaded URL; sent as "avatar" in
     * updateUserInfo.
     */
    String avatarUrl;
    /**
     * Coordinate parsed from the stored "theodolite"; used on submit unless a location was picked.
     */
    private LatLng latLng;
    /**
     * Set only by a successful MapActivity result; when non-null it overrides latLng on submit.
     */
    private Location location;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info_update;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pictureListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> list) {

            }

            @Override
            public void onSelectSuccess(LocalMedia localMedia) {
                // Prefers the compressed file when the library produced one; the path is also
                // previewed at once.
                localAvatarPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                Glide.with(UserInfoUpdateActivity.this).load(localAvatarPath).into(imgAvatar);
            }
        };

        // The "userInfo" extra is required; initViews dereferences it right away.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        // initViews overwrites this with the avatar carried in userInfo.
        avatarUrl = AppPreferences.getString("mAvatar");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pictureListener = null;
    }

    private void initViews() {
        tvHead.setText("编辑名片");
        avatarUrl = userInfo.getUser().getAvatar();
        etName.setText(userInfo.getUser().getUserName());
        etPhone.setText(userInfo.getUser().getMobile());
        etCompanyName.setText(userInfo.getUser().getCompanyName());
        etCompanyPosition.setText(userInfo.getUser().getPosition());
        etCompanyAddress.setText(userInfo.getUser().getAddress());
        etEmail.setText(userInfo.getUser().getEmail());
        etFax.setText(userInfo.getUser().getFax());
        // Places the cursor at the end of the prefilled name.
        etName.setSelection(etName.length());
        Glide.with(this).load(avatarUrl).into(imgAvatar);
        double[] latLngDouble = FormatUtils.parseLatLng(userInfo.getUser().getTheodolite(),false);
        // Index 0 is read as latitude and index 1 as longitude.
        latLng = new LatLng(latLngDouble[0],latLngDouble[1]);
        // Both values must be positive to count as an existing location ("修改定位"); otherwise, for
        // example 0,0, the label offers a new one ("新建定位"). Coordinates in the southern or western
        // hemisphere also read as none.
        tvLocation.setText(latLngDouble[0]>0 && latLngDouble[1]>0?"修改定位":"新建定位");
        tvLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Called only from the avatar click while pictureOptions is still null.
     */
    private void setupPictureOptions() {
        pictureOptions = new FunctionOptions.Builder()
                .setType(1)
                .e(true)
                .h(true)
                .setSelectMode(2)
                .b(true)
                .setMaxB(300 * 1024)
                .f(true)
                .e(3)
                .p(1)
                .j(false)
                .k(false)
                .u(1)
                .a(true)
                .create();
    }


    private boolean isFormFilled() {
        // Only trimmed name, phone and company name must be non-empty; the other fields may be
        // blank.
        return StringUtils.allNotEmpty(getEditTrimmedText(etName),getEditTrimmedText(etPhone),getEditTrimmedText(etCompanyName));
    }


    private void uploadAvatar() {
        showProgress("上传中...");
        List<String> pathLists = new ArrayList<>();
        // The multipart body carries exactly one file, the picked avatar.
        pathLists.add(localAvatarPath);
        Call<UploadAvatarResult> call1 = RetrofitClient.apiService.uploadAvatar(CommonUtils.buildMultipartFromPaths(null, "file", pathLists));
        call1.enqueue(new ResultCallback<UploadAvatarResult>() {
            // Set by onSuccess; once true, onFinish leaves the progress dialog up for
            // updateUserInfo, whose own onFinish dismisses it.
            private boolean uploaded;

            @Override
            public void onFinish() {
                super.onFinish();
                if (!uploaded) {
                    dismissProgress();
                }
            }

            @Override
            public void onBusinessError(String errorCode, String errorMessage, UploadAvatarResult data) {
                super.onBusinessError(errorCode, errorMessage, data);
                // The progress dialog is dismissed on any failure; on success it stays
                // up through updateUserInfo, whose onFinish dismisses it.
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadAvatarResult data) {
                uploaded = true;
                avatarUrl = data.getAvatarUrl();
                // The stored avatar and the AvatarUpdateEvent are updated as soon as the upload
                // succeeds, before the account update is known to succeed.
                AppPreferences.put("mAvatar", (Object) avatarUrl);
                EventBus.getDefault().post(new AvatarUpdateEvent());
                updateUserInfo();
            }
        });
        addCall(call1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 matches the startActivityForResult call in the tv_location case; a
        // cancelled pick leaves location unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            location = (Location) data.getSerializableExtra("location");
        }
    }

    void updateUserInfo() {
        final Map<String, Object> params = new HashMap<>();
        params.put("userName", getEditTrimmedText(etName));
        params.put("avatar", avatarUrl);
        params.put("email", getEditTrimmedText(etEmail));
        params.put("position", getEditTrimmedText(etCompanyPosition));
        params.put("address", getEditTrimmedText(etCompanyAddress));
        params.put("telephone", getEditTrimmedText(etPhone));
        // Birthday, companyDesc and appCodeUrl have no input on this form, so they are sent back
        // exactly as received.
        params.put("birthday", userInfo.getUser().getBirthday());
        params.put("fax", getEditTrimmedText(etFax));
        params.put("companyName", getEditTrimmedText(etCompanyName));
        params.put("companyDesc", userInfo.getUser().getCompanyDesc());
        params.put("appCodeUrl", userInfo.getUser().getAppCodeUrl());

        double lat = latLng.latitude;
        double lng = latLng.longitude;
        if(location != null){
            double[] dArr = CoordinateUtils.gcj02ToBd09(location.getLat(),location.getLng());
            lat = dArr[0];
            lng = dArr[1];
        }
        // Longitude comes first. For example, lat 31.2 and lng 121.5 give "121.5,31.2".
        params.put("theodolite", lng+","+lat);
        StringBuilder picsIdStringBuilder = new StringBuilder();
        for(UserInfo.UserBean.PicsBean picsBean :userInfo.getUser().getPics()){
            picsIdStringBuilder.append(picsBean.getPicId());
            picsIdStringBuilder.append(",");
        }
        // Drops the trailing comma, so ids 3 and 7 give "3,7". With no pics, the empty
        // StringBuilder object itself is put rather than a String.
        params.put("pics", picsIdStringBuilder.length()>0?picsIdStringBuilder.substring(0,picsIdStringBuilder.length()-1):picsIdStringBuilder);
        Call<CommonResult> call = RetrofitClient.apiService.updateAccount(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult data) {
                showToast("名片修改成功");
                // The cached name and avatar are updated only after the server accepts the change,
                // then the screen closes.
                AppPreferences.put("mUserName", (Object) getEditTrimmedText(etName));
                AppPreferences.put("mAvatar", (Object) avatarUrl);
                finish();
            }
        });
        addCall(call);

    }


    @OnClick({R.id.ll_back, R.id.img_avatar, R.id.tv_location,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_avatar:
                if (pictureOptions == null) {
                    setupPictureOptions();
                }
                com.luck.picture.lib.model.PictureConfig.getInstance()
                        .init(pictureOptions)
                        .openPhoto(this, pictureListener);
                break;
            case R.id.tv_location:
                Bundle bundle = new Bundle();
                // Only a positive stored coordinate is converted and passed; otherwise MapActivity
                // starts with no "latLng" extra.
                if(latLng.latitude>0 && latLng.longitude>0){
                    double[] dArr = CoordinateUtils.bd09ToGcj02(latLng.latitude,latLng.longitude);
                    bundle.putParcelable("latLng",new LatLng(dArr[0],dArr[1]));
                }
                startActivityForResult(new Intent(this,MapActivity.class).putExtras(bundle),1);
                break;
            case R.id.btn_commit:
                if (!isFormFilled()) {
                    showToast("信息未填写完整");
                    return;
                }
                // Without a newly picked picture, the upload is skipped and avatarUrl keeps the
                // current avatar.
                if (TextUtils.isEmpty(localAvatarPath)) {
                    updateUserInfo();
                } else {
                    uploadAvatar();
                }
                break;
        }
    }
}
