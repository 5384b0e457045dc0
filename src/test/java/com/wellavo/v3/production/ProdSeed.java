package com.wellavo.v3.production;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellavo.AppDriver;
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
 * What the office (PC side) put into the backend stand-in before the user looks: an account with a
 * company, a customer and a dye works, sample A-001 in 01#大红, two processes, and production
 * documents made by POST on the stand-in's list routes.
 */
public final class ProdSeed {
    public final String phone = AppTestBase.newPhone();
    public ApiService api;
    public long companyId, sampleId, colorId, warehouseId, customerId, processorId, finisherId, dyeing, setting, me;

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

    public ProdSeed account() throws IOException {
        AppPreferences.put("mAuthorization", "");
        api = RetrofitClient.getRetrofit(true).create(ApiService.class);
        String image = ok(api.getImageCheckCode()).getImageName();
        ok(api.checkAccountCode(json(map("mobile", phone, "businessType", 0, "imageName", image,
                "imageCheckCode", AppTestBase.lastMessage("image check code " + image + " = (\\w+)")))));
        ok(api.registerAccount(json(map("mobile", phone, "password", "pw123456", "userName", "李跟单",
                "checkCode", AppTestBase.smsCode(phone)))));
        AppPreferences.put("mAuthorization", ok(api.loginAccount(json(map("mobile", phone, "password", "pw123456")))).getAuthorization());
        ok(api.addCompany(json(map("name", "绍兴织造", "nature", 1))));
        companyId = ok(api.listCompanies()).getCompanys().get(0).getCompanyId();
        customerId = ok(api.addContactCompany(json(map("companyId", companyId, "name", "杭州丝绸", "nature", 2)))).getContactCompanyId();
        processorId = ok(api.addContactCompany(json(map("companyId", companyId, "name", "常州印染", "nature", 1)))).getContactCompanyId();
        finisherId = ok(api.addContactCompany(json(map("companyId", companyId, "name", "吴江定型", "nature", 1)))).getContactCompanyId();
        ok(api.addSample(json(map("companyId", companyId, "itemNo", "A-001", "name", "府绸", "width", "150cm", "weight", "120g"))));
        sampleId = ok(api.listSamplesV3(map("companyId", companyId, "key", "A-001", "pageNo", 1, "pageSize", 10))).getSamples().get(0).getSampleId();
        ok(api.addSampleColor(sampleId, json(map("mark", "01", "name", "大红"))));
        colorId = ok(api.getSampleColor(sampleId)).getColors().get(0).getId();
        warehouseId = ok(api.listWarehouses(companyId, 1, 99)).getWarehouses().get(0).getWarehouseId();
        me = ok(api.searchCompanyUsers(companyId, 1, 50, "")).getCompanyUsers().get(0).getUserId();
        dyeing = post("production/process", "id", map("name", "染色"));
        setting = post("production/process", "id", map("name", "定型"));
        return this;
    }

    /** POSTs a document on a list route of the stand-in, as the PC side does; answers its id. */
    public long post(String path, String idField, Map<String, Object> doc) throws IOException {
        doc.put("companyId", companyId);
        Request request = new Request.Builder().url(AppTestBase.apiUrl() + path + "?companyId=" + companyId)
                .header("authorization", AppPreferences.getString("mAuthorization")).post(json(doc)).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            JsonObject o = new JsonParser().parse(r.body().string()).getAsJsonObject();
            assertEquals(path + ": " + o, "200", o.get("code").getAsString());
            return o.get(idField).getAsLong();
        }
    }

    /** A document as the stand-in answers it on its route (e.g. "production/instruct/3"). */
    public JsonObject get(String path) throws IOException {
        Request request = new Request.Builder().url(AppTestBase.apiUrl() + path)
                .header("authorization", AppPreferences.getString("mAuthorization")).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        }
    }

    /** The number the stand-in gave the document at the path (e.g. "finance/receipt/1"). */
    public String no(String path) throws IOException {
        return get(path).get("orderNo").getAsString();
    }

    /** The id of the company's 人民币 currency. */
    public long rmb() throws IOException {
        for (com.google.gson.JsonElement c : get("companys/" + companyId + "/currency").getAsJsonArray("currencies"))
            if (c.getAsJsonObject().get("currencyName").getAsString().equals("人民币")) return c.getAsJsonObject().get("companyCurrencyId").getAsLong();
        throw new AssertionError("no 人民币");
    }

    /** A goods line of A-001 01#大红: the quantity ordered, with the grey cloth it is made from. */
    Map<String, Object> line(double num) {
        return map("sampleId", sampleId, "colorId", colorId, "itemNo", "A-001", "colorMark", "01", "colorName", "大红",
                "confirmColorMark", "01#", "processNum", num, "numUnit", "米", "packageUnit", "匹", "width", "150cm",
                "weight", "120g", "specification", "40*40", "samplePicKey", "",
                "materials", Arrays.asList(map("warehouseId", warehouseId, "materialColorId", colorId, "putableNum", num,
                        "sendableNum", num, "wastageRate", 0, "wastageNum", 0)));
    }

    /** A released instruction sheet for the customer. */
    public long instruct(String date, double num) throws IOException {
        return post("production/instruct", "orderId", map("orderDate", date, "customerId", customerId, "managerId", me,
                "warehouseId", warehouseId, "status", 1, "productionStatus", 1, "taxType", 0, "isClosed", 0,
                "leadTime", date, "samples", Arrays.asList(line(num)),
                "processSet", Arrays.asList(map("processId", dyeing, "mergeProcess", 0), map("processId", setting, "mergeProcess", 0))));
    }

    /** An outsourced process order of an instruction sheet at the dye works (first process, then next). */
    public long processOrder(long instructId, long processId, int sequence, long nextProcessId, double num) throws IOException {
        return processOrder(instructId, processorId, processId, sequence, nextProcessId, num);
    }

    /** An outsourced process order of an instruction sheet at the given works. */
    public long processOrder(long instructId, long processorId, long processId, int sequence, long nextProcessId, double num) throws IOException {
        return post("production/outsource/process", "orderId", map("instructOrderId", instructId, "orderDate", "2024-03-05",
                "customerId", customerId, "processorId", processorId, "processId", processId, "processSequence", sequence,
                "nextProcessId", nextProcessId, "managerId", me, "leadTime", "2024-04-01", "warehouseId", warehouseId, "status", 1, "productionStatus", 1,
                "isClosed", 0, "lastMergeProcess", 0, "samples", Arrays.asList(line(num))));
    }

    /** Grey cloth of A-001 01#大红 received into the main warehouse, by quantity (no bolt list). */
    public void greyStock(long packages, double num) throws IOException {
        ok(api.addStoreIn(json(map("companyId", companyId, "warehouseId", warehouseId, "remark", "坯布",
                "storeInDtl", Arrays.asList(map("sampleId", sampleId, "itemId", sampleId, "colorId", colorId,
                        "quantity", num, "quantityUnit", "米", "packageNum", packages, "packageUnit", "匹"))))));
    }

    /** Opens a production or finance screen in this account's company, as the host starts it. */
    public void open(AppDriver app, String activity) throws Exception {
        AppPreferences.put("mRecentCompanyId", companyId);
        app.open(activity);
    }
}
