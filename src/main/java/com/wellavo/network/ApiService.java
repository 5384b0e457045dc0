/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method maps to
 * one HTTP request whose path is resolved against the base URL given to the Retrofit builder. Each
 * returns an unstarted Call whose body is converted into the named model class by whatever
 * converter that builder registers. A caller gets an implementation from Retrofit.create, invokes
 * a method to obtain a Call, then executes or enqueues it; each Call object can run only once and
 * must be cloned to retry. Parameters reach the server as path segments, single query values,
 * free-form query maps or caller-built request bodies, and several server paths are declared more
 * than once under different names or result models.
 */
package com.wellavo.network;

import com.wellavo.model.AddContactCompany;
import com.wellavo.model.AddContactResult;
import com.wellavo.model.AddOpportunityResult;
import com.wellavo.model.AddRemarkResult;
import com.wellavo.model.AddSampleSheetResult;
import com.wellavo.model.AddTagResult;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.Attributes;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.CommonCutDataResult;
import com.wellavo.model.CommonDataResult;
import com.wellavo.model.CommonDumpDataResult;
import com.wellavo.model.CommonOutDataResult;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CommonResultDataResult;
import com.wellavo.model.CompanyCurrency;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.CompanyScreats;
import com.wellavo.model.CompanySettings;
import com.wellavo.model.CompanyShop;
import com.wellavo.model.CompanyStatistic;
import com.wellavo.model.CompanyUnit;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Companys;
import com.wellavo.model.Component;
import com.wellavo.model.ConnentionNum;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.ContactUser;
import com.wellavo.model.Contract;
import com.wellavo.model.ContractDetail;
import com.wellavo.model.ContractNum;
import com.wellavo.model.DefaultCompany;
import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinAddResult;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.model.ExhibitionDetail;
import com.wellavo.model.ExhibitionInvitation;
import com.wellavo.model.Exhibitions;
import com.wellavo.model.GroupItem;
import com.wellavo.model.ImageSearch;
import com.wellavo.model.ImageVerify;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.Instruction;
import com.wellavo.model.InstructionDetail;
import com.wellavo.model.InstructionType;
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
import com.wellavo.model.Quotation;
import com.wellavo.model.ReceiptDetail;
import com.wellavo.model.ReceiptList;
import com.wellavo.model.ReceiptPayList;
import com.wellavo.model.Region;
import com.wellavo.model.Register;
import com.wellavo.model.Remark;
import com.wellavo.model.SaleDeliverDetail;
import com.wellavo.model.SaleDeliverList;
import com.wellavo.model.SaleDetail;
import com.wellavo.model.SaleList;
import com.wellavo.model.SaleReturnDetail;
import com.wellavo.model.SaleReturnList;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleInputHelp;
import com.wellavo.model.SampleList;
import com.wellavo.model.SampleRecord;
import com.wellavo.model.SampleSelectFormRemark;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.SampleSheetList;
import com.wellavo.model.SampleStore;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.SelectSampleDetail;
import com.wellavo.model.SendSample;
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
import com.wellavo.model.StoreCheckDetail;
import com.wellavo.model.StoreCutDetail;
import com.wellavo.model.StoreDtl;
import com.wellavo.model.StoreDumpDetail;
import com.wellavo.model.StoreIn;
import com.wellavo.model.StoreOutDetail;
import com.wellavo.model.Storecut;
import com.wellavo.model.Storedump;
import com.wellavo.model.StoreinList;
import com.wellavo.model.StoreoutList;
import com.wellavo.model.StorequeryList;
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
import com.wellavo.model.deliverStatistics;
import com.wellavo.model.deliverStatisticsCustomer;
import com.wellavo.model.deliverStatisticsSample;
import com.wellavo.model.deliverStatisticsSeller;
import com.wellavo.model.productionProcessCompleteList;
import com.wellavo.model.productionProcessStoreList;
import com.wellavo.model.productionProcessTransferList;
import com.wellavo.model.qChildList;
import com.wellavo.model.receivableRemainCustomer;
import com.wellavo.model.receivableRemainSeller;
import com.wellavo.model.receivableSampleCustomer;
import com.wellavo.model.receivableStatementSampleCustomer;
import com.wellavo.model.receivableStatisticsCustomer;
import com.wellavo.model.receivableStatisticsSalesman;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.model.samplesSelectDetail;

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

/**
 * Retrofit builds a dynamic proxy for this interface, so there is no hand-written implementation.
 * Each method needs exactly one HTTP-method annotation, and a malformed declaration is reported
 * when the method is first parsed at run time rather than at compile time. None of the relative
 * paths below starts with '/', so all of them resolve under the base URL's own path.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final compile-time constants. This segment is
     * not part of apiBaseUrl and appears in none of the paths below, so a request only carries it
     * if a caller joins it in itself.
     */
    String apiVersion = "ver100/";
    /**
     * Ends with '/', which a Retrofit base URL with a path must do. Paths resolve beneath its
     * 'api/' segment; for example, getSampleDetailV3(42) with this base requests
     * .../api/samples/42.
     */
    String apiBaseUrl = "https://api-server.example/api/";
    String siteUrl = "https://api-server.example/";
    /**
     * Alias holding the same string as apiBaseUrl. As compile-time constants, both aliases are
     * inlined into callers, so code compiled separately must be recompiled to see a changed value.
     */
    String apiUrl = apiBaseUrl;
    /**
     * Alias of siteUrl. apiBaseUrl equals siteUrl plus the 'api/' segment, so the two stay
     * consistent only if both are edited together.
     */
    String rootUrl = siteUrl;

    /**
     * Unlike siteUrl and apiBaseUrl, this host has no trailing slash. Any path built onto it by
     * string concatenation must supply its own leading '/'.
     */
    String marketHostUrl = "http://jisumpsb.market.alicloudapi.com";

    /**
     * A String.format pattern whose two %d slots are filled in order: height first, then width.
     * For example, String.format(imageResizeFormat, 200, 300) yields a suffix containing
     * h_200,w_300. Because it begins with '?', it only forms a valid URL when appended to an
     * address that has no query string yet.
     */
    String imageResizeFormat = "?x-oss-process=image/resize,m_fill,h_%d,w_%d/quality,Q_50";

    /**
     * 获取验证码信息
     */
    @GET("user/account/imageCheckCode")
    Call<ImageVerify> getImageCheckCode();

    /**
     * 用户登录
     */
    @POST("user/account/login")
    Call<LoginResult> loginAccount(@Body RequestBody requestBody);

    /**
     * 注册账号
     */
    @POST("user/account/register")
    Call<Register> registerAccount(@Body RequestBody requestBody);

    /**
     * 平台账号登录
     */
    @POST("user/account/platform/login")
    Call<PlatformLoginResult> loginPlatform(@Body RequestBody requestBody);

    /**
     * 检测验证码
     */
    @POST("user/account/checkCode")
    Call<CommonResult> verifyAccountCode(@Body RequestBody requestBody);

    /**
     * 校验验证码
     */
    @POST("user/account/checkCode")
    Call<CommonResult> checkAccountCode(@Body RequestBody requestBody);

    /**
     * 重置密码
     */
    @PUT("user/account/password")
    Call<CommonResult> updatePassword(@Body RequestBody requestBody);

    /**
     * 绑定平台账号
     */
    @POST("user/account/platform/bind")
    Call<CommonResult> bindPlatform(@Body RequestBody requestBody);

    /**
     * 解绑平台账号
     */
    @POST("user/account/platform/unbind")
    Call<CommonResult> unbindPlatform(@Body RequestBody requestBody);

    /**
     * 退出登录
     */
    @POST("user/account/logout")
    Call<CommonResult> logout();

    /**
     * 校验手机号码是否可用
     */
    @POST("user/account/mobileAvailable")
    Call<CommonResult> checkMobileAvailable(@Body RequestBody requestBody);

    /**
     * 检查app版本是否更新
     */
    @GET("app/version/update")
    Call<UpdateResult> getAppVersion();

    /**
     * 检查PDA app版本是否更新
     */
    @GET("app_pda/version/update")
    Call<UpdateResult> getPdaAppVersion();

    /**
     * 上传图片
     */
    @POST("upload/pic")
    Call<UploadPicResult> uploadPicture(@Body MultipartBody requestBody);

    @POST("upload/pic")
    Call<UploadPicResult> uploadImage(@Body MultipartBody requestBody);

    /**
     * 上传附件
     */
    @POST("upload/attachment")
    Call<UploadResult> uploadAttachment(@Body MultipartBody requestBody);

    /**
     * 上传头像
     */
    @POST("upload/avatar")
    Call<UploadAvatarResult> uploadAvatar(@Body MultipartBody requestBody);

    /**
     * 创建公司
     */
    @POST("companys")
    Call<CommonResult> addCompany(@Body RequestBody requestBody);

    /**
     * No company or user identifier is sent, so which companies come back depends only on what the
     * HTTP client attaches to the request, such as headers.
     */
    @GET("companys")
    Call<Companys> listCompanies();

    /**
     * 获取公司信息
     */
    @GET("companys/{companyId}")
    Call<ShopDetail> getCompanyDetail(@Path("companyId") long companyId);

    /**
     * 获取公司单位
     */
    @GET("companys/unit")
    Call<CompanyUnit> listCompanyUnits(@Query("companyId") long companyId,
                                    @Query("pageNo") int pageNo,
                                    @Query("pageSize") int pageSize);

    /**
     * companyId is a primitive long and is therefore always substituted. A 0 still yields a
     * request, to companys/0/settings.
     */
    @GET("companys/{companyId}/settings")
    Call<CompanySettings> getCompanySettings(@Path("companyId") long companyId);

    /**
     * 获取公司币别设置
     */
    @GET("companys/{companyId}/currency")
    Call<CompanyCurrency> getCompanyCurrency(@Path("companyId") long companyId);

    /**
     * 获取公司店铺设置
     */
    @GET("companys/{companyId}/shop")
    Call<CompanyShop> getCompanyShop(@Path("companyId") long companyId);

    /**
     * 获取公司统计设置
     */
    @GET("companys/statistic/{companyId}")
    Call<CompanyStatistic> getCompanyStatistic(@Path("companyId") long companyId);

    /**
     * The read counterpart getCompanyStatistic carries the company id in the path, but this update
     * takes it only from the body, so the caller must include it there.
     */
    @PUT("companys/statistic")
    Call<CommonResult> updateCompanyStatistic(@Body RequestBody requestBody);

    /**
     * 获取公司机密程度
     */
    @GET("companys/{companyId}/screats")
    Call<CompanyScreats> getCompanyScreats(@Path("companyId") long companyId);

    /**
     * 检查公司是否逾期
     */
    @GET("companys/{companyId}/overdue")
    Call<CommonResult> checkCompanyOverdue(@Path("companyId") long companyId);

    /**
     * 扣减名片识别剩余次数
     */
    @PUT("companys/remainCard")
    Call<CommonResult> reduceRemainCard(@Body RequestBody requestBody);

    /**
     * 获取公司属性
     */
    @Deprecated
    @GET("companys/{companyId}/attributes")
    Call<Attributes> getCompanyAttributes(@Path("companyId") long companyId);

    /**
     * Same endpoint and response model as getAdvAttributesV3; which attributes come back depends
     * on the parameters the caller puts in the map. Retrofit throws if any map value is null, so
     * absent filters must be left out of the map rather than set to null.
     */
    @GET("company/attribute")
    Call<AttributesV3> getAttributesV3(@QueryMap Map<String, Object> paramsMap);

    /**
     * Shares "company/attribute" and the AttributesV3 model with getAttributesV3.
     */
    @GET("company/attribute")
    Call<AttributesV3> getAdvAttributesV3(@QueryMap Map<String, Object> paramsMap);

    /**
     * Answers with the generic CommonResultDataResult wrapper rather than a dedicated model. Every
     * map entry becomes a query parameter, and a null key or value makes Retrofit throw before the
     * request is built.
     */
    @GET("company/attribute/classify/item")
    Call<CommonResultDataResult> getAttributeClassifyItems(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取样本智能填写设置
     */
    @Deprecated
    @GET("companys/{companyId}/sampleInputHelp")
    Call<SampleInputHelp> getSampleInputHelp(@Path("companyId") long companyId);

    /**
     * 获取公司邀请码
     */
    @Deprecated
    @GET("companys/{companyId}/invite")
    Call<InviteResult> getCompanyInvite(@Path("companyId") long companyId);

    /**
     * Same path as the deprecated getCompanyInvite, plus free-form query parameters. With an empty
     * map, the two methods send identical requests.
     */
    @GET("companys/{companyId}/invite")
    Call<InviteResult> getCompanyInviteByParams(@Path("companyId") long companyId, @QueryMap Map<String, Object> params);

    /**
     * 获取公司管理员
     */
    @Deprecated
    @GET("companys/{companyId}/manager")
    Call<CommonResult> getCompanyManager(@Path("companyId") long companyId);

    /**
     * 获取公司员工列表
     */
    @GET("companys/{companyId}/users")
    Call<CompanyUsers> searchCompanyUsers(@Path("companyId") long companyId,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize,
                                       @Query("searchInfo") String searchInfo);

    /**
     * 按管理权限查询员工列表
     */
    @GET("companys/{companyId}/users")
    Call<CompanyUsers> getCompanyUsersByAuthority(@Path("companyId") long companyId,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize,
                                       @Query("authorityId") int authorityId);

    /**
     * 获取权限信息
     */
    @GET("companys/{companyId}/users/authority")
    Call<UserAuthority> getUserAuthority(@Path("companyId") long companyId,
                                      @Query("authorityKeys") String authorityKeys);

    /**
     * 获取系统角色
     */
    @GET("companys/{companyId}/roles")
    Call<UserRole> getCompanyRoles(@Path("companyId") long companyId);

    /**
     * 获取群组
     */
    @GET("companys/{companyId}/users/groups")
    Call<UserGroup> getCompanyUserGroups(@Path("companyId") long companyId);

    /**
     * 获取群组明细
     */
    @GET("companys/{companyId}/users/groups/item")
    Call<GroupItem> getGroupItem(@Path("companyId") long companyId,
                              @Query("groupId") String groupId,
                              @Query("autoItemUserId") long autoItemUserId);

    /**
     * 修改公司信息
     */
    @PUT("companys/{companyId}")
    Call<CommonResult> updateCompany(@Path("companyId") long companyId, @Body RequestBody requestBody);

    /**
     * 保存公司用户设置
     */
    @POST("companys/{companyId}/users/settings")
    Call<CommonResult> updateCompanyUserSettings(@Path("companyId") long companyId, @Body RequestBody requestBody);

    /**
     * 创建员工
     */
    @POST("companys/users")
    Call<CommonResult> addCompanyUser(@Body RequestBody requestBody);

    /**
     * 删除公司
     */
    @DELETE("companys/{companyId}/")
    Call<CommonResult> deleteCompany(@Path("companyId") long companyId);

    /**
     * 获取账号默认公司
     */
    @GET("user/account/settings")
    Call<DefaultCompany> getAccountSettings();

    /**
     * 修改账号设置
     */
    @PUT("user/account/settings")
    Call<CommonResult> updateAccountSettings(@Body RequestBody requestBody);

    /**
     * 绑定微信开放平台帐号
     */
    @POST("user/account/weixinapp/bind")
    Call<LoginResult> bindWeixinApp(@Body RequestBody requestBody);

    /**
     * 获取账号基本资料
     */
    @GET("user/account")
    Call<UserInfo> getAccountInfo();

    /**
     * 获取账号关联的平台账号
     */
    @GET("user/account/platform")
    Call<PlatformInfo> getPlatformInfo();

    /**
     * 修改账号基本信息
     */
    @PUT("user/account")
    Call<CommonResult> updateAccount(@Body RequestBody requestBody);

    /**
     * 创建扫码登录
     */
    @POST("weixinApp/codeUrl")
    Call<QRCodeResult> getWeixinCodeUrl(@Body RequestBody requestBody);

    @GET
    @Streaming
    Call<ResponseBody> fetchRawUrl(@Url String url);

    /**
     * The full endpoint comes from baseUrl, and the four query values are appended after any query
     * it already has, in declaration order. A null String argument is left out of the URL instead
     * of being sent as empty.
     */
    @GET
    Call<WXToken> getWechatToken(@Url String baseUrl, @Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    @GET
    Call<WXUserInfo> getWechatUserInfo(@Url String baseUrl, @Query("access_token") String token, @Query("openId") String openId);

    /**
     * Every filter travels in the map. An empty map sends the bare path with no query string.
     */
    @GET("contact/send/form")
    Call<SendSample> getSendForm(@QueryMap Map<String, Object> params);

    /**
     * Paged variant of the remarks request. pageNo and pageSize are primitives, so both are always
     * sent.
     */
    @GET("samples/{sampleId}/remarks")
    Call<Remark> getSampleRemarks(@Path("sampleId") long sampleId,
                               @Query("pageNo") int pageNo,
                               @Query("pageSize") int pageSize);

    /**
     * Shares the path of getSampleRemarks but sends isOpen instead of paging values. The two
     * requests are distinguished only by which query parameters they carry.
     */
    @GET("samples/{sampleId}/remarks")
    Call<Remark> getSampleRemarksByOpen(@Path("sampleId") long sampleId,
                               @Query("isOpen") int isOpen);

    /**
     * Long positional form of the contact-user query. The ints and the long are always sent, while
     * a null contactCompanyId or key is omitted from the URL.
     */
    @GET("contact/user")
    Call<ContactUser> listContactUsers(@Query("companyId") long companyId,
                                    @Query("contactCompanyId") String contactCompanyId,
                                    @Query("sourceType") int sourceType,
                                    @Query("searchType") int searchType,
                                    @Query("key") String key,
                                    @Query("orderByType") int orderByType,
                                    @Query("pageNo") int pageNo,
                                    @Query("pageSize") int pageSize
                                    );

    /**
     * Overload of listContactUsers. Java selects it when the only argument is a Map, and in that
     * case only the map's keys reach the server.
     */
    @GET("contact/user")
    Call<ContactUser> listContactUsers(@QueryMap Map<String, Object> queryLimits);

    /**
     * Fixed query parameters are written first and the map's entries after them. Retrofit appends
     * rather than replaces, so a map that also holds 'pageNo' produces that parameter twice in the
     * URL.
     */
    @GET("contact/bizOpp")
    Call<Opportunities> listOpportunities(@Query("companyId") long companyId,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize,
                                       @QueryMap Map<String, Object> sourceMap
                                        );

    /**
     * Filters come only from the map, so the caller is responsible for including any company or
     * opportunity id that the server expects.
     */
    @GET("contact/bizOpp/contactUser")
    Call<OpportunityContacts> listOpportunityContacts(@QueryMap Map<String, Object> queryLimits);

    /**
     * Hits the same path as listSupplierShares but parses the reply into the older ShareList
     * model. The two methods therefore stay in step only while both models fit the server's
     * response.
     */
    @Deprecated
    @GET("samples/share/supplier")
    Call<ShareList> getSupplierShares(@Query("searchType") int searchType,
                                   @Query("key") String key,
                                   @Query("pageNo") int pageNo,
                                   @Query("pageSize") int pageSize);

    /**
     * The sample id selects the record set through the path, and paging comes from the query
     * string.
     */
    @GET("samples/{sampleId}/share/supplier/record")
    Call<ShareRecord> getSupplierShareRecords(@Path("sampleId") long sampleId,
                                           @Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize);

    /**
     * Same path as listCustomerShares, but uses positional parameters and the older ShareList
     * model. customerIds is a single String query value that the caller formats before passing it
     * in.
     */
    @Deprecated
    @GET("samples/share/customer")
    Call<ShareList> getCustomerShares(@Query("companyId") long companyId,
                                   @Query("customerIds") String customerIds,
                                   @Query("searchType") int searchType,
                                   @Query("key") String key,
                                   @Query("pageNo") int pageNo,
                                   @Query("pageSize") int pageSize);

    /**
     * customerId narrows the share records of one sample to a single customer, and because it is a
     * primitive it is always sent.
     */
    @GET("samples/{sampleId}/share/customer/record")
    Call<ShareRecord> getSampleShareCustomerRecords(@Path("sampleId") long sampleId,
                                                 @Query("customerId") long customerId,
                                                 @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize);

    /**
     * Returns a count wrapped in SelectResult, the same model that addSelects and deleteSelects
     * answer with.
     */
    @GET("samples/selects/num")
    Call<SelectResult> getSelectsCount(@Query("companyId") long companyId);

    /**
     * Identical path, parameter and model to getSelects, so the two calls are interchangeable at
     * the HTTP level.
     */
    @Deprecated
    @GET("samples/selects")
    Call<SamplesV3> getSelectList(@Query("companyId") long companyId);

    /**
     * Bulk add: the sample ids travel in the caller-built body, whereas addSampleSelect puts a
     * single id in the path.
     */
    @POST("samples/selects")
    Call<SelectResult> addSelects(@Body RequestBody requestBody);

    /**
     * PUT on the same per-sample path that addSampleSelect POSTs to and deleteSampleSelect
     * DELETEs; the body carries the changes.
     */
    @PUT("samples/{sampleId}/selects")
    Call<CommonResult> updateSampleSelects(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    @POST("samples/{sampleId}/selects")
    Call<CommonResult> addSampleSelect(@Path("sampleId") long sampleId);

    /**
     * Sends exactly the same request as addSampleSelect.
     */
    @POST("samples/{sampleId}/selects")
    Call<CommonResult> addSampleToSelects(@Path("sampleId") long sampleId);

    /**
     * Single-sample removal, with no body.
     */
    @DELETE("samples/{sampleId}/selects")
    Call<CommonResult> deleteSampleSelect(@Path("sampleId") long sampleId);

    /**
     * Sends exactly the same request as deleteSampleSelect.
     */
    @DELETE("samples/{sampleId}/selects")
    Call<CommonResult> removeSampleFromSelects(@Path("sampleId") long sampleId);

    @HTTP(method = "DELETE", path = "samples/selects", hasBody = true)
    Call<SelectResult> deleteSelects(@Body RequestBody requestBody);

    /**
     * Publishing is driven entirely by the body; no sample id appears in the path.
     */
    @POST("samples/public/publish")
    Call<CommonResult> publishSample(@Body RequestBody requestBody);

    /**
     * Same POST and ShopDetail model as getPublicCompanyDetail.
     */
    @POST("samples/public/shop")
    Call<ShopDetail> getPublicShop(@Body RequestBody requestBody);

    /**
     * Same endpoint and ShopDetail model as getPublicShop.
     */
    @POST("samples/public/shop")
    Call<ShopDetail> getPublicCompanyDetail(@Body RequestBody requestBody);

    /**
     * Same endpoint as getPublicSampleList, parsed into SamplesV3 as well.
     */
    @POST("samples/public/list")
    Call<SamplesV3> listPublicSamples(@Body RequestBody requestBody);

    /**
     * Same POST as listPublicSamples, but converted into SampleList. Which of the two fits depends
     * on the shape the server returns.
     */
    @POST("samples/public/list")
    Call<SampleList> getPublicSampleList(@Body RequestBody requestBody);

    /**
     * Detail is looked up from fields in the body rather than from a path id.
     */
    @POST("samples/public/detail")
    Call<PublicSample> getPublicSampleDetail(@Body RequestBody requestBody);

    /**
     * The parameter type is HashMap, not Map, so callers holding another Map implementation must
     * copy it into a HashMap first.
     */
    @GET("samples/share/supplier")
    Call<ShareListV3> listSupplierShares(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * Read-only fetch on the per-sample share path; shareSample POSTs to that same path.
     */
    @Deprecated
    @GET("samples/{sampleId}/share")
    Call<ShareDetail> getSampleShares(@Path("sampleId") long sampleId);

    /**
     * The sample id travels in the path here, whereas addSampleShare takes everything from the
     * body. Both return ShareResult.
     */
    @POST("samples/{sampleId}/share")
    Call<ShareResult> shareSample(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * Body-only variant of shareSample, posting to the collection path.
     */
    @POST("samples/share")
    Call<ShareResult> addSampleShare(@Body RequestBody requestBody);

    /**
     * Same path and SamplesV3 model as listSamplesV3.
     */
    @Deprecated
    @GET("samples")
    Call<SamplesV3> listSamples(@QueryMap Map<String, Object> paramsMap);

    /**
     * The current list call. A map value that is null makes Retrofit throw, so unset filters must
     * be left out of the map.
     */
    @GET("samples")
    Call<SamplesV3> listSamplesV3(@QueryMap Map<String, Object> paramsMap);

    /**
     * parentId is always sent. Walking a region tree means calling again with an id taken from the
     * previous level's result.
     */
    @GET("colla/region")
    Call<Region> getRegions(@Query("parentId") long parentId);

    /**
     * Takes no arguments and sends no company id, so the result does not vary by caller input.
     */
    @GET("samples/component")
    Call<Component> getComponents();

    /**
     * Filters for the sample store list come only from the map.
     */
    @GET("samples/store")
    Call<SampleStore> listSampleStores(@QueryMap Map<String, Object> paramsMap);

    /**
     * Records stock entering the sample store; quantities and the sample reference are in the
     * body.
     */
    @POST("samples/store/in")
    Call<CommonResult> addSampleStoreIn(@Body RequestBody requestBody);

    /**
     * Counterpart of addSampleStoreIn. The path is used exactly as written, and the server must
     * match it character for character.
     */
    @POST("samples/store/out/ou")
    Call<CommonResult> addSampleStoreOut(@Body RequestBody requestBody);

    @HTTP(method = "DELETE", path = "samples/{sampleId}", hasBody = true)
    Call<CommonResult> deleteSample(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * Fetches the template types for one company. listOrdersTemplates then lists templates, and
     * getOrdersTemplateDetail opens one by its String id.
     */
    @GET("production/templates/orders/type")
    Call<InstructionType> getOrdersTemplates(@Query("companyId") long companyId);

    /**
     * Although it reads data, this uses POST, so the list filters travel in the body rather than
     * in the query string.
     */
    @POST("production/templates/orders/list")
    Call<Instruction> listOrdersTemplates(@Body RequestBody requestBody);

    /**
     * Query-style companyId, unlike the company endpoints that put the id in the path.
     */
    @GET("lables/templates")
    Call<Templates> getLabelTemplates(@Query("companyId") long companyId);

    /**
     * 设置默认标签模板
     */
    @PUT("lables/templates/default")
    Call<CommonResult> setDefaultLabelTemplate(@Query("companyId") long companyId, @Body RequestBody requestBody);

    /**
     * Same parameter shape and Templates model as getLabelTemplates, on a separate path.
     */
    @GET("clothLables/templates")
    Call<Templates> getClothLabelTemplates(@Query("companyId") long companyId);

    /**
     * The order of segments in the URL comes from the template, not from the Java parameter order.
     * For example, arguments 7, 3 and 1 produce samples/selects/form/app/selection/7/3/1.
     */
    @GET("samples/selects/form/app/selection/{userId}/{companyId}/{sourceId}")
    Call<samplesSelectDetail> getSampleSelectFormApp(@Path("userId") long userId,
                                                  @Path("companyId") long companyId,
                                                  @Path("sourceId") int sourceId);

    @GET("samples/{samplesId}/color")
    Call<samplesColorDetail> getSampleColor(@Path("samplesId") long samplesId);

    /**
     * Adds a colour under a sample. Later updates and deletes address the colour by its own
     * colorId, with no sample id.
     */
    @POST("samples/{samplesId}/color")
    Call<CommonResult> addSampleColor(@Path("samplesId") long samplesId, @Body RequestBody requestBody);

    /**
     * Only colorId is needed, because the path identifies the colour directly.
     */
    @PUT("samples/color/{colorId}")
    Call<CommonResult> updateSampleColor(@Path("colorId") long colorId, @Body RequestBody requestBody);

    /**
     * Both ids are substituted into the path. For example, sample 5 with picture document 9 gives
     * samples/5/pics/9.
     */
    @PUT("samples/{sampleId}/pics/{sampleDocId}")
    Call<CommonResult> updateSamplePic(@Path("sampleId") long sampleId, @Path("sampleDocId") long sampleDocId, @Body RequestBody requestBody);

    /**
     * Updates a sample's pictures as a group, so the body must describe every picture being
     * changed.
     */
    @PUT("samples/{sampleId}/pics")
    Call<CommonResult> updateSamplePics(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * Same picture path as updateSamplePic, sent as DELETE with a body.
     */
    @HTTP(method = "DELETE", path = "samples/{sampleId}/pics/{sampleDocId}", hasBody = true)
    Call<CommonResult> deleteSamplePic(@Path("sampleId") long sampleId, @Path("sampleDocId") long sampleDocId, @Body RequestBody requestBody);

    /**
     * 更新样品打印次数
     */
    @PUT("samples/{sampleId}/printNum")
    Call<CommonResult> updatePrintNum(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * DELETE with no body, addressed by colour id alone.
     */
    @DELETE("samples/color/{colorId}")
    Call<CommonResult> deleteSampleColor(@Path("colorId") long colorId);

    /**
     * Returns AddRemarkResult rather than CommonResult, so the reply can carry data about the new
     * remark.
     */
    @POST("samples/{sampleId}/remarks")
    Call<AddRemarkResult> addSampleRemark(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * Both the sample id and the remark id must match for the path to point at the right remark.
     */
    @DELETE("samples/{sampleId}/remarks/{remarkId}")
    Call<CommonResult> deleteSampleRemark(@Path("sampleId") long sampleId, @Path("remarkId") long remarkId);

    /**
     * Same two-id path as deleteSampleRemark, with the new content in the body.
     */
    @PUT("samples/{sampleId}/remarks/{remarkId}")
    Call<CommonResult> updateSampleRemark(@Path("sampleId") long sampleId, @Path("remarkId") long remarkId, @Body RequestBody requestBody);

    /**
     * Updates only the role sub-resource of a remark, leaving its other fields alone.
     */
    @PUT("samples/{sampleId}/remarks/{remarkId}/role")
    Call<CommonResult> updateSampleRemarkRole(@Path("sampleId") long sampleId, @Path("remarkId") long remarkId, @Body RequestBody requestBody);

    /**
     * Same path as getTagCloud plus a limit, which as a primitive int is always sent, including 0.
     */
    @GET("tags/cloud")
    Call<Tags> getTagCloudWithLimit(@Query("companyId") long companyId,
                          @Query("limit") int limit,
                          @Query("key") String key);

    /**
     * Same path and parameters as getTagsV3, parsed into the older Tags model.
     */
    @Deprecated
    @GET("tags")
    Call<Tags> getTagList(@Query("companyId") long companyId,
                       @Query("limit") int limit,
                       @Query("key") String key);

    /**
     * A null key is omitted from the query, so only companyId and limit are sent in that case.
     */
    @GET("tags")
    Call<TagsV3> getTagsV3(@Query("companyId") long companyId,
                        @Query("limit") int limit,
                       @Query("key") String key);

    /**
     * No limit parameter is sent, so how many tags come back is left to the server.
     */
    @GET("tags/cloud")
    Call<Tags> getTagCloud(@Query("companyId") long companyId,
                         @Query("key") String key);

    /**
     * Tags are attached through the body, which therefore identifies the sample.
     */
    @POST("samples/tags")
    Call<AddTagResult> addSampleTags(@Body RequestBody requestBody);

    /**
     * Same path as getSampleDetailV3, parsed into the older SampleDetail model.
     */
    @Deprecated
    @GET("samples/{sampleId}")
    Call<SampleDetail> getSampleDetail(@Path("sampleId") long sampleId);

    /**
     * The current detail call for a sample addressed by its id.
     */
    @GET("samples/{sampleId}")
    Call<SampleDetailV3> getSampleDetailV3(@Path("sampleId") long sampleId);

    /**
     * Returns the same SampleDetailV3 model as getSampleDetailV3, but locates the sample through
     * share fields in a POST body.
     */
    @POST("samples/share/detail")
    Call<SampleDetailV3> getSampleShareDetail(@Body RequestBody requestBody);

    /**
     * Full update of a sample. updateSampleTopType changes only the top-type sub-resource.
     */
    @PUT("samples/{sampleId}")
    Call<CommonResult> updateSample(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * Targets one field group of the sample, so the body carries only that value.
     */
    @PUT("samples/{sampleId}/topType")
    Call<CommonResult> updateSampleTopType(@Path("sampleId") long sampleId, @Body RequestBody requestBody);

    /**
     * Returns only CommonResult, so no typed model for the new sample is parsed from the reply.
     */
    @POST("samples")
    Call<CommonResult> addSample(@Body RequestBody requestBody);

    /**
     * Requires a HashMap, like listSupplierShares; the deprecated getCustomerShares hits this same
     * path.
     */
    @GET("samples/share/customer")
    Call<ShareListV3> listCustomerShares(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * The non-deprecated twin of getSelectList, with the same request and model.
     */
    @GET("samples/selects")
    Call<SamplesV3> getSelects(@Query("companyId") long companyId);

    /**
     * The search criteria travel in a POST body, and the result uses the same SamplesV3 model as
     * the sample list.
     */
    @POST("samples/search")
    Call<SamplesV3> searchSamples(@Body RequestBody requestBody);

    /**
     * Paged warehouse list; all three values are primitives and are always sent.
     */
    @GET("warehouse")
    Call<Warehouse> listWarehouses(@Query("companyId") long companyId,
                          @Query("pageNo") int pageNo,
                          @Query("pageSize") int pageSize);

    /**
     * Same path as getContractNums, but parsed into Contract and filtered only by the map.
     */
    @GET("contract")
    Call<Contract> listContracts(@QueryMap Map<String, Object> paramsMap);

    /**
     * The contract id is a String, and Retrofit percent-encodes it so that it fills exactly one
     * path segment.
     */
    @GET("contract/{contractId}")
    Call<ContractDetail> getContract(@Path("contractId") String contractId);

    /**
     * Same path as listContracts with fixed paging, parsed into ContractNum.
     */
    @GET("contract")
    Call<ContractNum> getContractNums(@Query("companyId") long companyId,
                                     @Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize);

    /**
     * Fetches the result of a search identified by a String id, within the scope of a company.
     */
    @GET("image/search/{companyId}/{id}")
    Call<SamplesV3> getImageSearchResult(@Path("companyId") long companyId, @Path("id") String id);

    /**
     * The template id is a String path segment and is percent-encoded by Retrofit.
     */
    @GET("production/templates/orders/{ordersId}")
    Call<InstructionDetail> getOrdersTemplateDetail(@Path("ordersId") String ordersId);

    /**
     * List call; purchase ids returned here feed getPurchase.
     */
    @GET("purchase")
    Call<PurchaseList> listPurchases(@QueryMap Map<String, Object> paramsMap);

    /**
     * A single purchase order addressed by its numeric id.
     */
    @GET("purchase/{orderId}")
    Call<PurchaseDetail> getPurchase(@Path("orderId") long orderId);

    /**
     * Lists goods-received records. Note the detail path puts the id before 'stock', not after it.
     */
    @GET("purchase/stock")
    Call<PurchaseDeliverList> listPurchaseDelivers(@QueryMap Map<String, Object> paramsMap);

    /**
     * The id sits between 'purchase' and 'stock'. For example, 12 gives purchase/12/stock.
     */
    @GET("purchase/{stockId}/stock")
    Call<PurchaseDeliverDetail> getPurchaseDeliver(@Path("stockId") long stockId);

    /**
     * The list is on purchase/return, and each detail is fetched from purchase/{id}/return.
     */
    @GET("purchase/return")
    Call<PurchaseReturnList> listPurchaseReturns(@QueryMap Map<String, Object> paramsMap);

    /**
     * Same id-before-suffix layout as getPurchaseDeliver.
     */
    @GET("purchase/{returnId}/return")
    Call<PurchaseReturnDetail> getPurchaseReturn(@Path("returnId") long returnId);

    /**
     * List call for sales orders; the ids it returns feed getSale.
     */
    @GET("sell")
    Call<SaleList> listSales(@QueryMap Map<String, Object> paramsMap);

    /**
     * Posts under the 'pay' prefix, which is separate from the finance/pay endpoints.
     */
    @POST("pay/coupon")
    Call<CommonResult> addPayCoupon(@Body RequestBody requestBody);

    /**
     * Fetches one sales order by numeric id.
     */
    @GET("sell/{orderId}")
    Call<SaleDetail> getSale(@Path("orderId") long orderId);

    /**
     * Its detail counterpart is sell/{returnId}/return.
     */
    @GET("sell/return")
    Call<SaleReturnList> listSaleReturns(@QueryMap Map<String, Object> paramsMap);

    /**
     * The id comes before the 'return' suffix.
     */
    @GET("sell/{returnId}/return")
    Call<SaleReturnDetail> getSaleReturn(@Path("returnId") long returnId);

    /**
     * Lists deliveries. Detail lives at sell/{deliverId}/deliver, and the statistics endpoints sit
     * under this path.
     */
    @GET("sell/deliver")
    Call<SaleDeliverList> listSaleDelivers(@QueryMap Map<String, Object> paramsMap);

    /**
     * The id comes before the 'deliver' suffix.
     */
    @GET("sell/{deliverId}/deliver")
    Call<SaleDeliverDetail> getSaleDeliver(@Path("deliverId") long deliverId);

    /**
     * Overall delivery statistics; the seller, customer and sample breakdowns follow at longer
     * paths.
     */
    @GET("sell/deliver/statistics")
    Call<deliverStatistics> getDeliverStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * Breaks the delivery figures down by seller, with filters taken from the map.
     */
    @GET("sell/deliver/statistics/seller")
    Call<deliverStatisticsSeller> getDeliverSellerStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * Breaks the delivery figures down by customer.
     */
    @GET("sell/deliver/statistics/customer")
    Call<deliverStatisticsCustomer> getDeliverCustomerStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * Breaks the delivery figures down by sample.
     */
    @GET("sell/deliver/statistics/sample")
    Call<deliverStatisticsSample> getDeliverSampleStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * List call; each receipt id feeds getReceipt.
     */
    @GET("finance/receipt")
    Call<ReceiptList> listReceipts(@QueryMap Map<String, Object> paramsMap);

    /**
     * Unlike the purchase and sell details, the id here comes after the collection path.
     */
    @GET("finance/receipt/{orderId}")
    Call<ReceiptDetail> getReceipt(@Path("orderId") long orderId);

    /**
     * Lists payments, whose detail is fetched from finance/pay/{orderId}.
     */
    @GET("finance/pay")
    Call<ReceiptPayList> listPayments(@QueryMap Map<String, Object> paramsMap);

    /**
     * Payment detail, addressed by order id.
     */
    @GET("finance/pay/{orderId}")
    Call<PaymentDetail> getPayment(@Path("orderId") long orderId);

    /**
     * Remaining receivables grouped by customer.
     */
    @GET("finance/receivable/remain/customer")
    Call<receivableRemainCustomer> getReceivableRemainCustomer(@QueryMap Map<String, Object> paramsMap);

    /**
     * Remaining receivables grouped by seller.
     */
    @GET("finance/receivable/remain/seller")
    Call<receivableRemainSeller> getReceivableRemainSeller(@QueryMap Map<String, Object> paramsMap);

    /**
     * Order-level statement per customer. Note that its model class is named for samples.
     */
    @GET("finance/receivable/statement/order/customer")
    Call<receivableSampleCustomer> getReceivableOrderStatement(@QueryMap Map<String, Object> paramsMap);

    /**
     * Sample-level statement per customer.
     */
    @GET("finance/receivable/statement/sample/customer")
    Call<receivableStatementSampleCustomer> getReceivableSampleStatement(@QueryMap Map<String, Object> paramsMap);

    /**
     * Receivable statistics per customer.
     */
    @GET("finance/receivable/statistics/customer")
    Call<receivableStatisticsCustomer> getReceivableCustomerStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * Receivable statistics per seller, parsed into the receivableStatisticsSalesman model.
     */
    @GET("finance/receivable/statistics/seller")
    Call<receivableStatisticsSalesman> getReceivableSellerStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * Stock-in documents follow the same four-step path pattern as storeout, storedump and
     * storecheck: qList for headers, add, qChildList for a document's lines, and qChildListDtl for
     * finer detail.
     */
    @GET("storein/qList")
    Call<StoreinList> listStoreIns(@QueryMap Map<String, Object> paramsMap);

    /**
     * Each add call in this group answers with its own wrapper type; here that is
     * CommonDataResult.
     */
    @POST("storein/add")
    Call<CommonDataResult> addStoreIn(@Body RequestBody requestBody);

    /**
     * Line items of a stock-in document. The map must carry whatever id selects that document.
     */
    @GET("storein/qChildList")
    Call<StoreIn> listStoreInDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * The finest level of stock-in detail, using the StoreDtl model shared with the other store
     * modules.
     */
    @GET("storein/qChildListDtl")
    Call<StoreDtl> listStoreInDtls(@QueryMap Map<String, Object> paramsMap);

    /**
     * Header list of stock-out documents.
     */
    @GET("storeout/qList")
    Call<StoreoutList> listStoreOuts(@QueryMap Map<String, Object> paramsMap);

    /**
     * Returns CommonOutDataResult, unlike the other add calls in this group.
     */
    @POST("storeout/add")
    Call<CommonOutDataResult> addStoreOut(@Body RequestBody requestBody);

    /**
     * Unlike the other qChildList calls, this one takes fixed ids instead of a map, and both are
     * always sent.
     */
    @GET("storeout/qChildList")
    Call<StoreOutDetail> getStoreOutDetail(@Query("storeOutId") long storeOutId, @Query("companyId") long companyId);

    /**
     * Stock-out detail lines, parsed into the shared StoreDtl model.
     */
    @GET("storeout/qChildListDtl")
    Call<StoreDtl> listStoreOutDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * Header list of stock transfer documents.
     */
    @GET("storedump/qList")
    Call<Storedump> listStoreDumps(@QueryMap Map<String, Object> paramsMap);

    /**
     * Returns CommonDumpDataResult.
     */
    @POST("storedump/add")
    Call<CommonDumpDataResult> addStoreDump(@Body RequestBody requestBody);

    /**
     * Line items of one stock transfer document.
     */
    @GET("storedump/qChildList")
    Call<StoreDumpDetail> listStoreDumpDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * Finest level of transfer detail, using StoreDtl.
     */
    @GET("storedump/qChildListDtl")
    Call<StoreDtl> listStoreDumpDtls(@QueryMap Map<String, Object> paramsMap);

    /**
     * Header list of stock cut documents. This module has no qChildListDtl call.
     */
    @GET("storecut/qList")
    Call<Storecut> listStoreCuts(@QueryMap Map<String, Object> paramsMap);

    /**
     * Returns CommonCutDataResult.
     */
    @POST("storecut/add")
    Call<CommonCutDataResult> addStoreCut(@Body RequestBody requestBody);

    /**
     * Line items of one stock cut document.
     */
    @GET("storecut/qChildList")
    Call<StoreCutDetail> listStoreCutDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * Header list of stock check documents.
     */
    @GET("storecheck/qList")
    Call<StoreCheck> listStoreChecks(@QueryMap Map<String, Object> paramsMap);

    /**
     * Line items of one stock check.
     */
    @GET("storecheck/qChildList")
    Call<StoreCheckDetail> listStoreCheckDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * Finest level of stock check detail, using StoreDtl.
     */
    @GET("storecheck/qChildListDtl")
    Call<StoreDtl> listStoreCheckDtls(@QueryMap Map<String, Object> paramsMap);

    /**
     * Unlike the other store adds, this one returns the plain CommonResult.
     */
    @POST("storecheck/add")
    Call<CommonResult> addStoreCheck(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so any narrowing of the exhibition list is done by the server.
     */
    @GET("expos")
    Call<Exhibitions> listExhibitions();

    /**
     * Fetches one exhibition by its id.
     */
    @GET("expos/{expoId}")
    Call<ExhibitionDetail> getExhibitionDetail(@Path("expoId") long expoId);

    /**
     * POST creates a registration. The same path under PUT, in updateExhibitionRegister, edits
     * one, and both return the same model.
     */
    @POST("expos/register")
    Call<ExhibitionCheckinAddResult> registerExhibition(@Body RequestBody requestBody);

    /**
     * The body must identify which registration to change, because the path carries no id.
     */
    @PUT("expos/register")
    Call<ExhibitionCheckinAddResult> updateExhibitionRegister(@Body RequestBody requestBody);

    /**
     * Updates registration settings through their own sub-path.
     */
    @PUT("expos/register/settings")
    Call<CommonResult> updateExhibitionRegisterSettings(@Body RequestBody requestBody);

    /**
     * A GET on the same path that POST and PUT use, listing registrations filtered by the map.
     */
    @GET("expos/register")
    Call<ExhibitionCheckin> listExhibitionCheckins(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one registration by its id.
     */
    @GET("expos/register/{expoRegisterId}")
    Call<ExhibitionCheckinDetail> getExhibitionRegister(@Path("expoRegisterId") long expoRegisterId);

    @HTTP(method = "DELETE", path = "expos/register", hasBody = true)
    Call<CommonResult> deleteExhibitionRegister(@Body RequestBody requestBody);

    /**
     * Reads the state of a QR-code login. The update, confirm and cancel calls below each act on
     * one, identified by their bodies.
     */
    @GET("app/qrcodeLogin/check")
    Call<QrcodeLoginCheck> checkQrcodeLogin(@QueryMap Map<String, Object> paramsMap);

    /**
     * Changes the QR-code login's state through PUT.
     */
    @PUT("app/qrcodeLogin/update")
    Call<CommonResult> updateQrcodeLogin(@Body RequestBody requestBody);

    /**
     * Confirms a QR-code login; the body tells the server which one.
     */
    @POST("app/qrcodeLogin/confirm")
    Call<CommonResult> confirmQrcodeLogin(@Body RequestBody requestBody);

    /**
     * Cancels a QR-code login; the body tells the server which one.
     */
    @POST("app/qrcodeLogin/cancel")
    Call<CommonResult> cancelQrcodeLogin(@Body RequestBody requestBody);

    /**
     * List call; each id feeds getProductionInstruct and closeProductionInstruct.
     */
    @GET("production/instruct")
    Call<ProductionInstructList> listProductionInstructs(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one production instruction by its order id.
     */
    @GET("production/instruct/{orderId}")
    Call<ProductionInstructDetail> getProductionInstruct(@Path("orderId") long orderId);

    /**
     * Closing uses a PUT on a '/close' sub-path and carries a body.
     */
    @PUT("production/instruct/{orderId}/close")
    Call<CommonResult> closeProductionInstruct(@Path("orderId") long orderId, @Body RequestBody requestBody);

    /**
     * Progress statistics, filtered by the map.
     */
    @GET("production/documentary/progress/statistic")
    Call<ProductionProgressStatisticList> listProgressStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * Material orders support the full set of operations, each with the order id in the path
     * except add.
     */
    @GET("production/material")
    Call<ProductionMaterialList> listProductionMaterials(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one material order.
     */
    @GET("production/material/{orderId}")
    Call<ProductionMaterialDetail> getProductionMaterial(@Path("orderId") long orderId);

    /**
     * Edits a material order in place.
     */
    @PUT("production/material/{orderId}")
    Call<CommonResult> updateProductionMaterial(@Path("orderId") long orderId, @Body RequestBody requestBody);

    /**
     * Creating a material order carries no id in the path.
     */
    @POST("production/material")
    Call<CommonResult> addProductionMaterial(@Body RequestBody requestBody);

    /**
     * Deletes a material order with no body.
     */
    @DELETE("production/material/{orderId}")
    Call<CommonResult> deleteProductionMaterial(@Path("orderId") long orderId);

    /**
     * Outsource process orders can be listed, viewed and closed; no add or delete is declared for
     * them.
     */
    @GET("production/outsource/process")
    Call<ProductionOutsourcelList> listOutsourceProcesses(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one outsource process order.
     */
    @GET("production/outsource/process/{orderId}")
    Call<ProductionOutsourceDetail> getOutsourceProcess(@Path("orderId") long orderId);

    /**
     * Same '/close' pattern as closeProductionInstruct.
     */
    @PUT("production/outsource/process/{orderId}/close")
    Call<CommonResult> closeOutsourceProcess(@Path("orderId") long orderId, @Body RequestBody requestBody);

    /**
     * The name is fully qualified because java.lang is imported implicitly, so a bare 'Process'
     * would resolve to java.lang.Process.
     */
    @GET("production/process")
    Call<com.wellavo.model.Process> listProductionProcesses(@Query("companyId") long companyId);

    /**
     * Process completion orders support list, get, update, add and delete on the same pattern as
     * materials.
     */
    @GET("production/process/complete")
    Call<productionProcessCompleteList> listProcessCompletes(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one completion order.
     */
    @GET("production/process/complete/{orderId}")
    Call<ProductionCompleteDetail> getProcessComplete(@Path("orderId") long orderId);

    /**
     * Edits a completion order.
     */
    @PUT("production/process/complete/{orderId}")
    Call<CommonResult> updateProcessComplete(@Path("orderId") long orderId, @Body RequestBody requestBody);

    /**
     * Creates a completion order.
     */
    @POST("production/process/complete")
    Call<CommonResult> addProcessComplete(@Body RequestBody requestBody);

    /**
     * Deletes a completion order.
     */
    @DELETE("production/process/complete/{orderId}")
    Call<CommonResult> deleteProcessComplete(@Path("orderId") long orderId);

    /**
     * Process transfers support the same five operations as completions.
     */
    @GET("production/process/transfer")
    Call<productionProcessTransferList> listProcessTransfers(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one transfer.
     */
    @GET("production/process/transfer/{orderId}")
    Call<ProductionTransferDetail> getProcessTransfer(@Path("orderId") long orderId);

    /**
     * Edits a transfer.
     */
    @PUT("production/process/transfer/{orderId}")
    Call<CommonResult> updateProcessTransfer(@Path("orderId") long orderId, @Body RequestBody requestBody);

    /**
     * Creates a transfer.
     */
    @POST("production/process/transfer")
    Call<CommonResult> addProcessTransfer(@Body RequestBody requestBody);

    /**
     * Deletes a transfer.
     */
    @DELETE("production/process/transfer/{orderId}")
    Call<CommonResult> deleteProcessTransfer(@Path("orderId") long orderId);

    /**
     * Production store orders have list, get, add and delete, but no update.
     */
    @GET("production/store")
    Call<productionProcessStoreList> listProductionStores(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one production store order.
     */
    @GET("production/store/{orderId}")
    Call<ProductionStoreDetail> getProductionStore(@Path("orderId") long orderId);

    /**
     * Creates a production store order.
     */
    @POST("production/store")
    Call<CommonResult> addProductionStore(@Body RequestBody requestBody);

    /**
     * Deletes a production store order.
     */
    @DELETE("production/store/{orderId}")
    Call<CommonResult> deleteProductionStore(@Path("orderId") long orderId);

    /**
     * Every int and the long are always sent, including nature. Only a null key is dropped from
     * the URL.
     */
    @GET("contact/company")
    Call<ContactCompany> listContactCompanies(@Query("companyId") long companyId,
                                           @Query("searchType") int searchType,
                                           @Query("key") String key,
                                           @Query("orderByType") int orderByType,
                                           @Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize,
                                           @Query("nature") int nature);

    /**
     * Shorter overload on the same path. It sends no search or nature values, so the server's
     * defaults apply to them.
     */
    @GET("contact/company")
    Call<ContactCompany> getContactCompanies(@Query("companyId") long companyId,
                                          @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * Same path again, with free-form filters from the map. Null map values throw.
     */
    @GET("contact/company")
    Call<ContactCompany> getContactCompanies(@QueryMap Map<String, Object> paramsMap);

    /**
     * Returns AddContactCompany, so the reply can carry the new record.
     */
    @POST("contact/company")
    Call<AddContactCompany> addContactCompany(@Body RequestBody requestBody);

    /**
     * The path placeholder is named currentCompanyId, yet it selects the same contact-company
     * resource as the other contact/company/{id} calls.
     */
    @PUT("contact/company/{currentCompanyId}")
    Call<CommonResult> updateContactCompany(@Path("currentCompanyId") long currentCompanyId, @Body RequestBody requestBody);

    /**
     * nature is a primitive and is always sent.
     */
    @GET("contact/company/participants")
    Call<Participants> getCompanyParticipants(@Query("companyId") long companyId,
                                    @Query("nature") int nature);

    /**
     * Detail of one contact company.
     */
    @GET("contact/company/{contactCompanyId}")
    Call<PhoneCompanyDetail> getContactCompany(@Path("contactCompanyId") long contactCompanyId);

    /**
     * Replaces or edits the participant list of one contact company.
     */
    @PUT("contact/company/{contactCompanyId}/participants")
    Call<CommonResult> updateContactCompanyParticipants(@Path("contactCompanyId") long contactCompanyId, @Body RequestBody requestBody);

    /**
     * Deletes a contact company with no body.
     */
    @DELETE("contact/company/{contactCompanyId}")
    Call<CommonResult> deleteContactCompany(@Path("contactCompanyId") long contactCompanyId);

    /**
     * Returns AddContactResult for the new contact.
     */
    @POST("contact/user")
    Call<AddContactResult> addContactUser(@Body RequestBody requestBody);

    /**
     * Edits one contact user.
     */
    @PUT("contact/user/{contactUserId}")
    Call<CommonResult> updateContactUser(@Path("contactUserId") long contactUserId, @Body RequestBody requestBody);

    /**
     * A POST that answers with Participants rather than a status, so the reply can be read
     * directly as a participant list.
     */
    @POST("contact/user/participants")
    Call<Participants> addContactUserParticipants(@Body RequestBody requestBody);

    /**
     * Edits one contact user's participants.
     */
    @PUT("contact/user/{contactUserId}/participants")
    Call<CommonResult> updateContactUserParticipants(@Path("contactUserId") long contactUserId, @Body RequestBody requestBody);

    /**
     * Detail of one contact user.
     */
    @GET("contact/user/{contactUserId}")
    Call<PhoneContactDetail> getContactUser(@Path("contactUserId") long contactUserId);

    /**
     * Deletes a contact user with no body.
     */
    @DELETE("contact/user/{contactUserId}")
    Call<CommonResult> deleteContactUser(@Path("contactUserId") long contactUserId);

    /**
     * Quote forms, filtered entirely by the map.
     */
    @GET("contact/quote/form")
    Call<Quotation> listQuoteForms(@QueryMap Map<String, Object> paramsMap);

    /**
     * The type String fills exactly one path segment. Retrofit percent-encodes it, so a '/' inside
     * it cannot add extra segments.
     */
    @GET("contact/{type}/record")
    Call<SampleRecord> getContactRecords(@Path("type") String type,
                                      @QueryMap Map<String, Object> paramsMap);

    /**
     * Updates a send record; no id appears in the path.
     */
    @PUT("contact/send/record")
    Call<CommonResult> updateSendRecord(@Body RequestBody requestBody);

    /**
     * Returns AddOpportunityResult. updateOpportunity uses PUT on the same path with the id in the
     * body.
     */
    @POST("contact/bizOpp")
    Call<AddOpportunityResult> addOpportunity(@Body RequestBody requestBody);

    /**
     * Edits an opportunity identified by the body.
     */
    @PUT("contact/bizOpp")
    Call<CommonResult> updateOpportunity(@Body RequestBody requestBody);

    /**
     * bizOppId is a primitive and is always sent.
     */
    @GET("contact/bizOpp/sampleSelectForm/remark")
    Call<SampleSelectFormRemark> getSampleSelectFormRemark(@Query("bizOppId") long bizOppId);

    /**
     * Adds a remark to an opportunity, identified through the body.
     */
    @POST("contact/bizOpp/remark")
    Call<CommonResult> addOpportunityRemark(@Body RequestBody requestBody);

    @HTTP(method = "DELETE", path = "contact/bizOpp/dynamic", hasBody = true)
    Call<CommonResult> deleteOpportunityDynamic(@Body RequestBody requestBody);

    /**
     * Lists sample forms under the expos prefix.
     */
    @GET("expos/samples/selects/forms")
    Call<SampleSheetList> listSampleSelectForms(@QueryMap Map<String, Object> paramsMap);

    /**
     * Returns AddSampleSheetResult for the new form.
     */
    @POST("expos/samples/selects/form")
    Call<AddSampleSheetResult> addSampleSelectForm(@Body RequestBody requestBody);

    /**
     * Fetches a form under the expos prefix. getSelectSampleDetail reads a form with the same kind
     * of id from the non-expos path into a different model.
     */
    @GET("expos/samples/selects/{sampleSelectFormId}/form")
    Call<SampleSheetDetail> getSampleSheetDetail(@Path("sampleSelectFormId") long sampleSelectFormId);

    /**
     * Same form id as getSampleSheetDetail, but without the expos prefix and parsed into
     * SelectSampleDetail.
     */
    @GET("samples/selects/{sampleSelectFormId}/form")
    Call<SelectSampleDetail> getSelectSampleDetail(@Path("sampleSelectFormId") long sampleSelectFormId);

    /**
     * Deletes through the expos-prefixed path only.
     */
    @DELETE("expos/samples/selects/{sampleSelectFormId}/form")
    Call<CommonResult> deleteSampleSelectForm(@Path("sampleSelectFormId") long sampleSelectFormId);

    /**
     * Uses POST to read, so the lookup keys travel in the body.
     */
    @POST("expos/invite/detail")
    Call<InvitationDetail> getInvitationDetail(@Body RequestBody requestBody);

    /**
     * Accepting an exhibition invitation is a PUT with the details in the body.
     */
    @PUT("expos/invite/accept")
    Call<CommonResult> acceptExhibitionInvite(@Body RequestBody requestBody);

    /**
     * Updates an invitation; the body identifies it.
     */
    @PUT("expos/invite")
    Call<CommonResult> updateInvite(@Body RequestBody requestBody);

    /**
     * Same ExhibitionInvitation model as listCompanyInvitations, seen from the customer side.
     */
    @GET("expos/invite/customer")
    Call<ExhibitionInvitation> listCustomerInvitations(@QueryMap Map<String, Object> paramsMap);

    /**
     * Company-side view of exhibition invitations.
     */
    @GET("expos/invite/company")
    Call<ExhibitionInvitation> listCompanyInvitations(@QueryMap Map<String, Object> paramsMap);

    /**
     * Creates a member invitation. handleInvitation answers it through PUT on the same path.
     */
    @POST("user/invite")
    Call<CommonResult> addUserInvite(@Body RequestBody requestBody);

    /**
     * 同意或拒绝成员邀请
     */
    @PUT("user/invite")
    Call<CommonResult> handleInvitation(@Body RequestBody requestBody);

    /**
     * Paged list; both paging values are always sent.
     */
    @GET("user/invite/success")
    Call<ConnentionNum> getSuccessfulInvites(@Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * Same shape and ConnentionNum model as getSuccessfulInvites.
     */
    @GET("user/invite/noCompany")
    Call<ConnentionNum> getNoCompanyInvites(@Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * Uploads the image as a caller-built multipart body. getImageSearchResult later reads a
     * result by a String id.
     */
    @POST("image/search")
    Call<ImageSearch> searchImage(@Body MultipartBody requestBody);

    /**
     * A null dyelot is omitted, while the three numeric ids are always sent.
     */
    @GET("storequery/qMaxBoltNo")
    Call<MaxBoltNo> getMaxBoltNo(@Query("companyId") long companyId,
                           @Query("itemId") long itemId,
                           @Query("colorId") long colorId,
                           @Query("dyelot") String dyelot);

    /**
     * Looks up stock by colorId. The ByColorName variant sends colorName in its place on the same
     * path.
     */
    @GET("storequery/qList")
    Call<InstantInventory> listInstantInventory(@Query("companyId") long companyId,
                                             @Query("itemId") long itemId,
                                             @Query("colorId") long colorId,
                                             @Query("dyelot") String dyelot,
                                             @Query("boltNo") String boltNo,
                                             @Query("qLevel") String qLevel);

    /**
     * No colorId parameter is sent, only colorName. Null Strings are dropped from the query.
     */
    @GET("storequery/qList")
    Call<InstantInventory> listInstantInventoryByColorName(@Query("companyId") long companyId,
                                             @Query("itemId") long itemId,
                                             @Query("colorName") String colorName,
                                             @Query("dyelot") String dyelot,
                                             @Query("boltNo") String boltNo,
                                             @Query("qLevel") String qLevel);

    /**
     * Query parameters follow declaration order, so itemId precedes companyId in the URL. The
     * warehouseId and paging values are always sent.
     */
    @GET("storequery/qList")
    Call<InventoryInfo> listInventory(@Query("itemId") long itemId,
                                   @Query("companyId") long companyId,
                                   @Query("colorId") long colorId,
                                   @Query("warehouseId") long warehouseId,
                                   @Query("qLevel") String qLevel,
                                   @Query("pageNo") int pageNo,
                                   @Query("pageSize") int pageSize
                                   );

    /**
     * Child rows of the inventory query, parsed into qChildList.
     */
    @GET("storequery/qChildList")
    Call<qChildList> listInventoryDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * Same path as listInstantInventory and listInventory, but filtered by a map and parsed into
     * StorequeryList.
     */
    @GET("storequery/qList")
    Call<StorequeryList> listStorequeryItems(@QueryMap Map<String, Object> paramsMap);

    /**
     * A map-driven twin of listInventory, returning the same InventoryInfo model.
     */
    @GET("storequery/qList")
    Call<InventoryInfo> listInventoryInfos(@QueryMap Map<String, Object> paramsMap);

    /**
     * Accumulated stock counts, filtered by the map.
     */
    @GET("storequery/qStoreAccNum")
    Call<StoreAccNum> listStoreAccNums(@QueryMap Map<String, Object> paramsMap);

    /**
     * limit is always sent, even when 0, and a null key is omitted.
     */
    @GET("samples/share/customer/viewers")
    Call<ShareViewer> getShareViewers(@Query("companyId") long companyId,
                                   @Query("sampleId") long sampleId,
                                   @Query("key") String key,
                                   @Query("limit") int limit);
}
