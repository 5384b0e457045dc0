/*
 * Form screen for adding, editing or viewing one customer: mobile, name and remark fields,
 * business-card photos, and hold-to-record MP3 voice remarks. onCreate reads the "customer",
 * "checkinId" and "isReadOnly" extras; a missing customer means a new one is being created.
 * Pressing the add-media button requests the audio permission and records to a temporary file.
 * Releasing it stops the recording, and clips of at least one second are uploaded and added to the
 * voice list. Save checks the mobile number, uploads newly selected photos if there are any, then
 * returns the customer in the result intent. Temporary recordings still listed are deleted on
 * destroy unless a result was saved.
 */
package com.wellavo.v3.exhibition;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.VoiceRemarkAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PicBean;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.SampleSheetDetail.SampleSelectFormBean.CustomerBean;
import com.wellavo.model.UploadPicResult;
import com.wellavo.model.UploadResult;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.czt.mp3recorder.MP3Recorder;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

public class ExhibitionSampleSheetCustomerAddActivity extends BaseActivity {

    @BindView(R.id.rv_photo)
    PhotoRecyclerView rvPhoto;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.rv_media)
    RecyclerView rvMedia;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_add_media)
    ImageView imgAddMedia;
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    @BindView(R.id.btn_save)
    Button btnSave;

    VoiceRemarkAdapter voiceAdapter;
    /**
     * Filled from the incoming customer in fillForm and appended to after a photo upload; deleting
     * a photo removes the first entry with the same path, and the list becomes the returned
     * customer's cards.
     */
    List<PicBean> cardPics;//已上传名片ID和路径

    /**
     * Starts true, so Save always scans the photo list even when nothing was touched; only
     * onViewClicked reads it.
     */
    boolean photosChanged = true;

    /**
     * Chooses between returning a fresh CustomerBean and updating the customer that was passed in.
     */
    boolean isNewCustomer = false;
    private boolean readOnly = false;

    private SampleSheetDetail.SampleSelectFormBean.CustomerBean customer;
    /**
     * Sent as bizId with both photo and voice uploads; 0 when the extra is absent.
     */
    private long checkinId;

    /**
     * Holds the permission-request subscription made on each press so onDestroy can dispose it.
     */
    Disposable uploadDisposable;

    //录音相关
    private String saveDir;
    /**
     * 0 means no recording started successfully; stopRecording uploads nothing while it is 0.
     */
    private long recordStartMillis;
    private MP3Recorder voiceRecorder;

    /**
     * Each recording path is added when recording starts and removed on discard or when a matching
     * voice item is deleted; onDestroy deletes whatever remains unless saved is true.
     */
    List<String> tempFilePaths;

    /**
     * Set only by returnCustomerResult, which keeps the returned recordings from being deleted in
     * onDestroy.
     */
    private boolean saved = false;
    boolean recordPressed = false;//手指是否一直按着

    List<SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean> voiceRemarks;
    private String currentVoicePath;

    private List<LocalMedia> localMedia;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_sheet_customer_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localMedia = new ArrayList<>();
        cardPics = new ArrayList<>();
        tempFilePaths = new ArrayList<>();
        voiceRemarks = new ArrayList<>();
        customer = getIntent().getParcelableExtra("customer");
        checkinId = getIntent().getLongExtra("checkinId", 0);
        readOnly = getIntent().getBooleanExtra("isReadOnly", false);

        if (customer == null) {
            isNewCustomer = true;
        }
        // Must run before showReadOnly and fillForm, since both use the adapters and views set
        // up here.
        initViews();
        if (readOnly){
            showReadOnly();
        }
        if (!isNewCustomer) {
            fillForm();
        }
        // Tries the canonical external-storage path first and falls back to the plain path if
        // resolving it throws.
        try {
            saveDir = Environment.getExternalStorageDirectory().getCanonicalPath() + "/zhibu/";
        } catch (IOException e) {
            saveDir = Environment.getExternalStorageDirectory().getPath() + "/zhibu/";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
        // Without a saved result, recordings made on this screen are removed from disk so
        // abandoned clips do not pile up.
        if (!saved) {
            for (String path : tempFilePaths) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    private void initViews() {
        tvHead.setText(isNewCustomer ? "添加用户信息" : "编辑用户信息");
        //语音备注
        rvMedia.setLayoutManager(new LinearLayoutManager(this));
        // The two flags are both !readOnly, so read-only mode disables the adapter's editing
        // features.
        voiceAdapter = new VoiceRemarkAdapter(this, voiceRemarks, !readOnly, !readOnly);
        voiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean voiceRemark = voiceAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Removes every temp path equal to the item's doc key; this does not
                        // delete any file itself.
                        Iterator<String> iterator = tempFilePaths.iterator();
                        while (iterator.hasNext()) {
                            if (voiceRemark.getDocKey().equals(iterator.next())) {
                                iterator.remove();
                            }
                        }
                        voiceAdapter.remove(position);
                        break;
                }
            }
        });
        rvMedia.setAdapter(voiceAdapter);
        // A zero change duration turns off the change animation for voice items.
        rvMedia.getItemAnimator().setChangeDuration(0L);
        rvMedia.setNestedScrollingEnabled(false);
        rvMedia.getLayoutManager().setAutoMeasureEnabled(true);
        //图片选择
        rvPhoto.setupAdapter(false, !readOnly, !readOnly).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> imageList) {
                rvPhoto.appendLocalData(imageList);
                photosChanged = true;
                // Passes whether the photo count is at most 9, e.g. 9 photos gives true and 10
                // gives false.
                rvPhoto.updateHeader(rvPhoto.getLocalData().size() <= 9);
            }

            @Override
            public void onSelectSuccess(LocalMedia media) {
            }
        }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Iterator<PicBean> iterator = cardPics.iterator();
                while (iterator.hasNext()) {
                    // The path is read before removeItem below; reversing the order would compare
                    // against the wrong item.
                    if (rvPhoto.getLocalData().get(position).getPath().equals(iterator.next().getPicPath())) {
                        iterator.remove();
                        break;
                    }
                }
                rvPhoto.removeItem(position);
                photosChanged = true;
                rvPhoto.updateHeader(rvPhoto.getLocalData().size() <= 9);
            }
        });
        //语音备注添加
        imgAddMedia.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Set before the asynchronous permission request so that a release before
                        // the grant makes startRecording return without recording.
                        recordPressed = true;
                        // The limit of 9 is checked against voiceRemarks here, and against the
                        // adapter data again in stopRecording.
                        if (voiceRemarks.size() >= 9) {
                            showToast("最多支持9条语音备注");
                        } else {
                            uploadDisposable = new RxPermissions(ExhibitionSampleSheetCustomerAddActivity.this)
                                    .request(Manifest.permission.RECORD_AUDIO)
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(@NonNull Object o) throws Exception {
                                            handlePermissionResult((Boolean) o);
                                        }

                                        public void handlePermissionResult(@NonNull Boolean granted) throws Exception {
                                            if (granted) {
                                                startRecording();
                                            }
                                        }

                                    });
                            // Stops the scrolling parent from taking the gesture while the button
                            // is held.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        recordPressed = false;
                        stopRecording();
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        // The release always stops recording, even after the limit toast;
                        // stopRecording does nothing when no recording started.
                        return false;
                    default:
                        return false;
                }
                // Consuming ACTION_DOWN is what lets this listener receive the later UP or CANCEL.
                return true;
            }
        });
    }

    /**
     * Hides both lists; fillForm shows them again only when the customer has voice remarks or
     * cards.
     */
    private void showReadOnly() {
        etCompanyName.setEnabled(false);
        etName.setEnabled(false);
        etPhone.setEnabled(false);
        btnSave.setText("返回");
        tvHead.setText("名片详情");
        imgAddMedia.setVisibility(View.GONE);
        rvMedia.setVisibility(View.GONE);
        rvPhoto.setVisibility(View.GONE);
    }

    private void fillForm() {
        // Read-only mode puts values into hints instead of text, since the fields are disabled.
        if (readOnly){
            etPhone.setHint(customer.getMobile());
            etName.setHint(customer.getName());
            etCompanyName.setHint(customer.getRemark());
        }else{
            etPhone.setText(customer.getMobile());
            etName.setText(customer.getName());
            etCompanyName.setText(customer.getRemark());
        }
        voiceAdapter.addData(customer.getVoiceRemarks());
        // Each stored card becomes a LocalMedia built from its path so the photo view can show it.
        for (PicBean picBean : customer.getCards()) {
            localMedia.add(new LocalMedia(picBean.getPicPath()));
        }
        cardPics.addAll(customer.getCards());
        rvPhoto.setLocalData(localMedia);
        if (readOnly){
            rvMedia.setVisibility(voiceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            rvPhoto.setVisibility(localMedia.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs from the permission callback, so it may fire after the finger has already lifted;
     * recordPressed catches that case.
     */
    void startRecording() {
        if (!recordPressed) {
            return;
        }
        final String filePath = saveDir + System.currentTimeMillis() + ".mp3";
        // The path is tracked before start() so that a failure or an abandoned screen still
        // removes the file.
        tempFilePaths.add(filePath);
        final File file = new File(filePath);
        voiceRecorder = new MP3Recorder(file);
        voiceRecorder.setErrorHandler(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any error message with what equal to 22 is treated as a failed recording and
                // discarded.
                if (msg.what == 22) {
                    showToast("录音失败,请检查权限");
                    discardRecording(filePath, file);
                }
                return true;
            }
        }));
        try {
            voiceRecorder.start();
            tvRecording.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            showToast("录音失败");
            discardRecording(filePath, file);
            return;
        }
        // Set only after a successful start; a later failure report clears the start time again.
        currentVoicePath = filePath;
        recordStartMillis = System.currentTimeMillis();
    }

    /**
     * Stops the recorder if it is running, then decides from the elapsed time whether to keep the
     * clip.
     */
    void stopRecording() {
        if (voiceRecorder != null && voiceRecorder.isRecording()) {
            voiceRecorder.setPause(false);
            voiceRecorder.stop();
            voiceRecorder = null;
        }
        long time = System.currentTimeMillis();
        // Whole seconds, truncated: a start at 10000 ms and a release at 10900 ms gives 0, which
        // is discarded as too short, while a release at 12500 ms gives 2 and the clip is uploaded.
        long duration = (time - recordStartMillis) / 1000;
        if (recordStartMillis != 0) {
            if (duration < 1) {
                showToast("录音时长过短");
                discardRecording(currentVoicePath, new File(currentVoicePath));
            } else if (voiceAdapter.getData().size() < 9) {
                uploadVoiceRemark(currentVoicePath, (int) duration);
            }
        }
        // State is reset on every release, so a second UP or CANCEL cannot upload the same clip
        // twice.
        currentVoicePath = "";
        recordStartMillis = 0;
        tvRecording.setVisibility(View.GONE);
    }

    /**
     * Also clears recordStartMillis, so a later stopRecording skips the upload for a failed clip.
     */
    void discardRecording(String filePath, File file) {
        file.delete();
        tempFilePaths.remove(filePath);
        recordStartMillis = 0;
        if (voiceRecorder != null) {
            voiceRecorder.stop();
            voiceRecorder = null;
        }
        tvRecording.setVisibility(View.GONE);
    }

    void finishWithNewCustomer() {
        CustomerBean customer = new CustomerBean();
        returnCustomerResult(customer);
    }

    void finishWithCustomer() {
        returnCustomerResult(customer);
    }

    /**
     * Copies the trimmed field text, the adapter's voice items and cardPics into the bean, returns
     * it under the "customer" key and marks the screen saved before finishing.
     */
    private void returnCustomerResult(CustomerBean customer) {
        customer.setMobile(getEditTrimmedText(etPhone));
        customer.setName(getEditTrimmedText(etName));
        customer.setRemark(getEditTrimmedText(etCompanyName));
        customer.setVoiceRemarks(voiceAdapter.getData());
        customer.setCards(cardPics);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer", customer);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        saved = true;
        finish();
    }

    /**
     * Each photo is uploaded by its compressed path when one exists, with bizType 41.
     */
    private void uploadPhotos(final List<LocalMedia> selectList) {
        Map<String, Object> params = new HashMap<>();
        List<String> filePaths = new ArrayList<>();
        showProgress("上传中...");
        for (LocalMedia media : selectList) {
            filePaths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        params.put("bizType", 41);
        params.put("bizId", checkinId);
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files",
                filePaths));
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
                    // IDs are paired with photos by index, up to the shorter list: 3 photos and 2
                    // IDs gives 2 PicBeans.
                    int size = Math.min(selectList.size(), result.getPicIds().size());
                    for (int i = 0; i < size; i++) {
                        cardPics.add(new PicBean(result.getPicIds()
                                .get(i), selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i)
                                .getPath(), 0));
                    }
                    // The result is returned only from here when photos were uploaded; if no IDs
                    // come back, the screen stays open.
                    if (isNewCustomer) {
                        finishWithNewCustomer();
                    } else {
                        finishWithCustomer();
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Uploads one clip with bizType 40 under the "file" part; only a successful response adds the
     * item to the voice list.
     */
    private void uploadVoiceRemark(final String path, final int duration) {
        showProgress("处理中...");
        Map<String, Object> params = new HashMap<>(2);
        params.put("bizType", 40);
        params.put("bizId", checkinId);
        List<String> files = new ArrayList<>();
        files.add(path);
        Call<UploadResult> call = config.uploadAttachment(CommonUtils.buildMultipartFromPaths(params, "file", files));
        call.enqueue(new ResultCallback<UploadResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadResult result) {
                voiceAdapter.addData(new SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean(result.getAttachmentId(), path, duration));
            }
        });
        addCall(call);
    }

    @OnClick({R.id.img_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                if (readOnly){
                    finish();
                    return;
                }
                // An empty mobile number blocks saving; the other fields may be empty.
                if (TextUtils.isEmpty(getEditTrimmedText(etPhone))) {
                    showToast("请输入手机号");
                    etPhone.requestFocus();
                } else {
                    if (photosChanged) {
                        List<LocalMedia> pics = new ArrayList<>();
                        for (LocalMedia media : rvPhoto.getLocalData()) {
                            // Items whose getLastUpdateAt is -1 are left out of the upload.
                            if (media.getLastUpdateAt() != -1) {
                                pics.add(media);
                            }
                        }
                        if (pics.size() != 0) {
                            uploadPhotos(pics);
                            // Breaks before the direct finish below because the upload callback
                            // returns the result.
                            break;
                        }
                    }
                    if (isNewCustomer) {
                        finishWithNewCustomer();
                    } else {
                        finishWithCustomer();
                    }
                }
                break;
        }
    }
}
