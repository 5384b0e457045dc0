/*
 * Shows an image next to a text banner that cycles through status messages while the image is
 * being processed. The banner starts when the dialog is built and stops in onStop; loadImage can
 * be called any time after construction to fill the image view.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.widget.TextBannerView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SearchImageDialog extends Dialog {
    private ImageView imageView;
    private TextBannerView bannerView;
    private Activity activity;
    private List<String> messages;

    public SearchImageDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_search_image);
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        imageView = (ImageView) findViewById(R.id.iv_search);
        bannerView = (TextBannerView) findViewById(R.id.tv_banner);
        messages = new ArrayList<>();
        messages.add("图片正在上传，请稍后\n\n正在识别面料类型...\n\n正在识别面料颜色...\n\n正在识别面料纹路...\n\n ");
        messages.add("图片正在上传，请稍后\n\n正在识别面料类型...\n\n正在识别面料颜色...\n\n正在识别面料纹路...\n\n ");
        // The same message is added twice, giving the banner two pages to rotate through.
        bannerView.setDatas(messages);
        bannerView.startAutoPlay();
    }

    /**
     * 取消自动循环
     */
    @Override
    protected void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
    }

    /**
     * 加载图片
     *
     * @param url
     */
    public void loadImage(String url) {
        // Glide loads asynchronously and binds the request to the activity's lifecycle.
        Glide.with(activity).load(url).into(imageView);
    }
}
