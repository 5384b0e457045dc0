package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.utils.AppContext;

/**
 * 关于我们: 版本号, 用户协议, 介绍视频
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("关于我们");
        tvVersion.setText(AppContext.getVersionName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @OnClick({R.id.ll_back, R.id.ll_agreement, R.id.ll_about_us_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_agreement://用户协议
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "https://textile-app.example/term.html");
                bundle.putString("webTitle", "用户协议");
                openActivity(WebActivity.class, bundle);
                break;
            case R.id.ll_about_us_video://介绍视频
                Intent intent = new Intent(this, VideoViewActivity.class);
                intent.putExtra("path", "http://video.example/intro.mp4");
                startActivity(intent);
                break;
        }
    }
}
