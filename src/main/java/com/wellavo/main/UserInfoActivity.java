/*
 * Shows the signed-in user's card: profile text, avatar, a map marker for their location and, when
 * a URL exists, a QR image. The profile is fetched on every resume and then copied into the views.
 * Sharing offers one WeChat target, which sends the user as JSON along with a screenshot taken
 * when the share button is pressed. The MapView's lifecycle calls are forwarded from the
 * activity's own.
 */
package com.wellavo.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.BitmapUtils;
import com.wellavo.utils.FormatUtils;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import retrofit2.Call;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.img_qr_code)
    ImageView imgQRCode;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Starting location, replaced by showLocation when the profile has coordinates.
     */
    private LatLng location = new LatLng(30.07121, 120.63064);

    /**
     * Null until the first fetch succeeds. The share, edit and QR-code handlers all read it.
     */
    UserInfo user;
    private AMap map;
    WeChatShareHelper shareHelper;
    private SharePopupWindow sharePopup;
    Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets its own create call before initViews asks it for the map.
        mapView.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        loadUserInfo();//每次回来都重新拉
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);// save bundle
    }

    @Override
    protected void onDestroy() {
        // Releases the share helper before the base class finishes destroying the activity.
        mapView.onDestroy();
        shareHelper.release();
        super.onDestroy();
    }

    private void initViews() {
        tvHead.setText("我的名片");
        map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // The popup is built with only the WeChat mini-program share type, so onShare acts on just
        // that case.
        SharePopupWindow.ShareType[] types = {SharePopupWindow.ShareType.SHARE_WX_MICRO};
        sharePopup = new SharePopupWindow(this, rlRoot, types);
        sharePopup.setOnShareListener(new SharePopupWindow.OnShareListener() {
            @Override
            public void onShare(SharePopupWindow.ShareType type) {
                switch (type) {
                    case SHARE_WX_MICRO:
                        // Sends the user object as Gson JSON, together with the bitmap captured
                        // when the share button was pressed.
                        shareHelper.shareCard(new Gson().toJson(user.getUser()), qrBitmap);
                        break;
                    default:
                        break;
                }
            }
        });

        // Created after the popup listener is registered, which is fine because that listener
        // reads shareHelper only when a share happens.
        shareHelper = new WeChatShareHelper(this);
        shareHelper.setShareListener(new WeChatShareHelper.ShareListener() {
            @Override
            public void onShareDone() {
                showToast("分享成功");
            }
        });
    }

    /**
     * The parameters are final because the map-click listener below captures them.
     */
    private void showLocation(final double latitude, final double longitude) {
        mapView.setVisibility(View.VISIBLE);
        map.clear();
        location = new LatLng(latitude, longitude);
        // The marker uses the new location and a default marker icon.
        MarkerOptions options = new MarkerOptions()
                .setIcon(BitmapDescriptorFactory.defaultMarker(210))
                .setPosition(location)
                .draggable(false);
        map.addMarker(options);
        // Centers the camera on the marker at zoom level 19.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 19));
        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                Bundle bundle = new Bundle();
                // Map taps open UserInfoMapActivity with the same coordinates under the key
                // latLng.
                bundle.putParcelable("latLng", new LatLng(latitude, longitude));
                openActivity(UserInfoMapActivity.class, bundle);
            }
        });
    }

    void showUser() {
        btnEdit.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.VISIBLE);
        Glide.with(this).load(user.getUser().getAvatar()).into(imgAvatar);
        tvName.setText(user.getUser().getUserName());
        tvPosition.setText(user.getUser().getPosition());
        tvPhone.setText(user.getUser().getMobile());
        tvCompany.setText(user.getUser().getCompanyName());
        // Empty or null address and email show placeholder text instead.
        tvAddress.setText(TextUtils.isEmpty(user.getUser().getAddress()) ? "暂未填写" : user.getUser().getAddress());
        tvEmail.setText(TextUtils.isEmpty(user.getUser().getEmail()) ? "暂未填写" : user.getUser().getEmail());
        // Index 0 is passed as latitude and index 1 as longitude.
        double[] ll = FormatUtils.parseLatLng(user.getUser().getTheodolite(), true);
        // Either coordinate being exactly 0 counts as no location: a pair like 0 and 120.6 shows
        // tvEmpty, and no marker is added.
        if (ll[0] == 0 || ll[1] == 0) {
            map.clear();
            mapView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            showLocation(ll[0], ll[1]);
        }
        // The QR image is hidden when there is no app-code URL, so its click handler is reached
        // only when a URL exists.
        imgQRCode.setVisibility(TextUtils.isEmpty(user.getUser().getAppCodeUrl()) ? View.GONE : View.VISIBLE);
    }

    private void loadUserInfo() {
        Call<UserInfo> call = RetrofitClient.apiService.getAccountInfo();
        call.enqueue(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // The result is stored before the views are filled, because showUser and the
                // click handlers read user.
                user = result;
                showUser();
            }
        });
        addCall(call);
    }

    @OnClick({R.id.ll_back, R.id.btn_edit, R.id.btn_share, R.id.img_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_share:
                // The screenshot is taken before the popup appears, so the shared image does not
                // include the popup.
                qrBitmap = BitmapUtils.getActivityBitmap(this);
                sharePopup.show();
                break;
            case R.id.btn_edit:
                Bundle bundle1 = new Bundle();
                // The whole UserInfo object is passed as a Serializable for the edit screen. The
                // refetch in onResume then shows any saved changes on return.
                bundle1.putSerializable("userInfo", user);
                openActivity(UserInfoUpdateActivity.class, bundle1);
                break;
            case R.id.img_qr_code:
                Bundle bundle = new Bundle();
                bundle.putString("appCodeUrl", user.getUser().getAppCodeUrl());
                openActivity(UserInfoQRActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info;
    }
}
