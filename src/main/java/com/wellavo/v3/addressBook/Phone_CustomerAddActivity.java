/*
 * Drives a form that creates a customer company record (mode 1) or edits one passed in the
 * launching Intent (mode 2), then sends the collected fields to the server as a JSON body. Pickers
 * for currency, salesman, scale, manager and region are filled from server replies or local lists,
 * and each writes both a displayed text and a backing id field that the save methods read later.
 * The participants list is shared by the tag view, the salesman picker and the request, and
 * businessLicensePics gathers picture ids from the edited record and from fresh uploads. On save
 * the input is checked, new pictures are uploaded first when there are any, and the upload
 * callback then starts the add or update request.
 */
package com.wellavo.v3.addressBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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

import com.wellavo.adapter.CustomerAttributeAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.CancelableRatingBar;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.PhoneMemberActivity;
import com.wellavo.main.RelevanceCompanyActivity;
import com.wellavo.model.AddContactCompany;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyCurrency;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.ContactUser;
import com.wellavo.model.CustomerCharacterList;
import com.wellavo.model.Participants;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.model.PhoneContactDetail;
import com.wellavo.model.Region;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 新增联系客户界面
 */
public class Phone_CustomerAddActivity extends BaseActivity {

    /**
     * Request codes for the screens started from here; the member and related-company codes each
     * pick one branch in onActivityResult.
     */
    private final static int REQUEST_PICK_PHOTO = 100; //相册选择
    private final static int REQUEST_MEMBER_SELECT = 101;
    private final static int REQUEST_RELEVANCE_COMPANY = 102; //调用联系公司

    @BindView(com.wellavo.main.R.id.tv_head) TextView tvHead;
    @BindView(com.wellavo.main.R.id.tv_right) TextView tvRight;
    @BindView(com.wellavo.main.R.id.ll_participant) LinearLayout llParticipant;
    @BindView(com.wellavo.main.R.id.tv_participant_divider) TextView tvParticipantDivider;
    @BindView(com.wellavo.main.R.id.tfl_permission) TagFlowLayout tflPermission;
    @BindView(com.wellavo.main.R.id.btn_add) Button btnAdd;
    @BindView(com.wellavo.main.R.id.et_shortName) EditText etShortName;  //客户简称
    @BindView(com.wellavo.main.R.id.et_name) EditText etName;            //客户全称
    @BindView(com.wellavo.main.R.id.et_currencyName) TextView etcurrencyName;              //联系币别
    @BindView(com.wellavo.main.R.id.et_salesmanName) TextView etsalesmanName;              //业务员
    @BindView(com.wellavo.main.R.id.et_sourceName) EditText etSourceName;      //来源
    @BindView(com.wellavo.main.R.id.rating_bar) CancelableRatingBar ratingBar; //星级
    @BindView(com.wellavo.main.R.id.et_company_web) EditText etCompanyWeb;    //公司网址
    @BindView(com.wellavo.main.R.id.rv_character_input) RecyclerView rvCharacterInput;
    @BindView(com.wellavo.main.R.id.rv_tag_option) RecyclerView rvTagOption;
    @BindView(com.wellavo.main.R.id.et_phone) EditText etphone;
    @BindView(com.wellavo.main.R.id.et_special_phone) EditText etSpecialPhone;
    @BindView(com.wellavo.main.R.id.et_email) EditText etEmail;
    @BindView(com.wellavo.main.R.id.et_fax) EditText etFax;
    @BindView(com.wellavo.main.R.id.tv_area) TextView tvarea;
    @BindView(com.wellavo.main.R.id.et_address) EditText etaddress;
    @BindView(com.wellavo.main.R.id.rv_pic) PhotoRecyclerView rvPic;
    @BindView(com.wellavo.main.R.id.et_invoice_title) EditText etInvoiceTitle;
    @BindView(com.wellavo.main.R.id.et_invoice_number) EditText etInvoiceNumber;
    @BindView(com.wellavo.main.R.id.tv_relevance_company) TextView tvRelevanceCompany;
    @BindView(com.wellavo.main.R.id.tv_manager) TextView tvManager;
    @BindView(com.wellavo.main.R.id.et_manager) EditText etmanager;
    @BindView(com.wellavo.main.R.id.et_accountsBank) EditText etaccountsBank;
    @BindView(com.wellavo.main.R.id.et_accounts) EditText etAccounts;
    @BindView(com.wellavo.main.R.id.et_scale) TextView etscale;
    @BindView(com.wellavo.main.R.id.et_reamrk) EditText etReamrk;
    @BindView(com.wellavo.main.R.id.cu_baocun) Button cubaocun;
    private PhoneContactDetail contactDetail;
    /**
     * Record being edited, read from the Intent in mode 2; it stays null in mode 1, which is what
     * loadParticipants checks before adding the server's default participants.
     */
    private PhoneCompanyDetail companyDetail;
    private AliCardContact aliCardContact;
    /**
     * Current participants shown as tags: fixed entries (changeable 0) cannot be removed by
     * tapping, removable ones (changeable 1) can. The salesman picker takes its choices from this
     * list and save sends its user ids.
     */
    private ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();
    private LayoutInflater inflater;
    private TagAdapter participantAdapter;
    private TagAdapter participantAdapterReadOnly;

    /**
     * Scale labels: picker position p gives scale p + 1, and a stored scale s is shown with the
     * label at index s - 1.
     */
    private String[] scaleOptions = ResourceUtils.getStringArray2(com.wellavo.main.R.array.contact_company_scale);
    private int regionLevelTemp = 0;
    /**
     * Committed region ids sent on save; loadRegions copies the *RegionId values into them only
     * once a region chain ends.
     */
    private String countryId;
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Stays 10 until the scale picker is confirmed; the add paths treat 10 as "nothing picked".
     */
    private int scaleIndex = 10;
    private long salesmanId;
    /**
     * Currency id chosen in the currency picker; the add paths send it as is, so 0 goes out if no
     * currency was picked.
     */
    private long currencyId = 0;
    /**
     * Root passed to the first getRegions call each time the area field is tapped.
     */
    private long regionRootId = 0;
    /**
     * Ids picked so far in the current region chain; a country pick clears the lower three.
     */
    private String countryRegionId;
    private String provinceRegionId;
    private String cityRegionId;
    private String areaRegionId;
    /**
     * Names picked so far in the current chain, each followed by '/' except an area; replaced by a
     * new buffer on every tap of the area field.
     */
    private StringBuffer regionPath = new StringBuffer();

    /**
     * 1 = add, 2 = edit, taken from the intentPos extra; any other value leaves the header unset
     * and makes the save button send nothing.
     */
    private int mode = 0;
    private int scale;
    private CompanyUsers companyUsers;
    private List<CompanyUsers.CompanyUserBean> companyUserList;
    private Intent selectedIntent = null;

    private List<ContactCompany.ContactCompanysBean> contactCompanies = new ArrayList<>();
    private List<CompanyCurrency.CompanyCurrencyBean> currencies = new ArrayList<>();

    private boolean pictureChangedFlag = false;     //名片照片变更标志
    /**
     * Set by any add or delete in the picture grid; decides whether the save button looks for
     * pictures to upload.
     */
    private boolean picturesChanged = false;
    /**
     * Backing list handed to rvPic; in edit mode it is filled from the record's picture keys
     * before being handed over.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    private List<PhoneContactDetail.CardPicBean> cardPictures = new ArrayList<>();             //名片照片(编辑)
    /**
     * Picture ids sent as businessLicensePicIds: the edited record's pictures minus deleted ones,
     * plus the ids returned by uploadPictures.
     */
    private List<PhoneCompanyDetail.BusinessLicensePicBean> businessLicensePics = new ArrayList<>();  //公司照片(编辑时)

    /**
     * Four built-in nature tags offered in rvTagOption; customerTags holds the preselected tags
     * from the Intent, shown in rvCharacterInput.
     */
    private ArrayList<CustomerCharacterList.CustomerCharacterListBean> defaultTags = new ArrayList<>();
    /**
     * Ids and beans of related companies; both are replaced on return from the related-company
     * screen and passed back to it on the next open.
     */
    private ArrayList<Integer> linkedCompanyIds = new ArrayList<>();
    private ArrayList<ContactCompany.ContactCompanysBean> linkedCompanies = new ArrayList<>();
    private CustomerAttributeAdapter selectedTagAdapter, defaultTagAdapter;
    private ArrayList<CustomerCharacterList.CustomerCharacterListBean> customerTags = new ArrayList<>();
    private int salesmanIndex = 0;
    /**
     * currencyIdTemp is resolved from the currency text when an edit is saved; originalCurrencyId
     * and contactCompanyId come from the edited record and the Intent.
     */
    private long currencyIdTemp, companyId, originalCurrencyId, contactCompanyId;

    private int originalScale;
    private long unusedId;
    /**
     * Filled by loadContactUsers: userIdByName maps a name to its id for the manager picker, and
     * managerNames keeps the names in server order. A repeated name keeps the last id in the map
     * but appears twice in the list.
     */
    private HashMap<String, Long> userIdByName = new HashMap<>();
    private List<String> managerNames = new ArrayList<>();

    /**
     * Reads mode, companyId and the optional preselected tags from the Intent before setupMode,
     * because setupMode branches on mode and builds the chosen-tag adapter from customerTags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取从联系公司传过来的值
        mode = getIntent().getIntExtra("intentPos", 0);
        // Defaults to 0 when the extra is absent, and that 0 is then sent with every request that
        // needs a company id.
        companyId = getIntent().getLongExtra("companyId", 0);
        if (getIntent().hasExtra("customerCharacterList")) customerTags = getIntent().getParcelableArrayListExtra("customerCharacterList");
        setupMode(mode);
        //获取联系公司数据
        loadContactCompanies();
    }

    /**
     * Wires the whole form. Default tags are added first and, in edit mode, fillCompanyData runs
     * before rvPic receives localMedia and before the participant adapter is built, so the
     * record's pictures and participants are already in those lists. Participants, currencies and,
     * in edit mode, contact users are then requested asynchronously and land in fields that the
     * pickers and save read later.
     */
    private void setupMode(int mode) {
        inflater = LayoutInflater.from(this);
        addDefaultNatureTags();//公司性质标签
        switch (mode) {
            case 1:
                tvHead.setText("新增客户");
                etmanager.setVisibility(View.VISIBLE);
                tvManager.setVisibility(View.GONE);
                break;

            case 2:
                companyDetail = (PhoneCompanyDetail) getIntent().getSerializableExtra("phoneCompanyDetail");
                contactCompanyId = getIntent().getLongExtra("contactcompanyId", 0);
                tvHead.setText("编辑客户");
                fillCompanyData();
                loadContactUsers();
                break;
        }

        // updateHeader gets true while the grid holds at most 9 pictures: 9 gives true, 10 gives
        // false.
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> result) {
                rvPic.appendLocalData(result);
                picturesChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() <= 9);

            }

            @Override
            public void onSelectSuccess(LocalMedia media) {

            }
        }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                //删除指定条件的对象
                Iterator<PhoneCompanyDetail.BusinessLicensePicBean> iterator = businessLicensePics.iterator();
                // Finds the record picture whose key equals the path of the tapped entry and drops
                // its id, so it is not sent again on save. This lookup must run before removeItem,
                // because position indexes the list as it was before the removal. Freshly picked
                // pictures match no key and leave the ids untouched.
                while (iterator.hasNext()) {
                    PhoneCompanyDetail.BusinessLicensePicBean model = iterator.next();
                    if (rvPic.getLocalData().get(position).getPath().equals(model.getKey())) {
                        iterator.remove();
                        break;
                    }
                }

                rvPic.removeItem(position);
                picturesChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() <= 9);
            }
        }).setLocalData(localMedia);

        //联系伙伴
        participantAdapter = new TagAdapter<Participants.ParticipantBean>(participants) {
            // Removable participants get a trailing '  x' and an enabled view; fixed ones are
            // shown disabled without it.
            @Override
            public View getView(FlowLayout parent, int position, Participants.ParticipantBean model) {
                View tagView = inflater.inflate(com.wellavo.main.R.layout.item_contact_participant, parent, false);
                TextView tvParticipant = ButterKnife.findById(tagView, com.wellavo.main.R.id.tv_participant);
                tvParticipant.setEnabled(model.getChangeable() == 1);
                tvParticipant.setText(model.getUserName() + (model.getChangeable() == 1 ? "  x" : ""));
                return tagView;
            }
        };

        //联系伙伴(不可编辑)
        participantAdapterReadOnly = new TagAdapter<Participants.ParticipantBean>(participants) {
            // Uses the same layout and enabled rule as the editable adapter but does not set the
            // text.
            @Override
            public View getView(FlowLayout parent, int position, Participants.ParticipantBean model) {
                View tagView = inflater.inflate(com.wellavo.main.R.layout.item_contact_participant, parent, false);
                TextView tvParticipant = ButterKnife.findById(tagView, com.wellavo.main.R.id.tv_participant);
                tvParticipant.setEnabled(model.getChangeable() == 1);
                return tagView;
            }
        };

        tflPermission.setAdapter(participantAdapter);           //编联系伙伴
        // A tap removes the participant only when its changeable flag is not 0; returning false
        // leaves fixed participants in place.
        tflPermission.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position > participants.size()) {
                    return false;
                }
                if (participants.get(position).getChangeable() == 0) {     //如果固定了的就不能删除
                    return false;
                }
                participants.remove(position);
                participantAdapter.notifyChanged();
                return true;
            }
        });

        //保存
        cubaocun.setText("保存");
        // The save button is relabelled and recoloured here, so the text set in the layout is not
        // what is shown.
        cubaocun.setTextColor(ContextCompat.getColor(this, com.wellavo.main.R.color.white));
        //获取联系伙伴
        loadParticipants();
        //获取币别
        loadCurrencies();
        //客户性质标签
        rvTagOption.setLayoutManager(new FlexboxLayoutManager(this));
        // defaultTagAdapter lists the four built-in tags and selectedTagAdapter the chosen ones.
        // Tapping a built-in tag copies it into the chosen list, and tapping a chosen tag removes
        // it. The chosen list is what the save methods serialise as contactNature.
        defaultTagAdapter = new CustomerAttributeAdapter(new ArrayList<CustomerCharacterList.CustomerCharacterListBean>(), false);
        selectedTagAdapter = new CustomerAttributeAdapter(new ArrayList<CustomerCharacterList.CustomerCharacterListBean>(), true);
        rvTagOption.setAdapter(defaultTagAdapter);
        defaultTagAdapter.addData(defaultTags);
        rvCharacterInput.setLayoutManager(new FlexboxLayoutManager(this));
        rvCharacterInput.setAdapter(selectedTagAdapter);
        selectedTagAdapter.addData(customerTags);
        defaultTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions at or beyond the adapter's data size.
                if (position >= adapter.getData().size()) return;
                updateCharacterTag(defaultTagAdapter.getData().get(position), 1, position);
            }
        });
        selectedTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the position is needed here, since flag -1 removes by position and ignores
                // the bean argument.
                if (position >= adapter.getData().size()) return;
                updateCharacterTag(null, -1, position);
            }
        });
    }

    /**
     * Fetches the edited company's contact users (page 1, size 999) and picks the manager input.
     * With no users the free-text etmanager is shown; otherwise every name fills userIdByName and
     * managerNames and the tvManager picker is shown instead. saveCompany later reads the manager
     * from whichever of the two is visible.
     */
    private void loadContactUsers() {
        Map<String, Object> requestQueryParams = new HashMap<>();
        requestQueryParams.put("companyId", companyId);
        requestQueryParams.put("pageNo", 1);
        requestQueryParams.put("pageSize", 999);
        requestQueryParams.put("contactCompanyId", contactCompanyId);

        Call<ContactUser> call = config.listContactUsers(requestQueryParams);
        call.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onSuccess(ContactUser model) {
                if (model.getContactUsers().size() <= 0) {
                    etmanager.setVisibility(View.VISIBLE);
                    tvManager.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < model.getContactUsers().size(); i++) {
                        userIdByName.put(model.getContactUsers().get(i).getName(), model.getContactUsers().get(i).getId());
                        managerNames.add(model.getContactUsers().get(i).getName());
                    }
                    etmanager.setVisibility(View.GONE);
                    tvManager.setVisibility(View.VISIBLE);
                }
            }
        });
        addCall(call);
    }

    /**
     * flag -1 removes the chosen tag at position; flag 1 adds listBean unless the chosen list's
     * contains check reports it present. The keyboard is hidden after either.
     */
    private void updateCharacterTag(CustomerCharacterList.CustomerCharacterListBean listBean, int flag, int position) {
        switch (flag) {
            case -1:
                selectedTagAdapter.remove(position);
                selectedTagAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Keeps one tapped built-in tag from being added twice to the chosen list.
                if (!selectedTagAdapter.getData().contains(listBean)) {
                    selectedTagAdapter.addData(listBean);
                    selectedTagAdapter.notifyDataSetChanged();
                }
                break;
        }
        KeyboardUtils.hideKeyboard(this);
    }

    //默认的公司性质标签
    private void addDefaultNatureTags() {
        // Builds the four built-in tags with ids 1 to 4; each bean is created from a fresh
        // Parcel.obtain() and then filled through setters.
        CustomerCharacterList.CustomerCharacterListBean garmentFactory = new CustomerCharacterList.CustomerCharacterListBean(Parcel.obtain());
        garmentFactory.setTagsId(1);
        garmentFactory.setTagNames("服装厂");
        CustomerCharacterList.CustomerCharacterListBean tradingCompany = new CustomerCharacterList.CustomerCharacterListBean(Parcel.obtain());
        tradingCompany.setTagsId(2);
        tradingCompany.setTagNames("贸易公司");
        CustomerCharacterList.CustomerCharacterListBean brandOwner = new CustomerCharacterList.CustomerCharacterListBean(Parcel.obtain());
        brandOwner.setTagsId(3);
        brandOwner.setTagNames("品牌商");
        CustomerCharacterList.CustomerCharacterListBean wholesaler = new CustomerCharacterList.CustomerCharacterListBean(Parcel.obtain());
        wholesaler.setTagsId(4);
        wholesaler.setTagNames("批发商");

        defaultTags.add(garmentFactory);
        defaultTags.add(tradingCompany);
        defaultTags.add(brandOwner);
        defaultTags.add(wholesaler);
    }

    /**
     * Shows managerNames in a wheel. An empty list, meaning nothing has loaded yet or there are no
     * contact users, only produces a toast. flag 1 writes the confirmed name to tvManager and its
     * id, taken from userIdByName, to unusedId; every listed name was also put into the map, so
     * the lookup finds an id.
     */
    private void showManagerPicker(List<String> managerNames, int flag) {
        if (managerNames.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }

        final WheelDialogFragment picker = WheelDialogFragment.newInstance(managerNames.toArray(new String[managerNames.size()]), "取消", "", true, true, false);
        picker.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String item, int position) {
                picker.dismiss();
            }

            @Override
            public void onRightClick(String title, int position) {
                picker.dismiss();
            }

            @Override
            public void onConfirm(String item, int position) {
                picker.dismiss();
                switch (flag) {
                    case 1:
                        tvManager.setText(item);
                        unusedId = userIdByName.get(item);
                        break;
                }
            }

            @Override
            public void onValueChanged(String item, int position) {

            }
        });

        showPicker(picker);
    }

    /**
     * Shows the dialog through the support fragment manager with an empty tag; every picker in
     * this class goes through here.
     */
    private void showPicker(WheelDialogFragment picker) {
        picker.show(getSupportFragmentManager(), "");
    }

    /**
     * 获取联系币别
     */
    private void loadCurrencyNames() {
        // Fetches the company currencies on every tap and shows the wheel once the reply arrives.
        // A non-empty reply replaces the cached currencies, which the edit save also matches
        // against; an empty reply keeps the old cache and shows an empty wheel.
        final List<String> currencyNames = new ArrayList<String>();
        Call<CompanyCurrency> call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency model) {
                if (model.getCurrencies().size() != 0) {
                    currencies = model.getCurrencies();
                    for (int i = 0; i < currencies.size(); i++) {
                        currencyNames.add(currencies.get(i).getCurrencyName());
                    }
                }

                // Names are frozen into an array so the confirm callback indexes the same list the
                // wheel displayed.
                final String[] items = currencyNames.toArray(new String[currencyNames.size()]);
                final WheelDialogFragment fragment = WheelDialogFragment.newInstance(items, ResourceUtils.getString(com.wellavo.main.R.string.common_cancel), "", true, true, false);
                fragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String item, int position) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onRightClick(String title, int position) {
                    }

                    @Override
                    public void onConfirm(String item, int position) {
                        fragment.dismiss();
                        if (position >= 0 && position < items.length) {
                            // Maps the chosen name back to an id by scanning every currency
                            // without stopping, so when two currencies share a name the later
                            // one's id wins.
                            for (int i = 0; i < currencies.size(); i++) {
                                if (currencies.get(i).getCurrencyName().equals(items[position])) {
                                    currencyId = currencies.get(i).getCompanyCurrencyId();
                                }
                            }
                            etcurrencyName.setText(items[position]);
                        }
                    }

                    @Override
                    public void onValueChanged(String item, int position) {

                    }
                });
                showPicker(fragment);

            }
        });

        addCall(call);
    }

    /**
     * 业务员
     */
    private void showSalesmanPicker() {
        // The choices are the participants at the moment of the tap, with user ids kept in a
        // parallel array so position p gives both the name and the id. An empty participant list
        // yields an empty wheel.
        final String[] items = new String[participants.size()];
        final long[] userId = new long[participants.size()];
        for (int i = 0; i < participants.size(); i++) {
            items[i] = participants.get(i).getUserName();
            userId[i] = participants.get(i).getUserId();
        }

        final WheelDialogFragment picker = WheelDialogFragment.newInstance(items, ResourceUtils.getString(com.wellavo.main.R.string.common_cancel), "", true, true, false);
        picker.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String item, int position) {
                picker.dismiss();
            }

            @Override
            public void onRightClick(String title, int position) {
            }

            @Override
            public void onConfirm(String item, int position) {
                picker.dismiss();
                // An out-of-range position is ignored, leaving the earlier salesman choice in
                // place.
                if (position >= 0 && position < items.length) {
                    salesmanIndex = position;
                    etsalesmanName.setText(items[position]);
                    salesmanId = userId[position];
                }
            }

            @Override
            public void onValueChanged(String item, int position) {

            }
        });
        showPicker(picker);
    }

    /**
     * 规模
     */
    private void showScalePicker() {
        final WheelDialogFragment picker = WheelDialogFragment.newInstance(scaleOptions, ResourceUtils.getString(com.wellavo.main.R.string.common_cancel), "", true, true, false);
        picker.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String item, int position) {
                picker.dismiss();
            }

            @Override
            public void onRightClick(String title, int position) {
            }

            @Override
            public void onConfirm(String item, int position) {
                picker.dismiss();
                if (position >= 0 && position < scaleOptions.length) {
                    // Stores both the 0-based index and the 1-based scale: picking the third label
                    // gives scaleIndex 2 and scale 3.
                    scaleIndex = position;
                    scale = position + 1;
                    etscale.setText(scaleOptions[position]);
                }
            }

            @Override
            public void onValueChanged(String item, int position) {

            }
        });

        showPicker(picker);
    }

    /**
     * 填充联系公司数据
     */
    private void fillCompanyData() {
        // Copies the edited record into the form and into the fields that save reads back. Region
        // ids are turned into strings with String.valueOf, the scale and currency id are kept as
        // originals, and related-company ids are narrowed to int. The currency text is filled only
        // when getCompanyCurrency replies with an entry whose id matches the record's; with no
        // match the field stays empty.
        provinceId = String.valueOf(companyDetail.getProvinceId());
        cityId = String.valueOf(companyDetail.getCityId());
        areaId = String.valueOf(companyDetail.getAreaId());
        countryId = String.valueOf(companyDetail.getCountryId());
        originalCurrencyId = companyDetail.getCompanyCurrencyId();
        scale = companyDetail.getScale();
        originalScale = scale;
        String linkedCompanyName = "";
        linkedCompanyIds.clear();
        etShortName.setText(companyDetail.getShortName());
        etName.setText(companyDetail.getName());
        etCompanyWeb.setText(companyDetail.getWebsite());
        etAccounts.setText(companyDetail.getAccountsBankNumber());
        etSpecialPhone.setText(companyDetail.getTelephoneNumber());
        etInvoiceTitle.setText(companyDetail.getInvoiceTitle());
        etInvoiceNumber.setText(companyDetail.getTaxNumber());
        etSourceName.setText(companyDetail.getSourceType());
        etName.setSelection(etName.getText().length());
        etphone.setText(companyDetail.getTelephone());
        etEmail.setText(companyDetail.getEmail());
        etaccountsBank.setText(companyDetail.getAccountsBank());
        tvManager.setText(companyDetail.getManager());

        for (ContactCompany.ContactCompanysBean bean : companyDetail.getLinkContactCompany()) {
            linkedCompanyName += bean.getName() + ",";
            linkedCompanyIds.add((int) bean.getId());
        }

        // Names are appended with a trailing ',' and the last character is cut, so 'A,B,' becomes
        // 'A,B'; with no related companies the view keeps its layout text.
        if (!linkedCompanyName.equals("")) {
            tvRelevanceCompany.setText(linkedCompanyName.substring(0, linkedCompanyName.length() - 1));
        }

        // Captured as a final local so the asynchronous callback compares against the record's
        // currency id.
        final long companyCurrencyId = companyDetail.getCompanyCurrencyId();
        Call<CompanyCurrency> call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency model) {
                if (model.getCurrencies().size() != 0) {
                    currencies = model.getCurrencies();
                    for (int i = 0; i < currencies.size(); i++) {
                        if (companyCurrencyId == currencies.get(i).getCompanyCurrencyId()) {
                            String currencyName = currencies.get(i).getCurrencyName();
                            etcurrencyName.setText(currencyName);
                        }
                    }
                }
            }
        });
        addCall(call);
        etmanager.setText(companyDetail.getManager());
        etReamrk.setText(companyDetail.getRemark());
        etsalesmanName.setText(companyDetail.getSalesmanName());
        etFax.setText(companyDetail.getFax());
        tvarea.setText(companyDetail.getCountryName() + companyDetail.getProvinceName() + companyDetail.getCityName() + companyDetail.getAreaName());
        etaddress.setText(companyDetail.getAddress());
        // Only scales 1 to length have a label: with 5 labels, scale 5 shows scaleOptions[4],
        // while 0 or 6 leaves the field blank.
        if (scale > 0 && scale < scaleOptions.length + 1) {
            etscale.setText(scaleOptions[scale - 1]);
        }

        // Each record picture contributes both its id, which is sent on save, and a LocalMedia
        // built from its key, which is shown in the grid. The delete listener links the two
        // through that key.
        businessLicensePics.addAll(companyDetail.getBusinessLicensePic());
        for (PhoneCompanyDetail.BusinessLicensePicBean item : companyDetail.getBusinessLicensePic()) {
            localMedia.add(new LocalMedia(item.getKey()));
        }

        participants.addAll(companyDetail.getParticipants());
        // A star level above 5 is shown as 5.
        ratingBar.setRating(Math.min(companyDetail.getStarLevel(), 5));
    }

    /**
     * 获取公司用户一览(编辑模式需要)
     */
    private void loadCompanyUsers() {
        // Loads the first 50 company users for an empty search into companyUsers and
        // companyUserList.
        Call<CompanyUsers> call = config.searchCompanyUsers(companyId, 1, 50, "");
        call.enqueue(new ResultCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers model) {
                companyUsers = model;
                companyUserList = model.getCompanyUsers();
            }
        });
        addCall(call);
    }

    /**
     * 应用选择的联系人
     */
    private void applyMemberSelection() {
        // Rebuilds participants from the member screen's result. All removable entries are
        // dropped, fixed entries stay, and each selected member whose user id is not already
        // present is added as removable. For example, fixed A plus removable B, with A and C
        // selected, becomes A (fixed) and C. Does nothing when no result Intent is stored.
        List<CompanyUsers.CompanyUserBean> selectedMembers = new ArrayList<>();
        if (selectedIntent != null) {
            selectedMembers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) selectedIntent.getSerializableExtra("selectedMembers"));

            //移除所有未固定的联系人
            Iterator<Participants.ParticipantBean> iterator = participants.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getChangeable() == 1) {
                    iterator.remove();
                }
            }

            for (CompanyUsers.CompanyUserBean model : selectedMembers) {
                if (!containsParticipant(model.getUserId())) {
                    participants.add(new Participants.ParticipantBean(model.getUserId(), model.getName(), 1));
                }
            }

            participantAdapter.notifyChanged();
        }
    }

    //界面回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent pdata) {
        // Any result other than RESULT_OK is ignored, so cancelling either screen keeps the
        // current selections.
        super.onActivityResult(requestCode, resultCode, pdata);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_MEMBER_SELECT:
                selectedIntent = pdata;
                applyMemberSelection();
                break;

            case REQUEST_RELEVANCE_COMPANY:
                // Replaces the related-company ids and beans wholesale with the returned lists;
                // the label shows each name followed by '、 ', the last one included.
                linkedCompanyIds = pdata.getIntegerArrayListExtra("selectedIds");
                linkedCompanies = pdata.getParcelableArrayListExtra("selectedMembers");
                String compNames = "";

                for (ContactCompany.ContactCompanysBean model : linkedCompanies) {
                    compNames += model.getName() + "、 ";
                }

                tvRelevanceCompany.setText(compNames);
                break;
        }
    }

    /**
     * Linear search by user id; it keeps a fixed participant from being added a second time when
     * it is also selected.
     */
    private boolean containsParticipant(long userId) {
        for (Participants.ParticipantBean model : participants) {
            if (model.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back asks for confirmation and finishes only when the user confirms; super is not called,
     * and false is returned for every key.
     */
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
     * 省市 区地址
     *
     * @param regionRootId
     */
    private void loadRegions(long regionRootId) {
        // Walks the region tree one level per request. Each confirmed pick records its id, appends
        // its name to regionPath and requests that region's children. This goes on until an area
        // (level 3) is picked or a level has no children. Only then are the picked ids copied into
        // countryId through areaId and the path shown, so cancelling part way leaves the
        // previously committed region intact.
        Call<Region> call = config.getRegions(regionRootId);
        call.enqueue(new ResultCallback<Region>() {
            @Override
            public void onSuccess(final Region model) {
                String items[] = new String[model.getRegions().size()];
                for (int i = 0; i < model.getRegions().size(); i++) {
                    items[i] = model.getRegions().get(i).getName();
                }

                // An empty reply skips the wheel and ends the chain at the previous pick.
                if (items.length > 0) {
                    final WheelDialogFragment picker = WheelDialogFragment.newInstance(items, "取消", "", true, true, false);
                    picker.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                        @Override
                        public void onCancel(String item, int position) {
                            picker.dismiss();
                        }

                        @Override
                        public void onRightClick(String title, int position) {
                        }

                        @Override
                        public void onConfirm(String item, int position) {
                            picker.dismiss();
                            // 0 国家, 1 省, 2 市, 3 区
                            switch (model.getRegions().get(position).getLevelType()) {
                                // A country pick clears the lower ids, so values from an earlier
                                // chain are not committed with the new country.
                                case 0:
                                    countryRegionId = String.valueOf(model.getRegions().get(position).getId());
                                    provinceRegionId = "";
                                    cityRegionId = "";
                                    areaRegionId = "";
                                    regionPath.append(item).append("/");
                                    loadRegions(Long.parseLong(countryRegionId));
                                    break;
                                case 1:
                                    provinceRegionId = String.valueOf(model.getRegions().get(position).getId());
                                    regionPath.append(item).append("/");
                                    loadRegions(Long.parseLong(provinceRegionId));
                                    break;
                                case 2:
                                    cityRegionId = String.valueOf(model.getRegions().get(position).getId());
                                    regionPath.append(item).append("/");
                                    loadRegions(Long.parseLong(cityRegionId));
                                    break;
                                case 3:
                                    areaRegionId = String.valueOf(model.getRegions().get(position).getId());
                                    // An area ends the chain: picks X, Y, Z and W give the path
                                    // 'X/Y/Z/W', and all four ids are committed together.
                                    countryId = countryRegionId;
                                    provinceId = provinceRegionId;
                                    cityId = cityRegionId;
                                    areaId = areaRegionId;
                                    regionPath.append(item);
                                    tvarea.setText(regionPath.toString());
                                    break;
                            }
                        }

                        @Override
                        public void onValueChanged(String item, int position) {

                        }
                    });
                    showPicker(picker);
                } else {
                    // A level with no children also ends the chain. The '/' left by the last pick
                    // is removed, so 'X/Y/' shows 'X/Y'. Unpicked lower levels keep the empty
                    // string set by the country pick. The path must end with that '/' for the
                    // removal to drop the right character.
                    countryId = countryRegionId;
                    provinceId = provinceRegionId;
                    cityId = cityRegionId;
                    areaId = areaRegionId;
                    tvarea.setText(regionPath.deleteCharAt(regionPath.length() - 1).toString());
                }
            }
        });
        addCall(call);
    }

    /**
     * Stores the company's contact companies from the server reply in contactCompanies.
     */
    private void loadContactCompanies() {
        Call<ContactCompany> call = config.listContactCompanies(companyId, 1, "", 0, 1, 1000, 1);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany model) {
                contactCompanies = model.getContactCompanys();
            }
        });
        addCall(call);
    }

    /**
     * Fetches the company's default participants. They are added only when no record is being
     * edited, since in edit mode fillCompanyData has already loaded the record's own participants
     * into the same list.
     */
    private void loadParticipants() {
        Map<String, Object> requestQueryParams = new HashMap<>();
        Call<Participants> call = config.getCompanyParticipants(companyId, 2);
        call.enqueue(new ResultCallback<Participants>() {
            @Override
            public void onSuccess(Participants model) {
                if (companyDetail == null) {
                    participants.addAll(model.getParticipants());
                    participantAdapter.notifyChanged();
                }
            }
        });
        addCall(call);
    }

    /**
     * Appends delim after every item and then cuts one character, so [a, b] with ',' gives 'a,b,'
     * and then 'a,b'. An empty list gives ''. Because exactly one character is cut, the result
     * matches a one-character delimiter.
     */
    public String joinNames(List items, String delim) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            sb.append(items.get(i));
            sb.append(delim);
        }
        if (items.isEmpty()) {

            String join = "";
            return join;

        } else

            return sb.toString().substring(0, sb.toString().length() - 1);
    }


    //新增
    private void saveNewCompany() {
        // Builds an add request from the form. Tags become a JSON array of {tagsId, tagNames} maps
        // via Gson, and participant and picture ids are comma-joined without a trailing comma.
        // Related-company ids keep their trailing comma, for example '3,5,'. Scale is sent as the
        // 0-based scaleIndex, or 10 while no scale was picked.
        Map<String, Object> requestQueryParams = new HashMap<>();
        Gson gson = new Gson();
        List<Map<String, Object>> LinkeDtagsList = new ArrayList<>();
        String linkedCompIds = "";
        StringBuilder businessLicensePicIds = new StringBuilder();
        StringBuilder participantIds = new StringBuilder();

        for (PhoneCompanyDetail.BusinessLicensePicBean item : businessLicensePics) {
            businessLicensePicIds.append(item.getId()).append(",");
        }
        for (Participants.ParticipantBean item : participants) {
            participantIds.append(item.getUserId()).append(",");
        }
        for (CustomerCharacterList.CustomerCharacterListBean itme : selectedTagAdapter.getData()) {
            Map<String, Object> tags = new HashMap<>();
            tags.put("tagsId", itme.getTagsId());
            tags.put("tagNames", itme.getTagNames());
            LinkeDtagsList.add(tags);
        }
        for (Integer index : linkedCompanyIds) {
            linkedCompIds += index + ",";
        }
        requestQueryParams.put("name", getEditTrimmedText(etName));  //客户全称

        // The salesman id is sent when either the salesman text or the manager label is non-empty;
        // salesmanId is 0 until the salesman picker is confirmed.
        if (!TextUtils.isEmpty(etsalesmanName.getText().toString()) || !TextUtils.isEmpty(tvManager.getText().toString())) {
            requestQueryParams.put("salesman", salesmanId);           //归属业务员
        }
        requestQueryParams.put("contactNature", gson.toJson(LinkeDtagsList).toString());    //公司性质

        requestQueryParams.put("sourceType", getEditTrimmedText(etSourceName));      //来源 类型
        requestQueryParams.put("starLevel", (int) ratingBar.getRating());     // 星级
        requestQueryParams.put("website", getEditTrimmedText(etCompanyWeb));    //公司网址
        requestQueryParams.put("telephone", getEditTrimmedText(etphone));
        requestQueryParams.put("telephoneNumber", getEditTrimmedText(etSpecialPhone));     //特殊电话
        requestQueryParams.put("email", getEditTrimmedText(etEmail));
        requestQueryParams.put("fax", getEditTrimmedText(etFax));
        requestQueryParams.put("invoiceTitle", getEditTrimmedText(etInvoiceTitle));
        requestQueryParams.put("taxNumber", getEditTrimmedText(etInvoiceNumber));
        requestQueryParams.put("companyId", companyId);
        requestQueryParams.put("shortName", getEditTrimmedText(etShortName));
        requestQueryParams.put("provinceId", provinceId);
        requestQueryParams.put("countryId", countryId);
        requestQueryParams.put("linkContactCompanyId", linkedCompIds);
        requestQueryParams.put("cityId", cityId);
        requestQueryParams.put("areaId", areaId);
        requestQueryParams.put("address", getEditTrimmedText(etaddress));
        // An empty id list is sent as '' instead of being left out of the body.
        if (businessLicensePicIds.length() > 0) {
            requestQueryParams.put("businessLicensePicIds", businessLicensePicIds.substring(0, businessLicensePicIds.length() - 1));
        } else {
            requestQueryParams.put("businessLicensePicIds", "");
        }
        if (scaleIndex == 10) {
            requestQueryParams.put("scale", 10);
        } else {
            requestQueryParams.put("scale", scaleIndex);       //规模
        }
        requestQueryParams.put("manager", getEditTrimmedText(etmanager));          //公司负责人
        requestQueryParams.put("accountsBank", getEditTrimmedText(etaccountsBank));
        requestQueryParams.put("accountsBankNumber", getEditTrimmedText(etAccounts));
        // currencyId stays 0 unless the currency picker was confirmed.
        requestQueryParams.put("companyCurrencyId", currencyId);
        requestQueryParams.put("nature", 2);       //联系类型
        if (participantIds.length() > 0) {
            requestQueryParams.put("participants", participantIds.substring(0, participantIds.length() - 1));    //联系人
        } else {
            requestQueryParams.put("participants", "");    //联系人
        }

        Call<AddContactCompany> call = config.addContactCompany(CommonUtils.toJsonRequestBody(requestQueryParams));
        call.enqueue(new ResultCallback<AddContactCompany>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(AddContactCompany model) {
                showToast("添加成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        addCall(call);
    }

    /**
     * 获取联系币别
     */
    private void loadCurrencies() {
        // Caches the company currencies for the edit save, which resolves the currency id by
        // matching the displayed name; an empty reply leaves the previous list in place.
        Call<CompanyCurrency> call = config.getCompanyCurrency(companyId);
        call.enqueue(new ResultCallback<CompanyCurrency>() {
            @Override
            public void onSuccess(CompanyCurrency model) {
                if (model.getCurrencies().size() != 0) {
                    currencies = model.getCurrencies();
                }
            }
        });
        addCall(call);
    }


    //编辑时新增 保存
    private void saveCompany(boolean isNewCompany) {
        // Save path used by the save button and after uploads, with isNewCompany true in mode 1.
        // Fields common to both cases are put first. The add branch then posts addContactCompany
        // and returns RESULT_OK; the edit branch posts updateContactCompany for contactCompanyId
        // and finishes without setting a result. Progress shown by uploadPictures is dismissed in
        // either request's onFinish.
        Map<String, Object> requestQueryParams = new HashMap<>();
        Gson gson = new Gson();
        List<Map<String, Object>> LinkeDtagsList = new ArrayList<>();
        String linkedCompIds = "";
        StringBuilder participantIds = new StringBuilder();
        for (Participants.ParticipantBean item : participants) {
            participantIds.append(item.getUserId()).append(",");
        }
        StringBuilder businessLicensePicIds = new StringBuilder();
        for (PhoneCompanyDetail.BusinessLicensePicBean item : businessLicensePics) {
            businessLicensePicIds.append(item.getId()).append(",");
        }
        if (businessLicensePicIds.length() > 0) {
            requestQueryParams.put("businessLicensePicIds", businessLicensePicIds.substring(0, businessLicensePicIds.length() - 1));
        } else {
            requestQueryParams.put("businessLicensePicIds", "");
        }
        for (CustomerCharacterList.CustomerCharacterListBean itme : selectedTagAdapter.getData()) {
            Map<String, Object> tags = new HashMap<>();
            tags.put("tagsId", itme.getTagsId());
            tags.put("tagNames", itme.getTagNames());
            LinkeDtagsList.add(tags);
        }
        requestQueryParams.put("contactNature", gson.toJson(LinkeDtagsList).toString());
        requestQueryParams.put("sourceType", getEditTrimmedText(etSourceName));   //来源 类型
        requestQueryParams.put("starLevel", (int) ratingBar.getRating());
        requestQueryParams.put("website", getEditTrimmedText(etCompanyWeb));
        requestQueryParams.put("telephone", getEditTrimmedText(etphone));
        requestQueryParams.put("telephoneNumber", getEditTrimmedText(etSpecialPhone));
        requestQueryParams.put("email", getEditTrimmedText(etEmail));
        requestQueryParams.put("fax", getEditTrimmedText(etFax));
        requestQueryParams.put("invoiceTitle", getEditTrimmedText(etInvoiceTitle));
        requestQueryParams.put("taxNumber", getEditTrimmedText(etInvoiceNumber));
        requestQueryParams.put("shortName", getEditTrimmedText(etShortName));
        requestQueryParams.put("address", getEditTrimmedText(etaddress));
        // Reads the manager from whichever input is visible: the free-text field in add mode or
        // when the company has no contact users, otherwise the picker label.
        requestQueryParams.put("manager", etmanager.getVisibility() == View.VISIBLE ? getEditTrimmedText(etmanager) : getTrimmedTextOrEmpty(tvManager));
        requestQueryParams.put("accountsBank", getEditTrimmedText(etaccountsBank));
        requestQueryParams.put("accountsBankNumber", getEditTrimmedText(etAccounts));
        requestQueryParams.put("provinceId", provinceId);
        requestQueryParams.put("cityId", cityId);
        requestQueryParams.put("areaId", areaId);
        requestQueryParams.put("countryId", countryId);
        requestQueryParams.put("nature", 2);
        requestQueryParams.put("name", getEditTrimmedText(etName));
        requestQueryParams.put("remark", getEditTrimmedText(etReamrk));
        // Only the add branch sends companyId; the edit branch identifies the record by
        // contactCompanyId instead.
        if (isNewCompany) {
            requestQueryParams.put("companyId", companyId);
            if (participantIds.length() > 0) {
                requestQueryParams.put("participants", participantIds.substring(0, participantIds.length() - 1));
            } else {
                requestQueryParams.put("participants", "");
            }
            for (Integer index : linkedCompanyIds) {
                linkedCompIds += index + ",";
            }
            if (!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
                requestQueryParams.put("salesman", salesmanId);           //归属业务员
            }


            requestQueryParams.put("linkContactCompanyId", linkedCompIds);
            // Sends 10 while no scale was picked and the 1-based scale otherwise.
            if (scaleIndex == 10) {
                requestQueryParams.put("scale", 10);
            } else {
                requestQueryParams.put("scale", scale);
            }
            requestQueryParams.put("companyCurrencyId", currencyId);
            Call<AddContactCompany> call = config.addContactCompany(CommonUtils.toJsonRequestBody(requestQueryParams));
            call.enqueue(new ResultCallback<AddContactCompany>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissProgress();
                }

                @Override
                public void onSuccess(AddContactCompany model) {
                    showToast("添加成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
            addCall(call);
        } else {
            // The edit branch always sends scale, which holds the record's original value unless
            // the scale picker was confirmed.
            requestQueryParams.put("contactCompanyId", contactCompanyId);
            requestQueryParams.put("participants", participantIds.length() > 0 ? participantIds.substring(0, participantIds.length() - 1) : "");
            requestQueryParams.put("scale", scale);
            // The currency id is recovered from the displayed name against the cached currencies.
            // The last matching entry wins, and with no match currencyIdTemp keeps its previous
            // value, 0 at first.
            for (int i = 0; i < currencies.size(); i++) {
                if (getTrimmedTextOrEmpty(etcurrencyName).equals(currencies.get(i).getCurrencyName()))
                    currencyIdTemp = currencies.get(i).getCompanyCurrencyId();
            }
            for (Integer index : linkedCompanyIds) {
                linkedCompIds += index + ",";
            }
            requestQueryParams.put("linkContactCompanyId", linkedCompIds);
            requestQueryParams.put("companyCurrencyId", currencyIdTemp);
            // While the salesman text still equals the record's salesman name, the record's
            // salesman id is used, because salesmanId is only set by confirming the picker.
            if (etsalesmanName.getText().toString().equals(companyDetail.getSalesmanName())) {
                salesmanId = companyDetail.getSalesman();
            }
            if (!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
                requestQueryParams.put("salesman", salesmanId);           //归属业务员
            }
            Call<CommonResult> call = config.updateContactCompany(contactCompanyId, CommonUtils.toJsonRequestBody(requestQueryParams));
            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissProgress();
                }

                @Override
                public void onSuccess(CommonResult model) {
                    showToast("编辑成功");
                    finish();
                }
            });
            addCall(call);
        }

    }

    //编辑时保存
    private void saveEditedCompany() {
        // Builds a smaller update body than saveCompany: no tags, participants, related companies,
        // country or remark. Picture ids, scale, currency and salesman are resolved as in the edit
        // branch of saveCompany.
        Map<String, Object> requestQueryParams = new HashMap<>();
        StringBuilder businessLicensePicIds = new StringBuilder();
        for (PhoneCompanyDetail.BusinessLicensePicBean item : businessLicensePics) {
            businessLicensePicIds.append(item.getId()).append(",");
        }
        requestQueryParams.put("name", getEditTrimmedText(etName));
        requestQueryParams.put("telephone", getEditTrimmedText(etphone));
        requestQueryParams.put("email", getEditTrimmedText(etEmail));
        requestQueryParams.put("fax", getEditTrimmedText(etFax));
        requestQueryParams.put("shortName", getEditTrimmedText(etShortName));
        requestQueryParams.put("provinceId", provinceId);
        requestQueryParams.put("cityId", cityId);
        requestQueryParams.put("areaId", areaId);
        requestQueryParams.put("address", getEditTrimmedText(etaddress));
        if (businessLicensePicIds.length() > 0) {
            requestQueryParams.put("businessLicensePicIds", businessLicensePicIds.substring(0, businessLicensePicIds.length() - 1));
        } else {
            requestQueryParams.put("businessLicensePicIds", "");
        }
        requestQueryParams.put("scale", scale);
        requestQueryParams.put("manager", getEditTrimmedText(etmanager));
        requestQueryParams.put("accountsBank", getEditTrimmedText(etaccountsBank));
        for (int i = 0; i < currencies.size(); i++) {
            if (getTrimmedTextOrEmpty(etcurrencyName).equals(currencies.get(i).getCurrencyName()))
                currencyIdTemp = currencies.get(i).getCompanyCurrencyId();
        }
        requestQueryParams.put("companyCurrencyId", currencyIdTemp);
        requestQueryParams.put("nature", 2);
        for (int i = 0; i < companyDetail.getParticipants().size(); i++) {
            if (etsalesmanName.getText().toString().equals(companyDetail.getSalesmanName())) {
                salesmanId = companyDetail.getSalesman();
            }
        }
        if (!TextUtils.isEmpty(etsalesmanName.getText().toString())) {
            requestQueryParams.put("salesman", salesmanId);           //归属业务员
        }
        Call<CommonResult> call = config.updateContactCompany(originalCurrencyId, CommonUtils.toJsonRequestBody(requestQueryParams));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult model) {
                showToast("编辑成功");
                finish();
            }
        });
        addCall(call);
    }


    /**
     * Uploads the given pictures as one multipart request under the 'files' part, then saves. Each
     * entry sends its compressed path when it is compressed, otherwise its original path. The
     * returned ids are appended to businessLicensePics, so the following saveCompany sends them
     * together with the ids already kept. When the reply carries no ids, no save is started and
     * only the progress is dismissed.
     */
    private void uploadPictures(List<LocalMedia> localMedia) {
        Map<String, Object> requestQueryParams = new HashMap<>();
        List<String> picturePaths = new ArrayList<>();
        // Progress is shown before the request and dismissed in onFinish, whatever the outcome.
        showProgress("上传中...");
        for (LocalMedia item : localMedia) {
            picturePaths.add(item.isCompressed() ? item.getCompressPath() : item.getPath());
        }

        requestQueryParams.put("bizType", 20);
        requestQueryParams.put("bizId", companyId);  //上传公司点传companyId
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(requestQueryParams, "files", picturePaths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadPicResult model) {
                if (model.getPicIds() != null) {
                    for (Long item : model.getPicIds()) {
                        businessLicensePics.add(new PhoneCompanyDetail.BusinessLicensePicBean(item, ""));
                    }
                    // The save request is started only after the upload reply, so the new picture
                    // ids are already in businessLicensePics when the body is built.
                    switch (mode) {
                        case 1:
                            saveCompany(true);
                            break;
                        case 2:
                            saveCompany(false);
                            break;
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Only delegates to the superclass; no form state is stored here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return com.wellavo.main.R.layout.phone_customer_add;
    }

    /**
     * Save proceeds only when StringUtils.allNotEmpty accepts the trimmed full name, currency,
     * salesman and address texts.
     */
    private boolean validateInput() {
        return StringUtils.allNotEmpty(getEditTrimmedText(etName), getTrimmedTextOrEmpty(etcurrencyName), getTrimmedTextOrEmpty(etsalesmanName), getTrimmedTextOrEmpty(etaddress));
    }


    /**
     * One handler for every clickable view bound by ButterKnife; the view id selects the branch.
     */
    @OnClick({com.wellavo.main.R.id.cu_baocun, com.wellavo.main.R.id.et_salesmanName, com.wellavo.main.R.id.et_scale, com.wellavo.main.R.id.ll_back, com.wellavo.main.R.id.et_currencyName, com.wellavo.main.R.id.btn_add, com.wellavo.main.R.id.tv_manager, com.wellavo.main.R.id.tv_relevance_company, com.wellavo.main.R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.wellavo.main.R.id.ll_back:
                showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
                break;
            case com.wellavo.main.R.id.btn_add:    //添加联系人
                // Opens the member picker with the current participants so it can show them as
                // selected; its result returns through REQUEST_MEMBER_SELECT to
                // applyMemberSelection.
                Intent intentMember = new Intent(this, PhoneMemberActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("fromSelect", true);
                bundle3.putLong("companyId", companyId);
                bundle3.putSerializable("selectedParticipants", participants);
                intentMember.putExtras(bundle3);
                startActivityForResult(intentMember, REQUEST_MEMBER_SELECT);
                break;
            case com.wellavo.main.R.id.cu_baocun:    //保存
                // After validation, pictures are uploaded only when the grid changed and holds
                // entries whose getLastUpdateAt is not -1. Otherwise, or when no entry qualifies,
                // saveCompany runs directly, with isNewCompany chosen by mode.
                if (validateInput()) {
                    if (picturesChanged) {     //图片变更了
                        List<LocalMedia> upload = new ArrayList<>();
                        for (LocalMedia pic : rvPic.getLocalData()) {
                            if (pic.getLastUpdateAt() != -1) {
                                upload.add(pic);
                            }
                        }
                        if (upload.size() != 0) {        //有新图片时，才上传
                            uploadPictures(upload);
                        } else {
                            switch (mode) {
                                case 1:
                                    saveCompany(true);
                                    break;
                                case 2:
                                    saveCompany(false);
                                    break;
                            }
                        }
                    } else {   //图片未经变更
                        switch (mode) {
                            case 1:
                                saveCompany(true);
                                break;
                            case 2:
                                saveCompany(false);
                                break;
                        }
                    }
                } else {
                    showToast("信息未填写完整");
                }
                break;
            case com.wellavo.main.R.id.et_currencyName:           //联系币别
                loadCurrencyNames();
                break;
            case com.wellavo.main.R.id.et_salesmanName:          //业务员
                showSalesmanPicker();
                break;
            case com.wellavo.main.R.id.et_scale:               //规模
                showScalePicker();
                break;
            case com.wellavo.main.R.id.tv_area:
                // Starts a new region chain; the path is reset so names from a previous chain do
                // not carry over.
                regionPath = new StringBuffer();
                loadRegions(regionRootId);
                break;

            case com.wellavo.main.R.id.tv_manager:
                // Passes flag 1, the only flag showManagerPicker handles.
                showManagerPicker(managerNames, 1);
                break;

            case com.wellavo.main.R.id.tv_relevance_company:
                // Sends the current related-company selection so the picker opens with it; the
                // reply is handled under REQUEST_RELEVANCE_COMPANY.
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromSelect", true);
                bundle.putLong("companyId", companyId);
                bundle.putParcelableArrayList("selectedMembers", linkedCompanies);
                bundle.putIntegerArrayList("selectedIds", linkedCompanyIds);
                openActivityForResult(RelevanceCompanyActivity.class, bundle, REQUEST_RELEVANCE_COMPANY);
                break;
        }
    }
}
