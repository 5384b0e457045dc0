/*
 * Lets the user add, edit or view one sample-sheet remark made of text, photos and up to 9 voice
 * clips, and hands the finished remark back to the caller as an activity result. onCreate reads
 * the remark, its list position and a read-only flag from the intent, then wires the views and
 * fills the form from any given remark. Holding the microphone button records an MP3; releasing it
 * checks the length and uploads the clip, which is added to the voice list on success. Saving
 * first uploads new photos when the photo set changed, then writes text, voices and photo records
 * into the remark bean and returns it. Recorded files are deleted on destroy unless the remark was
 * saved.
 */
package com.wellavo.v3.exhibition;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.VoiceRemarkAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.MultiLineWithDoneEditText;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PicBean;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.UploadPicResult;
import com.wellavo.model.UploadResult;
import com.wellavo.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import com.czt.mp3recorder.MP3Recorder;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ExhibitionSampleSheetRemarkAddActivity extends BaseActivity {

    @BindView(R.id.rv_photo)
    PhotoRecyclerView rvPhoto;
    @BindView(R.id.rv_media)
    RecyclerView rvMedia;
    @BindView(R.id.et_content)
    MultiLineWithDoneEditText etContent;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_add_media)
    ImageView imgAddMedia;
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * recording tracks whether the record button is still held, so a permission grant that arrives
     * after release starts nothing; saved, set only by returnResult, stops onDestroy from deleting
     * the recordings.
     */
    boolean photosChanged, isCreating, saved, readOnly, recording;
    /**
     * Sent back unchanged with the result so the caller can tell which list row this remark
     * belongs to; -1 when no position was passed.
     */
    private int position = -1; // 列表位置
    private long recordStartTime, checkinId;
    private String recordDir, currentRecordPath;
    private MP3Recorder recorder;
    private SampleSheetDetail.SampleSelectFormBean.RemarksBean remark;
    Disposable permissionDisposable;
    /**
     * Every MP3 path created by startRecording, including ones still uploading; paths are removed
     * when a clip is discarded or its row deleted, and whatever remains is deleted on destroy
     * unless saved.
     */
    List<String> recordedFiles = new ArrayList<>();
    VoiceRemarkAdapter voiceAdapter;
    List<SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean>
            voiceRemarks = new ArrayList<>();
    /**
     * Photo records carried in the returned remark: those from the incoming remark plus one per
     * photo uploaded here, each holding a server ID and a local path.
     */
    List<PicBean> pics = new ArrayList<>();
    private List<LocalMedia> localMedia = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_sheet_remark_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null remark means a new one is being created; otherwise this bean is edited in place
        // and returned.
        remark = getIntent().getParcelableExtra("remark");
        checkinId = getIntent().getLongExtra("checkinId", 0);
        position = getIntent().getIntExtra("position", -1);
        readOnly = getIntent().getBooleanExtra("isReadOnly", false);

        if (remark == null) isCreating = true;
        // initViews must run before showReadOnly and fillForm, which overwrite its title and fill
        // the adapter it creates.
        initViews();

        if (readOnly) showReadOnly();
        if (!isCreating) fillForm();

        // Recordings go into this directory under external storage; if resolving the canonical
        // path throws, the plain path is used instead.
        try {
            recordDir = Environment.getExternalStorageDirectory().getCanonicalPath() + "/zhibu/";
        } catch (IOException ex) {
            recordDir = Environment.getExternalStorageDirectory().getPath() + "/zhibu/";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
            permissionDisposable = null;
        }
        // Without a save, every recording made here, uploaded or not, is removed from disk.
        if (!saved) {
            for (String path : recordedFiles) {
                File tmp = new File(path);
                if (tmp.exists()) tmp.delete();
            }
        }
    }

    private void initViews() {
        tvHead.setText(isCreating ? "添加拍照选样" : "编辑拍照选样");
        rvMedia.setLayoutManager(new LinearLayoutManager(this));
        voiceAdapter = new VoiceRemarkAdapter(this, voiceRemarks, !readOnly, !readOnly);
        voiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting a clip also drops from recordedFiles any entry equal to its doc key,
                // then removes the row from the adapter.
                SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean item = voiceAdapter.getData().get(position);
                if (view.getId() == R.id.img_delete) {
                    for (Iterator<String> it = recordedFiles.iterator(); it.hasNext(); ) {
                        if (item.getDocKey().equals(it.next())) {
                            it.remove();
                        }
                    }
                    voiceAdapter.remove(position);
                }
            }
        });
        rvMedia.setAdapter(voiceAdapter);
        rvMedia.getItemAnimator().setChangeDuration(0);
        rvMedia.setNestedScrollingEnabled(false);
        rvMedia.getLayoutManager().setAutoMeasureEnabled(true);

        // The photo list allows adding and deleting only when not read-only; each add or delete
        // sets photosChanged, which makes saving upload photos first.
        rvPhoto.setupAdapter(false, !readOnly, !readOnly)
                .setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> images) {
                        rvPhoto.appendLocalData(images);
                        photosChanged = true;
                        rvPhoto.updateHeader(rvPhoto.getLocalData().size() <= 9);
                    }

                    @Override
                    public void onSelectSuccess(LocalMedia image) {

                    }
                })
                .setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the first PicBean whose path matches the deleted photo's path is
                        // removed, so a photo without a record there is only removed from the
                        // view.
                        for (Iterator<PicBean> it = pics.iterator(); it.hasNext(); ) {
                            if (rvPhoto.getLocalData().get(position).getPath().equals(it.next().getPicPath())) {
                                it.remove();
                                break;
                            }
                        }
                        rvPhoto.removeItem(position);
                        photosChanged = true;
                        rvPhoto.updateHeader(rvPhoto.getLocalData().size() <= 9);
                    }
                });

        // 按住录音,松开结束
        imgAddMedia.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN returns true so this view keeps receiving the gesture and its
                // ACTION_UP; that also happens when the 9-clip limit blocks recording, in which
                // case stopRecording finds nothing started.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        recording = true;
                        if (voiceRemarks.size() >= 9) {
                            showToast("最多支持9条语音备注");
                        } else {
                            // The permission result arrives asynchronously; startRecording runs
                            // only when it is granted, and only if the button is still held.
                            permissionDisposable = new RxPermissions(ExhibitionSampleSheetRemarkAddActivity.this)
                                    .request(Manifest.permission.RECORD_AUDIO)
                                    .subscribe(new Consumer() {
                                        @Override
                                        public void accept(@NonNull Object o) throws Exception {
                                            handlePermission((Boolean) o);
                                        }

                                        public void handlePermission(@NonNull Boolean granted) throws Exception {
                                            if (granted) {
                                                startRecording();
                                            }
                                        }
                                    });
                            // Keeps parent views from taking over the touch, for example to
                            // scroll, while the button is held; released again on up or cancel.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        recording = false;
                        stopRecording();
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    private void showReadOnly() {
        imgAddMedia.setVisibility(View.GONE);
        btnSave.setText("返回");
        etContent.setEnabled(false);
        tvHead.setText("拍照选样");
        rvMedia.setVisibility(View.GONE);
        rvPhoto.setVisibility(View.GONE);
    }

    private void fillForm() {
        // In read-only mode the field is disabled, so the text is shown as its hint rather than as
        // content.
        if (readOnly) etContent.setHint(remark.getRemark());
        else etContent.setText(remark.getRemark());
        voiceAdapter.addData(remark.getVoiceRemarks());
        // Each existing photo is wrapped in a LocalMedia by its path for display, while the
        // PicBeans themselves go into pics so they are returned even when no new photo is
        // uploaded.
        for (PicBean picInfo : remark.getPics())
            localMedia.add(new LocalMedia(picInfo.getPicPath()));
        pics.addAll(remark.getPics());
        rvPhoto.setLocalData(localMedia);
        if (readOnly) {
            // Read-only mode hides both lists; they are shown again only when there is something
            // in them.
            rvMedia.setVisibility(voiceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            rvPhoto.setVisibility(localMedia.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    void startRecording() {
        // Returns early when the button was released before the permission answer came back.
        if (!recording) return;

        // Names the file by the current time in milliseconds; the path is listed in recordedFiles
        // before recording starts so every failure path and onDestroy can clean it up.
        final String filePath = recordDir + System.currentTimeMillis() + ".mp3";
        recordedFiles.add(filePath);

        final File file = new File(filePath);
        FileUtils.createFile(file);
        recorder = new MP3Recorder(file);
        // Message code 22 from the recorder discards this file; the current-recording fields are
        // reset only when this file is still the current one, so a later recording is left intact.
        recorder.setErrorHandler(new android.os.Handler(new android.os.Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 22:
                        showToast("录音失败,请检查权限");
                        discardRecording(filePath, file);
                        if (filePath.equals(currentRecordPath)) {
                            currentRecordPath = "";
                            recordStartTime = 0;
                        }
                        break;
                }
                return true;
            }
        }));

        try {
            recorder.start();
            tvRecording.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            showToast("录音失败");
            discardRecording(filePath, file);
            return;
        }

        // These are set only when starting succeeded. stopRecording measures the duration from
        // this time.
        currentRecordPath = filePath;
        recordStartTime = System.currentTimeMillis();
    }

    void stopRecording() {
        //停止录制
        if (recorder != null && recorder.isRecording()) {
            // The recorder is taken out of pause before being stopped.
            recorder.setPause(false);
            recorder.stop();
            recorder = null;
        }
        //判断时长
        final long duration = (System.currentTimeMillis() - recordStartTime) / 1000;
        // recordStartTime is 0 unless a recording was started, so a release with no recording
        // started is ignored.
        if (recordStartTime != 0) {
            // Duration is whole seconds by integer division, e.g. a 900 ms hold gives 0 and the
            // file is discarded, while 1800 ms gives 1 and is uploaded as a 1-second clip.
            if (duration < 1) {
                showToast("录音时长过短");
                discardRecording(currentRecordPath, new File(currentRecordPath));
            } else if (voiceAdapter.getData().size() < 9) {
                //录制完成,上传
                uploadVoice(currentRecordPath, (int) duration);
            }
        }
        //初始化标识信息
        currentRecordPath = "";
        recordStartTime = 0;
        tvRecording.setVisibility(View.GONE);
    }

    /**
     * Undoes one recording: deletes the file, drops its path from recordedFiles, stops any live
     * recorder and hides the recording indicator.
     */
    void discardRecording(String filePath, File file) {
        file.delete();
        recordedFiles.remove(filePath);

        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }

        tvRecording.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_save, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if (readOnly) finish();
                else {
                    // A save with no voice clip, no photo and only blank text is refused with a
                    // toast.
                    if (voiceRemarks.size() == 0 && rvPhoto.getLocalData().size() == 0 && TextUtils.isEmpty(getTrimmedTextOrEmpty(etContent))) {
                        showToast("添加点东西吧");
                        return;
                    }
                    if (photosChanged) {
                        // Only photos whose getLastUpdateAt() is not -1 are uploaded; if none
                        // qualify the remark is returned straight away.
                        List<LocalMedia> selected = new ArrayList<>();
                        for (LocalMedia item : rvPhoto.getLocalData())
                            if (item.getLastUpdateAt() != -1) selected.add(item);
                        if (selected.size() != 0) {
                            // Returns here because the upload callback finishes the save itself.
                            uploadPhotos(selected);
                            return;
                        }
                    }
                    if (isCreating) submitNewRemark();
                    else submitExistingRemark();
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 提交新备注
     */
    void submitNewRemark() {
        // A fresh bean is filled and returned; editing instead reuses the bean from the intent, so
        // fields not set in returnResult keep their incoming values.
        final SampleSheetDetail.SampleSelectFormBean.RemarksBean remark = new SampleSheetDetail.SampleSelectFormBean.RemarksBean();
        returnResult(remark);
    }

    /**
     * 提交修改备注
     */
    void submitExistingRemark() {
        returnResult(this.remark);
    }

    /**
     * 返回结果
     */
    private void returnResult(SampleSheetDetail.SampleSelectFormBean.RemarksBean remark) {
        // saved is set before finish so onDestroy keeps the recorded files that the returned voice
        // entries point to.
        remark.setVoiceRemarks(voiceAdapter.getData());
        remark.setRemark(getTrimmedTextOrEmpty(etContent));
        remark.setPics(pics);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("remark", remark);
        bundle.putInt("position", position);
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        saved = true;
        finish();
    }

    /**
     * 上传图片
     */
    private void uploadPhotos(final List<LocalMedia> selected) {
        Map<String, Object> params = new HashMap<>();
        List<String> picPaths = new ArrayList<>();

        showProgress("上传中...");
        for (LocalMedia item : selected)
            picPaths.add(item.isCompressed() ? item.getCompressPath() : item.getPath());
        params.put("bizType", 42);
        params.put("bizId", checkinId);

        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", picPaths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadPicResult result) {
                if (result.getPicIds() != null) {
                    showToast("上传成功");
                    // Returned IDs are paired with the selected photos by index; e.g. 3 photos but
                    // 2 IDs gives 2 new PicBeans and the third photo gets no record.
                    final int size = Math.min(selected.size(), result.getPicIds().size());
                    for (int i = 0; i < size; i++) {
                        pics.add(new PicBean(result.getPicIds().get(i),
                                selected.get(i).isCompressed() ? selected.get(i).getCompressPath() : selected.get(i).getPath(), 0));
                    }
                    // The remark is returned only when the response carries an ID list; otherwise
                    // the screen stays open and the user can save again.
                    if (isCreating) submitNewRemark();
                    else submitExistingRemark();
                }
            }
        });

        addCall(call);
    }

    private void uploadVoice(final String filePath, final int duration) {
        showProgress("处理中...");
        Map<String, Object> params = new HashMap<>(2);
        params.put("bizType", 40);
        params.put("bizId", checkinId);
        List<String> filePaths = new ArrayList<>();
        filePaths.add(filePath);
        // The call is built and registered through addCall at once, but enqueued only 200 ms later
        // on the main thread.
        final Call call = config.uploadAttachment(CommonUtils.buildMultipartFromPaths(params, "file", filePaths));

        //延迟200毫秒
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                call.enqueue(new ResultCallback<UploadResult>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissProgress();
                    }

                    @Override
                    public void onSuccess(UploadResult result) {
                        // On success the clip appears in the list with the server attachment ID,
                        // its local path and the duration in seconds; on failure no row is added
                        // and the file stays in recordedFiles.
                        voiceAdapter.addData(new SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean(result.getAttachmentId(), filePath, duration));
                    }
                });

            }
        }, 200);
        addCall(call);
    }

}
