/*
 * Shows an activity as a centered dialog for entering a sample color's mark, its name and at most
 * one photo. onCreate reads the sample id, name, mark and an existing picture key from the Intent,
 * and setupWindow fills the fields and wires the buttons. On confirm, at least one of the two text
 * fields must be filled. A local photo is uploaded first and its new key returned. Otherwise the
 * current picKeys goes back at once, along with the mark and name, under RESULT_OK.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 样卡上色
 */
public class NewSampleColorDialog extends BaseActivity {

    private TextView cancelButton, confirmButton;
    private EditText markEdit,
            nameEdit;
    private PhotoRecyclerView picRecyclerView;

    private List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * picKeys holds the single photo's key: it is seeded from the Intent, cleared when the photo
     * is deleted, and overwritten by the upload result.
     */
    private String colorName = "", colorMark = "", picKeys = "";
    private long sampleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        sampleId = intent.getLongExtra("sampleId", 0);
        colorName = intent.getStringExtra("colorName");
        colorMark = intent.getStringExtra("colorMark");
        picKeys = intent.getStringExtra("picKeys");

        setupWindow();
    }

    private void setupWindow() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog is the screen width less 30dp, which leaves 15dp on each side when centered.
        lp.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30f); //设置宽度
        window.setAttributes(lp);

        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        markEdit = (EditText) findViewById(R.id.tv_this_completedPackageNum);
        nameEdit = (EditText) findViewById(R.id.tv_this_storePackageNum);

        markEdit.setText(colorMark);
        nameEdit.setText(colorName);

        picRecyclerView = (PhotoRecyclerView) findViewById(R.id.rv_pic);
        // One photo at most, so the add header is hidden while a photo is present.
        picRecyclerView.setLocalMaxSize(1);
        picRecyclerView.setupAdapterWithHeader(false)
                .setResultCallback(new OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> images) {
                        picRecyclerView.setLocalData(images);
                        localMediaList = images;
                    }

                    @Override
                    public void onSelectSuccess(LocalMedia media) {

                    }
                })
                .setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clearing picKeys makes a later confirm without a new photo return an
                        // empty key.
                        picKeys = "";
                        localMediaList.remove(position);
                        picRecyclerView.removeItem(position);
                        picRecyclerView.updateHeader(picRecyclerView.getLocalData().size() < picRecyclerView.getLocalMaxSize());
                    }
                });

        // An existing key becomes one photo whose path is the key itself; on confirm that path is
        // tested for "http" to decide whether it still needs uploading.
        if (picKeys != null && !picKeys.equals("")) {
            List<LocalMedia> pickeys = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(picKeys);
            pickeys.add(media);
            picRecyclerView.setLocalData(pickeys);
            localMediaList = pickeys;
        }
        // Sets the data again; with no key given this shows the empty starting list.
        picRecyclerView.setLocalData(localMediaList);


        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getSelf());
                // Either the mark or the name is enough; only both empty is refused.
                if (markEdit.getText().toString().equals("") &&
                        nameEdit.getText().toString().equals("")) {
                    showToast("请输入色号或色名");
                    return;
                }
                // Only the first photo's path is tested, and a path containing "http" is taken as
                // already uploaded.
                if (localMediaList.size() != 0 && !localMediaList.get(0).getPath().contains("http")) {
                    List<LocalMedia> addList = new ArrayList<>();
                    for (LocalMedia media : picRecyclerView.getLocalData()) {
                        // Photos whose getLastUpdateAt equals -1 are left out of the upload.
                        if (media.getLastUpdateAt() != -1L) {
                            addList.add(media);
                        }
                    }
                    // When every photo is filtered out, nothing is uploaded and the dialog stays
                    // open.
                    if (addList.size() != 0) {
                        uploadPics(addList);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("sbPicKeys", picKeys);
                    intent.putExtra("mark", markEdit.getText().toString());
                    intent.putExtra("name", nameEdit.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Sends the same kind of upload as CompleteDialog but with bizType 16. On a non-null key list
     * it keeps the last key within the number of paths sent, so picKeys ends up holding one key,
     * not a list.
     */
    private void uploadPics(List<LocalMedia> addList) {
        Map<String, Object> paramMap = new HashMap<>();
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : addList) {
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        paramMap.put("bizType", 16);
        paramMap.put("bizId", recentCompanyId);
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(paramMap, "files", paths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadPicResult uploadPicResult) {
                if (uploadPicResult.getPicKeys() != null) {
                    // With keys k1 and k2 and one path sent, only j=0 runs, so picKeys becomes k1.
                    for (int j = 0; j < uploadPicResult.getPicKeys().size() && j < paths.size(); j++) {
                        picKeys = uploadPicResult.getPicKeys().get(j);
                    }
                    finishWithResult();
                }
            }
        });
        addCall(call);
    }

    /**
     * Returns the picture key with the typed mark and name, then closes the dialog.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("sbPicKeys", picKeys);

        intent.putExtra("mark", markEdit.getText().toString());
        intent.putExtra("name", nameEdit.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_add_sample_color;
    }
}
