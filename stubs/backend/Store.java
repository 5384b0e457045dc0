/*
 * Part of the backend stand-in (see Backend): the warehouse. Warehouses of a company, and its
 * stock documents: in, out, transfer (dump), cut and check. Each document keeps a header and its
 * bolts as moves (+ into a warehouse, - out of it); stock on hand is the sum of the moves, shown
 * per sample, colour or bolt (qLevel). Lists, lines (qChildList, by sample and colour) and bolts
 * (qChildListDtl) of each document; the next bolt number of a sample, colour and dyelot (qMaxBoltNo: one past the
 * largest used, three digits, "001" for the first); totals per unit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** Per document kind: path, table, id name, number name, time name, lines name in the body. */
    private static final String[][] KINDS = {
            {"storein", "storeIn", "storeInId", "storeInNo", "storageTime", "storeInDtl"},
            {"storeout", "storeOut", "storeOutId", "storeOutNo", "storageTime", "storeOutDtl"},
            {"storedump", "storeDump", "storeDumpId", "storeDumpNo", "dumpTime", "storeDumpDtl"},
            {"storecut", "storeCut", "storeCutId", "storeCutNo", "cutTime", "storeCutDtl"},
            {"storecheck", "storeCheck", "storeCheckId", "storeCheckNo", "checkTime", "storeCheckDtl"},
    };

    private final Backend b;
    private final Db.Table warehouses;
    private final Db.Table moves;

    Store(Backend b) {
        this.b = b;
        warehouses = b.db.table("warehouses", "warehouseId").oldestFirst();
        moves = b.db.table("moves", "moveId").oldestFirst();

        b.on("GET", "warehouse", q -> {
            long companyId = b.companies.memberCompanyId(q);
            return Db.page(Db.filter(warehouses.where("companyId", companyId), q), q, "warehouses");
        });
        b.on("POST", "warehouse", q -> {
            long companyId = b.companies.memberCompanyId(q);
            JsonObject w = q.fill(q.body);
            w.addProperty("companyId", companyId);
            if (!w.has("warehouseName")) w.add("warehouseName", w.get("name"));
            w.add("name", w.get("warehouseName"));
            return Backend.field("warehouseId", warehouses.insert(w).get("warehouseId"));
        });

        for (String[] k : KINDS) {
            Db.Table docs = b.db.table(k[1], k[2]);
            b.on("POST", k[0] + "/add", q -> add(q, k, docs));
            b.on("GET", k[0] + "/qList", q -> {
                long companyId = b.companies.memberCompanyId(q);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject d : docs.where("companyId", companyId)) if (wanted(d, q, k)) rows.add(header(d, k));
                return Db.page(rows, q, "dataResult");
            });
            b.on("GET", k[0] + "/qChildList", q -> {
                JsonObject d = doc(q, k, docs);
                List<JsonObject> lines = lines(of(d, k), d, k);
                if (k[0].equals("storecut")) return Backend.field("dataResult", cuts(of(d, k), d, k));
                return Backend.field("dataResult", Db.array(lines));
            });
            b.on("GET", k[0] + "/qChildListDtl", q -> {
                JsonObject d = doc(q, k, docs);
                List<JsonObject> bolts = new ArrayList<>();
                for (JsonObject m : of(d, k)) {
                    if (q.has("itemId") && Db.num(m, "sampleId") != q.num("itemId")) continue;
                    if (q.has("sampleId") && Db.num(m, "sampleId") != q.num("sampleId")) continue;
                    if (q.has("colorId") && Db.num(m, "colorId") != q.num("colorId")) continue;
                    if (k[0].equals("storedump") && Db.dbl(m, "quantity") < 0) continue;
                    JsonObject o = b.db.named(m);
                    o.addProperty("quantity", Math.abs(Db.dbl(m, "quantity")));
                    bolts.add(o);
                }
                return Backend.field("dataResult", Db.array(bolts));
            });
        }

        b.on("GET", "storequery/qList", q -> Db.page(stock(q), q, "dataResult"));
        b.on("GET", "storequery/qChildList", q -> {
            q.query.put("qLevel", "boltNo");
            return Backend.field("dataResult", Db.array(stock(q)));
        });
        b.on("GET", "storequery/qStoreAccNum", q -> {
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (JsonObject s : stock(q)) {
                double[] v = sums.computeIfAbsent(Db.str(s, "packageUnit") + "\u0000" + Db.str(s, "quantityUnit"), x -> new double[2]);
                v[0] += Db.dbl(s, "packageNum");
                v[1] += Db.dbl(s, "quantity");
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, double[]> e : sums.entrySet()) {
                String[] units = e.getKey().split("\u0000", -1);
                JsonObject o = new JsonObject();
                o.addProperty("packageNum", Db.text(new com.google.gson.JsonPrimitive(e.getValue()[0])));
                o.addProperty("packageUnit", units[0]);
                o.addProperty("quantity", Db.text(new com.google.gson.JsonPrimitive(e.getValue()[1])));
                o.addProperty("quantityUnit", units[1]);
                a.add(o);
            }
            return Backend.field("dataResult", a);
        });
        b.on("GET", "storequery/qMaxBoltNo", q -> {
            long companyId = b.companies.memberCompanyId(q);
            long max = 0;
            for (JsonObject m : moves.where("companyId", companyId)) {
                if (Db.num(m, "sampleId") != q.num("itemId", Db.num(m, "sampleId"))) continue;
                if (q.has("colorId") && Db.num(m, "colorId") != q.num("colorId")) continue;
                if (q.has("dyelot") && !Db.str(m, "dyelot").equals(q.str("dyelot"))) continue;
                String n = Db.str(m, "boltNo").replaceAll("\\D", "");
                if (!n.isEmpty() && n.length() < 18) max = Math.max(max, Long.parseLong(n));
            }
            JsonObject r = new JsonObject();
            r.addProperty("maxBoltNo", String.format("%03d", max + 1));
            return Backend.field("dataResult", r);
        });
    }

    /**
     * The search of a document list: its number contains the one asked (the check list sends it
     * as "StoreCheckNo"), its warehouse(s), its day within startTime..endTime, and a line of the
     * sample number, colour name and dyelot asked. Empty values and id 0 ask nothing.
     */
    private boolean wanted(JsonObject d, Backend.Req q, String[] k) {
        String no = q.has(k[3]) ? q.str(k[3]) : q.str(Character.toUpperCase(k[3].charAt(0)) + k[3].substring(1));
        if (no != null && !no.isEmpty() && !Db.str(d, k[3]).contains(no)) return false;
        for (String w : new String[]{"warehouseId", "dumpinWarehouseId", "dumpoutWarehouseId"})
            if (q.num(w, 0) != 0 && Db.num(d, w) != q.num(w)) return false;
        String day = Db.str(d, k[4]);
        if (q.has("startTime") && day.compareTo(q.str("startTime")) < 0) return false;
        if (q.has("endTime") && day.substring(0, Math.min(day.length(), q.str("endTime").length())).compareTo(q.str("endTime")) > 0) return false;
        if (!q.has("itemNo") && !q.has("colorName") && !q.has("dyelot")) return true;
        for (JsonObject m : of(d, k)) {
            if (q.has("itemNo") && !Db.text(b.db.named(m).get("itemNo")).contains(q.str("itemNo"))) continue;
            if (q.has("colorName") && !Db.text(colorName(m)).contains(q.str("colorName"))) continue;
            if (q.has("dyelot") && !Db.str(m, "dyelot").contains(q.str("dyelot"))) continue;
            return true;
        }
        return false;
    }

    /** Stores a document and its bolts as moves, checking that what leaves a warehouse is there. */
    private JsonObject add(Backend.Req q, String[] k, Db.Table docs) {
        long companyId = b.companies.memberCompanyId(q);
        JsonObject d = q.fill(q.body);
        d.remove(k[5]);
        if (!d.has(k[4])) d.addProperty(k[4], Db.now());
        if (!d.has("operatorName")) d.add("operatorName", d.get("creatorName"));
        d.addProperty(k[3], Db.number(k[3], docs));
        List<JsonObject> lines = new ArrayList<>();
        if (q.body.has(k[5]) && q.body.get(k[5]).isJsonArray())
            for (JsonElement e : q.body.getAsJsonArray(k[5])) if (e.isJsonObject()) lines.add(e.getAsJsonObject());
        if (lines.isEmpty()) throw new Backend.Fail("400", "没有明细");
        long from = k[0].equals("storedump") ? Db.num(d, "dumpoutWarehouseId") : Db.num(d, "warehouseId");
        long to = k[0].equals("storedump") ? Db.num(d, "dumpinWarehouseId") : 0;
        if (from == 0) throw new Backend.Fail("400", "请选择仓库");
        d = docs.insert(d);
        long id = Db.num(d, k[2]);
        d.addProperty("id", id);
        for (JsonObject l : lines) {
            double qty = Db.dbl(l, "quantity");
            switch (k[0]) {
                case "storein":
                    move(companyId, k, id, from, l, qty);
                    break;
                case "storeout":
                    need(companyId, from, l, qty);
                    move(companyId, k, id, from, l, -qty);
                    break;
                case "storedump":
                    need(companyId, from, l, qty);
                    move(companyId, k, id, from, l, -qty);
                    move(companyId, k, id, to, l, qty);
                    break;
                case "storecut":
                    // boltFlag 0: the bolt as it was (leaves), 1: a piece cut off, 2: the rest (stays)
                    long flag = Db.num(l, "boltFlag");
                    if (flag == 0) need(companyId, from, l, qty);
                    move(companyId, k, id, from, l, flag == 0 ? -qty : flag == 2 ? qty : 0).addProperty("cutQuantity", qty);
                    break;
                default: // storecheck: the difference between the real and the booked quantity
                    double real = Db.dbl(l, "realQuantity");
                    JsonObject m = move(companyId, k, id, from, l, real - qty);
                    m.addProperty("bookQuantity", qty);
                    m.addProperty("realQuantity", real);
                    break;
            }
        }
        if (k[0].equals("storecheck")) {
            double loss = 0, profit = 0;
            for (JsonObject m : of(d, k)) {
                double diff = Db.dbl(m, "quantity");
                if (diff < 0) loss -= diff;
                else profit += diff;
            }
            d.addProperty("lossNum", loss);
            d.addProperty("profitNum", profit);
        }
        JsonObject r = new JsonObject();
        r.addProperty(k[2], id);
        return Backend.field("dataResult", r);
    }

    private JsonObject move(long companyId, String[] k, long docId, long warehouseId, JsonObject line, double qty) {
        JsonObject m = Db.copy(line);
        m.addProperty("companyId", companyId);
        m.addProperty("docType", k[0]);
        m.addProperty("docId", docId);
        m.addProperty("warehouseId", warehouseId);
        m.addProperty("quantity", qty);
        m.addProperty("packageNum", qty < 0 ? -Math.abs(Db.dbl(line, "packageNum")) : Math.abs(Db.dbl(line, "packageNum")));
        if (!m.has("itemId")) m.add("itemId", line.get("sampleId"));
        if (!m.has("sampleId")) m.add("sampleId", line.get("itemId"));
        return moves.insert(m);
    }

    /** A bolt (or quantity of a colour) must be in the warehouse before it can leave. */
    private void need(long companyId, long warehouseId, JsonObject l, double qty) {
        double have = 0;
        for (JsonObject m : moves.where("companyId", companyId)) {
            if (Db.num(m, "warehouseId") != warehouseId || Db.num(m, "sampleId") != Db.num(l, "sampleId")) continue;
            if (Db.num(m, "colorId") != Db.num(l, "colorId")) continue;
            if (!Db.str(l, "boltNo").isEmpty() && !Db.str(m, "boltNo").equals(Db.str(l, "boltNo"))) continue;
            have += Db.dbl(m, "quantity");
        }
        if (have + 1e-9 < qty) throw new Backend.Fail("400", "库存不足");
    }

    private JsonObject doc(Backend.Req q, String[] k, Db.Table docs) {
        long id = q.has(k[2]) ? q.num(k[2]) : q.num("id");
        JsonObject d = docs.need(id);
        b.companies.member(Db.num(d, "companyId"), q.userId());
        return d;
    }

    private List<JsonObject> of(JsonObject d, String[] k) {
        return moves.where(m -> Db.str(m, "docType").equals(k[0]) && Db.num(m, "docId") == Db.num(d, k[2]));
    }

    /** A document for the list models: its number, time, warehouse(s) and totals. */
    private JsonObject header(JsonObject d, String[] k) {
        JsonObject o = b.db.named(d);
        double qty = 0, pkg = 0;
        Map<String, Double> qtyByUnit = new LinkedHashMap<>(), pkgByUnit = new LinkedHashMap<>();
        for (JsonObject m : of(d, k)) {
            if (k[0].equals("storedump") && Db.dbl(m, "quantity") < 0) continue;
            qty += k[0].equals("storecut") ? Db.dbl(m, "cutQuantity") * (Db.num(m, "boltFlag") == 1 ? 1 : 0) : Math.abs(Db.dbl(m, "quantity"));
            pkg += Math.abs(Db.dbl(m, "packageNum"));
            qtyByUnit.merge(Db.str(m, "quantityUnit"), Math.abs(Db.dbl(m, "quantity")), Double::sum);
            pkgByUnit.merge(Db.str(m, "packageUnit"), Math.abs(Db.dbl(m, "packageNum")), Double::sum);
            if (!o.has("itemNo") || Db.str(o, "itemNo").isEmpty()) {
                JsonObject n = b.db.named(m);
                o.add("itemNo", n.get("itemNo"));
                o.add("quantityUnit", m.get("quantityUnit"));
                o.add("colorName", colorName(m));
            }
        }
        o.addProperty("quantity", Db.text(new com.google.gson.JsonPrimitive(qty)));
        o.addProperty("packageNum", Db.text(new com.google.gson.JsonPrimitive(pkg)));
        if (!k[0].equals("storecut")) {
            // the in, out and transfer lists show their totals as text per unit: "2匹", "50.5米"
            o.addProperty("quantity", withUnits(qtyByUnit));
            o.addProperty("packageNum", withUnits(pkgByUnit));
        }
        o.add("id", d.get(k[2]));
        warehouseNames(o);
        return o;
    }

    /** Sums per unit as one text, e.g. {米: 50.5, 码: 3} gives "50.5米3码". */
    private static String withUnits(Map<String, Double> byUnit) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, Double> e : byUnit.entrySet())
            s.append(Db.text(new com.google.gson.JsonPrimitive(e.getValue()))).append(e.getKey());
        return s.toString();
    }

    private void warehouseNames(JsonObject o) {
        for (String w : new String[]{"dumpin", "dumpout"}) {
            JsonObject r = warehouses.get(Db.num(o, w + "WarehouseId"));
            if (r != null) o.add(w + "WarehouseName", r.get("warehouseName"));
        }
        JsonObject r = warehouses.get(Db.num(o, "warehouseId"));
        if (r != null) o.add("warehouseName", r.get("warehouseName"));
    }

    /** The document's lines: its moves summed per sample and colour, with the header's fields. */
    private List<JsonObject> lines(List<JsonObject> ms, JsonObject d, String[] k) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject m : ms) {
            if (k[0].equals("storedump") && Db.dbl(m, "quantity") < 0) continue;
            String key = Db.num(m, "sampleId") + "/" + Db.num(m, "colorId") + (k[0].equals("storecheck") ? "/" + Math.signum(Db.dbl(m, "quantity")) : "");
            JsonObject l = out.get(key);
            if (l == null) {
                l = header(d, k);
                JsonObject n = b.db.named(m);
                for (String f : new String[]{"sampleId", "itemId", "colorId", "quantityUnit", "packageUnit", "itemNo", "samplePicKey"})
                    l.add(f, n.get(f));
                l.add("colorName", colorName(m));
                l.add("mark", colorMark(m));
                l.add("ossKey", n.get("samplePicKey"));
                l.addProperty("quantity", 0.0);
                l.addProperty("packageNum", 0);
                l.addProperty("realQuantity", 0.0);
                l.addProperty("realQuantityUnit", Db.str(m, "quantityUnit"));
                l.addProperty("realPackageNum", 0);
                l.addProperty("realPackageUnit", Db.str(m, "packageUnit"));
                l.addProperty("type", Db.dbl(m, "quantity") < 0 ? 2 : 1);
                out.put(key, l);
            }
            boolean check = k[0].equals("storecheck");
            l.addProperty("quantity", Db.dbl(l, "quantity") + (check ? Db.dbl(m, "bookQuantity") : Math.abs(Db.dbl(m, "quantity"))));
            l.addProperty("packageNum", Db.num(l, "packageNum") + Math.abs(Db.num(m, "packageNum")));
            if (check) {
                l.addProperty("realQuantity", Db.dbl(l, "realQuantity") + Db.dbl(m, "realQuantity"));
                l.addProperty("realPackageNum", Db.num(l, "realPackageNum") + Db.num(m, "realPackageNum"));
            }
        }
        return new ArrayList<>(out.values());
    }

    /** A cut document's lines: for each cut bolt, key0 the bolt, key1 the pieces, key2 the rest. */
    private JsonArray cuts(List<JsonObject> ms, JsonObject d, String[] k) {
        JsonArray a = new JsonArray();
        JsonObject head = header(d, k);
        Map<String, JsonObject> byBolt = new LinkedHashMap<>();
        for (JsonObject m : ms) {
            JsonObject n = b.db.named(m);
            JsonObject bean = Db.copy(head);
            for (String f : new String[]{"boltFlag", "itemNo", "quantityUnit", "boltNo", "dyelot"}) bean.add(f, n.get(f));
            if (!Db.str(n, "remark").isEmpty()) bean.add("remark", n.get("remark"));
            bean.addProperty("quantity", Db.dbl(m, "cutQuantity"));
            bean.add("colorName", colorName(m));
            bean.add("mark", colorMark(m));
            bean.add("ossKey", n.get("samplePicKey"));
            String bolt = Db.num(m, "sampleId") + "/" + Db.num(m, "colorId") + "/" + Db.str(m, "dyelot");
            JsonObject g = byBolt.computeIfAbsent(bolt, x -> {
                JsonObject o = new JsonObject();
                o.add("key1", new JsonArray());
                return o;
            });
            long flag = Db.num(m, "boltFlag");
            if (flag == 1) g.getAsJsonArray("key1").add(bean);
            else g.add(flag == 0 ? "key0" : "key2", bean);
        }
        for (JsonObject g : byBolt.values()) a.add(g);
        return a;
    }

    private com.google.gson.JsonElement colorName(JsonObject m) {
        JsonObject c = b.db.table("colors", "colorId").get(Db.num(m, "colorId"));
        return c == null ? m.get("colorName") : c.get("name");
    }

    private com.google.gson.JsonElement colorMark(JsonObject m) {
        JsonObject c = b.db.table("colors", "colorId").get(Db.num(m, "colorId"));
        return c == null ? m.get("mark") : c.get("mark");
    }

    /**
     * The bolts a move brings (+) or takes (-): a check the counted less the booked ones, a cut
     * piece (no quantity of its own) none.
     */
    private static long bolts(JsonObject m) {
        if (Db.str(m, "docType").equals("storecheck")) return Db.num(m, "realPackageNum") - Math.abs(Db.num(m, "packageNum"));
        return Db.dbl(m, "quantity") == 0 ? 0 : Db.num(m, "packageNum");
    }

    /**
     * Stock on hand: the moves summed per warehouse and sample, and per colour (qLevel "color")
     * or per bolt ("boltNo"), keeping only what is there; filtered by warehouse, sample (itemId, or
     * itemNo contained in its number), colour (colorId or colorName), dyelot, bolt and unit.
     */
    private List<JsonObject> stock(Backend.Req q) {
        long companyId = b.companies.memberCompanyId(q);
        String level = q.has("qLevel") ? q.str("qLevel") : "item";
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject m : moves.where("companyId", companyId)) {
            if (q.has("warehouseId") && Db.num(m, "warehouseId") != q.num("warehouseId")) continue;
            if (q.has("itemId") && Db.num(m, "sampleId") != q.num("itemId")) continue;
            if (q.has("sampleId") && Db.num(m, "sampleId") != q.num("sampleId")) continue;
            if (q.has("colorId") && Db.num(m, "colorId") != q.num("colorId")) continue;
            if (q.has("colorName") && !Db.text(colorName(m)).equals(q.str("colorName"))) continue;
            if (q.has("dyelot") && !Db.str(m, "dyelot").equals(q.str("dyelot"))) continue;
            if (q.has("boltNo") && !Db.str(m, "boltNo").equals(q.str("boltNo"))) continue;
            if (q.has("itemNo") && !Db.text(b.db.named(m).get("itemNo")).contains(q.str("itemNo"))) continue;
            if (q.has("unit") && !Db.str(m, "quantityUnit").equals(q.str("unit")) && !Db.str(m, "packageUnit").equals(q.str("unit"))) continue;
            String key = Db.num(m, "warehouseId") + "/" + Db.num(m, "sampleId");
            if (!level.equals("item")) key += "/" + Db.num(m, "colorId");
            if (level.equals("boltNo")) key += "/" + Db.str(m, "dyelot") + "/" + Db.str(m, "boltNo");
            JsonObject s = out.get(key);
            if (s == null) {
                JsonObject n = b.db.named(m);
                s = new JsonObject();
                for (String f : new String[]{"warehouseId", "warehouseName", "sampleId", "itemNo", "quantityUnit", "packageUnit",
                        "depotPosition", "samplePicKey"}) s.add(f, n.get(f));
                s.add("itemId", m.get("sampleId"));
                s.add("itemName", n.get("sampleName"));
                s.add("ossKey", n.get("samplePicKey"));
                if (!level.equals("item")) {
                    s.add("colorId", m.get("colorId"));
                    s.add("colorName", colorName(m));
                    s.add("mark", colorMark(m));
                }
                if (level.equals("boltNo")) {
                    s.add("dyelot", m.get("dyelot"));
                    s.add("boltNo", m.get("boltNo"));
                    s.add("packageNo", m.get("packageNo"));
                }
                s.addProperty("cFlag", 0); // 1: the stock has a detail list (bolts) below it
                s.addProperty("quantity", 0.0);
                s.addProperty("packageNum", 0);
                out.put(key, s);
            }
            s.addProperty("quantity", Db.dbl(s, "quantity") + Db.dbl(m, "quantity"));
            s.addProperty("packageNum", Db.num(s, "packageNum") + bolts(m));
            if (!level.equals("item") && !Db.str(m, "boltNo").isEmpty()) s.addProperty("cFlag", 1);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : out.values()) {
            if (Db.dbl(s, "quantity") <= 1e-9) continue;
            warehouseNames(s);
            rows.add(s);
        }
        return rows;
    }
}
