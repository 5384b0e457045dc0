/*
 * Shows the user's code image loaded from the "appCodeUrl" extra, the stored avatar and a name
 * line with a coloured prefix. Both the avatar and the name come from AppPreferences. An empty or
 * absent extra shows an error toast and finishes the activity before any view is filled.
 */
package com.wellavo.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;

public class UserInfoQRActivity extends BaseActivity {

  @BindView(R.id.tv_head)
  TextView tvHead;
  @BindView(R.id.img_right)
  ImageView imgRight;
  @BindView(R.id.img_qr_code)
  ImageView imgQrCode;
  @BindView(R.id.img_avatar)
  ImageView imgAvatar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  @BindView(R.id.ll_right)
  LinearLayout llRight;
  private String qrCodeUrl;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_user_info_qr;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    qrCodeUrl = getIntent().getStringExtra("appCodeUrl");
    if (TextUtils.isEmpty(qrCodeUrl)) {
      showToast("小程序码错误");
      finish();
      // The return keeps initViews from running while the activity is finishing.
      return;
    }
    initViews();
  }

  private void initViews() {
    tvHead.setText("我的名片");

    Glide.with(this).load(qrCodeUrl).into(imgQrCode);
    Glide.with(this).load(AppPreferences.getString("mAvatar")).into(imgAvatar);

    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(AppPreferences.getString("mUserName")).append("专属");
    // The span is applied before "小程序码" is appended, and the exclusive-exclusive flag keeps later
    // text uncoloured. For a three-character name, characters 0 to 5 are coloured: the name plus
    // "专属".
    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#49AF66")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append("小程序码");
    tvName.setText(builder);
  }

  @OnClick({R.id.ll_back, R.id.ll_right})
  public void onViewClicked(View view) {
    // Only ll_back has a case; a click on ll_right reaches this method and falls through with no
    // effect.
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
    }
  }
}
