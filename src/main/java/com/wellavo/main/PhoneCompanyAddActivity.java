/*
 * An Android screen that collects a contact company's name, contact details, region, nature, scale
 * and business-license pictures, then either creates a contact company or updates one, depending
 * on the "intentPos" extra (1 adds, 2 edits). In edit mode the passed PhoneCompanyDetail fills the
 * fields, the saved region ids and the picture lists. The region is picked through chained wheel
 * dialogs, and each level's list is loaded from the server by its parent id. On save with changed
 * pictures, the entries whose lastUpdateAt is not -1 are uploaded first. Their returned ids are
 * added to licensePics, and only after that does the add or update request go out with all ids
 * joined by commas.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.AddContactCompany;
import com.wellavo.model.CommonResult;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.model.Region;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PhoneCompanyAddActivity extends BaseActivity {
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_pic)
    PhotoRecyclerView rvPic;
    /**
     * Zero-based position in natureOptions. It is filled from detail.getNature() - 1 and sent back
     * as natureIndex + 1, so a server value of 1 means the first option.
     */
    int natureIndex = 0;
    /**
     * Zero-based position in scaleOptions, with the same plus-or-minus-one mapping to the server
     * value as natureIndex.
     */
    private int scaleIndex = 0;
    private List<String> regionNames = new ArrayList<>();

    /**
     * Parent id that loadRegions starts from each time the area view is clicked, so the first
     * wheel lists the regions under this id.
     */
    private long defaultAreaId = 100000;
    /**
     * The selected* ids change as the user steps through the region wheels. They are copied into
     * the saved* ids only when a level-3 region is confirmed, so an abandoned pick leaves the last
     * complete selection in the save request.
     */
    private long selectedProvinceId;
    private long selectedCityId;
    private long selectedAreaId;
    private long savedProvinceId;
    private long savedCityId;
    private long savedAreaId;
    /**
     * Holds the chosen region names as "P/C/A". It is replaced with a new buffer on every area
     * click, so each pick starts from an empty path.
     */
    private StringBuffer areaPathBuffer = new StringBuffer();
    private long companyId;
    private long contactCompanyId;
    private PhoneCompanyDetail detail;
    /**
     * 1 means add and 2 means edit. Any other value sets no heading, and saving then sends neither
     * request.
     */
    private int intentPos = 0;
    private String[] natureOptions = ResourceUtils.getStringArray2(R.array.contact_company_nature);
    private String[] scaleOptions = ResourceUtils.getStringArray2(R.array.contact_company_scale);
    private List<LocalMedia> selectedPictures = new ArrayList<>();
    /**
     * Set by the picker's append and delete callbacks. While it is false, saving skips the upload
     * step entirely.
     */
    boolean picturesChanged = false;
    /**
     * Pictures whose ids become businessLicensePicIds. It is prefilled from detail in edit mode,
     * loses an entry when the user deletes the item whose path equals that entry's key, and gains
     * one entry with an empty key for each uploaded id.
     */
    List<PhoneCompanyDetail.BusinessLicensePicBean> licensePics = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_company_add;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent. It is sent as "companyId" when adding and as
        // "bizId" when uploading.
        companyId = getIntent().getLongExtra("companyId", 0);
        intentPos = getIntent().getIntExtra("intentPos", 0);
        initViews(intentPos);
    }

    /**
     * Sets the header for the mode, shows the save button and wires the picture list.
     * showCompanyDetail runs before setLocalData, so in edit mode the list receives the existing
     * pictures; in add mode it receives an empty list.
     */
    private void initViews(int intentPos) {
        switch (intentPos) {
            case 1:
                tvHead.setText("新增公司");
                break;
            case 2:
                tvHead.setText("编辑公司");
                // Edit mode expects the "phoneCompanyDetail" and "contactCompanyId" extras, and
                // showCompanyDetail reads detail without a null check.
                detail = (PhoneCompanyDetail) getIntent().getSerializableExtra("phoneCompanyDetail");
                contactCompanyId = getIntent().getLongExtra("contactCompanyId", 0);
                showCompanyDetail();
                break;
        }
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        //图片
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(LocalMedia media) {

            }

            @Override
            public void onSelectSuccess(List<LocalMedia> medias) {

                // updateHeader gets true while the list holds at most 9 items. For example, 9
                // items pass true and 10 items pass false.
                rvPic.appendLocalData(medias);
                picturesChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
            }
        }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The matching licensePics entry must be found before removeItem, because the path
                // is read at this position. Only the first entry whose key equals the deleted
                // item's path is removed.
                Iterator iterator = licensePics.iterator();
                while (iterator.hasNext()) {
                    if (rvPic.getLocalData().get(position).getPath().equals(((PhoneCompanyDetail.BusinessLicensePicBean) iterator.next()).getKey())) {
                        iterator.remove();
                        break;
                    }
                }
                rvPic.removeItem(position);
                picturesChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
            }
        }).setLocalData(selectedPictures);
    }


    /**
     * Sets both the selected and the saved region ids, so saving without reopening the area picker
     * resends the stored province, city and area.
     */
    private void showCompanyDetail() {
        selectedProvinceId = detail.getProvinceId();
        selectedCityId = detail.getCityId();
        selectedAreaId = detail.getAreaId();
        savedProvinceId = selectedProvinceId;
        savedCityId = selectedCityId;
        savedAreaId = selectedAreaId;
        etName.setText(detail.getName());
        etName.setSelection(etName.getText().length());
        etAddress.setText(detail.getAddress());
        tvArea.setText(detail.getProvinceName() + detail.getCityName() + detail.getAreaName());
        etEmail.setText(detail.getEmail());
        etContactPhone.setText(detail.getTelephone());
        // Nature 3 maps to index 2, the third option. An out-of-range value leaves the text empty.
        // For nature, that blocks saving until a nature is picked, because the save click requires
        // tvNature text.
        natureIndex = detail.getNature() - 1;
        scaleIndex = detail.getScale() - 1;
        if (natureIndex >= 0 && natureIndex < natureOptions.length)
            tvNature.setText(natureOptions[natureIndex]);

        if (scaleIndex >= 0 && scaleIndex < scaleOptions.length)
            tvScale.setText(scaleOptions[scaleIndex]);
        etContactName.setText(detail.getManager());
        etFax.setText(detail.getFax());
        // Each existing picture is kept twice: in licensePics for its id, and as a LocalMedia
        // built from its key. The delete handler compares that key with the displayed path.
        licensePics.addAll(detail.getBusinessLicensePic());
        for (PhoneCompanyDetail.BusinessLicensePicBean bean : detail.getBusinessLicensePic()) {
            selectedPictures.add(new LocalMedia(bean.getKey()));
        }
    }

    /**
     * Confirming stores the shown text and the wheel position; cancel and the right button only
     * dismiss the dialog.
     */
    private void showNatureDialog() {
        WheelDialogFragment natureDialogFragment = WheelDialogFragment.newInstance(natureOptions, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        natureDialogFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String id, int position) {
                natureDialogFragment.dismiss();
            }

            @Override
            public void onRightClick(String id, int position) {
                natureDialogFragment.dismiss();
            }

            @Override
            public void onConfirm(String id, int position) {
                natureDialogFragment.dismiss();
                tvNature.setText(id);
                natureIndex = position;
            }

            @Override
            public void onValueChanged(String option, int position) {

            }
        });
        showWheelDialog(natureDialogFragment);
    }

    /**
     * Works like showNatureDialog, but fills tvScale and scaleIndex.
     */
    private void showScaleDialog() {
        WheelDialogFragment scaleDialogFragment = WheelDialogFragment.newInstance(scaleOptions, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        scaleDialogFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String id, int position) {
                scaleDialogFragment.dismiss();
            }

            @Override
            public void onRightClick(String id, int position) {
                scaleDialogFragment.dismiss();
            }

            @Override
            public void onConfirm(String id, int position) {
                scaleDialogFragment.dismiss();
                tvScale.setText(id);
                scaleIndex = position;
            }

            @Override
            public void onValueChanged(String option, int position) {

            }
        });
        showWheelDialog(scaleDialogFragment);
    }


    private void showWheelDialog(WheelDialogFragment fragment) {
        // The fragment is added with an empty tag.
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key asks for confirmation and finishes only when the user confirms. The method
        // returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    finish();
                }
            });
        }
        return false;
    }

    /**
     * 获取地址选项，选中省、市后继续加载下一级
     *
     * @param parentId 上一级地区的 id
     */
    private void loadRegions(long parentId) {
        // Fetches the children of parentId and shows their names on a wheel. Confirming a level-1
        // or level-2 entry records its id, appends "name/" and loads that entry's children.
        // Confirming a level-3 entry commits all three ids and shows the path, so picking P, then
        // C, then A displays "P/C/A".
        Call<Region> call = config.getRegions(parentId);
        call.enqueue(new ResultCallback<Region>() {
            @Override
            public void onSuccess(final Region region) {
                // regionNames is shared across loads, so it is cleared before each new list is
                // built.
                regionNames.clear();
                for (int i = 0; i < region.getRegions().size(); i++) {
                    regionNames.add(region.getRegions().get(i).getName());
                }
                final WheelDialogFragment dialogFragment = WheelDialogFragment.newInstance(regionNames.toArray(new String[regionNames.size()]),
                        "取消", "", true, true, false);
                dialogFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String id, int position) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onRightClick(String id, int position) {
                        dialogFragment.dismiss();

                    }

                    @Override
                    public void onConfirm(String id, int position) {
                        dialogFragment.dismiss();
                        // The confirmed wheel text is mapped back to its region entry by comparing
                        // names.
                        for (int i = 0; i < region.getRegions().size(); i++) {
                            if (region.getRegions().get(i).getName().equals(id)) {
                                switch (region.getRegions().get(i).getLevelType()) {
                                    case 1:
                                        selectedProvinceId = region.getRegions().get(i).getId();
                                        areaPathBuffer.append(id + "/");
                                        loadRegions(selectedProvinceId);
                                        break;
                                    case 2:
                                        selectedCityId = region.getRegions().get(i).getId();
                                        areaPathBuffer.append(id + "/");
                                        loadRegions(selectedCityId);
                                        break;
                                    case 3:
                                        selectedAreaId = region.getRegions().get(i).getId();
                                        // The saved ids are committed only here, at area level,
                                        // and these are the values sent on save.
                                        savedProvinceId = selectedProvinceId;
                                        savedCityId = selectedCityId;
                                        savedAreaId = selectedAreaId;
                                        areaPathBuffer.append(id);
                                        tvArea.setText(areaPathBuffer.toString());
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onValueChanged(String option, int position) {

                    }
                });
                showWheelDialog(dialogFragment);
            }
        });
        addCall(call);
    }

    /**
     * 添加新公司
     */
    private void saveNewCompany() {
        // Builds the JSON body for a new company. Picture ids are joined with commas and the
        // trailing comma is cut off: ids 5 and 7 give "5,7", and no ids give "". On success the
        // screen returns RESULT_OK with the company name and the new contactCompanyId, then
        // finishes.
        Map<String, Object> map = new HashMap<>();

        StringBuilder trimmedText = new StringBuilder();
        for (PhoneCompanyDetail.BusinessLicensePicBean bean : licensePics) {
            trimmedText.append(bean.getId());
            trimmedText.append(",");
        }
        map.put("name", getEditTrimmedText(etName));
        map.put("telephone", getEditTrimmedText(etContactPhone));
        map.put("email", getEditTrimmedText(etEmail));
        map.put("fax", getEditTrimmedText(etFax));
        map.put("remark", "");
        map.put("provinceId", savedProvinceId);
        map.put("cityId", savedCityId);
        map.put("areaId", savedAreaId);
        map.put("address", getEditTrimmedText(etAddress));
        if (trimmedText.length() > 0) {
            map.put("businessLicensePicIds", trimmedText.substring(0, trimmedText.length() - 1));
        } else {
            map.put("businessLicensePicIds", "");
        }

        // Converts the zero-based wheel positions back to the server's 1-based values.
        map.put("nature", natureIndex + 1);
        map.put("scale", scaleIndex + 1);
        map.put("manager", getEditTrimmedText(etContactName));
        map.put("companyId", companyId);

        Call<AddContactCompany> call = config.addContactCompany(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<AddContactCompany>() {

            @Override
            public void onSuccess(AddContactCompany result) {
                showToast("添加成功");
                setResult(Activity.RESULT_OK
                        , new Intent().putExtra("companyName", getEditTrimmedText(etName))
                                .putExtra("contactCompanyId", result.getContactCompanyId()));
                finish();
            }
        });
        addCall(call);
    }

    /**
     * 修改公司信息(非添加新公司)
     */
    private void updateCompany() {

        // Sends the same fields as saveNewCompany except companyId, addressed by contactCompanyId.
        // On success it only shows a toast and finishes, without setting a result.
        StringBuilder trimmedText = new StringBuilder();
        for (PhoneCompanyDetail.BusinessLicensePicBean bean : licensePics) {
            trimmedText.append(bean.getId());
            trimmedText.append(",");
        }

        Map<String, Object> map = new HashMap<>();

        map.put("name", getEditTrimmedText(etName));
        map.put("telephone", getEditTrimmedText(etContactPhone));
        map.put("email", getEditTrimmedText(etEmail));
        map.put("fax", getEditTrimmedText(etFax));
        map.put("remark", "");
        map.put("scale", scaleIndex + 1);
        map.put("provinceId", savedProvinceId);
        map.put("cityId", savedCityId);
        map.put("areaId", savedAreaId);
        map.put("address", getEditTrimmedText(etAddress));
        map.put("manager", getEditTrimmedText(etContactName));
        if (trimmedText.length() > 0) {
            map.put("businessLicensePicIds", trimmedText.substring(0, trimmedText.length() - 1));
        } else {
            map.put("businessLicensePicIds", "");
        }

        map.put("nature", natureIndex + 1);
        Call<CommonResult> call1 = config.updateContactCompany(contactCompanyId, CommonUtils.toJsonRequestBody(map));
        call1.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("修改成功");
                finish();
            }
        });
        addCall(call1);
    }

    /**
     * 上传图片，成功后保存公司
     */
    private void uploadPictures(List<LocalMedia> selectedPictures) {
        // Uploads each picture's compressed path if it was compressed, otherwise its original
        // path. The progress dialog is dismissed in onFinish.
        Map<String, Object> data = new HashMap<>();
        List<String> filePaths = new ArrayList<>();
        showProgress("上传中...");
        for (LocalMedia s : selectedPictures) {
            filePaths.add(s.isCompressed() ? s.getCompressPath() : s.getPath());
        }
        data.put("bizType", 21);
        data.put("bizId", companyId);
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(data, "files", filePaths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadPicResult result) {
                // Each returned id is added with an empty key, then the add or update request runs
                // according to intentPos. When picIds is null, nothing is saved and the screen
                // stays open.
                if ((result).getPicIds() != null) {
                    showToast("上传成功");

                    for (Long ids : (result).getPicIds()) {

                        licensePics.add(new PhoneCompanyDetail.BusinessLicensePicBean(ids, ""));
                    }

                    switch (intentPos) {
                        case 1:
                            PhoneCompanyAddActivity.this.saveNewCompany();
                            break;
                        case 2:
                            PhoneCompanyAddActivity.this.updateCompany();
                            break;
                    }
                }
            }
        });
        addCall(call);
    }

    @OnClick({R.id.tv_scale, R.id.ll_back, R.id.tv_nature, R.id.tv_area, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scale:
                showScaleDialog();
                break;
            case R.id.ll_back:
                showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
                break;
            case R.id.tv_nature:
                showNatureDialog();
                break;
            case R.id.tv_area:
                // A new buffer drops any path left over from an earlier or abandoned pick.
                areaPathBuffer = new StringBuffer();
                loadRegions(defaultAreaId);
                break;

            case R.id.ll_right:
                // Saving requires a non-blank trimmed name and a chosen nature; otherwise it shows
                // the starred-fields toast.
                if (!TextUtils.isEmpty(getEditTrimmedText(etName))
                        && !(tvNature.getText().toString().isEmpty())) {
                    if (picturesChanged) {
                        // This local list shadows the field and holds only the entries whose
                        // lastUpdateAt is not -1. If none qualify, for example after only deleting
                        // existing pictures, the save goes out directly with the trimmed
                        // licensePics.
                        List<LocalMedia> selectedPictures = new ArrayList<>();
                        for (LocalMedia media : this.rvPic.getLocalData()) {
                            if (media.getLastUpdateAt() != -1) {
                                selectedPictures.add(media);
                            }
                        }
                        if (selectedPictures.size() != 0) {
                            this.uploadPictures(selectedPictures);
                            return;
                        }
                    }
                    switch (this.intentPos) {
                        case 1:
                            this.saveNewCompany();
                            break;
                        case 2:
                            this.updateCompany();
                            break;
                    }
                } else {
                    showToast("请填写打星号的内容");
                }
                break;

        }
    }

    /**
     * 不调用父类，不保存界面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


}
