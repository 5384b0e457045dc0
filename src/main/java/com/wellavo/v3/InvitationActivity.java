/*
 * Displays an exhibition invitation identified by the inviteKey extra and lets the user edit it or
 * share it as an image to WeChat. loadInvitation fetches the details and fills the card. If the
 * invitation has no QR code URL yet, loadQrCode requests one and loads it into the image, keeping
 * the progress dialog up until the image loads or fails. Sharing draws the llInvitation layout to
 * a bitmap and is refused until qrCodeUrl is known, and coming back from the edit screen with
 * RESULT_OK reloads the invitation.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.InvitationDetail;
import com.wellavo.model.QRCodeResult;
import com.wellavo.utils.BitmapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class InvitationActivity extends BaseActivity {
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.tv_exhibition)
    TextView tvExhibition;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_stand)
    TextView tvStand;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;

    /**
     * Required. onCreate closes the screen when it is missing or empty, and it is sent both as the
     * detail key and as the scene of the QR code request.
     */
    private String inviteKey;
    /**
     * Set from the loaded invitation or by loadQrCode. While it is empty, both share buttons do
     * nothing.
     */
    String qrCodeUrl;

    /**
     * Editing is refused while this is null. loadQrCode writes the new URL back into it, so the
     * edit screen receives that URL.
     */
    InvitationDetail.InvitationBean invitation;

    private WeChatShareHelper shareHelper;

    @OnClick({R.id.btn_back, R.id.btn_personal, R.id.btn_circle, R.id.img_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_edit:
                if (invitation == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("invitationDetail", invitation);
                bundle.putString("inviteKey", inviteKey);
                // onActivityResult matches request code 100 and reloads after a successful edit.
                openActivityForResult(InvitationEditActivity.class, bundle, 100);
                break;
            case R.id.btn_personal:
                if (TextUtils.isEmpty(qrCodeUrl)) {
                    break;
                }
                // The whole invitation layout is drawn to a bitmap, so the QR image has to be
                // loaded for it to appear. The two share buttons differ only in the last argument:
                // 0 here and 1 for btn_circle.
                shareHelper.shareImage(BitmapUtils.drawViewToBitmap(llInvitation), false, 0);
                break;
            case R.id.btn_circle:
                if (TextUtils.isEmpty(qrCodeUrl)) {
                    break;
                }
                shareHelper.shareImage(BitmapUtils.drawViewToBitmap(llInvitation), false, 1);
                break;
        }
    }

    @Override
    protected void initBeforeLayout() {
        super.initBeforeLayout();
        // requestWindowFeature only works before the content view is set; this hook removes the
        // title bar and makes the window full-screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected boolean shouldSetStatusBarColor() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteKey = getIntent().getStringExtra("inviteKey");
        // Without a key the screen closes before any request or share helper is created, which is
        // why onDestroy checks shareHelper for null.
        if (TextUtils.isEmpty(inviteKey)) {
            finish();
            return;
        }
        loadInvitation();

        // The listener only reports a successful share.
        shareHelper = new WeChatShareHelper(this).setShareListener(new WeChatShareHelper.ShareListener() {
            @Override
            public void onShareDone() {
                showToast("分享成功!");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareHelper != null) shareHelper.release();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invitation;
    }

    /**
     * Sets qrCodeUrl even when it is empty, which keeps sharing disabled. The QR image is loaded
     * here only when the bean already has a URL; otherwise it stays blank until loadQrCode fills
     * it.
     */
    void showInvitation(InvitationDetail.InvitationBean invitation) {
        qrCodeUrl = invitation.getCodeUrl();
        tvExhibition.setText(invitation.getExpoName());
        tvCompanyName.setText(invitation.getCompanyName());
        tvStand.setText(getString(R.string.exhibition_qrcode_stand, invitation.getPosition()));
        tvContact.setText(getString(R.string.exhibition_qrcode_contact, invitation.getLinkmanName(), invitation
                .getLinkmanMobile()));
        tvDuration.setText(getString(R.string.exhibition_qrcode_duration, invitation.getStartDate(), invitation
                .getEndDate()));
        tvAddress.setText(getString(R.string.exhibition_qrcode_address, invitation.getAddress()));
        if (!TextUtils.isEmpty(invitation.getCodeUrl())) {
            Glide.with(getSelf()).load(invitation.getCodeUrl()).into(imgQrCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            loadInvitation();
        }
    }

    /**
     * The progress dialog shown here is closed on a business error, on success when a URL is
     * present, or, when the URL is missing, by the callbacks in loadQrCode.
     */
    private void loadInvitation() {
        showProgress("请稍等...");
        Map<String, Object> map = new HashMap<>(1);
        map.put("inviteKey", inviteKey);
        Call<InvitationDetail> httpCall = config.getInvitationDetail(CommonUtils.toJsonRequestBody(map));
        httpCall.enqueue(new ResultCallback<InvitationDetail>() {
            @Override
            public void onBusinessError(String errorCode, String msg, InvitationDetail response) {
                super.onBusinessError(errorCode, msg, response);
                dismissProgress();
            }

            @Override
            public void onSuccess(InvitationDetail response) {
                invitation = response.getInvitation();
                showInvitation(response.getInvitation());
                // A missing code URL chains a second request and leaves the progress dialog open
                // for it.
                if (TextUtils.isEmpty(response.getInvitation().getCodeUrl())) {
                    loadQrCode(response.getInvitation().getExpoRegisterId());
                } else {
                    dismissProgress();
                }
            }
        });
        addCall(httpCall);
    }

    /**
     * Asks the server for a WeChat code image, with inviteKey as the scene, the registration id as
     * bizId and the invite card page as the target; type and weixinAppType are sent as they stand.
     */
    void loadQrCode(long expoRegisterId) {
        Map<String, Object> map = new HashMap<>(5);
        map.put("scene", inviteKey);
        map.put("type", 1);
        map.put("page", "pages/exihibion/invite/inviteCard/inviteCard");
        map.put("bizId", expoRegisterId);
        map.put("weixinAppType", 4);
        Call<QRCodeResult> httpCall = config.getWeixinCodeUrl(CommonUtils.toJsonRequestBody(map));
        httpCall.enqueue(new ResultCallback<QRCodeResult>() {
            @Override
            public void onBusinessError(String errorCode, String msg, QRCodeResult response) {
                super.onBusinessError(errorCode, msg, response);
                showToast("获取小程序码失败");
                // finish only schedules the close, so the dismissProgress call after it still
                // runs.
                finish();
                dismissProgress();
            }

            @Override
            public void onSuccess(QRCodeResult response) {
                qrCodeUrl = response.getQrUrl();
                // Also stored in the bean so that the edit screen opened later receives the new
                // URL.
                invitation.setCodeUrl(qrCodeUrl);
                // Progress stays up until Glide either delivers the image or fails. Both handlers
                // return false, so Glide still does its default handling and puts the image into
                // imgQrCode on success.
                Glide.with(getSelf()).load(qrCodeUrl).listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean
                            isFirstResource) {
                        dismissProgress();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                            target, boolean isFromMemoryCache, boolean isFirstResource) {
                        dismissProgress();
                        return false;
                    }
                }).into(imgQrCode);
            }
        });
        addCall(httpCall);
    }
}
