package com.wellavo.v3.store;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;
import com.wellavo.model.CommonResult;
import com.wellavo.model.LoginResult;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * What the other side of the business put into the backend stand-in before the user looks: an
 * account with a company, a sample with a colour, and warehouse documents made through the app's
 * own API (the scan screens' calls).
 */
public final class StoreSeed {
    public final String phone = AppTestBase.newPhone();
    public final String password = "pw123456";
    public ApiService api;
    public long companyId, sampleId, colorId, warehouseId, warehouse2Id, userId;

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body));
    }

    public static <T extends CommonResult> T ok(Call<T> call) throws IOException {
        Response<T> r = call.execute();
        assertEquals(call.request().url() + ": " + (r.body() == null ? r.code() : r.body().getMessage()), "200", r.body().getCode());
        return r.body();
    }

    /** Registers the account, makes its company, a sample "A-001" in colour 01#大红, two warehouses. */
    public StoreSeed account() throws IOException {
        AppPreferences.put("mAuthorization", "");
        api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        String image = ok(api.getImageCheckCode()).getImageName();
        ok(api.checkAccountCode(json(map("mobile", phone, "businessType", 0, "imageName", image,
                "imageCheckCode", AppTestBase.lastMessage("image check code " + image + " = (\\w+)")))));
        ok(api.registerAccount(json(map("mobile", phone, "password", com.wellavo.function.PasswordEncoder.encode(password), "userName", "仓管",
                "checkCode", AppTestBase.smsCode(phone)))));
        LoginResult login = ok(api.loginAccount(json(map("mobile", phone, "password", com.wellavo.function.PasswordEncoder.encode(password)))));
        AppPreferences.put("mAuthorization", login.getAuthorization());
        userId = login.getUserId();
        ok(api.addCompany(json(map("name", "绍兴织造", "nature", 1))));
        companyId = ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        ok(api.addSample(json(map("companyId", companyId, "itemNo", "A-001", "name", "府绸", "component", "棉100%",
                "width", "150cm", "weight", "120g"))));
        sampleId = ok(api.listSamplesV3(map("companyId", companyId, "key", "A-001", "pageNo", 1, "pageSize", 10))).getSamples().get(0).getSampleId();
        ok(api.addSampleColor(sampleId, json(map("mark", "01", "name", "大红"))));
        colorId = ok(api.getSampleColor(sampleId)).getColors().get(0).getId();
        warehouseId = ok(api.listWarehouses(companyId, 1, 99)).getWarehouses().get(0).getWarehouseId();
        JsonObject second = new JsonObject();
        second.addProperty("companyId", companyId);
        second.addProperty("warehouseName", "二号仓");
        second.addProperty("name", "二号仓");
        warehouse2Id = Backend.shared().db.table("warehouses", "warehouseId").insert(second).get("warehouseId").getAsLong();
        return this;
    }

    /**
     * The user starts the app, logs in with the account's phone and password and taps the given
     * entries of the main screen (the home grid's 库存, or 报表 and a report).
     */
    public void enter(com.wellavo.AppDriver app, String... taps) throws Exception {
        AppPreferences.put("mAuthorization", "");
        app.launch().waitFor(1500);
        app.type("et_phone", phone).type("et_mima", password).tap("btn_login");
        for (String t : taps) app.tap(t);
    }

    /** The company has bought a module at the PC side (e.g. "sampleStore"). */
    public void bought(String module) {
        bought(companyId, module);
    }

    /** The company of that id has bought a module at the PC side. */
    public static void bought(long companyId, String module) {
        JsonObject c = Backend.shared().db.table("companys", "companyId").get(companyId);
        com.google.gson.JsonArray modules = new com.google.gson.JsonArray();
        modules.add(module);
        c.add("modules", modules);
    }

    /** Lets the label printer T300 of the setting be chosen; returns the printer stand-in's output folder. */
    public static java.io.File printer() throws IOException {
        return printer("T300=00:11:22:33:44:55");
    }

    /** Lets the label printers of the setting (name=address;...) be chosen; returns the printer stand-in's output folder. */
    public static java.io.File printer(String printers) throws IOException {
        System.setProperty("wellavo.printers", printers);
        java.io.File dir = java.nio.file.Files.createTempDirectory("printer").toFile();
        System.setProperty("wellavo.printer.dir", dir.getPath());
        com.wellavo.PairedPrinters.install();
        return dir;
    }

    /** What the printer stand-in wrote, all jobs together. */
    public static String printed(java.io.File dir) throws IOException {
        StringBuilder all = new StringBuilder();
        java.io.File[] jobs = dir.listFiles((d, name) -> name.endsWith(".txt"));
        if (jobs != null) for (java.io.File f : jobs) all.append(new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8"));
        return all.toString();
    }

    /** The one job the printer stand-in wrote whose file name ends with the suffix (e.g. "-TSPL.txt"). */
    public static String job(java.io.File dir, String suffix) throws IOException {
        java.io.File[] jobs = dir.listFiles((d, name) -> name.endsWith(suffix));
        assertEquals(1, jobs.length);
        return new String(java.nio.file.Files.readAllBytes(jobs[0].toPath()), "UTF-8");
    }

    /** A bolt line of a document. */
    public Map<String, Object> bolt(String boltNo, String dyelot, double quantity) {
        return map("sampleId", sampleId, "itemId", sampleId, "colorId", colorId, "boltNo", boltNo, "dyelot", dyelot,
                "packageNo", "P" + boltNo, "quantity", quantity, "quantityUnit", "米", "packageNum", 1, "packageUnit", "匹");
    }

    public void storeOut(Object... bolts) throws IOException {
        ok(api.addStoreOut(json(map("companyId", companyId, "warehouseId", warehouseId, "storeOutDtl", Arrays.asList(bolts)))));
    }

    public void storeDump(Object... bolts) throws IOException {
        ok(api.addStoreDump(json(map("companyId", companyId, "dumpoutWarehouseId", warehouseId, "dumpinWarehouseId", warehouse2Id,
                "storeDumpDtl", Arrays.asList(bolts)))));
    }

    /** A check of one bolt: booked quantity against the real one. */
    public void storeCheck(String boltNo, String dyelot, double booked, double real) throws IOException {
        Map<String, Object> line = bolt(boltNo, dyelot, booked);
        line.put("realQuantity", real);
        line.put("realQuantityUnit", "米");
        line.put("realPackageNum", 1);
        line.put("realPackageUnit", "匹");
        ok(api.addStoreCheck(json(map("companyId", companyId, "warehouseId", warehouseId, "type", 0, "storeCheckDtl", Arrays.asList(line)))));
    }

    /** Cuts a piece off a bolt (remark 剪样): the bolt (flag 0), the piece (1) and what remains (2). */
    public void storeCut(String boltNo, String dyelot, double whole, String pieceNo, double piece) throws IOException {
        Map<String, Object> bolt = bolt(boltNo, dyelot, whole), cut = bolt(pieceNo, dyelot, piece), rest = bolt(boltNo, dyelot, whole - piece);
        bolt.put("boltFlag", 0);
        cut.put("boltFlag", 1);
        rest.put("boltFlag", 2);
        ok(api.addStoreCut(json(map("companyId", companyId, "warehouseId", warehouseId, "remark", "剪样", "storeCutDtl", Arrays.asList(bolt, cut, rest)))));
    }

    /** What the PC side makes and the app only reads (sale deliveries, returns, receipts): a POST on its list. */
    public JsonObject post(String path, Object body) throws IOException {
        okhttp3.Request r = new okhttp3.Request.Builder().url(AppTestBase.apiUrl() + path + "?companyId=" + companyId)
                .header("authorization", AppPreferences.getString("mAuthorization")).post(json(body)).build();
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(r).execute()) {
            JsonObject o = new com.google.gson.JsonParser().parse(res.body().string()).getAsJsonObject();
            assertEquals(o.toString(), "200", o.get("code").getAsString());
            return o;
        }
    }

    public long customer(String name) throws IOException {
        return ok(api.addContactCompany(json(map("companyId", companyId, "name", name, "nature", 2)))).getContactCompanyId();
    }

    /** A delivery to the customer by this user as seller: one line of the sample, num × unitPrice. */
    public void deliver(long customerId, String day, double num, double unitPrice) throws IOException {
        post("sell/deliver", map("companyId", companyId, "customerId", customerId, "sellerId", userId, "deliverDate", day, "priceUnit", 11,
                "details", Arrays.asList(map("itemNo", "A-001", "colorName", "大红", "num", num, "numUnit", "米", "unitPrice", unitPrice))));
    }

    public void giveBack(long customerId, String day, double amount) throws IOException {
        post("sell/return", map("companyId", companyId, "customerId", customerId, "sellerId", userId, "returnDate", day, "returnPrice", amount));
    }

    public void receipt(long customerId, String day, double amount) throws IOException {
        post("finance/receipt", map("companyId", companyId, "customerId", customerId, "sellerId", userId, "orderDate", day, "receiptAmount", amount));
    }

    public long storeIn(Object... bolts) throws IOException {
        return ok(api.addStoreIn(json(map("companyId", companyId, "warehouseId", warehouseId, "remark", "到货",
                "storeInDtl", Arrays.asList(bolts))))).getDataResult().getStoreInId();
    }
}
