/*
 * Builds and sends WeChat Open SDK requests for login authorization and for sharing web pages,
 * images and mini-program cards, then passes successful responses back to caller-supplied
 * listeners. The constructor creates the IWXAPI, registers the instance on the default EventBus
 * and loads the static base URL that the URL builders read, so release must be called to
 * unregister it. The sample share methods reject an empty id or unknown share type, derive a
 * fallback web URL and a mini-program page path from the type and id, wrap them with a thumbnail
 * in a WXMediaMessage, and send a SendMessageToWX request. Responses arrive as WxRespEvent on the
 * main thread and are routed by response type to the AuthListener or ShareListener set beforehand.
 */
package com.wellavo.function;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.wellavo.event.WxRespEvent;
import com.wellavo.main.R;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.FormatUtils;
import com.wellavo.utils.ResourceUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeChatShareHelper {
    /**
     * Scene values are copied straight into req.scene.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_FAVORITE = 3;
    /**
     * Share types choose both the web URL resource and the mini-program path prefix; any other
     * value yields empty strings.
     */
    public static final int TYPE_SAMPLE_DETAIL = 1;
    public static final int TYPE_SHARE_LIST = 2;
    private static final String SAMPLE_DETAIL_PATH_PREFIX = "page/sample/pages/sampleDetail/sampleDetail?id=";
    private static final String SHARE_LIST_PATH_PREFIX = "page/share/sample/shareList/shareList?id=";
    /**
     * Positional placeholders: %1$s takes the user key and %2$s the company name, which is
     * inserted without URL encoding.
     */
    private static final String COLLEAGUE_PATH_FORMAT = "page/sample/pages/colleague/colleague?id=%1$s&companyName=%2$s";
    private static final String SHARE_CARD_PATH_FORMAT = "page/user/pages/card/sharecard/sharecard?userKey=%1$s";
    private static final String MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_ID";
    private static final String OTHER_MINI_PROGRAM_USER_NAME = "YOUR_OTHER_MINI_PROGRAM_ID";
    /**
     * Static and shared by every instance and the static builders; each constructor overwrites it,
     * and buildShareUrl called before any construction formats with the empty string.
     */
    private static String baseUrl = "";

    private IWXAPI wxApi;
    private AuthListener authListener;
    private ShareListener shareListener;
    /**
     * Read by buildMediaMessage to choose between a scaled bitmap and the bundled logo.
     */
    private Bitmap thumbnail;

    public WeChatShareHelper(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        // Subscription is what lets onEvent receive responses; EventBus keeps this instance
        // referenced until release unregisters it.
        EventBus.getDefault().register(this);
        baseUrl = AppPreferences.getShareUrl();
        // An empty stored share URL falls back to the fixed default host.
        if (baseUrl.length() == 0) {
            com.wellavo.utils.AppUtils.isDebuggable();
            baseUrl = "https://company.example/";
        }
    }

    /**
     * Example: userKey "u1" and companyName "Acme" give
     * "page/sample/pages/colleague/colleague?id=u1&companyName=Acme".
     */
    private static String buildColleaguePath(String userKey, String companyName) {
        return String.format(COLLEAGUE_PATH_FORMAT, userKey, companyName);
    }

    private static String buildInviteUrl(String userKey) {
        // The invite_url resource receives baseUrl as its first argument and userKey as its
        // second.
        return String.format(ResourceUtils.getString(R.string.invite_url), baseUrl, userKey);
    }


    /**
     * The title argument is passed on as the company, so it is the value URL-encoded into the
     * link; an unknown type returns "".
     */
    public static String buildShareUrl(int shareType, String sampled, String title) {
        if (shareType == TYPE_SAMPLE_DETAIL) {
            return buildSingleShareUrl(sampled, title);
        } else if (shareType == TYPE_SHARE_LIST) {
            return buildMultiShareUrl(sampled, title);
        }
        return "";
    }

    /**
     * The resource format receives baseUrl, the id, and the URL-encoded company, in that order.
     */
    private static String buildSingleShareUrl(String sampled, String company) {
        return String.format(ResourceUtils.getString(R.string.single_share_url), baseUrl, sampled,
                FormatUtils.urlEncode(company));
    }

    private static String buildMultiShareUrl(String sampled, String company) {
        return String.format(ResourceUtils.getString(R.string.multi_share_url), baseUrl, sampled, FormatUtils.urlEncode(company));
    }

    /**
     * Example: type 1 with id "42" gives "page/sample/pages/sampleDetail/sampleDetail?id=42"; type
     * 2 uses the shareList prefix instead.
     */
    private static String buildPath(int shareType, String id) {
        if (shareType == TYPE_SAMPLE_DETAIL) {
            return SAMPLE_DETAIL_PATH_PREFIX + id;
        } else if (shareType == TYPE_SHARE_LIST) {
            return SHARE_LIST_PATH_PREFIX + id;
        } else {
            return "";
        }
    }

    private static String buildCardPath(String userKey) {
        return String.format(SHARE_CARD_PATH_FORMAT, userKey);
    }

    /**
     * Clearing listeners first means any response that still arrives is dropped; the isRegistered
     * check keeps repeated calls from unregistering twice.
     */
    public void release() {
        authListener = null;
        shareListener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Main-thread delivery lets listeners update UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxRespEvent event) {
        BaseResp resp = event.getResponse();
        // Cancelled, denied or failed responses return here, so listeners only ever hear about
        // successes.
        if (resp == null || event.getResponse().errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        // Type 1 is treated as an authorization response and cast to SendAuth.Resp; type 2 counts
        // as a finished share; other types are ignored.
        switch (event.getResponse().getType()) {
            case 1:
                SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                if (authListener != null) {
                    authListener.onAuthResult(resp1);
                }
                break;
            case 2:
                if (shareListener != null) {
                    shareListener.onShareDone();
                }
                break;
        }
    }

    //第一步请求Code
    public void requestAuth() {
        // An AuthListener must be set before calling, because the code returned in the response is
        // only delivered through it.
        if (authListener == null) {
            throw new RuntimeException("authListener is null!");
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public void shareInvite(String companyName, String userKey, boolean miniProgram) {
        // Unlike shareWithScene, a missing listener here makes the call silently do nothing rather
        // than throw.
        if (shareListener == null) {
            return;
        }
        if (miniProgram) {
            // Title is the company name and the description is the stored user name plus fixed
            // invitation text plus the company name.
            shareMiniProgram(buildInviteUrl(userKey), buildColleaguePath(userKey, companyName), companyName,
                    AppPreferences.getString("mUserName") + "邀请你和Ta一起管理" + companyName, MINI_PROGRAM_USER_NAME);
        } else {
            // The web page variant always goes to the chat session scene.
            shareWebpage(buildInviteUrl(userKey), companyName, AppPreferences.getString("mUserName") + "邀请你和Ta一起管理" + companyName, SCENE_SESSION);
        }
    }

    public void shareWithScene(int shareType, String sampled, String company, String title, String digest, int
            scene, boolean miniProgram) {
        if (shareListener == null) {
            throw new RuntimeException("shareListener is null!");
        }
        // Nothing is sent for an empty id or a share type other than the two defined ones.
        if (TextUtils.isEmpty(sampled) || (shareType != TYPE_SAMPLE_DETAIL && shareType != TYPE_SHARE_LIST)) {
            return;
        }
        // Only the session scene can carry a mini-program card; timeline or favorite with
        // miniProgram true falls through to a plain web page.
        if (scene == SCENE_SESSION && miniProgram) {
            shareMiniProgramCard(shareType, sampled, company, title, digest);
        } else {
            shareWebpage(buildShareUrl(shareType, sampled, company), title, digest, scene);
        }
    }

    public void shareWithSceneThumb(int shareType, String sampled, String company, String title, String digest, Bitmap
            thumbnail, int scene, boolean miniProgram) {
        if (shareListener == null) {
            throw new RuntimeException("shareListener is null!");
        }
        if (TextUtils.isEmpty(sampled) || (shareType != TYPE_SAMPLE_DETAIL && shareType != TYPE_SHARE_LIST)) {
            return;
        }
        if (scene == SCENE_SESSION && miniProgram) {
            // On this branch the digest is replaced by "" and the thumbnail argument is not used;
            // the card thumbnail comes from the field instead.
            shareMiniProgramCard(shareType, sampled, company, title, "");
        } else {
            shareWebpageThumb(buildShareUrl(shareType, sampled, company), title, digest, thumbnail, scene);
        }
    }

    public void shareMiniProgramCard(int shareType, String sampled, String company, String title, String digest) {
        if (TextUtils.isEmpty(sampled) || (shareType != TYPE_SAMPLE_DETAIL && shareType != TYPE_SHARE_LIST)) {
            return;
        }
        // The company only affects the fallback web URL, not the mini-program path.
        shareMiniProgram(buildShareUrl(shareType, sampled, company), buildPath(shareType, sampled), title, digest, MINI_PROGRAM_USER_NAME);
    }

    public void shareMiniProgramCardThumb(int shareType, String sampled, String company, String title, String digest,
                                          Bitmap thumbnail) {
        if (TextUtils.isEmpty(sampled) || (shareType != TYPE_SAMPLE_DETAIL && shareType !=
                TYPE_SHARE_LIST)) {
            return;
        }
        // The bitmap is handed on to shareMiniProgramThumb, which stores it in the thumbnail
        // field.
        shareMiniProgramThumb(buildShareUrl(shareType, sampled, company), buildPath(shareType, sampled), title, digest,
                MINI_PROGRAM_USER_NAME, thumbnail);
    }

    public void shareCard(String userKey, Bitmap thumbnail) {
        // Stored so that buildMediaMessage uses it, then cleared once the card is sent.
        this.thumbnail = thumbnail;
        // Uses a fixed fallback web URL, and the title is the stored user name with a fixed
        // suffix.
        shareMiniProgram("https://www.company.example", buildCardPath(userKey), AppPreferences.getString("mUserName") + "的名片",
                "您好,这是我的名片,请惠存!", MINI_PROGRAM_USER_NAME);
        // Resetting after the send keeps later plain mini-program shares on the logo thumbnail.
        this.thumbnail = null;
    }

    public void shareImage(Bitmap bitmap, boolean recycle, int scene) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Scaling must happen before the optional recycle, since a recycled bitmap can no longer
        // be scaled; the fixed 150×150 size ignores aspect ratio.
        Bitmap bitmapThumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        if (recycle) {
            bitmap.recycle();
        }
        msg.thumbData = com.wellavo.utils.BitmapUtils.compressToPng(bitmapThumb, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("img");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public void shareWebpage(String webpageUrl, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is always the bundled logo here; shareWebpageThumb accepts a custom one.
        msg.thumbData = com.wellavo.utils.BitmapUtils.decodeResourceToPng(R.drawable.logo, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("webpage");
        req.scene = scene;
        req.message = msg;
        wxApi.sendReq(req);
    }

    public void shareWebpageThumb(String webpageUrl, String title, String description, Bitmap thumbnail, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumbnail != null) {
            // A custom thumbnail is scaled to 100×100; a null one falls back to the logo.
            msg.thumbData = com.wellavo.utils.BitmapUtils.compressToPng(Bitmap.createScaledBitmap(thumbnail, 100, 100,
                    true), false);
        } else {
            msg.thumbData = com.wellavo.utils.BitmapUtils.decodeResourceToPng(R.drawable.logo, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("webpage");
        req.scene = scene;
        req.message = msg;
        wxApi.sendReq(req);
    }

    public void shareMiniProgram(String webpageUrl, String path, String title, String digest, String userName) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("miniProgram");
        req.message = buildMediaMessage(miniProgramObj, title, digest, userName);
        // The scene is fixed at SCENE_SESSION, the only scene that supports mini-program cards.
        // shareWithScene routes SCENE_SESSION plus miniProgram into this method.
        req.scene = SCENE_SESSION;
        wxApi.sendReq(req);
    }

    public void shareMiniProgramThumb(String webpageUrl, String path, String title, String digest, String userName,
                                      Bitmap
            thumbnail) {
        // The field is not cleared afterwards, so later shareMiniProgram calls reuse this bitmap.
        this.thumbnail = thumbnail;
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("miniProgram");
        req.message = buildMediaMessage(miniProgramObj, title, digest, userName);
        // Fixed to the session scene, matching shareMiniProgram.
        req.scene = SCENE_SESSION;
        wxApi.sendReq(req);
    }

    private WXMediaMessage buildMediaMessage(WXMediaMessage.IMediaObject media, String title, String digest, String
            userName) {
        WXMediaMessage msg = new WXMediaMessage(media);
        msg.title = title;                      // 小程序消息title
        msg.description = digest;               // 小程序消息desc

        // The thumbnail is an instance field, so a bitmap set by
        // shareMiniProgramThumb stays in place. Later plain shareMiniProgram calls also use it
        // until it is replaced.
        if (thumbnail == null) {
            msg.thumbData = com.wellavo.utils.BitmapUtils.decodeResourceToPng(R.drawable.logo, false);
        } else {
            // Mini-program thumbnails are scaled to 400×400, larger than the web page and image
            // thumbnails.
            msg.thumbData = com.wellavo.utils.BitmapUtils.compressToPng(Bitmap.createScaledBitmap(thumbnail, 400, 400,
                    true), false);
        }
        return msg;
    }

    /**
     * Returns this so setters can be chained; must run before requestAuth, which throws without a
     * listener.
     */
    public WeChatShareHelper setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
        return this;
    }

    /**
     * Needed before shareWithScene or shareWithSceneThumb, which throw without it, and before
     * shareInvite, which otherwise does nothing.
     */
    public WeChatShareHelper setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    /**
     * Prefix plus current milliseconds, e.g. "img" at time 123456 gives "img123456"; two requests
     * with the same prefix in the same millisecond get the same value.
     */
    private String generateTransaction(String req) {
        return req != null ? req + System.currentTimeMillis() : String.valueOf(System.currentTimeMillis());
    }


    /**
     * Invoked from onEvent only for a successful response of type 2.
     */
    public interface ShareListener {
        void onShareDone();
    }

    /**
     * Receives the SendAuth.Resp only when its error code is ERR_OK.
     */
    public interface AuthListener {
        void onAuthResult(SendAuth.Resp resp);
    }
}
