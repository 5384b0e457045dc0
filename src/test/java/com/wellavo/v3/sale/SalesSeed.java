package com.wellavo.v3.sale;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellavo.AppTestBase;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * What the office put into the backend stand-in before the user looks: an account with a company,
 * two customers, a sample, and documents (sale, purchase, contracts, instruction sheets) made by
 * POST on the stand-in's own list routes, as the PC side would.
 */
public final class SalesSeed {
    public final String phone = AppTestBase.newPhone();
    public final String password = "pw123456";
    public ApiService api;
    public long companyId, sampleId, warehouseId, customerA, customerB, supplierA, supplierB;

    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }

    static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body));
    }

    static <T extends CommonResult> T ok(Call<T> call) throws IOException {
        Response<T> r = call.execute();
        assertEquals(call.request().url() + ": " + (r.body() == null ? r.code() : r.body().getMessage()), "200", r.body().getCode());
        return r.body();
    }

    /** Registers the account, makes its company, customers 杭州丝绸 and 苏州纺织, and sample "A-001". */
    public SalesSeed account() throws IOException {
        AppPreferences.put("mAuthorization", "");
        api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        String image = ok(api.getImageCheckCode()).getImageName();
        ok(api.checkAccountCode(json(map("mobile", phone, "businessType", 0, "imageName", image,
                "imageCheckCode", AppTestBase.lastMessage("image check code " + image + " = (\\w+)")))));
        String encoded = com.wellavo.function.PasswordEncoder.encode(password); // as the app sends it
        ok(api.registerAccount(json(map("mobile", phone, "password", encoded, "userName", "王销售",
                "checkCode", AppTestBase.smsCode(phone)))));
        AppPreferences.put("mAuthorization", ok(api.loginAccount(json(map("mobile", phone, "password", encoded)))).getAuthorization());
        ok(api.addCompany(json(map("name", "绍兴织造", "nature", 1))));
        companyId = ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        customerA = ok(api.addContactCompany(json(map("companyId", companyId, "name", "杭州丝绸", "nature", 2)))).getContactCompanyId();
        customerB = ok(api.addContactCompany(json(map("companyId", companyId, "name", "苏州纺织", "nature", 2)))).getContactCompanyId();
        supplierA = ok(api.addContactCompany(json(map("companyId", companyId, "name", "常州印染", "nature", 1)))).getContactCompanyId();
        supplierB = ok(api.addContactCompany(json(map("companyId", companyId, "name", "吴江织布", "nature", 1)))).getContactCompanyId();
        ok(api.addSample(json(map("companyId", companyId, "itemNo", "A-001", "name", "府绸", "component", "棉100%",
                "width", "150cm", "weight", "120g"))));
        sampleId = ok(api.listSamplesV3(map("companyId", companyId, "key", "A-001", "pageNo", 1, "pageSize", 10))).getSamples().get(0).getSampleId();
        warehouseId = ok(api.listWarehouses(companyId, 1, 99)).getWarehouses().get(0).getWarehouseId();
        return this;
    }

    /** POSTs a document on a list route of the stand-in; answers the new document's id. */
    public long post(String path, String idField, Map<String, Object> doc) throws IOException {
        doc.put("companyId", companyId);
        Request request = new Request.Builder().url(AppTestBase.apiUrl() + path + "?companyId=" + companyId)
                .header("authorization", AppPreferences.getString("mAuthorization"))
                .post(json(doc)).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            JsonObject o = new JsonParser().parse(r.body().string()).getAsJsonObject();
            assertEquals(path + ": " + o, "200", o.get("code").getAsString());
            return o.get(idField).getAsLong();
        }
    }

    /** A document as the stand-in answers it on the route (e.g. "sell/3"). */
    public JsonObject get(String path) throws IOException {
        Request request = new Request.Builder().url(AppTestBase.apiUrl() + path)
                .header("authorization", AppPreferences.getString("mAuthorization")).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        }
    }

    /** The number the stand-in gave a document (field of the document at path). */
    public String no(String path, String field) throws IOException {
        return get(path).get(field).getAsString();
    }

    /** Eleven lines of 1 at 10, each in its own unit 单位0 … 单位10. */
    public Object[] linesInElevenUnits() {
        Object[] lines = new Object[11];
        for (int i = 0; i < lines.length; i++) {
            Map<String, Object> line = line(1, 10, "1");
            line.put("numUnit", "单位" + i);
            lines[i] = line;
        }
        return lines;
    }

    /** A line of sample A-001 in colour 01#大红: quantity in 米 at a unit price, with its packing list. */
    public Map<String, Object> line(double num, double unitPrice, String... bolts) {
        String[][] rows = new String[Math.max(2, (bolts.length + 1) / 2)][8];
        for (String[] r : rows) Arrays.fill(r, "");
        for (int i = 0; i < bolts.length; i++) {
            String[] r = rows[i / 2];
            int c = (i % 2) * 4;
            r[c] = String.valueOf(i + 1);
            r[c + 1] = "G1";
            r[c + 3] = bolts[i];
        }
        return map("sampleId", sampleId, "colorMark", "01", "colorName", "大红", "num", num, "numUnit", "米",
                "packageUnit", "匹", "unitPrice", unitPrice, "taxRate", 13, "samplePicKey", "",
                "packingList", new Gson().toJson(map("rowTr", rows)));
    }

    /** A sale order for the customer, dated, with its lines. */
    public long saleOrder(long customerId, String date, Object... lines) throws IOException {
        return post("sell", "orderId", map("customerId", customerId, "sellerId", me(), "orderDate", date,
                "leadTime", date, "type", 1, "status", 0, "isClosed", 0, "priceUnit", 11, "taxType", 1, "contractNo", "HT-" + date,
                "warehouseId", warehouseId, "remark", "", "details", Arrays.asList(lines)));
    }

    /** A delivery of a sale order, from the main warehouse. */
    public long saleDeliver(long orderId, long customerId, String date, Object... lines) throws IOException {
        return post("sell/deliver", "deliverId", map("sellOrderId", orderId, "customerId", customerId, "sellerId", me(),
                "deliverDate", date, "payDeadline", date, "warehouseId", warehouseId, "type", 1, "status", 0,
                "priceUnit", 11, "taxType", 1, "remark", "", "details", Arrays.asList(lines)));
    }

    /** A return of a delivery, into the main warehouse. */
    public long saleReturn(String deliverNo, long customerId, String date, Object... lines) throws IOException {
        return post("sell/return", "returnId", map("deliverNo", deliverNo, "customerId", customerId, "sellerId", me(),
                "returnDate", date, "warehouseId", warehouseId, "priceUnit", 11, "taxType", 1, "remark", "",
                "details", Arrays.asList(lines)));
    }

    /** A purchase order from the supplier. */
    public long purchaseOrder(long supplierId, String date, Object... lines) throws IOException {
        return post("purchase", "orderId", map("supplierId", supplierId, "purchaserId", me(), "orderDate", date,
                "leadTime", date, "status", 0, "isClosed", 0, "priceUnit", 11, "taxType", 0, "contractNo", "CG-" + date,
                "remark", "", "details", Arrays.asList(lines)));
    }

    /** A receipt of goods of a purchase order (its number), into the main warehouse. */
    public long purchaseStock(String orderNo, long supplierId, String date, Object... lines) throws IOException {
        return post("purchase/stock", "stockId", map("orderNo", orderNo, "supplierId", supplierId, "purchaserId", me(),
                "stockDate", date, "payDeadline", date, "warehouseId", warehouseId, "status", 1, "priceUnit", 11,
                "taxType", 0, "remark", "", "details", Arrays.asList(lines)));
    }

    /** A return of received goods (the receipt's number) to the supplier. */
    public long purchaseReturn(String stockNo, long supplierId, String date, Object... lines) throws IOException {
        return post("purchase/return", "returnId", map("stockNo", stockNo, "supplierId", supplierId, "purchaserId", me(),
                "returnDate", date, "warehouseId", warehouseId, "priceUnit", 11, "taxType", 0, "remark", "",
                "details", Arrays.asList(lines)));
    }

    /** The address of a picture (a plain PNG) uploaded to the stand-in, as the office scans a sheet. */
    public String picture() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "sheet.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        return AppTestBase.apiUrl() + "files/" + ok(api.uploadAttachment(body)).getAttachmentId();
    }

    /** A sale contract with party B (the customer), its product and picture. */
    public long contract(String customer, String product, String date, int status, String imgUrl) throws IOException {
        return post("contract", "id", map("orderDate", date, "status", status, "isClosed", 0, "templateId", 1,
                "imgUrl", imgUrl, "attributes", Arrays.asList(map("name", "乙方", "value", customer),
                        map("name", "产品名称", "value", product))));
    }

    /** A production instruction sheet for a contract number, dye works and merchandiser. */
    public long instruction(String contractNo, String dyer, String merchandiser, String date, int productionStatus) throws IOException {
        return post("production/templates/orders", "orderId", map("orderDate", date, "type", "染色",
                "productionStatus", productionStatus, "isClosed", 0, "imgUrl", "",
                "attributes", Arrays.asList(map("name", "款号（合同号）", "value", contractNo),
                        map("name", "染厂", "value", dyer), map("name", "跟单员", "value", merchandiser))));
    }

    /**
     * From the program's start, as the user does: the launcher opens the app, signed out; the
     * user logs in with this account's phone and password, and on the home page taps the menu item.
     */
    public void fromHome(com.wellavo.AppDriver app, String menu) {
        AppPreferences.put("mAuthorization", "");
        app.launch().waitFor(1500);
        app.type("et_phone", phone).type("et_mima", password).tap("btn_login").tap(menu);
    }

    /** The signed-in user's id, as the stand-in knows it. */
    public long me() throws IOException {
        return ok(api.searchCompanyUsers(companyId, 1, 50, "")).getCompanyUsers().get(0).getUserId();
    }
}
