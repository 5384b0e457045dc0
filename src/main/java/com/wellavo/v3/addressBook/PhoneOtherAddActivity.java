/*
 * Lets the user add (mode 1) or edit (mode 2) a contact company with nature 3. The form covers
 * text fields, a currency, a salesman, a scale, a three-level region, participants and business
 * license pictures, and is posted through the config service. onCreate reads the mode and
 * companyId. initView fills the form from a passed PhoneCompanyDetail when editing, then wires the
 * picture list and participant tags. Lookups run as enqueued calls whose callbacks write into the
 * activity's fields, and pickers store ids in fields that the submit methods read later. Saving
 * validates, uploads changed pictures first when any qualify, and then submits, so ids returned by
 * the upload reach the request.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.PhoneMemberActivity;
import com.wellavo.main.R;
import com.wellavo.model.AddContactCompany;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyCurrency;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.Participants;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.model.PhoneContactDetail;
import com.wellavo.model.Region;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PhoneOtherAddActivity extends BaseActivity {
    /**
     * Request code (101) for the member picker opened from btn_add; onActivityResult acts only on
     * this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_PICK_MEMBERS = 0x65;

    private static final int REQUEST_CODE_BASE = 0x64;

    private LayoutInflater inflater;
    /**
     * Owning company id from the intent; sent as companyId and bizId and passed to every lookup
     * query.
     */
    private long companyId;
    /**
     * Id of the record being edited, read from the contactcompanyId extra in mode 2; the update
     * call targets it.
     */
    private long contactCompanyId;
    /**
     * Committed region ids sent with the form. In edit mode they start from companyDetail, and
     * afterwards they change only when a region chain reaches level 3.
     */
    private long provinceId;
    private long cityId;
    private long areaId;
    /**
     * Region ids chosen so far in an unfinished picker chain; they are copied into the committed
     * ids only once a level-3 region is confirmed.
     */
    private long pendingProvinceId;
    private long pendingCityId;
    private long pendingAreaId;
    /**
     * Scale index sent by the edit request; set from companyDetail and overwritten by the scale
     * picker.
     */
    private int scale;
    private int originalScale;

    private TagAdapter tagAdapter;
    /**
     * Participants shown as tags and sent as a comma list; entries with changeable 1 can be
     * removed by the user, while other entries stay.
     */
    private ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();
    /**
     * Currencies from the last lookup; replaced only when the server returns at least one
     * currency.
     */
    private List<CompanyCurrency.CompanyCurrencyBean> currencies = new ArrayList<>();
    /**
     * Scale labels; a scale value is an index into this array.
     */
    private String[] scaleOptions = ResourceUtils.getStringArray2(R.array.contact_company_scale);
    private PhoneContactDetail contactDetail;
    private PhoneCompanyDetail companyDetail;
    private AliCardContact aliCardContact;
    private long unusedLongY;
    private long unusedLongZ;
    private int pageIndex = 0;
    /**
     * Scale sent by the add request; it stays 10 until the scale picker confirms an index, so an
     * untouched form sends 10.
     */
    private int scaleId = 10;
    private int salesmanIndex = 0;
    /**
     * Currency id confirmed in the wheel, read by the add request; 0 until a currency is picked.
     */
    private long currencyId = 0;
    /**
     * Salesman user id from the picker; in edit mode it is replaced by the stored salesman when
     * the shown name is unchanged.
     */
    private long salesmanId;
    /**
     * Parent id passed to the first region query, which opens the top level of the chain.
     */
    private long rootRegionId = 100000;
    /**
     * Currency id the edit request sends, recomputed by matching the shown currency name against
     * currencies.
     */
    private long editCurrencyId;
    /**
     * Region names joined with slashes as the chain is walked; reset each time the area field is
     * tapped.
     */
    private StringBuffer areaPath = new StringBuffer();
    /**
     * Screen mode from the intentPos extra: 1 adds, 2 edits. Any other value leaves the header
     * unset, and save then submits nothing.
     */
    private int mode = 0;
    /**
     * Last result of the member picker, read by applySelectedMembers.
     */
    private Intent pickerResultIntent = null;
    private List<ContactCompany.ContactCompanysBean> contactCompanies = new ArrayList<>();
    private boolean unusedFlag = false;
    /**
     * Set when pictures are added or deleted; save checks it before looking for pictures to
     * upload.
     */
    private boolean picturesChanged = false;
    /**
     * Backing list for the picture view; in edit mode it is filled from stored license keys before
     * setLocalData receives it.
     */
    private List<LocalMedia> pictures = new ArrayList<>();
    private List<PhoneContactDetail.CardPicBean> cardPics = new ArrayList<>();
    /**
     * License pictures whose ids go out as businessLicensePicIds. It holds the stored pictures,
     * drops the one whose key matches a deleted path, and gains a bean for each uploaded id.
     */
    private List<PhoneCompanyDetail.BusinessLicensePicBean> businessLicensePics = new ArrayList<>();
    /**
     * Empty and without a super call, so this activity puts nothing into the saved state bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Opens the member picker; made visible in both modes.
     */
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_participant_divider)
    TextView tvParticipantDivider;
    @BindView(R.id.ll_participant)
    LinearLayout llParticipant;
    @BindView(R.id.cu_baocun)
    Button cubaocun;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Shows participants as tags; a tap removes a changeable participant.
     */
    @BindView(R.id.tfl_permission)
    TagFlowLayout tflPermission;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shortName)
    EditText etet_shortName;
    @BindView(R.id.et_accountsBank)
    EditText etaccountsBank;
    @BindView(R.id.et_address)
    EditText etaddress;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Shows the chosen currency name. Tapping it loads currencies and opens a wheel, and the edit
     * request maps this text back to an id.
     */
    @BindView(R.id.et_currencyName)
    TextView etcurrencyName;
    @BindView(R.id.et_manager)
    EditText etmanager;
    @BindView(R.id.et_phone)
    EditText etphone;
    @BindView(R.id.et_scale)
    TextView etscale;
    @BindView(R.id.et_salesmanName)
    TextView etsalesmanName;
    @BindView(R.id.et_fax)
    EditText etFax;
    /**
     * Shows the region path; tapping it restarts the region chain from rootRegionId.
     */
    @BindView(R.id.tv_area)
    TextView tvarea;
    /**
     * Picture list for license pictures; its local data decides what is uploaded on save.
     */
    @BindView(R.id.rv_pic)
    PhotoRecyclerView rvPic;

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_other_add;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mode must be set before initView, which branches on it.
        mode = getIntent().getIntExtra("intentPos", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        initView(mode);
        // Stores the contact company list; this call runs alongside the lookups that initView
        // starts.
        loadContactCompanies();
    }
    /**
     * Sets up the header and edit data, then the picture list, participant tags and save button,
     * and finally starts the participant and currency lookups. In mode 2, fillCompanyData runs
     * before the picture list and tag adapter are built, so pictures and participants are already
     * in their lists when those views first read them.
     */
    private void initView(int mode) {
        inflater = LayoutInflater.from(this);
        switch (mode) {
            case 1:
                tvHead.setText("新增其他往来单位");
                btnAdd.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Edit mode expects the phoneCompanyDetail extra, which fillCompanyData and
                // submitEditCompany both read.
                companyDetail = (PhoneCompanyDetail) getIntent().getSerializableExtra("phoneCompanyDetail");
                contactCompanyId = getIntent().getLongExtra("contactcompanyId", 0);
                tvHead.setText("编辑其他往来单位");
                fillCompanyData();
                btnAdd.setVisibility(View.VISIBLE);
                break;
        }
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(LocalMedia media) {
            }
            @Override
            public void onSelectSuccess(List<LocalMedia> list){
                // Appends newly picked pictures and marks the set changed, so save will look for
                // uploads.
                rvPic.appendLocalData(list);
                picturesChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
            }
        })
                .setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Removes the first license bean whose key equals the deleted item's path,
                        // so a stored picture's id leaves businessLicensePicIds. This scan must
                        // run before removeItem, while position still points at the deleted item.
                        // An item with no matching key only leaves the view.
                        for(Iterator<PhoneCompanyDetail.BusinessLicensePicBean> iter = businessLicensePics.iterator(); iter.hasNext(); ) {
                            if(rvPic.getLocalData().get(position).getPath().equals(iter.next().getKey())) {
                                iter.remove();
                                break;
                            }
                        }
                        rvPic.removeItem(position);
                        picturesChanged = true;
                        rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
                    }
                }).setLocalData(pictures);
        // Each tag shows the user name. Changeable participants are enabled and get a trailing x
        // mark; fixed ones are disabled.
        tagAdapter = new TagAdapter<Participants.ParticipantBean>(participants) {
            @Override
            public View getView(FlowLayout parent, int position, Participants.ParticipantBean bean) {
                View view = inflater.inflate(R.layout.item_contact_participant, parent, false);
                TextView tv = ButterKnife.findById(view, R.id.tv_participant);
                tv.setEnabled(bean.getChangeable() == 1);
                tv.setText(bean.getUserName() + (bean.getChangeable() == 1? "  x" : ""));
                return view;
            }
        };
        tflPermission.setAdapter(tagAdapter);
        tflPermission.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(position > participants.size()) {
                    return false;
                }
                // Fixed participants return false and stay; otherwise the tapped one is removed
                // and the tags are redrawn.
                if(participants.get(position).getChangeable() == 0) {
                    return false;
                }
                participants.remove(position);
                tagAdapter.notifyChanged();
                return true;
            }
        });

        cubaocun.setText("保存");
        cubaocun.setTextColor(ContextCompat.getColor(this,R.color.white));
        // Both lookups are async; in mode 2 the participant result is ignored because
        // companyDetail is set.
        loadParticipants();
        loadCurrencies();
    }
    private void showWheelDialog(WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }
    /**
     * Fetches currencies on each tap and opens a wheel of their names. If the result is empty,
     * currencies keeps its earlier value but the wheel gets no options.
     */
    private void loadCurrencyNames() {
        List<String> currencyList = new ArrayList<>();
        Call<CompanyCurrency> call;
        call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency result) {
                if(result.getCurrencies().size() != 0) {
                    currencies = result.getCurrencies();
                    for(int i = 0; i < currencies.size(); i++) {
                        currencyList.add(currencies.get(i).getCurrencyName());
                    }
                }
                final String[] options = currencyList.toArray(new String[currencyList.size()]);

                final WheelDialogFragment dialog = WheelDialogFragment.newInstance(options, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
                dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String tag, int index) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(String tag, int index) {
                        dialog.dismiss();
                        if (index >= 0 && index < options.length) {
                            // Maps the chosen name back to an id by scanning currencies. If names
                            // repeat, the last match wins; with no match, currencyId keeps its
                            // value.
                            for(int i = 0; i < currencies.size(); i++) {
                                if(currencies.get(i).getCurrencyName().equals(options[index])) {
                                    currencyId = currencies.get(i).getCompanyCurrencyId();
                                }
                            }
                            etcurrencyName.setText(options[index]);
                        }
                    }
                    @Override
                    public void onValueChanged(String tag, int index) {

                    }

                    @Override
                    public void onRightClick(String tag, int index) {

                    }
                });
                showWheelDialog(dialog);
            }
        });
        addCall(call);
    }

    /**
     * Builds the wheel from the participants at tap time, keeping names and user ids in parallel
     * arrays so one confirmed index selects both. With no participants the wheel is empty.
     */
    private void showSalesmanPicker() {
        final String[] salesmanNames = new String[participants.size()];
        final long[] userIds = new long[participants.size()];
        for (int i = 0; i < participants.size(); i++) {
            salesmanNames[i] = this.participants.get(i).getUserName();
            userIds[i] = this.participants.get(i).getUserId();
        }
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(salesmanNames, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {

            @Override
            public void onCancel(String tag, int index) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String tag, int index) {
                dialog.dismiss();
                if (index >= 0 && index < salesmanNames.length) {
                    salesmanIndex = index;
                    etsalesmanName.setText(salesmanNames[index]);
                    salesmanId = userIds[index];
                }
            }

            @Override
            public void onValueChanged(String tag, int index) {

            }

            @Override
            public void onRightClick(String tag, int index) {

            }
        });
        showWheelDialog(dialog);
    }
    private void showScalePicker() {
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(scaleOptions, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String tag, int index) {
                dialog.dismiss();
            }
            @Override
            public void onConfirm(String tag, int index) {
                dialog.dismiss();
                if (index >= 0 && index < scaleOptions.length) {
                    // The index is stored in both scaleId (add request) and scale (edit request).
                    // Example: confirming index 2 sends scale 2 in either mode and shows
                    // scaleOptions[2].
                    scaleId = index;
                    scale = index;
                    etscale.setText(scaleOptions[index]);
                }
            }

            @Override
            public void onValueChanged(String tag, int index) {
            }

            @Override
            public void onRightClick(String tag, int index) {
            }
        });
        showWheelDialog(dialog);
    }
    /**
     * Copies the stored company into the form. Pending region ids are seeded with the stored ones,
     * and the region label joins the province, city and area names with no separator. A scale
     * outside the options range leaves the scale label empty.
     */
    private void fillCompanyData() {
        provinceId = companyDetail.getProvinceId();
        cityId = companyDetail.getCityId();
        areaId = companyDetail.getAreaId();
        pendingProvinceId = provinceId;
        pendingCityId = cityId;
        pendingAreaId = areaId;
        scale = companyDetail.getScale();
        originalScale = scale;
        etName.setText(companyDetail.getName());
        etName.setSelection(etName.getText().length());
        etphone.setText(companyDetail.getTelephone());
        etEmail.setText(companyDetail.getEmail());
        etet_shortName.setText(companyDetail.getShortName());
        etaccountsBank.setText(companyDetail.getAccountsBank());
        etcurrencyName.setText(companyDetail.getCurrencyName());
        etmanager.setText(companyDetail.getManager());
        etsalesmanName.setText(companyDetail.getSalesmanName());
        etFax.setText(companyDetail.getFax());
        tvarea.setText(companyDetail.getProvinceName() + companyDetail.getCityName() + companyDetail.getAreaName());
        etaddress.setText(companyDetail.getAddress());
        if(scale >= 0 && scale < scaleOptions.length) {
            etscale.setText(scaleOptions[scale]);
        }
        // Stored license pictures keep their ids in businessLicensePics and appear in the picture
        // list by key, so an edit with no picture changes resends the same ids.
        businessLicensePics.addAll(companyDetail.getBusinessLicensePic());
        for(PhoneCompanyDetail.BusinessLicensePicBean item : companyDetail.getBusinessLicensePic()) {
            pictures.add(new LocalMedia(item.getKey()));
        }
        participants.addAll(companyDetail.getParticipants());
    }
    /**
     * Replaces every changeable participant with the picker's selection and keeps fixed ones.
     * Example: participants A(fixed), B(changeable) and selection A, C: B is removed, A is skipped
     * as already present, and C is added as changeable, giving A, C. The result intent is expected
     * to carry selectedMembers.
     */
    private void applySelectedMembers() {
        List<CompanyUsers.CompanyUserBean> memberList = new ArrayList<>();
        if(pickerResultIntent != null) {
            memberList.addAll((ArrayList<CompanyUsers.CompanyUserBean>) pickerResultIntent.getSerializableExtra("selectedMembers"));
            for(Iterator<Participants.ParticipantBean> iter = participants.iterator(); iter.hasNext(); ) {
                if(iter.next().getChangeable() == 1) {
                    iter.remove();
                }
            }
            for(CompanyUsers.CompanyUserBean user : memberList) {
                if(!isParticipant(user.getUserId())) {
                    participants.add(new Participants.ParticipantBean(user.getUserId(), user.getName(), 1));
                }
            }
            tagAdapter.notifyChanged();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a confirmed member pick updates participants; any other result is ignored.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_MEMBERS) {
            this.pickerResultIntent = intent;
            applySelectedMembers();
        }
    }
    /**
     * Linear scan by user id; it keeps a selected member who is already a participant from being
     * added twice.
     */
    private boolean isParticipant(long userId) {
        for(Participants.ParticipantBean item: participants) {
            if(item.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same exit confirmation as the back control; finish is called from
        // the dialog's confirm listener.
        if(keyCode == KeyEvent.KEYCODE_BACK){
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
     * Fetches the children of parentId and shows them in a wheel. On confirm, level types 1 and 2
     * store a pending id, append the name and a slash, and load the next level; level 3 commits
     * all three pending ids and shows the path. Example: picking A, then B, then C ends with the
     * label A/B/C.
     */
    private void loadRegions(long parentId) {
        Call<Region> call = config.getRegions(parentId);
        call.enqueue(new ResultCallback<Region>() {
            @Override
            public void onSuccess(final Region region) {
                String[] regions = new String[region.getRegions().size()];
                for(int i = 0; i < region.getRegions().size(); i++) {
                    regions[i] = region.getRegions().get(i).getName();
                }
                final WheelDialogFragment dialog = WheelDialogFragment.newInstance(regions, "取消", "", true, true, false);
                dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String tag, int index) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(String tag, int index) {
                        dialog.dismiss();
                        switch(region.getRegions().get(index).getLevelType()) {
                            case 1:
                                pendingProvinceId = region.getRegions().get(index).getId();
                                areaPath.append(tag).append("/");
                                loadRegions(pendingProvinceId);
                                break;
                            case 2:
                                pendingCityId = region.getRegions().get(index).getId();
                                areaPath.append(tag).append("/");
                                loadRegions(pendingCityId);
                                break;
                            case 3:
                                pendingAreaId = region.getRegions().get(index).getId();

                                // Committing only at level 3 means a chain cancelled part way
                                // leaves the sent ids and the label unchanged.
                                provinceId = pendingProvinceId;
                                cityId = pendingCityId;
                                areaId = pendingAreaId;

                                areaPath.append(tag);
                                tvarea.setText(areaPath.toString());
                                break;
                        }
                    }

                    @Override
                    public void onValueChanged(String tag, int index) {

                    }

                    @Override
                    public void onRightClick(String tag, int index) {

                    }
                });
                showWheelDialog(dialog);
            }
        });
        addCall(call);
    }
    /**
     * Loads the contact company list with fixed query arguments and keeps it in contactCompanies.
     */
    private void loadContactCompanies() {
        Call<ContactCompany> call = config.listContactCompanies(companyId,1,"",0,1,1000,1);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany result) {
                contactCompanies = result.getContactCompanys();
            }
        });
        addCall(call);
    }

    /**
     * Loads participants for companyId with the fixed argument 3. They are applied only in add
     * mode, since edit mode takes participants from companyDetail, and are added to any already
     * present.
     */
    private void loadParticipants() {
        Map<String, Object> params = new HashMap<>();
        Call<Participants> call;
        call = config.getCompanyParticipants(companyId,3);
        call.enqueue(new ResultCallback<Participants>() {
            @Override
            public void onSuccess(Participants result) {
                if(companyDetail == null) {
                    participants.addAll(result.getParticipants());
                    tagAdapter.notifyChanged();
                }
            }
        });
        addCall(call);
    }
    /**
     * Builds the add request from the form fields, picker ids, picture ids and participant ids,
     * then posts it as JSON. The progress is dismissed when the call finishes.
     */
    private void submitNewCompany() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for(PhoneCompanyDetail.BusinessLicensePicBean item: businessLicensePics) {
            sb.append(item.getId());
            sb.append(",");
        }
        for(Participants.ParticipantBean item: participants) {
            sb2.append(item.getUserId());
            sb2.append(",");
        }
        params.put("name", getEditTrimmedText(etName));
        params.put("telephone", getEditTrimmedText(etphone));
        params.put("email", getEditTrimmedText(etEmail));
        params.put("fax", getEditTrimmedText(etFax));
        params.put("companyId", companyId);
        params.put("shortName", getEditTrimmedText(etet_shortName));
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("address", getEditTrimmedText(etaddress));
        // Example: ids 12 and 15 build 12,15, and the trailing comma is cut to give 12,15; with no
        // pictures an empty string is sent.
        if(sb.length() > 0) {
            params.put("businessLicensePicIds", sb.substring(0, sb.length() - 1));
        } else {
            params.put("businessLicensePicIds", "");
        }
        // Both branches send scaleId, which is 10 until the scale picker confirms an index.
        if(scaleId == 10){
            params.put("scale", 10);
        }else {
            params.put("scale", scaleId);
        }

        params.put("manager", getEditTrimmedText(etmanager));
        params.put("accountsBank", getEditTrimmedText(etaccountsBank));

        params.put("companyCurrencyId", currencyId);
        params.put("nature", 3);
        // salesman is sent only when a name is shown; validateInput already requires one.
        if(!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
            params.put("salesman", salesmanId);
        }
        if(sb2.length() > 0) {
            params.put("participants", sb2.substring(0, sb2.length() - 1));
        } else {
            params.put("participants", "");
        }
        Call<AddContactCompany> call;
        call = config.addContactCompany(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<AddContactCompany>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(AddContactCompany result) {
                showToast("添加成功");
                // RESULT_OK tells the caller that a record was added.
                setResult(RESULT_OK);
                finish();
            }
        });
        addCall(call);
    }
    private void loadCurrencies() {
        Call<CompanyCurrency> call;
        call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency result) {
                if(result.getCurrencies().size() != 0) {
                    currencies = result.getCurrencies();
                }
            }
        });
        addCall(call);
    }
    /**
     * Builds the update for contactCompanyId from the form. Unlike the add request, it sends scale
     * rather than scaleId, resolves the currency from the shown name, and sends no participants or
     * companyId.
     */
    private void submitEditCompany() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        for(PhoneCompanyDetail.BusinessLicensePicBean item: businessLicensePics) {
            sb.append(item.getId());
            sb.append(",");
        }
        params.put("name", getEditTrimmedText(etName));
        params.put("telephone", getEditTrimmedText(etphone));
        params.put("email", getEditTrimmedText(etEmail));
        params.put("fax", getEditTrimmedText(etFax));
        params.put("shortName", getEditTrimmedText(etet_shortName));
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("address", getEditTrimmedText(etaddress));
        if(sb.length() > 0) {
            params.put("businessLicensePicIds", sb.substring(0, sb.length() - 1));
        } else {
            params.put("businessLicensePicIds", "");
        }
        params.put("scale", scale);
        params.put("manager", getEditTrimmedText(etmanager));
        params.put("accountsBank", getEditTrimmedText(etaccountsBank));

        // Matching by the shown name lets a currency that came from companyDetail resolve once
        // currencies has loaded; with no match, editCurrencyId keeps its previous value, 0 at
        // first.
        for(int i = 0; i < currencies.size(); i++) {
            if(getTrimmedTextOrEmpty(etcurrencyName).equals(currencies.get(i).getCurrencyName())) {
                editCurrencyId = currencies.get(i).getCompanyCurrencyId();
            }
        }
        params.put("companyCurrencyId", editCurrencyId);
        params.put("nature", 3);
        // When the shown salesman name still equals the stored one, the stored salesman id is
        // used.
        if(etsalesmanName.getText().toString().equals(companyDetail.getSalesmanName())) {
            salesmanId = companyDetail.getSalesman();
        }
        if(!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
            params.put("salesman", salesmanId);
        }
        Call<CommonResult> call;
        call = config.updateContactCompany(contactCompanyId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult result) {
                showToast("编辑成功");
                finish();
            }
        });
        addCall(call);
    }
    /**
     * Uploads each picture's compressed path when it is compressed, and its original path
     * otherwise, as multipart files with bizType 20 and bizId companyId. A success carrying ids
     * appends one bean per id and then submits for the current mode.
     */
    private void uploadPictures(List<LocalMedia> pictureList) {
        Map<String, Object> params = new HashMap<>();
        List<String> paths = new ArrayList<>();
        // The progress shown here is dismissed in the submit callbacks' onFinish, or in this
        // upload callback when nothing is submitted.
        final boolean[] submitted = {false};
        showProgress("上传中...");
        for(LocalMedia item: pictureList) {
            paths.add(item.isCompressed()? item.getCompressPath() : item.getPath());
        }
        params.put("bizType", 20);
        params.put("bizId", companyId);
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", paths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if(!submitted[0]) {
                    dismissProgress();
                }
            }

            @Override
            public void onSuccess(UploadPicResult result) {
                // A null id list submits nothing, and onFinish then hides the progress.
                if(result.getPicIds() != null){
                    for(Long item: result.getPicIds()) {
                        businessLicensePics.add(new PhoneCompanyDetail.BusinessLicensePicBean(item, ""));
                    }
                    // the form is submitted once the uploaded picture ids are known
                    submitted[0] = true;
                    switch(mode) {
                        case 1: {
                            submitNewCompany();
                            break;
                        }
                        case 2: {
                            submitEditCompany();
                            break;
                            }
                    }
                }
            }
        });
        addCall(call);
    }
    @OnClick({R.id.cu_baocun,R.id.btn_add,R.id.et_currencyName,R.id.et_salesmanName,R.id.et_scale,R.id.ll_back,R.id.tv_area})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_area:
                // A fresh buffer keeps a new chain from extending the old path.
                areaPath = new StringBuffer();
                loadRegions(rootRegionId);
                break;
            case R.id.ll_back:
                showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
                break;
            case R.id.btn_add:
                intent = new Intent(this, PhoneMemberActivity.class);
                Bundle args = new Bundle();
                args.putBoolean("fromSelect", true);
                args.putLong("companyId", companyId);
                // The current participants go to the picker as selectedParticipants.
                args.putSerializable("selectedParticipants", participants);
                intent.putExtras(args);
                startActivityForResult(intent, REQUEST_CODE_PICK_MEMBERS);
                break;
            case R.id.cu_baocun:
                if(!validateInput()) {
                    showToast("信息未填写完整");
                    return;
                }
                // When pictures changed, only items whose getLastUpdateAt is not -1 are uploaded;
                // if none qualify, the form is submitted right away with the ids already held.
                if(picturesChanged) {
                    List<LocalMedia> uploadlist = new ArrayList<>();
                    for(LocalMedia item: rvPic.getLocalData()) {
                        if(item.getLastUpdateAt() != -1) {
                            uploadlist.add(item);
                        }
                    }
                    if(uploadlist.size() != 0) {
                        uploadPictures(uploadlist);
                        // Returns here because the upload callback performs the submit.
                        return;
                    }
                }
                switch(mode) {
                    case 1: {
                        submitNewCompany();
                        break;
                    }
                    case 2: {
                        submitEditCompany();
                        break;
                    }

                }
                break;
            case R.id.et_salesmanName:
                showSalesmanPicker();
                break;
            case R.id.et_scale:
                showScalePicker();
                break;
            case R.id.et_currencyName:
                loadCurrencyNames();
                break;
        }
    }
    /**
     * Passes only when the name and the currency and salesman labels are all non-empty; the other
     * fields may be blank.
     */
    private boolean validateInput() {
        return StringUtils.allNotEmpty(getEditTrimmedText(etName), getTrimmedTextOrEmpty(etcurrencyName),
        getTrimmedTextOrEmpty(etsalesmanName));
    }
}
