/*
 * Shows a company's contacts in a letter-indexed list and lets the user search them, add one by
 * hand, or add one from a photographed business card. onResume reloads both the permission flag
 * and the contact list every time the screen comes back, so changes made in the search, detail and
 * add screens it opens show up on return. A card photo comes either from CameraActivity through
 * onActivityResult, where it is compressed first, or, on older Android versions, from the picture
 * library's selector through pictureCallback. Both paths Base64-encode the image into imageBase64
 * and start a single OcrTask, whose reply is parsed into an AliCardContact and handed to
 * PhoneContactAddActivity. The fields imagePath, imageBase64, ocrTask and aliCard are shared
 * between those callbacks and the task.
 */
package com.wellavo.v3;

import lib.image.compress.CompressListener;
import lib.image.compress.ImageCompressor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.cameras.Camera2BasicFragment;
import com.wellavo.adapter.ContactUserAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.ContactSortComparator;
import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.SideBar;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CameraActivity;
import com.wellavo.main.PhoneContactAddActivity;
import com.wellavo.main.PhoneContactDetailActivity;
import com.wellavo.main.PhoneSearchActivity;
import com.wellavo.main.R;
import com.wellavo.model.AliCard;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.ContactUser;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.HttpUtils;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * config, addCall, showProgress, dismissProgress, showToast, openActivity, showEmptyView and
 * emptyView are inherited from BaseActivity and are used below without being declared here.
 */
public class ContactActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.sidebar)
    SideBar sidebar;

    /**
     * Latest response from loadContacts. It stays null until the first request succeeds, and it is
     * passed whole to the search screen.
     */
    ContactUser contactUser;
    ContactUserAdapter contactAdapter;
    /**
     * Path of the card image most recently captured or picked; handleResult wraps it in a
     * LocalMedia for the add screen.
     */
    String imagePath;
    /**
     * Must be set before an OcrTask starts, because onPreExecute reads it on the main thread to
     * build the request body.
     */
    String imageBase64;
    /**
     * Non-null while a recognition is running. Both image callbacks start a task only when this is
     * null, and handleResult clears it, so an image chosen while a task runs is not sent.
     */
    OcrTask ocrTask;

    private AliCard aliCard;
    private AliCardContact aliCardContact;

    /**
     * Never changed in this class; it is forwarded as-is to the search and detail screens.
     */
    boolean canUpdateDelete = true;
    /**
     * Starts false and is set only by applyAuthority. A click made before loadAuthority answers
     * forwards false.
     */
    boolean canCompanyUpdateDelete = false;
    /**
     * Comes from the COMPANY_ID extra, or 0 when the extra is missing, and is sent with every
     * request and screen opened from here.
     */
    long companyId;
    private String companyName;

    /**
     * Handles the header buttons that the view binding wires up: back, search (img_1), card scan
     * (img_2) and add (img_3).
     */
    @OnClick({R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                this.finish();
                break;
            case R.id.img_1:
                // Only a loaded, empty list blocks the search with a toast. While contactUser is
                // still null the check passes and the search screen opens.
                if (contactUser != null && contactUser.getContactUsers().size() == 0) {
                    showToast("暂无联系人");
                    return;
                }
                Bundle mBundle = new Bundle();
                // The receiving screen reads intentPos. This screen sends 2 for search, and 1 for
                // both manual add and the OCR result.
                mBundle.putInt("intentPos", 2);
                mBundle.putSerializable("ser_contactUser", contactUser);
                mBundle.putLong("companyId", companyId);
                mBundle.putBoolean("canUpdateDelete", canUpdateDelete);
                mBundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                openActivity(PhoneSearchActivity.class, mBundle);
                break;
            case R.id.img_2:
                // Lollipop (API 21) and later use the in-app camera, whose photo comes back in
                // onActivityResult. Older devices use the picture library's selector, which
                // answers through pictureCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(this, CameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    // The builder options are passed to the selector as they stand. The chosen
                    // image arrives in pictureCallback.onSelectSuccess.
                    FunctionOptions options = new FunctionOptions.Builder()
                            .setType(1)
                            .e(true)
                            .h(true)
                            .setSelectMode(2)
                            .b(true)
                            .setMaxB(307200)
                            .f(true)
                            .e(3)
                            .p(1)
                            .j(false)
                            .k(false)
                            .u(1)
                            .c(0)
                            .a(true)
                            .create();
                    PictureConfig.getInstance().init(options)
                            .openPhoto(ContactActivity.this, pictureCallback);
                }
                break;
            case R.id.img_3:
                // Started without a result request; onResume reloads the list when the user comes
                // back.
                startActivity(new Intent(this, PhoneContactAddActivity.class)
                        .putExtra("intentPos", 1)
                        .putExtra("companyId", companyId)
                        .putExtra("canCompanyUpdateDelete", canCompanyUpdateDelete));//企业新增联系人
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("COMPANY_ID", 0L);
        companyName = getIntent().getStringExtra("COMPANY_NAME");
        // The views are set up with an empty adapter here; data arrives only later, from onResume.
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not just on create, and their answers may arrive in
        // either order.
        loadAuthority();
        loadContacts();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void onDestroy() {
        pictureCallback = null;
        super.onDestroy();
    }

    /**
     * Sends the card image to the OCR service and opens the add-contact page with the result.
     */
    class OcrTask extends AsyncTask {
        String unusedText;
        // the recognition service's address: the setting wellavo.card.ocr, else the cloud market's
        String apiHost = System.getProperty("wellavo.card.ocr", "http://dm-57.data.aliyun.com");
        String apiPath = "/rest/160601/ocr/ocr_business_card.json";
        String httpMethod = "POST";
        String appCode = "YOUR_APP_CODE";

        /**
         * Filled in onPreExecute together with the request body.
         */
        Map<String, String> headers = new HashMap<String, String>();
        Gson gson = new Gson();
        Map<String, String> queryParams = new HashMap<String, String>();
        /**
         * Stays null if the JSON body cannot be built, since the JSONException is only printed.
         */
        String requestBodyJson;
        JSONObject requestBody;
        String ocrError = null;

        /**
         * Runs on the main thread before doInBackground and builds the body {"inputs":[{"image":
         * buildDataJson(50, imageBase64)}]} from the current imageBase64.
         */
        @Override
        protected void onPreExecute() {
            headers.put("Authorization", "APPCODE " + appCode);
            headers.put("Content-Type", "application/json; charset=UTF-8");
            requestBody = new JSONObject();
            try {
                JSONObject inputs = new JSONObject();
                JSONArray array = new JSONArray();
                JSONObject dataValue = CommonUtils.buildDataJson(50, imageBase64);
                inputs.put("image", dataValue);
                array.put(inputs);
                requestBody.put("inputs", array);
                requestBodyJson = requestBody.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // AsyncTask passes the array given to executeOnExecutor (new String[0] at both call
            // sites) as objects, which is why the cast holds; doRequest ignores its arguments.
            return doRequest((String[]) objects);
        }

        /**
         * Runs on a worker thread and stores the parsed reply in the outer aliCard field instead
         * of returning it, so the method always returns null and handleResult reads aliCard. Any
         * network or parse exception is printed and leaves aliCard null, which handleResult then
         * treats as a failed recognition.
         */
        protected String doRequest(String... params) {
            // Reset first so that a reply left over from an earlier scan cannot pass for this one.
            aliCard = null;
            try {
                HttpResponse response = HttpUtils.request(apiHost, apiPath, httpMethod, headers, queryParams, requestBodyJson);
                aliCard = gson.fromJson(EntityUtils.toString(response.getEntity()), AliCard.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Back on the main thread; o is the null that doRequest returned.
            handleResult((String) o);
        }


        protected void handleResult(String writeText) {
            // Cleared before anything else, whether recognition worked or not, so the next image
            // can start a new task.
            ocrTask = null;
            LocalMedia media = new LocalMedia(imagePath, 0L, 0L, 1);
            dismissProgress();
            // No reply, a reply without outputs, or an empty outputs list all show the failure
            // toast, and no screen is opened.
            if (aliCard == null || aliCard.getOutputs() == null || aliCard.getOutputs().size() <= 0) {
                showToast("识别失败");
            } else {
                // Only the first output is used. Its dataValue is parsed again with Gson into the
                // contact fields that prefill the add screen.
                aliCardContact = gson.fromJson(aliCard.getOutputs().get(0).getOutputValue().getDataValue(), AliCardContact.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("intentPos", 1);
                mBundle.putSerializable("aliCardContact", aliCardContact);
                mBundle.putSerializable("cardPic", media);
                mBundle.putLong("companyId", companyId);
                mBundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                openActivity(PhoneContactAddActivity.class, mBundle);
            }
        }
    }

    /**
     * Used only on pre-Lollipop devices. Only the single-image overload does any work; the list
     * overload ignores its input.
     */
    private PictureConfig.OnSelectResultCallback pictureCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> list) {

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            showProgress("识别中...");
            // Uses the compressed copy when the library made one, and the original path otherwise.
            if (media.isCompressed()) {
                imagePath = media.getCompressPath();
            } else {
                imagePath = media.getPath();
            }
            // try-with-resources closes the stream. If the file cannot be opened or read, the
            // progress dialog is dismissed and no task starts.
            try (FileInputStream in = new FileInputStream(imagePath)) {
                imageBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(in));
                if (ocrTask == null) {
                    ocrTask = new OcrTask();
                    // THREAD_POOL_EXECUTOR runs the task in parallel, so it is not queued behind
                    // other AsyncTasks on the default serial executor.
                    ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                }
            } catch (IOException e) {
                e.printStackTrace();
                dismissProgress();
            }
        }
    };

    /**
     * Reads only the contact_company_update_delete key. A haveRight of 1 grants the right and any
     * other value removes it. If the key is absent the flag keeps its previous value, and if it
     * appears more than once the last entry wins.
     */
    void applyAuthority(UserAuthority userAuthority) {
        for (UserAuthority.UserAuthorityItemsBean bean : userAuthority.getUserAuthorityItems()) {
            switch (bean.getKey()) {
                case "contact_company_update_delete":
                    canCompanyUpdateDelete = (bean.getHaveRight() == 1);
                    break;
            }
        }
    }


    /**
     * Builds the list with an empty adapter; loadContacts later replaces the data through
     * setNewData.
     */
    private void initViews() {
        tvHead.setText("联系人");
        rvContact.setLayoutManager(new LinearLayoutManager(this));
        showEmptyView(rvContact, "暂无联系人");
        contactAdapter = new ContactUserAdapter(this, new ArrayList<ContactUser.ContactUsersBean>());
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on the mobile number are handled, and the call starts only after the
                // user confirms.
                switch (view.getId()) {
                    case R.id.tv_mobile:
                        showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // position is resolved when the dialog is confirmed, so it indexes
                                // whatever list the adapter holds at that moment.
                                ContactActivity.this.startActivity(IntentUtils.getCallIntent(contactAdapter.getData().get(position).getMobile()));
                            }
                        });
                        break;
                }
            }
        });
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // Only the row's id is passed, together with the permission flags and companyId;
                // from is always 1 here.
                mBundle.putLong("contactUserId", (contactAdapter.getData()).get(position).getId());
                mBundle.putBoolean("canUpdateDelete", canUpdateDelete);
                mBundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                mBundle.putLong("companyId", companyId);
                mBundle.putInt("from", 1);
                openActivity(PhoneContactDetailActivity.class, mBundle);

            }
        });
        img1.setVisibility(View.VISIBLE);
        img2.setVisibility(View.VISIBLE);
        img3.setVisibility(View.VISIBLE);
        img1.setImageResource(R.drawable.phone_search);
        img2.setImageResource(R.drawable.phone_card);
        img3.setImageResource(R.drawable.phone_add);
        rvContact.setAdapter(contactAdapter);
    }

    /**
     * requestCode is not checked. Any result that has data and Camera2BasicFragment.RESULT_PICTURE
     * is treated as a card photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Camera2BasicFragment.RESULT_PICTURE) {
            // The path arrives in the mFile extra. imagePath keeps the uncompressed photo, so
            // handleResult passes that file and not the compressed copy.
            String uriPath = data.getStringExtra("mFile");
            imagePath = uriPath;
            // Only the compressed file is Base64-encoded. The progress dialog opened in onStart is
            // closed by onError here, or by handleResult once recognition ends.
            ImageCompressor.with(ContactActivity.this).load(new File(imagePath))
                    .setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {
                            showProgress("识别中...");
                        }

                        @Override
                        public void onSuccess(File file) {
                            imageBase64 = CommonUtils.fileToBase64(file);
                            if (ocrTask == null) {
                                ocrTask = new OcrTask();
                                ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dismissProgress();
                        }
                    }).launch();
        }
    }

    /**
     * Tags each contact with the first letter of the full pinyin of its name and collects the
     * distinct letters for the sidebar. For example, if toFullPinyin returns "lisi" the tag is
     * "L"; a pinyin starting with "8" fails [A-Z], so the tag is "8" and "8" joins the index. The
     * result is a new list holding the same bean objects in input order, and loadContacts sorts it
     * afterwards.
     */
    List<ContactUser.ContactUsersBean> sortContacts(List<ContactUser.ContactUsersBean> data) {
        List<ContactUser.ContactUsersBean> dataList = new ArrayList<>();
        List<String> indexList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ContactUser.ContactUsersBean groupModel = data.get(i);
            String pinyin = PinyinUtils.toFullPinyin(data.get(i).getName());
            String name = pinyin.substring(0, 1).toUpperCase();
            if (name.matches("[A-Z]")) {
                groupModel.setSortLetters(name.toUpperCase());
                if (!indexList.contains(name)) {
                    indexList.add(name);
                }
            } else {
                groupModel.setSortLetters(pinyin.substring(0, 1));
                if (!indexList.contains(name)) {
                    indexList.add(pinyin.substring(0, 1));
                }
            }
            dataList.add(groupModel);
        }
        // Sorted in String order, so "8" comes before "A" in the sidebar.
        Collections.sort(indexList);
        sidebar.setIndexText(indexList);
        return dataList;
    }

    /**
     * The sidebar's tag records that the listener is already installed, so the list reload on each
     * resume sets it up only once.
     */
    void setupSideBar() {
        if (sidebar.getTag() != null && (boolean) sidebar.getTag()) {
            return;
        }
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // getPositionForSection returns -1 when no row has that letter; in that case the
                // list does not scroll.
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);
        sidebar.setTag(true);
    }


    private void loadContacts() {
        Call<ContactUser> getContactUserListCall = config.listContactUsers(companyId, "", 0, 0, "", 1, 1, 999);
        getContactUserListCall.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onSuccess(ContactUser response) {
                // Stored even when the list is empty; that is what lets the search button show its
                // toast.
                contactUser = response;
                if (response.getContactUsers().size() != 0) {
                    sidebar.setVisibility(View.VISIBLE);
                    // sortContacts tags each bean and refreshes the sidebar index first, then
                    // ContactSortComparator orders the same beans before they reach the adapter.
                    List<ContactUser.ContactUsersBean> listStuff = sortContacts(response.getContactUsers());
                    Collections.sort(listStuff, new ContactSortComparator());
                    setupSideBar();
                    contactAdapter.setNewData(listStuff);
                    // The 24dp right padding is applied only while the sidebar is visible, and it
                    // is reset to 0 when the sidebar is hidden.
                    rvContact.setPadding(0, 0, DisplayUtils.dpToPx(24.0F), 0);
                } else {
                    sidebar.setVisibility(View.GONE);
                    contactAdapter.setNewData(new ArrayList<ContactUser.ContactUsersBean>());
                    contactAdapter.setEmptyView(emptyView);
                    rvContact.setPadding(0, 0, 0, 0);
                }

            }
        });
        addCall(getContactUserListCall);
    }

    private void loadAuthority() {
        // The answer only updates canCompanyUpdateDelete, so it affects screens opened after it
        // arrives and redraws nothing here.
        Call<UserAuthority> getUserAuthority = config.getUserAuthority(companyId, "");
        getUserAuthority.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(UserAuthority response) {
                applyAuthority(response);
            }
        });
        addCall(getUserAuthority);
    }

}
