/*
 * Shows an activity as a centered dialog where the user enters the completed and returned
 * quantities for one process step, up to three photos, and a quality note. onCreate reads the
 * starting figures and existing picture paths from the launching Intent, and setupWindow then
 * fills the fields and wires the picture list and buttons. On confirm, the entries are checked
 * against limits taken from the Intent. When they pass, newly picked photos are uploaded first,
 * and returnResult sends the typed values and the combined picture keys and paths back with
 * RESULT_OK.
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

public class CompleteDialog extends BaseActivity {

    /**
     * Read-only labels for the totals and units; every unit label shows the same numUnit.
     */
    private TextView allNumText,                                 //总匹数
    alreadyCompletedPackageNumText,       //已完工匹数
    alreadyCompletedNumText,              //已完工量
    allNumUnitText,                        //总匹数单位
    alreadyCompletedNumUnitText,
            thisCompletedNumUnitText,
            thisStoreNumUnitText;
    /**
     * Inputs whose text goes back to the caller in returnResult exactly as typed, not as parsed
     * numbers.
     */
    EditText thisCompletedPackageNumEdit, //完工匹数
    thisCompletedNumEdit,         //完工量
    thisStorePackageNumEdit,      //缴回匹数
    thisStoreNumEdit,             //缴回量
    contentEdit;
    private TextView cancelButton, confirmButton;
    PhotoRecyclerView picRecyclerView;

    /**
     * Package counts from the Intent, each 0 when absent; the confirm checks compare the typed
     * package count against sums of these.
     */
    long completedPackageNum,       //完工匹数
            completePackageNum,       //以完工匹数
            returnPackageNum,         //缴回匹数
            lastProcessTransferPackageNum,
            putPackageNum,            //投胚匹数
            alreadyCompletePackageNum,    //当前所有工序已完工总和
            totalLastProcessTransferPackageNum,//上到工序转移匹数
            transferPackageNum;       //上道工序转移匹数总和
    /**
     * Quantities from the Intent; processNum is shown as the total, and completeNum and returnNum
     * seed the displayed and editable amounts.
     */
    private double processNum,              //总匹数
            completedNum,           //完工量
            completeNum,            //以完工量
            returnNum;              //缴回量

    private String numUnit, qualityDesc, picPath;
    int    processSequence;//工序排序
    /**
     * Photos currently held by the picture list; a new pick replaces this list as a whole.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * picPaths holds the existing picture paths still kept: deleting a photo removes its entries,
     * and the rest are appended to the result string.
     */
    List<String> picPaths = new ArrayList<>(), originalPicPathList = new ArrayList<>();

    /**
     * picChanged turns true after any pick or delete; confirm looks for photos to upload only when
     * it is set.
     */
    boolean picChanged, isAdd = false, isLastProcess = false, isOutsource = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        isOutsource = intent.getBooleanExtra("isOutsource", false);
        isLastProcess = intent.getBooleanExtra("isLastProcess", false);//是否是最后道工序
        processSequence = intent.getIntExtra("processSequence", 0);//当前工序排序
        processNum = intent.getDoubleExtra("processNum", 0);//总匹数
        completedNum = intent.getDoubleExtra("completedNum", 0);
        completeNum = intent.getDoubleExtra("completeNum", 0);//完工量
        returnNum = intent.getDoubleExtra("returnNum", 0);//缴回量
        completedPackageNum = intent.getLongExtra("completedPackageNum", 0);//完工匹数
        completePackageNum = intent.getLongExtra("completePackageNum", 0);//完工匹数
        returnPackageNum = intent.getLongExtra("returnPackageNum", 0);//缴回匹数
        lastProcessTransferPackageNum = intent.getLongExtra("lastProcessTransferPackageNum", 0);//上到工序转移匹数
        putPackageNum = intent.getLongExtra("putPackageNum", 0);//投胚匹数
        numUnit = intent.getStringExtra("numUnit");//单位
        picPath = intent.getStringExtra("picPath");
        qualityDesc = intent.getStringExtra("qualityDesc");
        totalLastProcessTransferPackageNum = intent.getLongExtra("totalLastProcessTransferPackageNum", 0);
        alreadyCompletePackageNum = intent.getLongExtra("alreadyCompletePackageNum", 0);
        transferPackageNum = intent.getLongExtra("transferPackageNum", 0);

        // The Intent has to supply picPath, which may be empty. A comma-separated value such as
        // "a.jpg,b.jpg" becomes two LocalMedia entries and two entries in each path list.
        if (!picPath.equals("")) {
            String[] pathArray = picPath.split(",");
            for (String aPathArray : pathArray) {
                LocalMedia localMedia = new LocalMedia(aPathArray.toString());
                localMediaList.add(localMedia);
                picPaths.add(aPathArray.toString());
                // originalPicPathList keeps the starting order of the existing picture paths.
                originalPicPathList.add(aPathArray.toString());
            }
        }

        setupWindow();
    }

    /**
     * Appends to localMediaList only, without touching the picture list view.
     */
    public void addLocalMedia(String path) {
        LocalMedia localMedia = new LocalMedia(path);
        localMediaList.add(localMedia);
    }

    private void setupWindow() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog is the screen width less 40dp, which leaves 20dp on each side when centered.
        lp.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(40f); //设置宽度
        window.setAttributes(lp);

        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        allNumText = (TextView) findViewById(R.id.all_num);
        allNumText.setText(processNum + "");
        allNumUnitText = (TextView) findViewById(R.id.all_numUnit);
        allNumUnitText.setText(numUnit);
        alreadyCompletedNumUnitText = (TextView) findViewById(R.id.tv_already_completedNum_numUnit);
        alreadyCompletedNumUnitText.setText(numUnit);
        thisCompletedNumUnitText = (TextView) findViewById(R.id.tv_this_completedNum_numUnit);
        thisCompletedNumUnitText.setText(numUnit);
        thisStoreNumUnitText = (TextView) findViewById(R.id.tv_this_storeNum_numUnit);
        thisStoreNumUnitText.setText(numUnit);
        alreadyCompletedPackageNumText = (TextView) findViewById(R.id.tv_already_completedPackageNum);
        alreadyCompletedNumText = (TextView) findViewById(R.id.tv_already_completedNum);
        thisCompletedPackageNumEdit = (EditText) findViewById(R.id.tv_this_completedPackageNum);
        thisCompletedNumEdit = (EditText) findViewById(R.id.tv_this_completedNum);
        // Both branches show the earlier completed figures. Only the non-outsourced case also
        // prefills this time's inputs with them.
        if (isOutsource) {
            alreadyCompletedPackageNumText.setText(completePackageNum + "");
            alreadyCompletedNumText.setText(completeNum + "");
        } else {
            alreadyCompletedPackageNumText.setText(completePackageNum + "");
            alreadyCompletedNumText.setText(completeNum + "");
            thisCompletedPackageNumEdit.setText(completePackageNum + "");
            thisCompletedNumEdit.setText(completeNum + "");
        }
        thisStorePackageNumEdit = (EditText) findViewById(R.id.tv_this_storePackageNum);
        thisStorePackageNumEdit.setText(returnPackageNum + "");
        thisStoreNumEdit = (EditText) findViewById(R.id.tv_this_storeNum);
        thisStoreNumEdit.setText(returnNum + "");

        contentEdit = (EditText) findViewById(R.id.et_content);
        contentEdit.setText(qualityDesc);

        // On the last process step the returned fields can't take focus, so they keep the
        // prefilled returnPackageNum and returnNum.
        if (isLastProcess) {
            thisStoreNumEdit.setFocusable(false);
            thisStoreNumEdit.setFocusableInTouchMode(false);
            thisStorePackageNumEdit.setFocusable(false);
            thisStorePackageNumEdit.setFocusableInTouchMode(false);
        }

        picRecyclerView = (PhotoRecyclerView) findViewById(R.id.rv_pic);
        // Caps the list at three photos; the delete handler compares against this cap to decide
        // whether to show the add header again.
        picRecyclerView.setLocalMaxSize(3);
        picRecyclerView.setupAdapterWithHeader(false)
                .setResultCallback(new OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> images) {
                        // A pick replaces the whole list, and localMediaList is pointed at the
                        // same images so later uploads use them.
                        picRecyclerView.setLocalData(images);
                        localMediaList = images;
                        picChanged = true;
                    }

                    @Override
                    public void onSelectSuccess(LocalMedia media) {

                    }


                })
                .setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Removes every picPaths entry equal to the deleted photo's path. The i--
                        // keeps the index on the element that slid into the freed slot, so
                        // adjacent duplicates are removed too.
                        for (int i = 0; i < picPaths.size(); i++) {
                            if (picPaths.get(i).equals(picRecyclerView.getLocalData().get(position).getPath())) {
                                picPaths.remove(i);
                                i--;
                            }
                        }
                        picRecyclerView.removeItem(position);
                        // Shows the add header again once fewer than three photos remain.
                        picRecyclerView.updateHeader(picRecyclerView.getLocalData().size() < picRecyclerView.getLocalMaxSize());
                        picChanged = true;
                    }
                })
                .setLocalData(localMediaList);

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
                try {
                // Only the first matching branch runs. For a new record, a first step over
                // putPackageNum fails at once. Otherwise a positive total transfer sets the limit
                // to that total minus alreadyCompletePackageNum (100 − 70 allows 30). Failing
                // that, the limit is lastProcessTransferPackageNum plus putPackageNum, narrowed in
                // the last branch by completePackageNum. Editing a record uses transferPackageNum
                // plus putPackageNum.
                if (isAdd) {
                    // Long.valueOf refuses decimals such as "2.5" with NumberFormatException,
                    // which the catch below turns into the same toast as an empty field.
                    if (processSequence == 1 && Long.valueOf(thisCompletedPackageNumEdit.getText().toString()) > putPackageNum) {
                        showToast("完工匹数不能大于投坯匹数");
                        return;
                    } else if (totalLastProcessTransferPackageNum > 0) {//如果总上道工序转移匹数不为0
                        if (Double.valueOf(thisCompletedPackageNumEdit.getText().toString()) > (totalLastProcessTransferPackageNum - alreadyCompletePackageNum)) {
                            showToast("完工量不能大于上到工序转移量和本道工序的投坯量");
                            return;
                        }
                    } else if (Double.valueOf(thisCompletedPackageNumEdit.getText().toString()) > (lastProcessTransferPackageNum + putPackageNum)) {
                        showToast("完工量不能大于上到工序转移量和本道工序的投坯量");
                        return;
                    } else if (Double.valueOf(thisCompletedPackageNumEdit.getText().toString()) > (lastProcessTransferPackageNum + putPackageNum - completePackageNum)) {
                        showToast("超出可完工匹数");
                        return;
                    }
                } else if (Double.valueOf(thisCompletedPackageNumEdit.getText().toString()) > (transferPackageNum + putPackageNum)) {
                    showToast("完工匹数不能大于上道工序转移匹数加本道工序的投坯匹数");
                    return;
                }

                // A zero or negative completed package count is refused even when it is within
                // every limit.
                if (Double.valueOf(thisCompletedPackageNumEdit.getText().toString()) <= 0) {
                    showToast("请输入完工量");
                    return;
                }
                // Returned amounts may equal but not exceed completed ones: completed 10 with
                // returned 10 passes, while returned 11 fails.
                if (Double.valueOf(thisCompletedPackageNumEdit.getText().toString()) < Double.valueOf(thisStorePackageNumEdit.getText().toString())) {
                    showToast("缴回匹数不能大于完工匹数");
                    return;
                }
                if (Double.valueOf(thisCompletedNumEdit.getText().toString()) < Double.valueOf(thisStoreNumEdit.getText().toString())) {
                    showToast("缴回量不能大于完工量");
                    return;
                }
                } catch (NumberFormatException e) {
                    showToast("请输入完工量");
                    return;
                }
                //缴回匹数与缴回量需同时为零或同时填写
                if ((Double.valueOf(thisStoreNumEdit.getText().toString()) == 0 && thisStorePackageNumEdit.getText().toString().equals("0"))
                        || (Double.valueOf(thisStoreNumEdit.getText().toString()) != 0 && !thisStorePackageNumEdit.getText().toString().equals("0"))) {
                    // Only photos whose getLastUpdateAt is not -1 are uploaded. With none of
                    // those, or with no picture change at all, the result goes back carrying only
                    // the kept paths.
                    if (picChanged) {
                        List<LocalMedia> addList = new ArrayList<>();
                        for (LocalMedia media : picRecyclerView.getLocalData()) {
                            if (media.getLastUpdateAt() != -1L) {
                                addList.add(media);
                            }
                        }
                        if (addList.size() != 0) {
                            uploadPics(addList);
                        } else {
                            returnResult("");
                        }
                    } else {
                        returnResult("");
                    }
                } else {
                    // The package field counts as empty only when its text is exactly "0", so "00"
                    // counts as filled. A mismatched pair is refused with a toast off the last
                    // step, while on the last step the tap returns without saving.
                    if (!isLastProcess) {
                        showToast("请填写完缴回量");
                        return;
                    }
                }
            }
        });
    }

    /**
     * Uploads the given photos in one multipart request under "files", preferring each compressed
     * copy, with bizType 36 and the company id as form values. The call is registered through
     * addCall, and returnResult runs only when the response has a non-null key list.
     */
    void uploadPics(List<LocalMedia> addList) {
        Map<String, Object> paramMap = new HashMap<>();
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : addList) {
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        paramMap.put("bizType", 36);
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
                String sbPicKeys = "";
                if (uploadPicResult.getPicKeys() != null) {
                    // Keys are taken in order, capped at the number of paths sent, and each gets a
                    // trailing comma, so keys k1 and k2 give "k1,k2,".
                    for (int j = 0; j < uploadPicResult.getPicKeys().size() && j < paths.size(); j++) {
                        sbPicKeys = sbPicKeys + uploadPicResult.getPicKeys().get(j) + ",";
                    }
                    returnResult(sbPicKeys);
                }
            }
        });
        addCall(call);
    }

    /**
     * Appends every kept path after the upload keys with a trailing comma, so two keys and one
     * path give "k1,k2,p1,". The counts go back as raw field text for the caller to parse.
     */
    void returnResult(String sbPicKeys) {
        for (int i = 0; i < picPaths.size(); i++) {
            sbPicKeys = sbPicKeys + picPaths.get(i) + ",";
        }
        Intent intent = new Intent();
        intent.putExtra("sbPicKeys", sbPicKeys);
        intent.putExtra("completePackageNum", thisCompletedPackageNumEdit.getText().toString());
        intent.putExtra("completeNum", thisCompletedNumEdit.getText().toString());
        intent.putExtra("returnPackageNum", thisStorePackageNumEdit.getText().toString());
        intent.putExtra("returnNum", thisStoreNumEdit.getText().toString());
        intent.putExtra("qualityDesc", contentEdit.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces the confirm handler set in setupWindow, so none of its checks run. It starts an
     * upload of localMediaList, closes the activity, then calls the given listener. confirmButton
     * is bound in onCreate, so this has to be called after it.
     */
    public void setConfirmClickListener(final View.OnClickListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getSelf());
                uploadPics(localMediaList);
                finish();
                listener.onClick(v);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_complete;
    }
}
