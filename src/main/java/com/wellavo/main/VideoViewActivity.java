/*
 * Plays a video whose location arrives as the "path" intent extra, parsed as a Uri and handed to
 * the SimpleVideoView from the layout.
 */
package com.wellavo.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.wellavo.interfacetool.SimpleVideoView;

/**
 * 视频播放的Activity
 */
public class VideoViewActivity extends Activity {
    private SimpleVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        videoView = (SimpleVideoView) findViewById(R.id.vv_video);
        String path = getIntent().getStringExtra("path");
        // Without the extra the screen stays open with an empty player and only a long toast is
        // shown.
        if (path != null) {
            videoView.setVideoUri(Uri.parse(path));
        } else {
            Toast.makeText(this, "path路径为空", Toast.LENGTH_LONG).show();
        }
    }
}
