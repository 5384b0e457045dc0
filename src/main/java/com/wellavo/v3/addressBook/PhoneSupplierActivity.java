/*
 * Creates or edits a supplier record, which the code saves as a contact company with nature 1. The
 * "intentPos" extra sets the mode: 1 adds a record, and 2 edits one, filling the form from a
 * serialized PhoneCompanyDetail. Currency, salesman, scale and region are chosen in wheel dialogs;
 * region is a chain of server lookups, one per level. Participants come either from the server
 * defaults or from a member-selection screen. Saving validates the form, uploads any new pictures
 * first when they changed, and then posts the fields as a JSON body to the add or update call.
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

/**
 * 新增以及编辑供应商
 *
 */
public class PhoneSupplierActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etphone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.et_shortName)
    EditText etet_shortName;
    @BindView(R.id.et_address)
    EditText etaddress;
    @BindView(R.id.tv_area)
    TextView tvarea;
    @BindView(R.id.et_scale)
    TextView etscale;
    @BindView(R.id.et_manager)
    EditText etmanager;
    @BindView(R.id.et_currencyName)
    TextView etcurrencyName;
    @BindView(R.id.et_salesmanName)
    TextView etsalesmanName;
    @BindView(R.id.et_accountsBank)
    EditText etaccountsBank;
    @BindView(R.id.rv_pic)
    PhotoRecyclerView rvPic;
    @BindView(R.id.ll_participant)
    LinearLayout llParticipant;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cu_baocun)
    Button cubaocun;
    @BindView(R.id.tv_participant_divider)
    TextView tvParticipantDivider;
    @BindView(R.id.tfl_permission)
    TagFlowLayout tflPermission;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * User id sent as "salesman". The salesman wheel sets it from the participant ids; in edit
     * mode the update replaces it with the stored salesman when the shown name is unchanged.
     */
    private long salesmanId;
    /**
     * Path id for the update request. Only mode 2 sets it, from the "contactcompanyId" extra;
     * otherwise it stays 0.
     */
    private long contactCompanyId;
    /**
     * 1 is add and 2 is edit. For any other value no title is set, and saving sends no request
     * after validation passes.
     */
    private int mode;
    private static final int REQUEST_CODE_FIRST = 100;
    /**
     * Request code for the member-selection screen; onActivityResult only reacts to results that
     * carry it.
     */
    private static final int REQUEST_CODE_SELECT_MEMBERS = 101;
    /**
     * Shared by the tag layout, the salesman wheel, the add payload and the member-selection
     * extra. Entries with changeable 1 can be removed by the user; entries with 0 are fixed.
     */
    private ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();
    private TagAdapter participantAdapter;
    private LayoutInflater inflater;
    private PhoneContactDetail contactDetail;
    //修改企业的详情
    private PhoneCompanyDetail companyDetail;
    /**
     * The three committed region ids sent on save. They change only when the region picker reaches
     * level 3, so a pick cancelled partway keeps the previous values.
     */
    private long areaId;
    private long cityId;
    private long provinceId;
    /**
     * Currency id sent by the update. It is rebuilt from the shown currency name on each save and
     * keeps its old value, initially 0, when no name matches.
     */
    private long companyCurrencyId;

    /**
     * Currency list shared by the currency wheel, edit prefill and the update lookup. Three
     * separate requests may replace it, and a response with an empty list leaves it unchanged.
     */
    private List<CompanyCurrency.CompanyCurrencyBean> currencies = new ArrayList<>();
    /**
     * Scale value the update sends; it is prefilled from the stored record and changed by the
     * scale wheel.
     */
    private int scale;
    /**
     * Wheel labels for scale. A label's index is the scale value itself.
     */
    private String[] scaleLabels = ResourceUtils.getStringArray2(R.array.contact_company_scale);
    private int selectedIndex = 0;
    /**
     * The add request sends this value, and it stays 10 until a scale is picked from the wheel.
     */
    private int scaleIndex = 10;
    private int originalScale;
    private int salesmanIndex = 0;
    /**
     * Owning company id from the "companyId" extra, 0 if absent. It scopes the currency,
     * participant, contact-company and upload requests.
     */
    private long companyId;
    private AliCardContact aliCardContact;
    /**
     * Currency id set by the currency wheel and sent only by the add request; it stays 0 if
     * nothing was picked.
     */
    private long selectedCurrencyId = 0;
    // top-level region whose children are the provinces
    private long rootRegionId = 100000L;
    /**
     * Display text built while walking the region levels, for example "P/C/A" after picking a
     * province, a city and an area. It is reset on each tap of the area field.
     */
    private StringBuffer regionPath = new StringBuffer();
    /**
     * In-progress region picks. They are copied into the committed ids only when an area at level
     * 3 is chosen.
     */
    private long selectedProvinceId;
    private long selectedCityId;
    private long selectedAreaId;
    private long remarkType;
    private long netType;
    /**
     * Last member-selection result, read by applySelectedMembers.
     */
    private Intent resultIntent = null;
    private List<ContactCompany.ContactCompanysBean> contactCompanies = new ArrayList<>();
    private boolean cardPicturesChanged = false;
    /**
     * Set when pictures are added or deleted. Save checks it before deciding whether to upload
     * anything.
     */
    private boolean picturesChanged = false;
    /**
     * Initial data for the picture list. In edit mode it holds one entry per stored license
     * picture, with the picture key used as the path.
     */
    private List<LocalMedia> pictures = new ArrayList<>();
    private List<PhoneContactDetail.CardPicBean> cardPics = new ArrayList<>();
    /**
     * License pictures whose ids are sent as businessLicensePicIds. Stored pictures carry a key
     * that equals their list path; ids added after an upload have an empty key.
     */
    private List<PhoneCompanyDetail.BusinessLicensePicBean> licensePics = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        // Layout id handed to BaseActivity.
        return R.layout.phone_supplieradd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mode and companyId must be read before setupViews, because the view setup and every
        // request it starts depend on them.
        mode = getIntent().getIntExtra("intentPos", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        setupViews(mode);
        // Fills contactCompanies in the background; nothing else on this screen waits for it.
        loadContactCompanies();
    }

    /**
     * Builds the title, the picture list, the participant tags and the save button, then starts
     * the participant and currency loads. Edit prefill runs first, so its pictures and
     * participants are already in the lists when the adapters are attached.
     */
    private void setupViews(int mode) {
        inflater = LayoutInflater.from(this);

        //setup head
        switch (mode) {
            case 1:
                tvHead.setText("新增供应商");
                btnAdd.setVisibility(View.VISIBLE);
                break;
            case 2:
                // companyDetail is non-null only in this branch; loadParticipants and
                // updateContactCompany both rely on that.
                companyDetail = (PhoneCompanyDetail) getIntent().getSerializableExtra("phoneCompanyDetail");
                contactCompanyId = getIntent().getLongExtra("contactcompanyId", 0);
                tvHead.setText("编辑供应商");
                fillEditForm();
                btnAdd.setVisibility(View.VISIBLE);
                break;
        }

        //picture recycler view
        rvPic
                .setupAdapterWithHeader(false)
                .setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(LocalMedia media) {
                    }

                    @Override
                    public void onSelectSuccess(List<LocalMedia> localMedias) {
                        rvPic.appendLocalData(localMedias);
                        picturesChanged = true;
                        // The add slot stays visible while the list holds at most 9 entries, so it
                        // still shows at 9 and hides at 10.
                        rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
                    }
                }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting a picture also drops the license bean whose key equals that entry's
                // path, so a stored picture's id is left out of the next save. Newly picked local
                // files match no bean and only leave the list.
                for (Iterator<PhoneCompanyDetail.BusinessLicensePicBean> it = licensePics.iterator(); it.hasNext(); ) {
                    if (rvPic.getLocalData().get(position).getPath().equals(it.next().getKey())) {
                        it.remove();
                        break;
                    }
                }
                // Removal comes after the lookup, because the lookup reads the entry at this
                // position.
                rvPic.removeItem(position);
                picturesChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
            }
        })
                .setLocalData(pictures);

        //permission tag flow layout
        participantAdapter = new TagAdapter<Participants.ParticipantBean>(participants) {
            @Override
            public View getView(FlowLayout parent, int position, Participants.ParticipantBean o) {
                // Removable participants (changeable 1) are enabled and shown with a trailing "
                // x"; fixed participants are shown disabled.
                View view = inflater.inflate(R.layout.item_contact_participant, parent, false);
                TextView tvParticipant = ButterKnife.findById(view, R.id.tv_participant);
                tvParticipant.setEnabled(o.getChangeable() == 1);
                tvParticipant.setText(o.getUserName() + (o.getChangeable() == 1 ? "  x" : ""));
                return view;
            }
        };
        tflPermission.setAdapter(participantAdapter);
        tflPermission.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position > participants.size()) return false;
                // Fixed participants are never removed by a tap; returning false leaves the tag as
                // it is.
                if (participants.get(position).getChangeable() == 0) return false;
                participants.remove(position);
                participantAdapter.notifyChanged();
                return true;
            }
        });
        cubaocun.setText("保存");
        cubaocun.setTextColor(ContextCompat.getColor(PhoneSupplierActivity.this, R.color.white));
        // These loads start only after participantAdapter exists, because the participant callback
        // calls notifyChanged on it.
        loadParticipants();
        loadCurrencies();
    }


    private void showWheel(WheelDialogFragment fragment) {
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Fetches the currency list again each time the field is tapped, then shows the names in
     * server order. If the response has no currencies, the wheel opens with no choices and the
     * stored list is kept.
     */
    private void showCurrencyPicker() {
        final List<String> currencyNames = new ArrayList<>();
        Call<CompanyCurrency> call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency banktype) {
                if (banktype.getCurrencies().size() != 0) {
                    currencies = banktype.getCurrencies();

                    for (int i = 0; i < currencies.size(); i++) {
                        currencyNames.add(currencies.get(i).getCurrencyName());
                    }

                }
                final String[] choices = currencyNames.toArray(new String[currencyNames.size()]);

                final WheelDialogFragment fragment = WheelDialogFragment.newInstance(choices, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
                fragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String data, int position) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onConfirm(String data, int position) {
                        fragment.dismiss();
                        if (position >= 0 && position < choices.length) {
                            for (int i = 0; i < currencies.size(); i++) {
                                // Matching is by name, so if two currencies share a name the last
                                // one in the list wins.
                                if (currencies.get(i).getCurrencyName().equals(choices[position])){
                                    selectedCurrencyId = currencies.get(i).getCompanyCurrencyId();
                                }
                            }
                            etcurrencyName.setText(choices[position]);
                        }
                    }

                    @Override
                    public void onValueChanged(String data, int position) {

                    }

                    @Override
                    public void onRightClick(String data, int position) {

                    }
                });
                showWheel(fragment);
            }
        });
        addCall(call);
    }

    private void showSalesmanPicker() {
        // Names and ids are parallel arrays built from the current participants, so a wheel
        // position maps straight to a user id. With no participants the wheel is empty.
        final String[] choices = new String[participants.size()];
        final long[] ids = new long[participants.size()];
        for (int i = 0; i < participants.size(); i++) {
            choices[i] = participants.get(i).getUserName();
            ids[i] = participants.get(i).getUserId();
        }
        final WheelDialogFragment fragment = WheelDialogFragment.newInstance(choices, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        fragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String data, int position) {
                fragment.dismiss();
            }

            @Override
            public void onConfirm(String data, int position) {
                fragment.dismiss();
                if (position >= 0 && position < choices.length) {
                    salesmanIndex = position;
                    etsalesmanName.setText(choices[position]);
                    salesmanId = ids[position];
                }
            }

            @Override
            public void onValueChanged(String data, int position) {

            }

            @Override
            public void onRightClick(String data, int position) {

            }
        });
        showWheel(fragment);
    }


    private void showScalePicker() {


        final WheelDialogFragment fragment = WheelDialogFragment.newInstance(scaleLabels, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        fragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String data, int position) {
                fragment.dismiss();
            }

            @Override
            public void onConfirm(String data, int position) {
                fragment.dismiss();
                // The confirmed position becomes the scale value; for example, picking position 3
                // sends 3 and shows scaleLabels[3].
                if (position >= 0 && position < scaleLabels.length) {
                    scaleIndex = position;
                    scale = position;
                    etscale.setText(scaleLabels[position]);
                }
            }

            @Override
            public void onValueChanged(String data, int position) {

            }

            @Override
            public void onRightClick(String data, int position) {

            }
        });
        showWheel(fragment);

    }

    /**
     * Prefills edit mode from companyDetail. Region ids are copied to both the committed and the
     * in-progress ids, so saving without re-picking sends the stored region.
     */
    private void fillEditForm() {
        provinceId = companyDetail.getProvinceId();
        cityId = companyDetail.getCityId();
        areaId = companyDetail.getAreaId();

        selectedProvinceId = provinceId;
        selectedCityId = cityId;
        selectedAreaId = areaId;

        scale = companyDetail.getScale();
        originalScale = scale;

        etName.setText(companyDetail.getName());
        etName.setSelection(etName.getText().length());
        etphone.setText(companyDetail.getTelephone());
        etEmail.setText(companyDetail.getEmail());
        etet_shortName.setText(companyDetail.getShortName());
        etaccountsBank.setText(companyDetail.getAccountsBank());
        final long currencyId = companyDetail.getCompanyCurrencyId();
        // The currency name arrives asynchronously. Until the response shows a match, the currency
        // field stays empty and validateForm fails.
        Call<CompanyCurrency> call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency currency) {
                if (currency.getCurrencies().size() != 0) {
                    currencies = currency.getCurrencies();
                    for (int i = 0; i< currencies.size(); i++){
                        if (currencyId == currencies.get(i).getCompanyCurrencyId()){
                            String currencyName = currencies.get(i).getCurrencyName();
                            etcurrencyName.setText(currencyName);
                        }
                    }
                }
            }
        });
        addCall(call);
        etmanager.setText(companyDetail.getManager());
        etsalesmanName.setText(companyDetail.getSalesmanName());
        etFax.setText(companyDetail.getFax());
        tvarea.setText(companyDetail.getProvinceName() + companyDetail.getCityName() + companyDetail.getAreaName());
        etaddress.setText(companyDetail.getAddress());
        // A stored scale outside the label range leaves the field blank, but the raw value is
        // still sent on update.
        if (scale >= 0 && scale < scaleLabels.length) {
            etscale.setText(scaleLabels[scale]);
        }
        // licensePics and pictures are filled in the same order, with each key used as a path,
        // which is what the delete handler compares against.
        licensePics.addAll(companyDetail.getBusinessLicensePic());
        for (PhoneCompanyDetail.BusinessLicensePicBean bean : companyDetail.getBusinessLicensePic()) {
            pictures.add(new LocalMedia(bean.getKey()));
        }
        participants.addAll(companyDetail.getParticipants());


    }

    /**
     * Replaces every removable participant with the members returned from the selection screen and
     * keeps fixed ones, skipping user ids already present. For example, [A fixed, B removable]
     * with selection [A, C] becomes [A, C].
     */
    private void applySelectedMembers() {
        List<CompanyUsers.CompanyUserBean> selectedMembers = new ArrayList<>();
        if (resultIntent != null) {
            selectedMembers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) resultIntent.getSerializableExtra("selectedMembers"));
            for (Iterator<Participants.ParticipantBean> it = participants.iterator(); it.hasNext(); ) {
                if (it.next().getChangeable() == 1) it.remove();
            }
            for (CompanyUsers.CompanyUserBean bean : selectedMembers) {
                if (containsParticipant(bean.getUserId()))
                    continue;
                participants.add(new Participants.ParticipantBean(bean.getUserId(), bean.getName(), 1));
            }
            participantAdapter.notifyChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_MEMBERS) {
            resultIntent = data;
            applySelectedMembers();
        }
    }

    /**
     * Linear scan by user id, used to avoid duplicate participants.
     */
    private boolean containsParticipant(long userId) {
        for (Participants.ParticipantBean bean : participants) {
            if (bean.getUserId() == userId) return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Shows the children of parentId and recurses on each confirm. Level 1 sets the province,
     * level 2 the city, and level 3 the area, which commits all three ids and the path text.
     * Cancelling midway leaves the committed ids and the shown text unchanged.
     */
    private void showRegionPicker(long parentId) {
        Call<Region> call = config.getRegions(parentId);
        call.enqueue(new ResultCallback<Region>() {
            @Override
            public void onSuccess(final Region region) {
                String[] provinceNames = new String[region.getRegions().size()];
                for (int i = 0; i < region.getRegions().size(); i++) {
                    provinceNames[i] = region.getRegions().get(i).getName();
                }
                final WheelDialogFragment fragment = WheelDialogFragment.newInstance(provinceNames, "取消", "", true, true, false);
                fragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String data, int position) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onConfirm(String data, int position) {
                        fragment.dismiss();

                        // The branch follows the picked region's levelType, not how many steps
                        // have been taken.
                        switch (region.getRegions().get(position).getLevelType()) {
                            case 1:
                                selectedProvinceId = region.getRegions().get(position).getId();
                                regionPath.append(data).append("/");
                                showRegionPicker(selectedProvinceId);
                                break;
                            case 2:
                                selectedCityId = region.getRegions().get(position).getId();
                                regionPath.append(data).append("/");
                                showRegionPicker(selectedCityId);
                                break;
                            case 3:
                                selectedAreaId = region.getRegions().get(position).getId();
                                provinceId = selectedProvinceId;
                                cityId = selectedCityId;
                                areaId = selectedAreaId;
                                regionPath.append(data);
                                tvarea.setText(regionPath.toString());
                                break;
                        }
                    }

                    @Override
                    public void onValueChanged(String data, int position) {

                    }

                    @Override
                    public void onRightClick(String data, int position) {

                    }
                });
                showWheel(fragment);

            }
        });
        addCall(call);

    }

    private void loadContactCompanies() {
        // The response list replaces contactCompanies.
        Call<ContactCompany> call = config.listContactCompanies(companyId, 1, "", 0, 1, 1000, 1);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany banktype) {
                contactCompanies = banktype.getContactCompanys();
            }
        });
        addCall(call);
    }

    /**
     * Server default participants are used only in add mode. In edit mode the list comes from
     * companyDetail, so the response is ignored.
     */
    private void loadParticipants() {
        Map<String, Object> params = new HashMap<>();
        Call<Participants> call = config.getCompanyParticipants(companyId, 1);
        call.enqueue(new ResultCallback<Participants>() {
            @Override
            public void onSuccess(Participants participants1) {
                if (companyDetail == null) {
                    participants.addAll(participants1.getParticipants());
                    participantAdapter.notifyChanged();
                    return;
                }
            }
        });
        addCall(call);

    }

    @OnClick({R.id.ll_back, R.id.btn_add, R.id.et_currencyName, R.id.tv_area, R.id.et_scale, R.id.et_salesmanName, R.id.cu_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Opens member selection with the current participants; the chosen members come
                // back through onActivityResult.
                Intent intent = new Intent(this, PhoneMemberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromSelect", true);
                bundle.putLong("companyId", companyId);
                bundle.putSerializable("selectedParticipants", participants);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_MEMBERS);
                break;
            case R.id.et_currencyName:
                showCurrencyPicker();
                break;
            case R.id.et_salesmanName:
                showSalesmanPicker();
                break;
            case R.id.cu_baocun:
                // Save order: validate, then upload pending pictures if the list changed. The
                // upload callback runs add or update itself, hence the return; otherwise add or
                // update runs here.
                if (!validateForm()) {
                    showToast("信息未填写完整");
                    return;
                } else {
                    if (picturesChanged) {
                        List<LocalMedia> localMedia = new ArrayList<>();
                        for (LocalMedia media : rvPic.getLocalData()) {
                            // Only entries whose lastUpdateAt is not -1 are uploaded. If none
                            // qualify, saving continues directly.
                            if (media.getLastUpdateAt() != -1)
                                localMedia.add(media);
                        }
                        if (localMedia.size() != 0) {
                            uploadPictures(localMedia);
                            return;
                        }
                    }
                    switch (mode) {
                        case 1:
                            addContactCompany();
                            break;
                        case 2:
                            updateContactCompany();
                            break;
                    }

                }
                break;
            case R.id.tv_area:
                // The path is cleared before walking from the root, so text from an earlier walk
                // does not pile up.
                regionPath = new StringBuffer();
                showRegionPicker(rootRegionId);
                break;
            case R.id.et_scale:
                showScalePicker();
                break;
            // Same confirmation as the back key.
            case R.id.ll_back:
                showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Posts a new record. Picture ids and participant ids are joined with commas and the trailing
     * comma is cut, so ids 5 and 9 give "5,9" and an empty list gives "". On success it sets
     * RESULT_OK and finishes.
     */
    private void addContactCompany() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder picIds = new StringBuilder();
        StringBuilder ids = new StringBuilder();

        for (PhoneCompanyDetail.BusinessLicensePicBean bean : licensePics) {
            picIds.append(bean.getId());
            picIds.append(",");
        }

        for (Participants.ParticipantBean bean : participants) {
            ids.append(bean.getUserId());
            ids.append(",");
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
        if (picIds.length() > 0) {
            params.put("businessLicensePicIds", picIds.substring(0, picIds.length() - 1));
        } else {
            params.put("businessLicensePicIds", "");
        }
        if (scaleIndex == 10) {
            params.put("scale", 10);
        } else {
            params.put("scale", scaleIndex);
        }

        params.put("manager", getEditTrimmedText(etmanager));
        params.put("accountsBank", getEditTrimmedText(etaccountsBank));
        params.put("companyCurrencyId", selectedCurrencyId);
        params.put("nature", 1);
        // The salesman field is sent only when a name is shown; validateForm already requires one.
        if (!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
            params.put("salesman", salesmanId);
        }
        if (ids.length() > 0) {
            params.put("participants", ids.substring(0, ids.length() - 1));
        } else {
            params.put("participants", "");
        }

        // Progress is dismissed in onFinish, so it closes after success or failure; this is where
        // an upload-started progress ends.
        final Call<AddContactCompany> call = config.addContactCompany(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<AddContactCompany>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(AddContactCompany result) {
                showToast("添加成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        addCall(call);
    }


    /**
     * Preloads currencies so the update can turn the shown name into an id without the picker
     * being opened.
     */
    private void loadCurrencies() {
        Call<CompanyCurrency> call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency banktype) {
                if (banktype.getCurrencies().size() != 0) {

                    currencies = banktype.getCurrencies();

                }
            }
        });
        addCall(call);

    }


    /**
     * Updates the record at contactCompanyId. Unlike the add, it sends no participants or
     * companyId, and it finishes without setting a result.
     */
    private void updateContactCompany() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder securityTags = new StringBuilder();
        for (PhoneCompanyDetail.BusinessLicensePicBean bean : licensePics) {
            securityTags.append(bean.getId());
            securityTags.append(",");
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
        if (securityTags.length() > 0) {
            params.put("businessLicensePicIds", securityTags.substring(0, securityTags.length() - 1));
        } else {
            params.put("businessLicensePicIds", "");
        }


        params.put("scale", scale);

        params.put("manager", getEditTrimmedText(etmanager));
        params.put("accountsBank", getEditTrimmedText(etaccountsBank));

        // The currency id is found by matching the trimmed shown name against the loaded list.
        for (int i = 0; i < currencies.size(); i++) {
            if (getTrimmedTextOrEmpty(etcurrencyName).equals(currencies.get(i).getCurrencyName())) {
                companyCurrencyId  = currencies.get(i).getCompanyCurrencyId();
            }
        }
        params.put("companyCurrencyId", companyCurrencyId);
        params.put("nature", 1);
        // If the shown name still equals the stored salesman name, the stored salesman id is sent
        // in place of any wheel pick.
        if (etsalesmanName.getText().toString().equals(companyDetail.getSalesmanName())) {
            salesmanId = companyDetail.getSalesman();
        }
        if (!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
            params.put("salesman", salesmanId);
        }

        Call<CommonResult> call = config.updateContactCompany(contactCompanyId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("编辑成功");
                finish();
            }
        });
        addCall(call);
    }

    /**
     * Uploads with bizType 20, using the compressed file when there is one. New ids are added to
     * licensePics with an empty key before add or update is called. If the upload fails or the
     * result has no ids, nothing is saved and the progress shown here is dismissed.
     */
    private void uploadPictures(List<LocalMedia> localMedia) {
        Map<String, Object> params = new HashMap<>();
        List<String> paths = new ArrayList<>();
        showProgress("上传中...");
        for (LocalMedia media : localMedia) {
            // Compressed files are sent when available, otherwise the original path.
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        params.put("bizType", 20);
        params.put("bizId", companyId);
        // A one-element array lets the callback record that add or update was started; in that
        // case the progress is left for that request's onFinish to dismiss.
        final boolean[] submitted = {false};
        final Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", paths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (!submitted[0]) {
                    dismissProgress();
                }
            }

            @Override
            public void onSuccess(UploadPicResult result) {
                if (result.getPicIds() != null) {
                    for (Long id : result.getPicIds()) {
                        // Uploaded ids are appended after the existing license beans, so the save
                        // sends old and new ids together.
                        licensePics.add(new PhoneCompanyDetail.BusinessLicensePicBean(id, ""));
                    }
                    submitted[0] = true;
                    switch (mode) {
                        case 1:
                            addContactCompany();
                            break;
                        case 2:
                            updateContactCompany();
                            break;
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Only the name, currency and salesman fields are required; every other field may be empty.
     */
    private boolean validateForm() {
        return StringUtils.allNotEmpty(getEditTrimmedText(etName),
                getTrimmedTextOrEmpty(etcurrencyName), getTrimmedTextOrEmpty(etsalesmanName));
    }


}
