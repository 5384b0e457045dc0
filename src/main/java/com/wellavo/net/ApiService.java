/*
 * Declares the Retrofit contract for the app's backend: each abstract method pairs one HTTP verb
 * and path with a Call of a model type, and Retrofit builds the implementation at runtime.
 * Relative paths resolve against whatever base URL the Retrofit instance is built with, and the
 * string constants hold candidate API and site roots, an image-resize suffix and a label-print URL
 * prefix. No request is sent until the caller executes or enqueues the returned Call, and a Call
 * runs only once, so a retry needs clone(). Data travels three ways: ids fill @Path segments,
 * filters and paging go through @Query or @QueryMap, and writes carry a RequestBody or
 * MultipartBody that the caller has already encoded. Several routes are declared more than once
 * with different parameter shapes or response models, so callers choose the signature matching
 * what they send and expect back.
 */
package com.wellavo.net;

import com.wellavo.model.AddContactCompany;
import com.wellavo.model.AddContactResult;
import com.wellavo.model.AddOpportunityResult;
import com.wellavo.model.AddRemarkResult;
import com.wellavo.model.AddSampleSheetResult;
import com.wellavo.model.AddTagResult;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.AssemblyDetail;
import com.wellavo.model.Attributes;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.BlanksList;
import com.wellavo.model.ClothLablesPrint;
import com.wellavo.model.CommonCutDataResult;
import com.wellavo.model.CommonDataResult;
import com.wellavo.model.CommonDumpDataResult;
import com.wellavo.model.CommonOutDataResult;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.CompanyScreats;
import com.wellavo.model.CompanySettings;
import com.wellavo.model.CompanyShop;
import com.wellavo.model.CompanyUnit;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Companys;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.ContactUser;
import com.wellavo.model.ContractNum;
import com.wellavo.model.DefaultCompany;
import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinAddResult;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.model.ExhibitionDetail;
import com.wellavo.model.ExhibitionInvitation;
import com.wellavo.model.Exhibitions;
import com.wellavo.model.ImageVerify;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.InvitationDetail;
import com.wellavo.model.InviteResult;
import com.wellavo.model.LoginResult;
import com.wellavo.model.MaxBoltNo;
import com.wellavo.model.Opportunities;
import com.wellavo.model.OpportunityContacts;
import com.wellavo.model.Participants;
import com.wellavo.model.PaymentDetail;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.model.PhoneContactDetail;
import com.wellavo.model.PlatformInfo;
import com.wellavo.model.PlatformLoginResult;
import com.wellavo.model.ProductionCompleteDetail;
import com.wellavo.model.ProductionInstructDetail;
import com.wellavo.model.ProductionInstructList;
import com.wellavo.model.ProductionMaterialDetail;
import com.wellavo.model.ProductionMaterialList;
import com.wellavo.model.ProductionOutsourceDetail;
import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.model.ProductionProgressStatisticList;
import com.wellavo.model.ProductionStoreDetail;
import com.wellavo.model.ProductionTransferDetail;
import com.wellavo.model.PublicSample;
import com.wellavo.model.PurchaseDeliverDetail;
import com.wellavo.model.PurchaseDeliverList;
import com.wellavo.model.PurchaseDetail;
import com.wellavo.model.PurchaseList;
import com.wellavo.model.PurchaseReturnDetail;
import com.wellavo.model.PurchaseReturnList;
import com.wellavo.model.QRCodeResult;
import com.wellavo.model.QrcodeLoginCheck;
import com.wellavo.model.ReceiptDetail;
import com.wellavo.model.ReceiptList;
import com.wellavo.model.ReceiptPayList;
import com.wellavo.model.Region;
import com.wellavo.model.Register;
import com.wellavo.model.Remark;
import com.wellavo.model.SMPDetail;
import com.wellavo.model.SaleDeliverDetail;
import com.wellavo.model.SaleDeliverList;
import com.wellavo.model.SaleDetail;
import com.wellavo.model.SaleList;
import com.wellavo.model.SaleReturnDetail;
import com.wellavo.model.SaleReturnList;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleInputHelp;
import com.wellavo.model.SampleRecord;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.SampleSheetList;
import com.wellavo.model.SampleStore;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.ShareDetail;
import com.wellavo.model.ShareList;
import com.wellavo.model.ShareListV3;
import com.wellavo.model.ShareRecord;
import com.wellavo.model.ShareResult;
import com.wellavo.model.ShareViewer;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.StoreAccNum;
import com.wellavo.model.StoreCheck;
import com.wellavo.model.StoreCutDetail;
import com.wellavo.model.StoreDtl;
import com.wellavo.model.StoreDumpDetail;
import com.wellavo.model.StoreIn;
import com.wellavo.model.StoreOutDetail;
import com.wellavo.model.Storecut;
import com.wellavo.model.Storedump;
import com.wellavo.model.StoreinList;
import com.wellavo.model.StoreoutList;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.model.Tags;
import com.wellavo.model.TagsV3;
import com.wellavo.model.Templates;
import com.wellavo.model.UpdateResult;
import com.wellavo.model.UploadAvatarResult;
import com.wellavo.model.UploadPicResult;
import com.wellavo.model.UploadResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.model.UserGroup;
import com.wellavo.model.UserInfo;
import com.wellavo.model.UserRole;
import com.wellavo.model.WXToken;
import com.wellavo.model.WXUserInfo;
import com.wellavo.model.Warehouse;
import com.wellavo.model.productionProcessCompleteList;
import com.wellavo.model.productionProcessStoreList;
import com.wellavo.model.productionProcessTransferList;
import com.wellavo.model.qChildList;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.model.SampleStore;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final. The trailing slash matters because
     * Retrofit requires base URLs to end in "/" and appends relative paths after "api/", so
     * "user/account/login" becomes ".../api/user/account/login".
     */
    String apiBaseUrl = "https://api.textile-cloud.example/api/";
    /**
     * Holds the same value as apiBaseUrl, so building the client from either root leaves every
     * relative path below resolving to the same URL.
     */
    String apiBaseUrlMirror = "https://api.textile-cloud.example/api/";
    /**
     * Unlike apiBaseUrl it has no "api/" segment, so paths appended to it address the web site
     * rather than the REST routes declared here.
     */
    String siteUrl = "https://textile-cloud.example/";
    String siteUrlMirror = "https://textile-cloud.example/";
    /**
     * Ends with "companyId=", so callers concatenate the numeric id directly, e.g.
     * clothLabelPrintUrl + 12 gives "...app/print?companyId=12"; any further parameter must then
     * begin with "&". printClothLabelsApp posts to the same route through the base URL.
     */
    String clothLabelPrintUrl = "https://api.textile-cloud.example/api/clothLables/app/print?companyId=";

    /**
     * OSS 图片缩放后缀，格式参数依次为高度和宽度
     */
    String imageResizeFormat = "?x-oss-process=image/resize,m_fill,h_%d,w_%d/quality,Q_50";

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("/")
    Call<SMPDetail> testConnection(@Query("test") String token);

    /**
     * 微信相关
     */
    @GET
    Call<WXUserInfo> getWxUserInfo(@Url() String url, @Query("access_token") String accessToken, @Query("openId") String openId);

    @GET
    Call<WXToken> getWxToken(@Url() String uRl, @Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * The request body is passed through as built, so its JSON or form encoding is set by the
     * caller, not by this interface.
     */
    @POST("weixinApp/codeUrl")
    Call<QRCodeResult> getWeixinAppCodeUrl(@Body RequestBody params);

    /**
     * userService相关
     */
    @POST("user/account/checkCode")
    Call<CommonResult> verifyAccountCheckCode(@Body RequestBody params);

    /**
     * Same verb and path as verifyAccountCheckCode; the two requests differ only in the body the
     * caller builds, so that body alone tells the server whether to send or to check a code.
     */
    @POST("user/account/checkCode")
    Call<CommonResult> sendAccountCheckCode(@Body RequestBody params);

    @POST("user/account/mobileAvailable")
    Call<CommonResult> checkMobileAvailable(@Body RequestBody params);

    @POST("user/account/weixinapp/bind")
    Call<LoginResult> bindWeixinApp(@Body RequestBody params);

    @POST("user/account/register")
    Call<Register> registerAccount(@Body RequestBody params);

    @POST("user/account/logout")
    Call<CommonResult> logout();

    @GET("user/account")
    Call<UserInfo> getUserInfo();

    /**
     * Writes the account using whatever fields the body holds; the reply is a generic
     * CommonResult, so the updated account must be fetched again with getUserInfo.
     */
    @PUT("user/account")
    Call<CommonResult> updateAccount(@Body RequestBody params);

    @GET("user/account/settings")
    Call<DefaultCompany> getUserSettings();

    @PUT("user/account/settings")
    Call<CommonResult> updateUserSettings(@Body RequestBody params);

    /**
     * Login and bindWeixinApp both parse into LoginResult, so callers can handle the outcome of
     * either path with the same code.
     */
    @POST("user/account/login")
    Call<LoginResult> login(@Body RequestBody params);

    @PUT("user/account/password")
    Call<CommonResult> changePassword(@Body RequestBody params);

    @POST("user/account/platform/bind")
    Call<CommonResult> bindPlatform(@Body RequestBody params);

    @POST("user/account/platform/unbind")
    Call<CommonResult> unbindPlatform(@Body RequestBody params);

    @POST("user/account/platform/login")
    Call<PlatformLoginResult> loginPlatform(@Body RequestBody params);

    @GET("user/account/platform")
    Call<PlatformInfo> getPlatformInfo();

    /**
     * Each map entry becomes a query parameter through toString(); a null key or value makes
     * Retrofit throw IllegalArgumentException while building the request, so absent filters must
     * be left out of the map, not stored as null.
     */
    @GET("app/qrcodeLogin/check")
    Call<QrcodeLoginCheck> checkQrcodeLogin(@QueryMap Map<String, Object> params);

    @POST("app/qrcodeLogin/confirm")
    Call<CommonResult> confirmQrcodeLogin(@Body RequestBody params);

    /**
     * Check, confirm, update and cancel form the QR login exchange; only the check is a GET, and
     * the others carry their identifiers in the request body.
     */
    @PUT("app/qrcodeLogin/update")
    Call<CommonResult> updateQrcodeLogin(@Body RequestBody params);

    @POST("app/qrcodeLogin/cancel")
    Call<CommonResult> cancelQrcodeLogin(@Body RequestBody params);

    @GET("user/account/imageCheckCode")
    Call<ImageVerify> getImageCheckCode();

    @GET("app/version/update")
    Call<UpdateResult> checkAppUpdate();

    @POST("pay/coupon")
    Call<CommonResult> useCoupon(@Body RequestBody params);

    /**
     * uploadFileService相关
     */
    @POST("upload/avatar")
    Call<UploadAvatarResult> uploadAvatar(@Body MultipartBody file);

    @POST("upload/pic")
    Call<UploadPicResult> uploadPic(@Body MultipartBody file);

    /**
     * Same verb, path, body type and response model as uploadPic, so the two calls produce
     * identical requests.
     */
    @POST("upload/pic")
    Call<UploadPicResult> uploadPicV2(@Body MultipartBody file);

    /**
     * Takes a MultipartBody the same way as the picture uploads, but its reply is parsed as
     * UploadResult instead of UploadPicResult.
     */
    @POST("upload/attachment")
    Call<UploadResult> uploadAttachment(@Body MultipartBody file);

    /**
     * companyService相关
     */
    @GET("companys")
    Call<Companys> getCompanies();

    /**
     * parentId is a primitive long, so it is always sent, even when it is zero; unlike a nullable
     * String it cannot be left out of the query.
     */
    @GET("colla/region")
    Call<Region> getRegion(@Query("parentId") long parentId);

    @POST("companys")
    Call<CommonResult> addCompany(@Body RequestBody params);

    /**
     * The id fills the {companyId} segment, so updateCompany(5, body) sends PUT to "companys/5"
     * with the body as the new values.
     */
    @PUT("companys/{companyId}")
    Call<CommonResult> updateCompany(@Path("companyId") long companyId, @Body RequestBody params);

    @GET("companys/{companyId}")
    Call<ShopDetail> getCompany(@Path("companyId") long companyId);

    /**
     * The path keeps a trailing slash, so deleteCompany(5) requests ".../companys/5/", unlike
     * getCompany and updateCompany, which end at the id.
     */
    @DELETE("companys/{companyId}/")
    Call<CommonResult> deleteCompany(@Path("companyId") long companyId);

    @Deprecated
    @GET("companys/{companyId}/attributes")
    Call<Attributes> getCompanyAttributes(@Path("companyId") long companyId);

    @GET("company/attribute")
    Call<AttributesV3> getCompanyAttributesV3(@QueryMap Map<String, Object> params);

    /**
     * Same GET "company/attribute" route and reply model as getCompanyAttributesV3; the caller's
     * parameters choose which attributes come back.
     */
    @GET("company/attribute")
    Call<AttributesV3> getAdvCompanyAttributes(@QueryMap Map<String, Object> params);

    @GET("companys/{companyId}/settings")
    Call<CompanySettings> getCompanySettings(@Path("companyId") long companyId);

    @Deprecated
    @GET("companys/{companyId}/manager")
    Call<CommonResult> getCompanyManager(@Path("companyId") long companyId);

    @GET("companys/{companyId}/shop")
    Call<CompanyShop> getCompanyShop(@Path("companyId") long companyId);

    @GET("companys/{companyId}/roles")
    Call<UserRole> getCompanyRoles(@Path("companyId") long companyId);

    @GET("companys/{companyId}/users/groups")
    Call<UserGroup> getCompanyUserGroups(@Path("companyId") long companyId);

    /**
     * Shares its path with searchCompanyUsers; here authorityId is an int and therefore always
     * sent, while pageNo and pageSize control paging.
     */
    @GET("companys/{companyId}/users")
    Call<CompanyUsers> getCompanyUsersByAuthority(@Path("companyId") long companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("authorityId") int authorityId);

    /**
     * searchInfo is a String, so a null value drops the filter from the URL and leaves only the
     * paging parameters.
     */
    @GET("companys/{companyId}/users")
    Call<CompanyUsers> searchCompanyUsers(@Path("companyId") long companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchInfo") String searchInfo);

    @GET("companys/unit")
    Call<CompanyUnit> getCompanyUnits(@Query("companyId") long companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("companys/users")
    Call<CommonResult> addCompanyUser(@Body RequestBody params);

    @GET("companys/{companyId}/users/authority")
    Call<UserAuthority> getCompanyUserAuthority(@Path("companyId") long companyId, @Query("authorityKeys") String authorityKeys);

    @POST("companys/{companyId}/users/settings")
    Call<CommonResult> updateCompanyUserSettings(@Path("companyId") long companyId, @Body RequestBody params);

    /**
     * PUT with no body; the company is identified only through the query string, and Retrofit
     * supplies an empty entity.
     */
    @PUT("companys/statistic")
    Call<CommonResult> updateCompanyStatistic(@Query("companyId") long companyId);

    /**
     * Same route as the deprecated getCompanyInvite, but extra query parameters from the map are
     * appended after the path id.
     */
    @GET("companys/{companyId}/invite")
    Call<InviteResult> inviteCompanyUsers(@Path("companyId") long companyId, @QueryMap Map<String, Object> params);

    @Deprecated
    @GET("companys/{companyId}/invite")
    Call<InviteResult> getCompanyInvite(@Path("companyId") long companyId);

    @GET("companys/{companyId}/screats")
    Call<CompanyScreats> getCompanyScreats(@Path("companyId") long companyId);

    /**
     * sampleService相关
     */
    @GET("samples/share/supplier")
    Call<ShareListV3> getSampleShareSupplierListV3(@QueryMap HashMap<String, Object> params);

    /**
     * Superseded by the map-based getSampleShareSupplierListV3 on the same path, which parses into
     * ShareListV3 rather than ShareList.
     */
    @Deprecated
    @GET("samples/share/supplier")
    Call<ShareList> getSampleShareSuppliers(@Query("searchType") int searchType, @Query("key") String key, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The parameter type is HashMap rather than Map, so callers holding another Map implementation
     * must copy it into a HashMap first.
     */
    @GET("samples/share/customer")
    Call<ShareListV3> getSampleShareCustomersV3(@QueryMap HashMap<String, Object> params);

    /**
     * The value goes out under the query name "customerIds" as one string, so any list of
     * customers must already be encoded into that string by the caller.
     */
    @Deprecated
    @GET("samples/share/customer")
    Call<ShareList> getSampleShareCustomers(@Query("companyId") long companyId, @Query("customerIds") String customerId, @Query("searchType") int searchType, @Query("key") String key, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * limit is an int and is always sent; key is dropped when null.
     */
    @GET("samples/share/customer/viewers")
    Call<ShareViewer> getShareCustomerViewers(@Query("companyId") long companyId, @Query("sampleId") long sampleId, @Query("key") String key, @Query("limit") int limit);

    @GET("samples")
    Call<SamplesV3> getSamplesV3(@QueryMap Map<String, Object> params);

    @Deprecated
    @GET("samples")
    Call<SamplesV3> getSamples(@QueryMap Map<String, Object> params);

    /**
     * Uses POST with a body instead of query parameters but parses into the same SamplesV3 model
     * as getSamplesV3, so result handling can be shared.
     */
    @POST("samples/search")
    Call<SamplesV3> searchSamples(@Body RequestBody params);

    @GET("samples/{sampleId}")
    Call<SampleDetailV3> getSampleV3(@Path("sampleId") long sampleId);

    @Deprecated
    @GET("samples/{sampleId}")
    Call<SampleDetail> getSample(@Path("sampleId") long sampleId);

    @PUT("samples/{sampleId}")
    Call<CommonResult> updateSample(@Path("sampleId") long sampleId, @Body RequestBody params);

    @DELETE("samples/{sampleId}")
    Call<CommonResult> deleteSample(@Path("sampleId") long sampleId);

    @PUT("samples/{sampleId}/pics")
    Call<CommonResult> updateSamplePics(@Path("sampleId") long sampleId, @Body RequestBody params);

    /**
     * Two path ids are required: the sample and the picture document within it, e.g. (3, 8)
     * targets "samples/3/pics/8".
     */
    @PUT("samples/{sampleId}/pics/{sampleDocId}")
    Call<CommonResult> updateSamplePic(@Path("sampleId") long sampleId, @Path("sampleDocId") long sampleDocId, @Body RequestBody params);

    @Deprecated
    @GET("samples/{sampleId}/share")
    Call<ShareDetail> getSampleShare(@Path("sampleId") long sampleId);

    @GET("samples/{sampleId}/share/customer/record")
    Call<ShareRecord> getSampleCustomerShareRecords(@Path("sampleId") long sampleId, @Query("customerId") long customerId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("samples/{sampleId}/share/supplier/record")
    Call<ShareRecord> getSampleSupplierShareRecords(@Path("sampleId") long sampleId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same path as getSampleRemarks, but filtered by isOpen with no paging parameters, so the
     * server's default paging applies.
     */
    @GET("samples/{sampleId}/remarks")
    Call<Remark> getSampleRemarksByOpen(@Path("sampleId") long sampleId, @Query("isOpen") int isOpen);

    @GET("samples/{sampleId}/remarks")
    Call<Remark> getSampleRemarks(@Path("sampleId") long sampleId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("samples/{sampleId}/remarks")
    Call<AddRemarkResult> addSampleRemark(@Path("sampleId") long sampleId, @Body RequestBody params);

    @DELETE("samples/{sampleId}/remarks/{remarkId}")
    Call<CommonResult> deleteSampleRemark(@Path("sampleId") long sampleId, @Path("remarkId") long remarkId);

    /**
     * Edits the remark's content; the role-only change goes to the "/role" sub-path through
     * updateRemarkRole.
     */
    @PUT("samples/{sampleId}/remarks/{remarkId}")
    Call<CommonResult> updateSampleRemark(@Path("sampleId") long sampleId, @Path("remarkId") long remarkId, @Body RequestBody body);

    @PUT("samples/{sampleId}/remarks/{remarkId}/role")
    Call<CommonResult> updateRemarkRole(@Path("sampleId") long sampleId, @Path("remarkId") long remarkId, @Body RequestBody body);

    @GET("samples/selects/num")
    Call<SelectResult> getSelectNum(@Query("companyId") long companyId);

    @Deprecated
    @GET("samples/selects")
    Call<SamplesV3> getSampleSelects(@Query("companyId") long companyId);

    /**
     * Same "samples/selects" GET and SamplesV3 model as the deprecated getSampleSelects.
     */
    @GET("samples/selects")
    Call<SamplesV3> getSamplesSelectsV3(@Query("companyId") long companyId);

    /**
     * POST on the collection path carries the selection data in the body and returns a
     * SelectResult.
     */
    @POST("samples/selects")
    Call<SelectResult> querySampleSelects(@Body RequestBody params);

    @PUT("samples/{sampleId}/selects")
    Call<CommonResult> updateSampleSelects(@Path("sampleId") long sampleId, @Body RequestBody params);

    /**
     * Bodyless POST; addSampleSelects and submitSampleSelects produce the same request, so the
     * server cannot tell them apart.
     */
    @POST("samples/{sampleId}/selects")
    Call<CommonResult> addSampleSelects(@Path("sampleId") long sampleId);

    @POST("samples/{sampleId}/selects")
    Call<CommonResult> submitSampleSelects(@Path("sampleId") long sampleId);

    /**
     * clearSampleSelects and deleteSampleSelects send the identical DELETE to the same path and
     * parse the same model.
     */
    @DELETE("samples/{sampleId}/selects")
    Call<CommonResult> clearSampleSelects(@Path("sampleId") long sampleId);

    @HTTP(method = "DELETE", path = "samples/selects", hasBody = true)
    Call<SelectResult> deleteSampleSelectsBody(@Body RequestBody params);

    @DELETE("samples/{sampleId}/selects")
    Call<CommonResult> deleteSampleSelects(@Path("sampleId") long sampleId);

    @POST("samples/selects/form")
    Call<CommonResult> addSampleSelectsForm(@Body RequestBody params);

    @POST("samples/tags")
    Call<AddTagResult> addSampleTags(@Body RequestBody params);

    @POST("samples/share")
    Call<ShareResult> createSampleShare(@Body RequestBody params);

    @POST("samples/{sampleId}/share")
    Call<ShareResult> shareSample(@Path("sampleId") long sampleId, @Body RequestBody params);

    @POST("samples")
    Call<CommonResult> addSample(@Body RequestBody params);

    @Deprecated
    @GET("companys/{companyId}/sampleInputHelp")
    Call<SampleInputHelp> getSampleInputHelp(@Path("companyId") long companyId);

    /**
     * Without a flag; getSampleColorByFlag uses the same path, and its long flag is always sent.
     */
    @GET("samples/{samplesId}/color")
    Call<samplesColorDetail> getSampleColor(@Path("samplesId") long samplesId);

    @GET("samples/{samplesId}/color")
    Call<samplesColorDetail> getSampleColorByFlag(@Path("samplesId") long samplesId, @Query("flag") long flag);

    /**
     * Seven explicit query values: String filters are omitted when null, while orderByType, pageNo
     * and pageSize are ints and always appear, even when zero.
     */
    @GET("samples/store")
    Call<SampleStore> getSampleStore(@Query("companyId") long companyId, @Query("itemNo") String itemNo, @Query("name") String name, @Query("type") String type, @Query("orderByType") int orderByType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same "samples/store" path as getSampleStore, but the filters come from a map and the reply
     * is parsed into SampleStore as well.
     */
    @GET("samples/store")
    Call<SampleStore> getSampleStoreList(@QueryMap Map<String, Object> params);

    @POST("samples/store/in")
    Call<CommonResult> sampleStoreIn(@Body RequestBody params);

    @POST("samples/store/out/ou")
    Call<CommonResult> sampleStoreOut(@Body RequestBody params);

    /**
     * storeAccNumService相关
     */
    @GET("storequery/qStoreAccNum")
    Call<StoreAccNum> getStoreAccNums(@QueryMap Map<String, Object> params);

    /**
     * storecutService相关
     */
    @GET("storecut/qList")
    Call<Storecut> getStoreCutList(@QueryMap Map<String, Object> params);

    @GET("storecut/qChildList")
    Call<StoreCutDetail> getStoreCutChildList(@QueryMap Map<String, Object> params);

    /**
     * Stock movements (cut, dump, in, out) each return their own result model, which carries the
     * outcome of the specific operation.
     */
    @POST("storecut/add")
    Call<CommonCutDataResult> addStoreCut(@Body RequestBody params);

    @GET("storedump/qList")
    Call<Storedump> getStoreDumpList(@QueryMap Map<String, Object> params);

    @GET("storedump/qChildList")
    Call<StoreDumpDetail> getStoreDumpChildList(@QueryMap Map<String, Object> params);

    @GET("storedump/qChildListDtl")
    Call<StoreDtl> getStoreDumpDetailList(@QueryMap Map<String, Object> params);

    @POST("storedump/add")
    Call<CommonDumpDataResult> addStoreDump(@Body RequestBody params);

    @GET("storequery/qList")
    Call<InventoryInfo> getInventory(@QueryMap Map<String, Object> params);

    /**
     * Explicit-parameter form of getInventory on the same "storequery/qList" path; all ids are
     * longs and always sent, so a zero id is transmitted as "0" rather than left out.
     */
    @GET("storequery/qList")
    Call<InventoryInfo> getInventoryInfo(@Query("itemId") long itemId, @Query("companyId") long companyId, @Query("colorId") long colorId, @Query("warehouseId") long warehouseId, @Query("qLevel") String qLevel, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * dyelot is a String and is omitted when null, so the lookup then runs on company, item and
     * color alone.
     */
    @GET("storequery/qMaxBoltNo")
    Call<MaxBoltNo> getMaxBoltNo(@Query("companyId") long companyId, @Query("itemId") long itemId, @Query("colorId") long colorId, @Query("dyelot") String dyelot);

    @GET("storequery/qMaxBoltNo")
    Call<MaxBoltNo> getMaxBoltNoMap(@QueryMap Map<String, Object> params);

    /**
     * Same route as getMaxBoltNoByYearMonthDyelot, keyed by sampleId here and by dyelot there;
     * only the parameters passed reach the server.
     */
    @GET("storequery/qMaxBoltNoByYearAndMonth")
    Call<MaxBoltNo> getMaxBoltNoByYearMonth(@Query("companyId") long companyId, @Query("sampleId") long sampleId);

    @GET("storequery/qMaxBoltNoByYearAndMonth")
    Call<MaxBoltNo> getMaxBoltNoByYearMonthDyelot(@Query("companyId") long companyId, @Query("dyelot") String dyelot);

    /**
     * Another typed view of "storequery/qList", parsed into InstantInventory; boltNo and dyelot
     * are dropped when null, so wider matches come back when they are unset.
     */
    @GET("storequery/qList")
    Call<InstantInventory> getInstantInventory(@Query("companyId") long companyId, @Query("itemId") long itemId, @Query("colorId") long colorId, @Query("dyelot") String dyelot, @Query("boltNo") String boltNo, @Query("qLevel") String qLevel);

    /**
     * Identical to getInstantInventory except for the extra warehouseId, which, as a long, is
     * always sent.
     */
    @GET("storequery/qList")
    Call<InstantInventory> getInstantInventoryByWarehouse(@Query("companyId") long companyId, @Query("itemId") long itemId, @Query("colorId") long colorId, @Query("dyelot") String dyelot, @Query("boltNo") String boltNo, @Query("qLevel") String qLevel, @Query("warehouseId") long warehouseId);

    @GET("storequery/qList")
    Call<InstantInventory> getInstantInventoryMap(@QueryMap Map<String, Object> params);

    @GET("storequery/qChildList")
    Call<qChildList> getStoreQueryChildList(@QueryMap Map<String, Object> params);

    /**
     * getInstantInventoryMap and getInstantInventoryList declare the same request and model, so
     * either yields the same call.
     */
    @GET("storequery/qList")
    Call<InstantInventory> getInstantInventoryList(@QueryMap Map<String, Object> params);

    /**
     * The Java parameter is named companyId but fills the {id} segment, so the value ends up in
     * the path, not in a "companyId" query parameter.
     */
    @GET("storequery/qrcode/{id}")
    Call<StorequeryQrcode> getStoreQueryQrcode(@Path("id") long companyId);

    /**
     * storecheckService相关
     */
    @GET("storecheck/qList")
    Call<StoreCheck> getStoreCheckList(@QueryMap Map<String, Object> params);

    @POST("storecheck/add")
    Call<CommonResult> addStoreCheck(@Body RequestBody params);

    /**
     * storeoutService相关
     */
    @POST("storeout/add")
    Call<CommonOutDataResult> addStoreOut(@Body RequestBody params);

    @GET("storeout/qList")
    Call<StoreoutList> getStoreOutList(@QueryMap Map<String, Object> params);

    /**
     * The first argument is sent under the query name "storeOutId", not as a path segment.
     */
    @GET("storeout/qChildList")
    Call<StoreOutDetail> getStoreOutChildList(@Query("storeOutId") long id, @Query("companyId") long companyId);

    @GET("storeout/qChildListDtl")
    Call<StoreDtl> getStoreOutDetailList(@QueryMap Map<String, Object> params);

    /**
     * storeInService相关
     */
    @GET("storein/qList")
    Call<StoreinList> getStoreInList(@QueryMap Map<String, Object> params);

    @GET("storein/qChildList")
    Call<StoreIn> getStoreInChildList(@QueryMap Map<String, Object> params);

    @POST("storein/add")
    Call<CommonDataResult> addStoreIn(@Body RequestBody params);

    @GET("storein/qChildListDtl")
    Call<StoreDtl> getStoreInDetailList(@QueryMap Map<String, Object> params);

    /**
     * 标签打印相关
     */
    @GET("lables/templates")
    Call<Templates> getLabelTemplates(@Query("companyId") long companyId);

    @GET("clothLables/templates")
    Call<Templates> getClothLabelTemplates(@Query("companyId") long companyId);

    /**
     * Returns a parsed ClothLablesPrint, whereas printClothLabelsApp on "clothLables/app/print"
     * returns the raw response.
     */
    @POST("clothLables/appPrintNew")
    Call<ClothLablesPrint> printClothLabelsNew(@Body RequestBody params);

    /**
     * ResponseBody bypasses the converter, so the caller reads the raw bytes and must close the
     * body itself.
     */
    @POST("clothLables/app/print")
    Call<ResponseBody> printClothLabelsApp(@Body RequestBody params);

    @GET("contract")
    Call<ContractNum> getContracts(@Query("companyId") long companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Blank orders use "order/blank/{orderId}" for one record and "order/blanks" for the list, so
     * the list path is plural while the detail path is singular.
     */
    @GET("order/blank/{orderId}")
    Call<AssemblyDetail> getBlankOrder(@Path("orderId") long orderId);

    @POST("order/blank")
    Call<CommonResult> addBlankOrder(@Body RequestBody params);

    @GET("order/blanks")
    Call<BlanksList> getBlankOrders(@QueryMap Map<String, Object> params);

    @GET("sell/{orderId}")
    Call<SaleDetail> getSale(@Path("orderId") long orderId);

    /**
     * Detail routes put the id before the sub-resource, e.g. getSaleDeliver(7) requests
     * "sell/7/deliver", while the list uses "sell/deliver".
     */
    @GET("sell/{deliverId}/deliver")
    Call<SaleDeliverDetail> getSaleDeliver(@Path("deliverId") long deliverId);

    @GET("sell/{returnId}/return")
    Call<SaleReturnDetail> getSaleReturn(@Path("returnId") long returnId);

    @GET("sell")
    Call<SaleList> getSales(@QueryMap Map<String, Object> params);

    @GET("sell/deliver")
    Call<SaleDeliverList> getSaleDelivers(@QueryMap Map<String, Object> params);

    @GET("sell/return")
    Call<SaleReturnList> getSaleReturns(@QueryMap Map<String, Object> params);

    /**
     * 采购相关
     */
    @GET("purchase/{orderId}")
    Call<PurchaseDetail> getPurchase(@Path("orderId") long orderId);

    /**
     * Purchase deliveries live under "stock", so getPurchaseDeliver(4) requests
     * "purchase/4/stock".
     */
    @GET("purchase/{stockId}/stock")
    Call<PurchaseDeliverDetail> getPurchaseDeliver(@Path("stockId") long stockId);

    @GET("purchase/{returnId}/return")
    Call<PurchaseReturnDetail> getPurchaseReturn(@Path("returnId") long returnId);

    @GET("purchase")
    Call<PurchaseList> getPurchases(@QueryMap Map<String, Object> params);

    @GET("purchase/stock")
    Call<PurchaseDeliverList> getPurchaseDelivers(@QueryMap Map<String, Object> params);

    @GET("purchase/return")
    Call<PurchaseReturnList> getPurchaseReturns(@QueryMap Map<String, Object> params);

    /**
     * 生产相关
     */
    @GET("production/instruct")
    Call<ProductionInstructList> getProductionInstructs(@QueryMap Map<String, Object> params);

    /**
     * Closing is a PUT on "{orderId}/close" with a body, so the order id appears in the path and
     * any closing details travel in the payload.
     */
    @PUT("production/instruct/{orderId}/close")
    Call<CommonResult> closeProductionInstruct(@Path("orderId") long orderId, @Body RequestBody params);

    @GET("production/instruct/{orderId}")
    Call<ProductionInstructDetail> getProductionInstruct(@Path("orderId") long orderId);

    @GET("production/outsource/process")
    Call<ProductionOutsourcelList> getProductionOutsourceProcesses(@QueryMap Map<String, Object> params);

    @GET("production/outsource/process/{orderId}")
    Call<ProductionOutsourceDetail> getProductionOutsource(@Path("orderId") long orderId);

    @PUT("production/outsource/process/{orderId}/close")
    Call<CommonResult> closeProductionOutsource(@Path("orderId") long orderId, @Body RequestBody params);

    /**
     * The order id is the path key for update, read and delete, while add posts to the bare
     * collection path and gets its id from the server.
     */
    @PUT("production/material/{orderId}")
    Call<CommonResult> updateProductionMaterial(@Path("orderId") long orderId, @Body RequestBody params);

    @GET("production/material/{orderId}")
    Call<ProductionMaterialDetail> getProductionMaterial(@Path("orderId") long orderId);

    @GET("production/material")
    Call<ProductionMaterialList> getProductionMaterials(@QueryMap Map<String, Object> params);

    @POST("production/material")
    Call<CommonResult> addProductionMaterial(@Body RequestBody params);

    @DELETE("production/material/{orderId}")
    Call<CommonResult> deleteProductionMaterial(@Path("orderId") long orderId);

    @GET("production/process/complete")
    Call<productionProcessCompleteList> getProductionCompleteProcesses(@QueryMap Map<String, Object> params);

    @GET("production/process/complete/{orderId}")
    Call<ProductionCompleteDetail> getProductionComplete(@Path("orderId") long orderId);

    @PUT("production/process/complete/{orderId}")
    Call<CommonResult> updateProductionComplete(@Path("orderId") long orderId, @Body RequestBody params);

    @POST("production/process/complete")
    Call<CommonResult> addProductionComplete(@Body RequestBody params);

    @DELETE("production/process/complete/{orderId}")
    Call<CommonResult> deleteProductionComplete(@Path("orderId") long orderId);

    @GET("production/process/transfer")
    Call<productionProcessTransferList> getProductionTransfers(@QueryMap Map<String, Object> params);

    @GET("production/process/transfer/{orderId}")
    Call<ProductionTransferDetail> getProductionTransfer(@Path("orderId") long orderId);

    @PUT("production/process/transfer/{orderId}")
    Call<CommonResult> updateProductionTransfer(@Path("orderId") long orderId, @Body RequestBody params);

    @POST("production/process/transfer")
    Call<CommonResult> addProductionTransfer(@Body RequestBody params);

    @DELETE("production/process/transfer/{orderId}")
    Call<CommonResult> deleteProductionTransfer(@Path("orderId") long orderId);

    @GET("production/store")
    Call<productionProcessStoreList> getProductionStores(@QueryMap Map<String, Object> params);

    @GET("production/store/{orderId}")
    Call<ProductionStoreDetail> getProductionStore(@Path("orderId") long orderId);

    /**
     * Written fully qualified because an unqualified Process would resolve to java.lang.Process,
     * which is always imported implicitly.
     */
    @GET("production/process")
    Call<com.wellavo.model.Process> getProductionProcess(@Query("companyId") long companyId);

    @GET("production/documentary/progress/statistic")
    Call<ProductionProgressStatisticList> getProductionProgressStatistic(@QueryMap Map<String, Object> params);


    /**
     * Receipts and payments follow the same pattern: the map filters the list, and the path id
     * selects one record.
     */
    @GET("finance/receipt")
    Call<ReceiptList> getReceipts(@QueryMap Map<String, Object> params);

    @GET("finance/receipt/{orderId}")
    Call<ReceiptDetail> getReceipt(@Path("orderId") long orderId);

    @GET("finance/pay")
    Call<ReceiptPayList> getPayments(@QueryMap Map<String, Object> params);

    @GET("finance/pay/{orderId}")
    Call<PaymentDetail> getPayment(@Path("orderId") long orderId);

    @GET("expos")
    Call<Exhibitions> getExhibitions();

    @GET("expos/{expoId}")
    Call<ExhibitionDetail> getExhibition(@Path("expoId") long expoId);

    @GET("expos/register/{expoRegisterId}")
    Call<ExhibitionCheckinDetail> getExhibitionRegister(@Path("expoRegisterId") long expoRegisterId);

    /**
     * Registration and update both parse into ExhibitionCheckinAddResult, so create and edit
     * replies share one model.
     */
    @POST("expos/register")
    Call<ExhibitionCheckinAddResult> registerExhibitionCheckin(@Body RequestBody params);

    @GET("expos/register")
    Call<ExhibitionCheckin> getExhibitionCheckins(@QueryMap Map<String, Object> params);

    @PUT("expos/register")
    Call<ExhibitionCheckinAddResult> updateExhibitionCheckin(@Body RequestBody params);

    @PUT("expos/register/settings")
    Call<CommonResult> updateExhibitionRegisterSettings(@Body RequestBody params);

    @HTTP(method = "DELETE", path = "expos/register", hasBody = true)
    Call<CommonResult> deleteExhibitionRegister(@Body RequestBody params);

    @GET("expos/invite/customer")
    Call<ExhibitionInvitation> getExhibitionCustomerInvitation(@QueryMap Map<String, Object> params);

    @GET("expos/invite/company")
    Call<ExhibitionInvitation> getExhibitionCompanyInvitation(@QueryMap Map<String, Object> params);

    /**
     * A read done with POST: the selection criteria travel in the body, not the query string.
     */
    @POST("expos/invite/detail")
    Call<InvitationDetail> getExhibitionInvitationDetail(@Body RequestBody params);

    @PUT("expos/invite")
    Call<CommonResult> updateExhibitionInvite(@Body RequestBody params);

    @PUT("expos/invite/accept")
    Call<CommonResult> acceptExhibitionInvite(@Body RequestBody params);

    @GET("expos/samples/selects/forms")
    Call<SampleSheetList> getSampleSelectForms(@QueryMap Map<String, Object> params);

    @GET("expos/samples/selects/{sampleSelectFormId}/form")
    Call<SampleSheetDetail> getSampleSelectForm(@Path("sampleSelectFormId") long sampleSelectFormId);

    @POST("expos/samples/selects/form")
    Call<AddSampleSheetResult> addSampleSelectForm(@Body RequestBody params);

    @DELETE("expos/samples/selects/{sampleSelectFormId}/form")
    Call<CommonResult> deleteSampleSelectForm(@Path("sampleSelectFormId") long sampleSelectFormId);

    /**
     * The public-sample routes all use POST with a body even for reads, so their filters never
     * appear in the URL.
     */
    @POST("samples/public/list")
    Call<SamplesV3> listPublicSamples(@Body RequestBody params);

    @POST("samples/public/detail")
    Call<PublicSample> getPublicSampleDetail(@Body RequestBody params);

    @POST("samples/public/publish")
    Call<CommonResult> publishPublicSample(@Body RequestBody params);

    @POST("samples/public/shop")
    Call<ShopDetail> getPublicShop(@Body RequestBody params);

    /**
     * Parses into the same SampleDetailV3 model as getSampleV3, so shared-sample details can be
     * shown with the sample detail code.
     */
    @POST("samples/share/detail")
    Call<SampleDetailV3> getSampleShareDetail(@Body RequestBody params);

    @GET("contact/bizOpp/contactUser")
    Call<OpportunityContacts> getOpportunityContacts(@QueryMap Map<String, Object> params);

    @POST("contact/bizOpp")
    Call<AddOpportunityResult> addBizOpp(@Body RequestBody params);

    /**
     * Explicit paging parameters are combined with a map; both go into the query string, so a
     * "pageNo" key in the map would make the parameter appear twice.
     */
    @GET("contact/bizOpp")
    Call<Opportunities> getOpportunities(@Query("companyId") long companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> params);

    @PUT("contact/bizOpp")
    Call<CommonResult> updateContactBizOpp(@Body RequestBody params);

    @POST("contact/bizOpp/remark")
    Call<CommonResult> addBizOppRemark(@Body RequestBody params);

    /**
     * 来往相关
     */
    @POST("contact/user")
    Call<AddContactResult> addContactUser(@Body RequestBody params);

    /**
     * contactCompanyId is a String here although other ids are longs, so passing null removes the
     * company filter, while every int filter is always sent.
     */
    @GET("contact/user")
    Call<ContactUser> getContactUsers(@Query("companyId") long companyId, @Query("contactCompanyId") String contactCompanyId, @Query("sourceType") int sourceType, @Query("searchType") int searchType, @Query("key") String key, @Query("orderByType") int orderByType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("contact/user/{contactUserId}")
    Call<PhoneContactDetail> getPhoneContactDetail(@Path("contactUserId") long contactUserId);

    @POST("contact/user/participants")
    Call<Participants> addContactUserParticipants(@Body RequestBody params);

    @PUT("contact/user/{contactUserId}/participants")
    Call<CommonResult> updateContactUserParticipants(@Path("contactUserId") long contactUserId, @Body RequestBody params);

    @PUT("contact/user/{contactUserId}")
    Call<CommonResult> updateContactUser(@Path("contactUserId") long contactUserId, @Body RequestBody params);

    @DELETE("contact/user/{contactUserId}")
    Call<CommonResult> deleteContactUser(@Path("contactUserId") long contactUserId);

    @POST("contact/company")
    Call<AddContactCompany> addContactCompany(@Body RequestBody params);

    /**
     * nature is an int and therefore always sent; to leave it out, use getContactCompaniesByMap
     * and omit the key.
     */
    @GET("contact/company")
    Call<ContactCompany> getContactCompanies(@Query("companyId") long companyId, @Query("searchType") int searchType, @Query("key") String key, @Query("orderByType") int orderByType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("nature") int nature);

    @GET("contact/company")
    Call<ContactCompany> getContactCompaniesByMap(@QueryMap Map<String, Object> params);

    @GET("contact/company/{contactCompanyId}")
    Call<PhoneCompanyDetail> getPhoneCompanyDetail(@Path("contactCompanyId") long contactCompanyId);

    @PUT("contact/company/{contactCompanyId}")
    Call<CommonResult> updateContactCompany(@Path("contactCompanyId") long contactCompanyId, @Body RequestBody params);

    @DELETE("contact/company/{contactCompanyId}")
    Call<CommonResult> deleteContactCompany(@Path("contactCompanyId") long contactCompanyId);

    /**
     * getTagCloud and getTagCloudByKey share the "tags/cloud" route; this one also sends limit,
     * which as an int always appears.
     */
    @GET("tags/cloud")
    Call<Tags> getTagCloud(@Query("companyId") long companyId, @Query("limit") int limit, @Query("key") String key);

    /**
     * The type string picks the collection segment, e.g. "user" builds "contact/user/record", and
     * the map supplies the filters.
     */
    @GET("contact/{type}/record")
    Call<SampleRecord> getContactRecords(@Path("type") String type, @QueryMap Map<String, Object> params);

    @Deprecated
    @GET("tags")
    Call<Tags> getTags(@Query("companyId") long companyId, @Query("limit") int limit, @Query("key") String key);

    @GET("tags/cloud")
    Call<Tags> getTagCloudByKey(@Query("companyId") long companyId, @Query("key") String key);

    /**
     * Same "tags" route and parameters as the deprecated getTags; only the response model differs,
     * TagsV3 instead of Tags.
     */
    @GET("tags")
    Call<TagsV3> getTagsV3(@Query("companyId") long companyId, @Query("limit") int limit, @Query("key") String key);

    /**
     * Paged list of warehouses for a company; all three values are primitives and always sent, so
     * the page must be chosen explicitly.
     */
    @GET("warehouse")
    Call<Warehouse> getWarehouses(@Query("companyId") long companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
