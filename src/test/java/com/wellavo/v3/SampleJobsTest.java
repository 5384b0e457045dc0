/*
 * Runs sample jobs end to end. Each test makes an account and company by HTTP calls to the backend
 * (account, call), logs in through the app and drives the list, add, detail, filter, basket, scan,
 * share and print screens with AppDriver. The token field keeps the last account's authorization;
 * sample and sampleId use it together with the app's saved mRecentCompanyId to read samples back
 * through the list route. Some tests write straight into Backend.shared().db tables to seed
 * pictures, files or attributes, and others use StoreSeed for stock, basket and printer data.
 * Scanner codes and picked pictures come through system properties that are set only around the
 * tap and cleared in finally.
 */
package com.wellavo.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.v3.store.StoreSeed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import backend.Backend;


/**
 * Sample jobs run from the start: log in, home → 样品, then the sample screens against the
 * backend stand-in. The account and its company are made through the stand-in's register and
 * company routes, as the register and company screens make them.
 */
public class SampleJobsTest extends AppTestBase {
    /**
     * Every account made by account() is registered with this password, and logIn types it back.
     */
    private static final String PASSWORD = "sample123";

    /** Logs a new account with its own company in and opens the sample list from the home grid. */
    private String token;

    /**
     * Makes a new account and company, keeps their token for later call()s and opens the sample
     * list.
     */
    private AppDriver sampleList() throws IOException {
        String phone = newPhone();
        token = account(phone, "样品测试公司");
        return logIn(phone);
    }

    /** Logs the account in and opens the sample list from the home grid. */
    private AppDriver logIn(String phone) {
        // The 3 s wait lets the launch reach the login screen before typing.
        AppDriver d = launch().waitFor(3000);
        d.type("et_phone", phone).type("et_mima", PASSWORD).tap("btn_login").waitFor(1000);
        d.tap("样品");
        // The home grid's 样品 must open SampleV2Activity; on compares only the simple class name.
        assertTrue(d.screen(), on(d, "SampleV2Activity"));
        return d;
    }

    /** Adds a sample with the item number through the add screen; the empty number is refused first. */
    private void addSample(AppDriver d, String itemNo) {
        d.tap("ib_add_sample").waitFor(500);
        assertTrue(d.screen(), on(d, "SampleAdd2Activity"));
        // Saving with no item number must show the 编号 toast and stay on the add screen.
        d.tap("btn_save");
        assertEquals("编号 不能为空", d.toast());
        assertTrue(on(d, "SampleAdd2Activity"));
        // The second save carries the number and lands back on the list with 添加成功.
        d.type("et_value", itemNo).tap("btn_save").waitFor(500);
        assertEquals("添加成功", d.toast());
    }

    @Test
    public void addedSampleIsListedAndShownInDetail() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-1001");
        assertTrue(d.screen(), on(d, "SampleV2Activity"));
        d.tap("WL-1001").waitFor(500);
        assertTrue(d.screen(), on(d, "SampleDetailActivity"));
        assertNotNull(d.screen(), d.find("WL-1001"));
        // The dump must hold the four captions in this order, each one followed by its own img_add
        // button.
        assertTrue(d.screen(), d.screen().contains("text -: 公共图片\n   button img_add\n   text -: 内部图片\n   button img_add\n"
                + "   text -: 私有图片\n   button img_add\n   text -: 详情图片\n   button img_add")); // each picture strip captioned
    }

    @Test
    public void filterSearchFindsTheSampleOrNothing() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-2002");
        // The first search opens the keyword box through ll_search_tv; the second types straight
        // into et_search.
        d.tap("img_filter").tap("ll_search_tv").type("et_search", "WL-2002").tap("btn_commit").waitFor(500);
        assertNotNull(d.screen(), d.find("WL-2002"));
        d.tap("img_filter").type("et_search", "没有这个样品").tap("btn_commit").waitFor(500);
        assertNull(d.screen(), d.find("WL-2002"));
        // A keyword with no match shows the empty text, not the earlier result.
        assertNotNull(d.screen(), d.find("暂无相关样品!"));
        // 重置 puts the picture choice back to 全部, unchecking the one picked
        d.tap("img_filter").tap("有图").tap("重置");
        assertTrue(((RadioButton) d.find("rb_all")).isChecked());
        assertFalse(((RadioButton) d.find("rb_have")).isChecked());
    }

    /** A sample added under a keyword filter reloads the whole list, and the keyword's chip goes with the filter. */
    @Test
    public void sampleAddedUnderAKeywordDropsTheKeywordChip() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-2102");
        d.tap("img_filter").tap("ll_search_tv").type("et_search", "WL-2102").tap("btn_commit").waitFor(500);
        // The keyword shows as a chip whose tv_content is the searched value.
        assertTrue(d.screen(), d.screen().contains("tv_content: WL-2102"));
        addSample(d, "WL-2103");
        assertNotNull(d.screen(), d.find("WL-2103"));
        // Adding under the filter reloads the full list, so the new sample shows and the chip for
        // the old keyword is gone.
        assertFalse(d.screen(), d.screen().contains("tv_content: WL-2102"));
    }

    @Test
    public void keywordMatchesTheSampleValuesOnly() throws IOException {
        String phone = newPhone();
        // Attribute 1 holds the item number and attribute 2 the value, so only WL-102's value 汗布
        // and number contain no... the keyword 2 appears only in WL-102's item number.
        samplesWith(phone, "2", new String[]{"WL-101", "府绸"}, new String[]{"WL-102", "汗布"});
        AppDriver d = logIn(phone);
        d.tap("img_filter").tap("ll_search_tv").type("et_search", "2").tap("btn_commit");
        assertEquals("WL-102", listed(d)); // not WL-101 by its id, create time or company id
        d.tap("img_filter").type("et_search", "府绸").tap("btn_commit");
        assertEquals("WL-101", listed(d));
        d.tap("img_filter").type("et_search", "name").tap("btn_commit"); // a field's name is no value
        // listed returns an empty string when no tv_item_no line is on screen.
        assertEquals("", listed(d));
    }

    @Test
    public void sampleAddedFromDetailIsInTheBasket() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-3003");
        // The detail's more menu puts the sample into the basket.
        d.tap("WL-3003").waitFor(500).tap("img_more").tap("ll_into_basket");
        assertEquals("添加成功", d.toast());
        d.back().tap("ib_basket").waitFor(500);
        assertTrue(d.screen(), on(d, "BasketActivity"));
        assertNotNull(d.screen(), d.find("编号：WL-3003"));
        // The basket row's picture must stay below a third of the window height, for example under
        // 640 px in a 1920 px window.
        assertTrue("the row's picture keeps its size", d.find("img_sample").getHeight() < d.find("img_sample").getRootView().getHeight() / 3);
    }

    @Test
    public void pinFromTheDetailMenuIsSaved() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-3103");
        d.tap("WL-3103").waitFor(500).tap("img_more").tap("置顶");
        assertEquals("设置成功", d.toast());
        // Pinning is read back from the server's list answer: topType becomes 1.
        assertEquals(1, sample("WL-3103").get("topType").getAsInt());
    }


    @Test
    public void scannedSampleCodeOpensItsDetail() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-4004");
        // The scanned code is the sample's id as a decimal string, for example "42", which opens
        // that sample's detail.
        System.setProperty("wellavo.scan.code", String.valueOf(sampleId("WL-4004")));
        try {
            // The property is cleared as soon as the scan tap returns, before any assertion.
            d.tap("img_scan").waitFor(500);
        } finally {
            System.clearProperty("wellavo.scan.code");
        }
        assertTrue(d.screen(), on(d, "SampleDetailActivity"));
        assertNotNull(d.screen(), d.find("WL-4004"));
    }

    @Test
    public void scannedQrCodeConfirmsTheWebLogIn() throws IOException {
        AppDriver d = sampleList();
        System.setProperty("wellavo.scan.code", "QR8K2D");
        try {
            d.tap("img_scan").waitFor(500);
        } finally {
            System.clearProperty("wellavo.scan.code");
        }
        // A code that is not a sample id opens the web-login confirmation instead.
        assertTrue(d.screen(), on(d, "QREnterActivity"));
        d.tap("btn_confirm_login");
        assertNotNull(d.screen(), d.find("登入成功"));
        // After confirming, the check route reports status 2 for that code.
        assertEquals(2, call("GET", "app/qrcodeLogin/check?code=QR8K2D", null, token).get("status").getAsInt());
    }

    @Test
    public void imageScanOfMyPageShowsTheSampleAndCancelsAWebLogIn() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-4104");
        d.back().tap("我的");
        // On 我的 the image scan shows a sample id on ScanResultActivity rather than on the detail.
        System.setProperty("wellavo.scan.code", String.valueOf(sampleId("WL-4104")));
        try {
            d.tap("ll_imagescan").waitFor(500);
            assertTrue(d.screen(), on(d, "ScanResultActivity"));
            assertNotNull(d.screen(), d.find("WL-4104"));
            d.back();
            // The second code is set while the property is still in use, so the next image scan
            // reads it.
            System.setProperty("wellavo.scan.code", "QR5C4N");
            d.tap("ll_imagescan").waitFor(500);
        } finally {
            System.clearProperty("wellavo.scan.code");
        }
        d.tap("btn_cancel_login");
        // Cancelling leaves status 3 for the code, where confirming gave 2 in the previous test.
        assertEquals(3, call("GET", "app/qrcodeLogin/check?code=QR5C4N", null, token).get("status").getAsInt());
    }

    @Test
    public void basketSearchFindsTheSampleToAdd() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-5005");
        d.tap("ib_basket").waitFor(500).tap("img_search");
        assertTrue(d.screen(), on(d, "SampleSearchActivity"));
        android.widget.EditText search = (android.widget.EditText) d.find("et_search");
        // setText plus IME_ACTION_SEARCH stands for typing and pressing the keyboard's search key;
        // settle lets the result list fill.
        search.setText("WL-5005");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        d.settle();
        assertNotNull(d.screen(), d.find("WL-5005"));
        // img_add on the result row adds the sample to the basket, and going back lists it there.
        d.tap("img_add");
        assertEquals("添加成功", d.toast());
        d.back();
        assertTrue(d.screen(), on(d, "BasketActivity"));
        assertNotNull(d.screen(), d.find("编号：WL-5005"));
    }

    @Test
    public void filterKeywordOpensTheDebugScreenThatSetsTheApiAddress() throws IOException {
        AppDriver d = sampleList();
        String api = apiUrl();
        // Typing the keyword debug_api_url into the filter opens DebugActivity instead of
        // searching.
        d.tap("img_filter").tap("ll_search_tv").type("et_search", "debug_api_url");
        assertTrue(d.screen(), on(d, "DebugActivity"));
        assertNotNull(d.screen(), d.find(api));
        d.type("et_changed", api.substring(0, api.length() - 1)).tap("tv_right").tap("btn_sweet_confirm");
        assertEquals(api, prefs().getString("mFakeApiUrl", null));
    }

    @Test
    public void photoSearchNeedsTheServiceOpened() throws IOException {
        AppDriver d = sampleList();
        // A company without the image-search service gets the contact-sales message.
        d.tap("img_filter").tap("tv_search_pic");
        assertNotNull(d.screen(), d.find("请联系销售人员开通此功能"));
    }

    @Test
    public void photoSearchRefusedByTheServerClosesTheUploadDialog() throws IOException {
        String phone = newPhone();
        token = account(phone, "样品测试公司");
        long companyId = call("GET", "companys", null, token).getAsJsonArray("companys").get(0).getAsJsonObject().get("companyId").getAsLong();
        // The company row in the db gets imageSearch 1, so the app offers photo search and the
        // server then refuses the upload.
        Backend.shared().db.table("companys", "companyId").get(companyId).addProperty("imageSearch", 1);
        AppDriver d = logIn(phone);
        System.setProperty("wellavo.pictures.dir", pictureFolder());
        try {
            d.tap("img_filter").tap("tv_search_pic");
        } finally {
            System.clearProperty("wellavo.pictures.dir");
        }
        // The refusal appears as a toast, the result screen stays laid out with its back arrow
        // above the grid, and no dialog is left open.
        assertEquals("以图搜图服务未开通", d.toast());
        assertTrue(d.screen(), on(d, "SearchImgResultActivity") && d.above("img_back", "gv_goods_detail"));
        assertNull(d.screen(), d.dialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded for real
    public void pickedPictureIsShownBesideTheAddCellOnTheDetail() throws IOException {
        AppDriver d = sampleList();
        System.setProperty("wellavo.pictures.dir", pictureFolder());
        try {
            // The picture is picked on the add screen before the item number is typed.
            d.tap("ib_add_sample").waitFor(500).tap("img_add");
        } finally {
            System.clearProperty("wellavo.pictures.dir");
        }
        d.type("et_value", "WL-8101").tap("btn_save").waitFor(500);
        d.tap("WL-8101").waitFor(1500);
        ImageView photo = (ImageView) d.find("img_photo");
        assertNotNull(d.screen(), photo);
        // A drawable shows that the picture was loaded from the address the server returned.
        assertNotNull(photo.getDrawable()); // loaded from the address the server gave
        View cell = (View) photo.getParent();
        int gridHeight = d.find("rv_public_pic").getHeight();
        // The picture's cell must start at the top of the public picture grid and end within it.
        assertTrue(cell.getTop() + "-" + cell.getBottom() + " in " + gridHeight, cell.getTop() == 0 && cell.getBottom() <= gridHeight);
    }

    /** A picture delete the server refuses keeps the gallery as it was, so the next delete removes the picture pressed. */
    @Test
    public void refusedPictureDeleteLeavesTheNextDeleteItsPicture() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-8102");
        JsonObject sample = Backend.shared().db.table("samples", "sampleId").get(sampleId("WL-8102"));
        StringBuilder ids = new StringBuilder();
        // Three file rows are made, each keyed by its own files/ address, and their ids are joined
        // with commas, for example "7,8,9".
        for (int i = 0; i < 3; i++) {
            JsonObject file = Backend.shared().db.table("files", "fileId").insert(new JsonObject());
            file.addProperty("key", apiUrl() + "files/" + file.get("fileId"));
            ids.append(i == 0 ? "" : ",").append(file.get("fileId"));
        }
        sample.add("pics", new JsonParser().parse("[{roleType:0,picIds:'" + ids + "'}]"));
        // The detail is opened while the sample still holds all three pictures.
        d.tap("WL-8102").waitFor(1500);
        String[] pics = ids.toString().split(",");
        sample.getAsJsonArray("pics").get(0).getAsJsonObject().addProperty("picIds", pics[1] + "," + pics[2]); // deleted elsewhere
        // The first picture, 7, no longer exists on the server; its delete is refused and the
        // gallery keeps all three.
        d.press("img_photo#1").tap("删除").tap("btn_sweet_confirm");
        assertEquals("图片不存在", d.toast());
        d.press("img_photo#2").tap("删除").tap("btn_sweet_confirm");
        // Pressing the second picture must delete 8 and not shift onto 9, leaving "9" on the
        // server.
        assertEquals(pics[2], sample.getAsJsonArray("pics").get(0).getAsJsonObject().get("picIds").getAsString());
    }

    @Test
    public void sortHeaderAndPictureFiltersOrderAndPickTheSamples() throws IOException {
        String phone = newPhone();
        token = account(phone, "样品测试公司");
        long companyId = call("GET", "companys", null, token).getAsJsonArray("companys").get(0).getAsJsonObject().get("companyId").getAsLong();
        // Only WL-B gets pictures, and the samples are posted in the order B, C, A.
        for (String itemNo : new String[]{"WL-B", "WL-C", "WL-A"}) {
            JsonObject sample = new JsonObject();
            sample.addProperty("companyId", companyId);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("1", itemNo);
            sample.add("customAttribute", attributes);
            if (itemNo.equals("WL-B")) sample.add("pics", new JsonParser().parse("[{'roleType':0,'picIds':'1'}]"));
            call("POST", "samples", sample, token);
        }
        AppDriver d = logIn(phone);
        // The default order is the reverse of the posting order.
        assertEquals("WL-A WL-C WL-B", listed(d));
        // The first tap sorts by item number ascending, and the second tap sorts descending.
        d.tap("tv_order_id");
        assertEquals("WL-A WL-B WL-C", listed(d));
        d.tap("tv_order_id");
        assertEquals("WL-C WL-B WL-A", listed(d));
        // rb_no keeps the samples without pictures, still in descending order.
        d.tap("img_filter").tap("rb_no").tap("btn_commit");
        assertEquals("WL-C WL-A", listed(d));
        // The advanced search's rb_have keeps only WL-B.
        d.tap("img_filter").tap("tv_more_search").tap("rb_have").tap("btn_search");
        assertEquals("WL-B", listed(d));
        d.tap("img_filter").tap("rb_have").tap("rb_all").tap("btn_search"); // the advanced search opens again
        assertEquals("WL-A WL-C WL-B", listed(d));
    }

    /** Two range attributes two ids apart (门幅 4 and 规格 6): the minimum of one keeps off the other's maximum. */
    @Test
    public void advancedSearchKeepsEachRangeBoundApart() throws IOException {
        String phone = newPhone();
        // Attribute 4 (门幅) gets 150 and 170, so a 160 maximum keeps only WL-W1.
        long companyId = samplesWith(phone, "4", new String[]{"WL-W1", "150"}, new String[]{"WL-W2", "170"});
        // the company searches 规格 (attribute 6) as a range too, as the stand-in does for weight
        for (JsonObject a : Backend.shared().db.table("attributes", "companyAttributeId").where("companyId", companyId))
            if (a.get("attributeId").getAsLong() == 6) a.addProperty("name", "weight");
        AppDriver d = logIn(phone);
        d.tap("img_filter").tap("tv_more_search");
        // The minimum of 1 goes into the other range; if it replaced 门幅's maximum of 160, WL-W2 at
        // 170 would be listed too.
        d.type("et_value_max#1", "160").type("et_value_min#3", "1").tap("btn_search");
        assertEquals("WL-W1", listed(d));
    }

    /** A new account for phone whose company holds one sample per pair: item number (attribute 1) and the value of attributeId. */
    private long samplesWith(String phone, String attributeId, String[]... samples) throws IOException {
        // The new account's token stays in the field for later call()s.
        token = account(phone, "样品测试公司");
        // The account's first company is the one account() just created.
        long companyId = call("GET", "companys", null, token).getAsJsonArray("companys").get(0).getAsJsonObject().get("companyId").getAsLong();
        for (String[] values : samples) {
            JsonObject sample = new JsonObject();
            sample.addProperty("companyId", companyId);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("1", values[0]);
            attributes.addProperty(attributeId, values[1]);
            // customAttribute maps attribute ids to values, with the item number always under "1".
            sample.add("customAttribute", attributes);
            call("POST", "samples", sample, token);
        }
        return companyId;
    }

    @Test
    public void remarkWrittenOnTheDetailIsListed() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-6006");
        d.tap("WL-6006").waitFor(500).tap("样品库存").tap("备注信息"); // the tab strip scrolls to the picked tab
        // Saving an empty remark is refused before the remark text is typed.
        d.tap("btn_save_public");
        assertEquals("请输入备注!", d.toast());
        d.type("et_remark", "手感柔软").tap("btn_save_public");
        assertEquals("添加成功", d.toast());
        assertNotNull(d.screen(), d.find("手感柔软"));
    }

    @Test
    public void sampleSharedToMeIsListedWithItsRecordAndShown() throws IOException {
        // A supplier shares its sample; this account opens the shared page as the WeChat page does.
        String supplierPhone = newPhone();
        // The supplier has its own account and token, separate from the viewer's token field.
        String supplier = account(supplierPhone, "供应商公司");
        long supplierCompany = call("GET", "companys", null, supplier).getAsJsonArray("companys")
                .get(0).getAsJsonObject().get("companyId").getAsLong();
        JsonObject sample = new JsonObject();
        sample.addProperty("companyId", supplierCompany);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("1", "GY-7007");
        sample.add("customAttribute", attributes);
        long sampleId = call("POST", "samples", sample, supplier).get("sampleId").getAsLong();
        JsonObject share = new JsonObject();
        share.addProperty("sampleIds", String.valueOf(sampleId));
        // Sharing the supplier's sample returns a shareKey.
        String shareKey = call("POST", "samples/share", share, supplier).get("shareKey").getAsString();
        String phone = newPhone();
        token = account(phone, "样品测试公司");
        JsonObject open = new JsonObject();
        open.addProperty("shareKey", shareKey);
        // Opening the share detail with the viewer's token records the share for this account, as
        // opening it from the shared page would.
        call("POST", "samples/share/detail", open, token);

        AppDriver d = launch().waitFor(3000);
        d.type("et_phone", phone).type("et_mima", PASSWORD).tap("btn_login").waitFor(1000);
        d.tap("我的").tap("ll_share_to_me").waitFor(500);
        assertTrue(d.screen(), on(d, "SampleShareListActivity"));
        d.tap("img_share_to_me_record").waitFor(500);
        assertTrue(d.screen(), on(d, "ShareRecordActivity"));
        // The record line joins the supplier's company name in 「」 with the supplier's phone.
        assertNotNull(d.screen(), d.find("「供应商公司」" + supplierPhone + "分享给我"));
        d.back().tap("GY-7007").waitFor(500);
        // The shared detail must show its back area above the attribute list.
        assertTrue(d.screen(), on(d, "SampleShareDetailActivity") && d.above("ll_back", "rv_attribute"));
        assertNotNull(d.screen(), d.find("GY-7007"));
    }

    // Adding a sample: a colour, the ingredients, the push target.

    @Test
    public void colourAddedOnTheAddScreenIsOnTheDetailColourTab() throws IOException {
        AppDriver d = sampleList();
        // The colour dialog opens from the add screen's picture area.
        d.tap("ib_add_sample").waitFor(500).tap("ll_sample_pic").tap("新增颜色");
        assertTrue(d.screen(), on(d, "NewSampleColorDialog"));
        d.tap("tv_confirm");
        // Confirming with neither a colour number nor a name is refused.
        assertEquals("请输入色号或色名", d.toast());
        // These two fields hold the colour number and name, which show joined as 01#大红.
        d.type("tv_this_completedPackageNum", "01").type("tv_this_storePackageNum", "大红").tap("tv_confirm");
        assertNotNull(d.screen(), d.find("01#大红"));
        // img_back closes the colour screen, and the sample is then saved with its colour.
        d.tap("img_back").type("et_value", "WL-7101").tap("btn_save").waitFor(500);
        d.tap("WL-7101").waitFor(500).tap("样品颜色");
        assertNotNull(d.screen(), d.find("01#大红"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded for real
    public void colourAddedWithAPictureShowsItOnTheColourTab() throws IOException {
        AppDriver d = sampleList();
        addSample(d, "WL-7105");
        d.tap("WL-7105").waitFor(500).tap("样品颜色").tap("新增颜色");
        d.type("tv_this_completedPackageNum", "05").type("tv_this_storePackageNum", "墨绿");
        System.setProperty("wellavo.pictures.dir", pictureFolder());
        try {
            // The picked picture is uploaded for the new colour 05#墨绿.
            d.tap("img_add");
        } finally {
            System.clearProperty("wellavo.pictures.dir");
        }
        // The 1.5 s wait lets the upload and the colour tile's picture load finish.
        d.tap("tv_confirm").waitFor(1500);
        assertEquals("新增成功", d.toast());
        View tile = (View) d.find("05#墨绿").getParent();
        // the picture the server keeps, not the grey placeholder
        assertTrue(d.screen(), ((ImageView) tile.findViewById(com.wellavo.main.R.id.img_sample)).getDrawable() instanceof GlideDrawable);
        // Leaving and reopening the detail shows that the colour was kept by the server.
        d.back().waitFor(500).tap("WL-7105").waitFor(500).tap("样品颜色");
        assertNotNull(d.screen(), d.find("05#墨绿"));
        // 修改 and 删除 show only under a long-pressed colour, never under the 新增颜色 tile
        assertNull(d.screen(), d.find("删除"));
        // After a long-press and a confirmed delete, the colour is gone and no 删除 option stays
        // behind.
        d.press("05#墨绿").tap("删除").tap("btn_sweet_confirm").waitFor(1000);
        assertNull(d.screen(), d.find("05#墨绿"));
        assertNull(d.screen(), d.find("删除"));
    }

    @Test
    public void pickedIngredientsAreOnTheSavedSample() throws IOException {
        AppDriver d = sampleList();
        d.tap("ib_add_sample").waitFor(500).tap("iv_add");
        assertTrue(d.screen(), on(d, "SelectIngredientActivity"));
        TableLayout table = (TableLayout) d.find("table_content");
        ((EditText) ((TableRow) table.getChildAt(0)).getChildAt(1)).setText("60");
        d.tap("btn_save");
        assertTrue(d.screen(), on(d, "SampleAdd2Activity"));
        d.type("et_value", "WL-7202").tap("btn_save").waitFor(500);
        // The rest of 100 goes to 其他: 100 − 60 = 40, written as a decimal, 40.0%.
        assertEquals("棉:60%,其他:40.0%", sample("WL-7202").get("component").getAsString());
        d.tap("WL-7202").waitFor(500);
        assertTrue(d.screen(), d.screen().contains("棉:60%,其他:40.0%"));
    }

    @Test
    public void aLonePointAsIngredientShareKeepsTheIngredientScreen() throws IOException {
        AppDriver d = sampleList();
        d.tap("ib_add_sample").waitFor(500).tap("iv_add");
        TableLayout table = (TableLayout) d.find("table_content");
        ((EditText) ((TableRow) table.getChildAt(0)).getChildAt(1)).setText(".");
        d.tap("btn_save");
        assertEquals("请输入有效数字", d.toast());
        assertTrue(d.screen(), on(d, "SelectIngredientActivity"));
    }

    @Test
    public void chosenIngredientOptionIsRemovedByItsCloseIcon() throws IOException {
        String phone = newPhone();
        token = account(phone, "样品测试公司");
        long companyId = call("GET", "companys", null, token).getAsJsonArray("companys").get(0).getAsJsonObject().get("companyId").getAsLong();
        // the input help of 成分 (attribute 3) as the company's settings keep it
        for (JsonObject a : Backend.shared().db.table("attributes", "companyAttributeId").where("companyId", companyId))
            if (a.get("attributeId").getAsLong() == 3) a.addProperty("options", "棉");
        AppDriver d = logIn(phone);
        d.tap("ib_add_sample").waitFor(500).tap("棉");
        // Tapping the choice fills an et_attribute row with 棉.
        assertTrue(d.screen(), d.screen().contains("et_attribute: 棉"));
        // The row's close icon removes the chosen option, and with it the et_attribute field.
        d.tap("iv_attribute");
        assertTrue(d.screen(), on(d, "SampleAdd2Activity"));
        assertNull(d.screen(), d.find("et_attribute"));
    }

    @Test
    public void departmentPickedAsPushTargetIsSavedWithTheSample() throws IOException {
        String phone = newPhone();
        token = account(phone, "样品测试公司");
        long companyId = call("GET", "companys", null, token).getAsJsonArray("companys").get(0).getAsJsonObject().get("companyId").getAsLong();
        JsonObject group = new JsonObject();
        group.addProperty("name", "面料部");
        group.addProperty("type", 1);
        // A department group (type 1) is made for the company, and its id is kept for the check
        // below.
        long groupId = call("POST", "companys/" + companyId + "/users/groups", group, token).get("groupId").getAsLong();
        StoreSeed.bought(companyId, "sampleFilter");
        AppDriver d = logIn(phone);
        // ll_push_obj opens the push-target picker.
        d.tap("ib_add_sample").waitFor(500).tap("ll_push_obj");
        assertTrue(d.screen(), on(d, "SamplePushActivity"));
        d.tap("cb_sample").tap("btn_invite");
        d.type("et_value", "WL-7303").tap("btn_save").waitFor(500);
        assertEquals("添加成功", d.toast());
        // groupIds is saved with a trailing comma, for example "12," for group 12.
        assertEquals(groupId + ",", sample("WL-7303").get("groupIds").getAsString());
    }

    // The detail's tabs and the basket's print.

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' texts are measured for real
    public void detailTabsShowTheSampleStockAndQuoteRecords() throws Exception {
        // StoreSeed makes an account with a company, a sample A-001 and a colour, and gives its
        // ids.
        StoreSeed s = new StoreSeed().account();
        // 12 of the colour go into sample stock.
        StoreSeed.ok(s.api.addSampleStoreIn(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "colorId", s.colorId, "num", 12))));
        // A long warehouse name checks that the stock row wraps and does not cut the text.
        Backend.shared().db.table("warehouses", "warehouseId").get(s.warehouseId).addProperty("warehouseName", "杭州萧山第三成品仓库东区");
        // Two bolts of 30.5 and 20.25 come to 2匹 and 50.75米 on the 大货库存 tab.
        s.storeIn(s.bolt("1", "D1", 30.5), s.bolt("2", "D1", 20.25));
        JsonObject line = new JsonObject();
        line.addProperty("sampleId", s.sampleId);
        line.addProperty("sampleItemNo", "A-001");
        line.addProperty("sampleContent", "12.5元/米");
        JsonObject quote = new JsonObject();
        quote.addProperty("companyId", s.companyId);
        quote.add("recordDetail", new com.google.gson.JsonArray());
        quote.getAsJsonArray("recordDetail").add(line);
        // The quotation is posted with the app's saved authorization, which belongs to StoreSeed's
        // account.
        call("POST", "contact/quote/record", quote, prefs().getString("mAuthorization", null));
        // enter logs the app in and opens 样品, then the sample A-001.
        s.enter(app, "样品", "A-001");
        app.waitFor(500).tap("大货库存");
        assertTrue(app.screen(), app.screen().contains("tv_color: 大红") && app.screen().contains("tv_num1: 2匹")
                && app.screen().contains("tv_num2: 50.75米"));
        assertTrue(app.above("tv_warehouse", "tv_num2") && app.above("tv_color", "tv_storage_location") // two lines a row: warehouse and colour over 库位 and the counts
                && ((View) app.find("tv_warehouse").getParent()).getTop() > 0); // padded apart from the next
        // Every text view in the row must show whole, as whole checks it.
        for (String id : new String[]{"tv_warehouse", "tv_color", "tv_storage_location", "tv_num1", "tv_num2", "tv_unit"}) assertTrue(id, whole(app.find(id)));
        app.tap("样品库存");
        // On the 样品库存 tab the same ids show the colour 大红, 米样, the amount 12.0 and the unit 米.
        assertTrue(app.screen(), app.screen().contains("tv_storage_location: 大红\n   text tv_color: 米样\n   text tv_num1: 12.0\n   text tv_num2: 米\n   text -: 库位\n   text tv_unit"));
        View pic = app.find("tv_warehouse"), lines = (View) app.find("tv_storage_location").getParent().getParent();
        // tv_warehouse has a background as the picture spot, and the colour's two-line block sits
        // to its right under the same parent.
        assertTrue(pic.getBackground() != null && lines.getParent() == pic.getParent() && lines.getLeft() >= pic.getRight() && app.above("tv_storage_location", "tv_num1")); // the picture spot shows, the colour's two lines beside it
        for (String id : new String[]{"tv_storage_location", "tv_color", "tv_num1", "tv_num2", "tv_unit"}) assertTrue(id, whole(app.find(id)));
        app.tap("报价记录");
        // The quotation shows as the item number with its price in brackets.
        assertNotNull(app.screen(), app.find("A-001(12.5元/米)"));
    }

    /** The printer stand-in's output folder of the basket tests. */
    private File printerOut;

    /** Signs in with one sample in the basket and a paired printer (printing into printerOut), opens the basket. */
    private StoreSeed basketWithOneSample() throws Exception {
        StoreSeed s = new StoreSeed().account();
        // The sample goes into the basket through the API rather than the screens.
        StoreSeed.ok(s.api.addSelects(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "sampleIds", String.valueOf(s.sampleId)))));
        // printerOut is the folder where the paired printer writes what it prints.
        printerOut = StoreSeed.printer();
        // enter logs in and opens the basket from the sample list.
        s.enter(app, "样品", "ib_basket");
        app.waitFor(500);
        return s;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the label picture's pixels are drawn for real
    public void basketLabelsArePrintedOnThePickedPrinter() throws Exception {
        StoreSeed s = basketWithOneSample();
        app.tap("btn_print_label").tap("btn_print");
        assertTrue(app.screen(), on(app, "PrinterMultiPreviewActivity"));
        // With one copy per sample, there is no copies field on the preview.
        assertNull(app.screen(), app.find("et_print_num")); // one copy per sample: the copies row is hidden
        // The device is paired from the list, then the job is printed, with 1.5 s for the output
        // to be written.
        app.tap("tv_pair_device1").tap("text1").tap("btn_print").waitFor(1500);
        assertTrue(StoreSeed.printed(printerOut), StoreSeed.printed(printerOut).contains("PRINT 1,1"));
        // the printed picture is the basket's label the server draws with the sample's number and name
        File[] pictures = printerOut.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pictures.length);
        BufferedImage printed = ImageIO.read(pictures[0]);
        // One copy of one sample gives a 580x400 picture.
        assertEquals("580x400", printed.getWidth() + "x" + printed.getHeight()); // one copy of one sample
        BufferedImage label = new BufferedImage(printed.getWidth(), printed.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = label.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // The server's label is scaled bilinearly to the printed size so that the two compare
        // pixel for pixel.
        g.drawImage(ImageIO.read(new URL(apiUrl() + "lables/print/app?companyId=" + s.companyId + "&userId=" + s.userId)), 0, 0, printed.getWidth(), printed.getHeight(), null);
        long diff = 0, ink = 0;
        for (int y = 0; y < label.getHeight(); y++)
            for (int x = 0; x < label.getWidth(); x++) {
                // Only the lowest byte, the blue channel, is compared, which is enough for
                // black-on-white labels.
                int a = label.getRGB(x, y) & 0xff, b = printed.getRGB(x, y) & 0xff;
                diff += Math.abs(a - b);
                ink += 255 - a;
            }
        // The test passes when the summed difference stays under 5 percent of the label's ink; for
        // example, 2,000,000 of ink allows less than 100,000.
        assertTrue("difference " + diff + " of " + ink, diff < ink / 20);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the label picture's pixels are drawn for real
    public void basketTitleCountsTheSamplesAndItsLabelHasEachCopy() throws Exception {
        basketWithOneSample();
        // The title counts the one sample in brackets.
        assertEquals("样品篮(1)", ((TextView) app.find("tv_head")).getText().toString());
        View list = app.find("rv_sample"), bar = app.find("ll_bottom");
        int[] listAt = new int[2], barAt = new int[2];
        list.getLocationOnScreen(listAt);
        bar.getLocationOnScreen(barAt);
        // The list's bottom edge on screen must not run past the top of the bottom bar.
        assertTrue(listAt[1] + list.getHeight() + " > " + barAt[1], listAt[1] + list.getHeight() <= barAt[1]); // the list ends above the bar
        // print preview shows each row's copies stepper, − amount + side by side
        app.tap("btn_print_label");
        View minus = app.find("btnDecrease"), plus = app.find("btnIncrease");
        assertTrue(minus.getRight() <= app.find("etAmount").getLeft() && app.find("etAmount").getRight() <= plus.getLeft() && plus.getTop() == minus.getTop());
        // One tap on + sets the row to two copies before printing.
        app.tap("btnIncrease").tap("btn_print");
        app.tap("tv_pair_device1").tap("text1").tap("btn_print").waitFor(1500);
        BufferedImage printed = ImageIO.read(printerOut.listFiles((dir, name) -> name.endsWith(".png"))[0]);
        int lines = 0;
        // inked remembers whether the previous pixel row had any dark pixel (blue below 128).
        for (int y = 0, inked = 0; y < printed.getHeight(); y++) {
            int ink = 0;
            for (int x = 0; x < printed.getWidth(); x++) ink |= (printed.getRGB(x, y) & 0xff) < 128 ? 1 : 0;
            // A line is counted where a blank row is followed by an inked one; for example, blank,
            // ink, ink, blank, ink gives 2.
            lines += ink > inked ? 1 : 0;
            inked = ink;
        }
        assertEquals(2, lines); // a line for each of the sample's two copies
    }

    /** Whether a row's text view shows its text whole: nothing ellipsized or below its height, nothing past its line's right edge. */
    private static boolean whole(View v) {
        TextView t = (TextView) v;
        // Only the last line can hold the ellipsis, so only its ellipsis count is checked.
        int last = t.getLineCount() - 1;
        // The text's layout must fit the view's height, and the view must end within its parent's
        // width.
        return t.getLayout().getEllipsisCount(last) == 0 && t.getLayout().getHeight() <= t.getHeight() && t.getRight() <= ((View) t.getParent()).getWidth();
    }

    /** The item numbers of the sample list, in screen order. */
    private static String listed(AppDriver d) {
        StringBuilder out = new StringBuilder();
        // screen() prints each item number as "tv_item_no: <value>", and the values are joined
        // with single spaces.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("tv_item_no: (\\S+)").matcher(d.screen());
        while (m.find()) out.append(out.length() == 0 ? "" : " ").append(m.group(1));
        return out.toString();
    }

    /** A new folder with one picture, for the picture picker's setting. */
    private static String pictureFolder() throws IOException {
        File dir = java.nio.file.Files.createTempDirectory("pictures").toFile();
        // The picture is an all-black 160×160 PNG named p1.png, the only file in the folder.
        ImageIO.write(new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "p1.png"));
        return dir.getPath();
    }

    /** The id of the company's sample with the item number, as the list route answers it. */
    private long sampleId(String itemNo) throws IOException {
        // Fails as sample does when no listed sample holds the number.
        return sample(itemNo).get("sampleId").getAsLong();
    }

    /** The company's sample with the item number, as the list route answers it. */
    private JsonObject sample(String itemNo) throws IOException {
        // The company is the one the app saved as mRecentCompanyId (0 when unset), and up to 50
        // samples are read with the saved token.
        JsonObject list = call("GET", "samples?companyId=" + prefs().getLong("mRecentCompanyId", 0) + "&pageNo=1&pageSize=50", null, token);
        for (com.google.gson.JsonElement e : list.getAsJsonArray("samples")) {
            // A sample matches when its JSON text contains the item number anywhere.
            if (e.toString().contains(itemNo)) return e.getAsJsonObject();
        }
        // Failing with the whole answer shows what the list route returned.
        throw new AssertionError(itemNo + " not in " + list);
    }

    /** Whether the screen on top is the activity of that simple name. */
    private static boolean on(AppDriver d, String activity) {
        // With no activity on top, the result is false.
        return d.top() != null && d.top().getClass().getSimpleName().equals(activity);
    }

    /** Registers the phone (check code, SMS code) and creates its company. */
    static String account(String phone, String company) throws IOException {
        // The image check code's name comes from the server; imageCode() supplies the code that
        // goes with it.
        JsonObject image = call("GET", "user/account/imageCheckCode", null, null);
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", phone);
        sms.addProperty("imageName", image.get("imageName").getAsString());
        sms.addProperty("imageCheckCode", imageCode());
        sms.addProperty("businessType", 0);
        // This request sends the SMS code that smsCode(phone) reads back for the register step.
        call("POST", "user/account/checkCode", sms, null);
        JsonObject register = new JsonObject();
        register.addProperty("mobile", phone);
        register.addProperty("checkCode", smsCode(phone));
        register.addProperty("password", PasswordEncoder.encode(PASSWORD));
        // The register answer's authorization is the token used to create the company and returned
        // to the caller.
        String token = call("POST", "user/account/register", register, null).get("authorization").getAsString();
        JsonObject c = new JsonObject();
        c.addProperty("name", company);
        call("POST", "companys", c, token);
        return token;
    }

    /** One request to the stand-in; fails unless it answers code 200. */
    static JsonObject call(String method, String path, JsonObject body, String token) throws IOException {
        // apiUrl ends with a slash, so paths are written without a leading one.
        HttpURLConnection con = (HttpURLConnection) new URL(apiUrl() + path).openConnection();
        con.setRequestMethod(method);
        if (token != null) con.setRequestProperty("authorization", token);
        // The body is sent as UTF-8 JSON only when one is given, which lets GET calls pass null.
        if (body != null) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // getInputStream throws an IOException for HTTP error statuses, so those fail the test
        // before the code check.
        try (InputStream in = con.getInputStream()) {
            in.transferTo(buf);
        }
        JsonObject answer = new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
        // The answer's own code must be "200" even when HTTP succeeds, and the message names the
        // path and the answer.
        assertEquals(path + " " + answer, "200", answer.get("code").getAsString());
        return answer;
    }
}
