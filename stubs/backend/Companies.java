/*
 * Part of the backend stand-in (see Backend): companies and their users. Creating a company makes
 * the creator its administrator and gives it the starting data a new company has (units,
 * currencies, sample attributes, secrecy keys, settings). Members, roles, groups, authorities
 * (the administrator holds every key, other roles a part), invitations by code or by user, the
 * subscription state (unpaid: free within backend.trialDays, then overdue) and paid quotas.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class Companies {
    /** The authority keys the server knows, in the order of their ids (10101, 10102, ...). */
    static final String[] KEYS = ("contact_user_participant contact_company_update_delete record_send_delete "
            + "record_quote_delete sample sample_add_update sample_delete sample_recycle company_screat_view "
            + "sample_store sample_quote sample_send sample_output sample_print sample_share company_screat_set "
            + "company_info company_role company_user company_base_set company_pay biz_opp biz_opp_add_update "
            + "biz_opp_view sample_public sell sell_statistical_table sell_order sell_deliver "
            + "sell_deliver_view_amount sell_return sell_return_view_amount purchase purchase_order purchase_stock "
            + "purchase_stock_view_amount purchase_return purchase_return_view_amount contact_customer "
            + "finance_receipt finance_receivable finance_receivable_balance_table finance_receivable_report_by_order "
            + "finance_receivable_report_by_sample finance_pay finance_receivable_statistical_table store "
            + "store_check store_cut store_dump store_in store_out store_statistic store_in_add_update "
            + "store_out_add_update store_dump_add_update store_cut_add_update store_check_add_update production "
            + "process_complete_add_update process_store_delete process_complete_delete production_instruct_delete "
            + "production_instruct_view production_material_add_update production_material_delete "
            + "process_transfer_add_update process_transfer_delete documentary_progress_table").split(" ");
    /** Role 1 administrator: every key but production_instruct_view (the app hides the customer with it); role 2 salesman and role 3 warehouse keeper: keys by prefix. */
    static final String[][] ROLES = {
            {"1", "管理员", ""},
            {"2", "业务员", "sample contact biz_opp sell record"},
            {"3", "仓管员", "store sample_store sample purchase production process"},
    };

    private final Backend b;
    final Db.Table companys;
    final Db.Table members;
    private final Db.Table invites;
    private final Db.Table groups;
    final Db.Table units;
    final Db.Table currencies;
    final Db.Table attributes;
    private final SecureRandom random = new SecureRandom();

    Companies(Backend b) {
        this.b = b;
        companys = b.db.table("companys", "companyId");
        members = b.db.table("companyUsers", "memberId").oldestFirst();
        invites = b.db.table("invites", "inviteId");
        groups = b.db.table("groups", "groupId");
        units = b.db.table("units", "companyUnitId").oldestFirst();
        currencies = b.db.table("currencies", "companyCurrencyId").oldestFirst();
        attributes = b.db.table("attributes", "companyAttributeId").oldestFirst();

        b.on("POST", "companys", q -> {
            String name = q.str("name");
            if (name == null || name.trim().isEmpty()) throw new Backend.Fail("400", "公司名称不能为空");
            JsonObject c = q.fill(q.body);
            c.addProperty("companyName", name);
            c.addProperty("remainCard", Long.parseLong(Backend.setting("backend.remainCards", "0")));
            c.addProperty("remainSms", 0);
            c.addProperty("imageSearch", 0);
            c.addProperty("waterMarker", 0);
            c.addProperty("companyKey", Samples.key()); // its showroom's key
            c = companys.insert(c);
            long id = Db.num(c, "companyId");
            join(id, q.user, 1);
            seed(id);
            if (Db.num(q.user, "defaultCompanyId") == 0) q.user.addProperty("defaultCompanyId", id);
            return Backend.field("companyId", c.get("companyId"));
        });
        b.on("GET", "companys", q -> {
            JsonArray mine = new JsonArray();
            for (JsonObject m : members.where("userId", q.userId())) {
                JsonObject c = companys.get(Db.num(m, "companyId"));
                if (c != null) mine.add(bean(c, m, q.user));
            }
            JsonArray invited = new JsonArray();
            for (JsonObject inv : invites.where(i -> Db.num(i, "state") == 0 && addressedTo(i, q.user))) {
                JsonObject c = companys.get(Db.num(inv, "companyId"));
                if (c == null || isMember(Db.num(c, "companyId"), q.userId())) continue;
                JsonObject o = company(c);
                o.add("invitationCode", inv.get("invitationCode"));
                o.add("inviterName", inv.get("inviterName"));
                o.addProperty("type", 1);
                invited.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("companys", mine);
            o.add("inviteCompanys", invited);
            return o;
        });
        b.on("GET", "companys/{companyId}", q -> {
            // no such company (0 before the user has one): not found, as a missing resource
            if (companys.get(q.num("companyId")) == null) throw new Backend.HttpFail(404, "公司不存在");
            return Backend.field("company", company(memberCompany(q)));
        });
        b.on("PUT", "companys/{companyId}", q -> {
            admin(q);
            JsonObject c = companys.update(q.num("companyId"), q.body);
            if (c.has("name")) c.add("companyName", c.get("name"));
            return Backend.ok();
        });
        b.on("DELETE", "companys/{companyId}", q -> {
            long id = admin(q);
            companys.remove(id);
            for (JsonObject m : members.where("companyId", id)) {
                members.remove(Db.num(m, "memberId"));
                JsonObject u = b.accounts.user(Db.num(m, "userId"));
                if (u != null && Db.num(u, "defaultCompanyId") == id) u.addProperty("defaultCompanyId", 0);
            }
            return Backend.ok();
        });
        b.on("GET", "companys/{companyId}/settings", q -> {
            JsonObject c = memberCompany(q);
            JsonObject o = new JsonObject();
            o.add("imageSearch", c.get("imageSearch"));
            o.add("waterMarker", c.get("waterMarker"));
            o.add("sampleListParams", new JsonArray());
            o.add("modules", modules(c));
            o.add("waterMarkerParams", new JsonArray());
            return o;
        });
        b.on("GET", "companys/{companyId}/currency", q ->
                Backend.field("currencies", Db.array(currencies.where("companyId", memberCompanyId(q)))));
        b.on("GET", "companys/unit", q -> Db.page(units.where("companyId", memberCompanyId(q)), q, "units"));
        b.on("GET", "companys/{companyId}/shop", q -> {
            JsonObject c = memberCompany(q);
            JsonObject shop = new JsonObject();
            shop.add("companyId", c.get("companyId"));
            shop.add("name", c.get("name"));
            shop.add("shopLogo", c.has("shopLogo") ? c.get("shopLogo") : new JsonArray());
            return Backend.field("companyShop", shop);
        });
        b.on("GET", "companys/statistic/{companyId}", q -> {
            JsonObject c = memberCompany(q);
            JsonObject o = new JsonObject();
            o.add("remainCard", c.get("remainCard"));
            o.add("remainSms", c.get("remainSms"));
            o.add("totalCard", c.get("remainCard"));
            o.add("totalSms", c.get("remainSms"));
            return o;
        });
        b.on("PUT", "companys/remainCard", q -> {
            JsonObject c = memberCompany(q);
            long left = Db.num(c, "remainCard");
            if (left <= 0) throw new Backend.Fail("400", "名片识别次数不足，请购买");
            c.addProperty("remainCard", left - 1);
            return Backend.ok();
        });
        b.on("GET", "companys/{companyId}/overdue", q -> {
            if (payStatus(memberCompany(q)) != 2) throw new Backend.Fail("201", "未逾期");
            throw new Backend.Fail("400", "公司已逾期");
        });
        b.on("POST", "pay/coupon", q -> {
            throw new Backend.Fail("400", "兑换码无效");
        });
        b.on("GET", "companys/{companyId}/screats", q -> {
            JsonObject c = memberCompany(q);
            JsonArray a = new JsonArray();
            for (String key : new String[]{"contacts", "protectedPic", "supplierInfo"}) {
                JsonObject s = new JsonObject();
                s.addProperty("key", key);
                s.addProperty("isSelected", c.has("screat_" + key) ? Db.num(c, "screat_" + key) : 0);
                a.add(s);
            }
            return Backend.field("screats", a);
        });
        b.on("GET", "companys/{companyId}/attributes", q ->
                Backend.field("customAttributes", Db.array(attributes.where("companyId", memberCompanyId(q)))));
        b.on("GET", "company/attribute", q -> {
            memberCompanyId(q);
            List<JsonObject> rows = Db.filter(attributes.all(), q);
            // The search form (isSearchAttr) asks for width and weight as ranges (value types 4, 5), the rest as text (0)
            if (q.num("isSearchAttr", 0) == 1) rows.replaceAll(a -> {
                JsonObject o = Db.copy(a);
                o.addProperty("valueType", Db.str(a, "name").equals("width") ? 4 : Db.str(a, "name").equals("weight") ? 5 : 0);
                return o;
            });
            return Backend.field("attributes", Db.array(rows));
        });
        b.on("GET", "companys/{companyId}/sampleInputHelp", q -> {
            long id = memberCompanyId(q);
            JsonObject o = new JsonObject();
            String[][] fields = {{"widthOptions", "width"}, {"weightOptions", "weight"},
                    {"componentOptions", "component"}, {"supplierOptions", "supplierInfo"}};
            for (String[] f : fields) {
                java.util.Set<String> seen = new java.util.LinkedHashSet<>();
                for (JsonObject s : b.db.table("samples", "sampleId").where("companyId", id))
                    if (!Db.str(s, f[1]).isEmpty()) seen.add(Db.str(s, f[1]));
                JsonArray a = new JsonArray();
                for (String v : seen) a.add(v);
                o.add(f[0], a);
            }
            return o;
        });

        // members, roles, groups, authority
        b.on("GET", "companys/{companyId}/users", q -> {
            long id = memberCompanyId(q);
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject m : members.where("companyId", id)) {
                if (q.has("authorityId")) {
                    int k = (int) (q.num("authorityId") - 10101);
                    if (k < 0 || k >= KEYS.length || !hasRight(m, KEYS[k])) continue;
                }
                rows.add(m);
            }
            if (q.has("searchInfo")) rows.removeIf(m -> !m.toString().contains(q.str("searchInfo")));
            return Db.page(rows, q, "companyUsers");
        });
        b.on("GET", "companys/{companyId}/users/authority", q -> {
            // no such company (0 before the user has one): no authority there, no failure
            JsonObject m = companys.get(q.num("companyId")) == null ? new JsonObject() : member(memberCompanyId(q), q.userId());
            java.util.Set<String> wanted = new java.util.HashSet<>();
            if (q.has("authorityKeys")) for (String k : q.str("authorityKeys").split(",")) wanted.add(k.trim());
            JsonArray items = new JsonArray();
            for (int i = 0; i < KEYS.length; i++) {
                if (!wanted.isEmpty() && !wanted.contains(KEYS[i])) continue;
                JsonObject it = new JsonObject();
                it.addProperty("id", 10101 + i);
                it.addProperty("key", KEYS[i]);
                it.addProperty("name", KEYS[i]);
                it.addProperty("haveRight", hasRight(m, KEYS[i]) ? 1 : 0);
                items.add(it);
            }
            return Backend.field("userAuthorityItems", items);
        });
        b.on("GET", "companys/{companyId}/roles", q -> {
            memberCompanyId(q);
            JsonArray a = new JsonArray();
            for (String[] r : ROLES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Long.parseLong(r[0]));
                o.addProperty("name", r[1]);
                a.add(o);
            }
            return Backend.field("roles", a);
        });
        b.on("GET", "companys/{companyId}/users/groups", q -> {
            long id = memberCompanyId(q);
            JsonArray a = new JsonArray();
            for (JsonObject g : groups.where("companyId", id)) {
                JsonObject o = Db.copy(g);
                JsonArray users = new JsonArray();
                boolean mine = false;
                for (JsonObject m : members.where(m -> Db.num(m, "companyId") == id && Db.num(m, "groupId") == Db.num(g, "groupId"))) {
                    users.add(Db.copy(m));
                    mine |= Db.num(m, "userId") == q.userId();
                }
                o.add("companyUsers", users);
                o.addProperty("isMy", mine);
                a.add(o);
            }
            return Backend.field("groups", a);
        });
        b.on("POST", "companys/{companyId}/users/groups", q -> {
            long id = admin(q);
            JsonObject g = q.fill(q.body);
            g.addProperty("companyId", id);
            return Backend.field("groupId", groups.insert(g).get("groupId"));
        });

        // invitations: a code to share, or an invitation to registered users
        b.on("GET", "companys/{companyId}/invite", q -> {
            long id = memberCompanyId(q);
            JsonObject inv = new JsonObject();
            inv.addProperty("companyId", id);
            inv.addProperty("roleId", q.num("roleId", 2));
            inv.addProperty("groupId", q.num("groupId", 0));
            inv.addProperty("invitationCode", code());
            inv.addProperty("inviterId", q.userId());
            inv.add("inviterName", q.user.get("userName"));
            inv.addProperty("state", 0);
            return Backend.field("invitationCode", invites.insert(inv).get("invitationCode"));
        });
        b.on("POST", "user/invite", q -> {
            long id = q.num("companyId");
            member(id, q.userId());
            JsonArray users = q.body.has("users") ? q.body.getAsJsonArray("users") : new JsonArray();
            for (int i = 0; i < users.size(); i++) {
                JsonObject u = users.get(i).getAsJsonObject();
                JsonObject inv = new JsonObject();
                inv.addProperty("companyId", id);
                inv.addProperty("roleId", 2);
                inv.add("invitedUserId", u.get("userId"));
                inv.add("mobile", u.get("mobile"));
                inv.addProperty("invitationCode", code());
                inv.addProperty("inviterId", q.userId());
                inv.add("inviterName", q.user.get("userName"));
                inv.addProperty("state", 0);
                invites.insert(inv);
            }
            return Backend.ok();
        });
        b.on("PUT", "user/invite", q -> {
            String code = q.str("invitationCode");
            List<JsonObject> found = invites.where(i -> Db.str(i, "invitationCode").equals(code) && Db.num(i, "state") == 0);
            if (found.isEmpty()) throw new Backend.Fail("400", "邀请不存在或已处理");
            JsonObject inv = found.get(0);
            if (q.num("isAgree", 1) == 1) {
                long companyId = Db.num(inv, "companyId");
                if (!isMember(companyId, q.userId())) join(companyId, q.user, Db.num(inv, "roleId")).add("groupId", inv.get("groupId"));
                if (Db.num(q.user, "defaultCompanyId") == 0) q.user.addProperty("defaultCompanyId", companyId);
                inv.addProperty("state", 1);
                inv.addProperty("acceptedUserId", q.userId());
            } else {
                inv.addProperty("state", 2);
            }
            return Backend.ok();
        });
        b.on("GET", "user/invite/success", q -> {
            List<JsonObject> joined = new java.util.ArrayList<>();
            for (JsonObject inv : invites.where(i -> Db.num(i, "inviterId") == q.userId() && Db.num(i, "state") == 1)) {
                JsonObject u = b.accounts.user(Db.num(inv, "acceptedUserId"));
                if (u != null) joined.add(phone(u));
            }
            return Db.page(joined, q, "users");
        });
        b.on("GET", "user/invite/noCompany", q -> {
            List<JsonObject> alone = new java.util.ArrayList<>();
            for (JsonObject u : b.db.table("users", "userId").all())
                if (members.where("userId", Db.num(u, "userId")).isEmpty()) alone.add(phone(u));
            return Db.page(alone, q, "users");
        });
    }

    /** The membership of a user in a company, or a business error when there is none. */
    JsonObject member(long companyId, long userId) {
        if (companys.get(companyId) == null) throw new Backend.Fail("400", "公司不存在");
        for (JsonObject m : members.where("companyId", companyId))
            if (Db.num(m, "userId") == userId) return m;
        throw new Backend.Fail("403", "您不是该公司成员");
    }

    boolean isMember(long companyId, long userId) {
        for (JsonObject m : members.where("companyId", companyId)) if (Db.num(m, "userId") == userId) return true;
        return false;
    }

    long memberCompanyId(Backend.Req q) {
        long id = q.num("companyId");
        member(id, q.userId());
        return id;
    }

    private JsonObject memberCompany(Backend.Req q) {
        return companys.get(memberCompanyId(q));
    }

    private long admin(Backend.Req q) {
        long id = q.num("companyId");
        if (Db.num(member(id, q.userId()), "roleId") != 1) throw new Backend.Fail("403", "没有权限");
        return id;
    }

    static boolean hasRight(JsonObject member, String key) {
        long role = Db.num(member, "roleId");
        for (String[] r : ROLES) {
            if (Long.parseLong(r[0]) != role) continue;
            if (r[2].isEmpty()) return !key.equals("production_instruct_view");
            for (String prefix : r[2].split(" ")) if (key.startsWith(prefix)) return true;
        }
        return false;
    }

    private JsonObject join(long companyId, JsonObject user, long roleId) {
        JsonObject m = new JsonObject();
        m.addProperty("companyId", companyId);
        m.add("userId", user.get("userId"));
        m.add("name", user.get("userName"));
        m.add("mobile", user.get("mobile"));
        m.add("avatar", user.get("avatar"));
        m.addProperty("roleId", roleId);
        for (String[] r : ROLES) if (Long.parseLong(r[0]) == roleId) m.addProperty("roleName", r[1]);
        return members.insert(m);
    }

    /** The starting data of a new company. */
    private void seed(long companyId) {
        for (String u : new String[]{"米", "码", "公斤", "匹", "件"}) {
            JsonObject o = new JsonObject();
            o.addProperty("companyId", companyId);
            o.addProperty("unitName", u);
            units.insert(o);
        }
        Printing.standard(b.db, companyId);
        JsonObject w = new JsonObject();
        w.addProperty("companyId", companyId);
        w.addProperty("warehouseName", "主仓库");
        w.addProperty("name", "主仓库");
        w.addProperty("packingListType", 0);
        b.db.table("warehouses", "warehouseId").insert(w);
        for (String[] c : new String[][]{{"人民币", "RMB", "1"}, {"美元", "USD", "0"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("companyId", companyId);
            o.addProperty("currencyName", c[0]);
            o.addProperty("currencyCode", c[1]);
            o.addProperty("isDefault", Integer.parseInt(c[2]));
            currencies.insert(o);
        }
        // The last column is the value type the add screen draws: 0 a text field, 1 a text field
        // with the input-help options to pick from.
        String[][] attrs = {{"itemNo", "编号", "Item No.", "1", "0"}, {"name", "品名", "Name", "0", "0"},
                {"component", "成分", "Composition", "0", "1"}, {"width", "门幅", "Width", "0", "1"},
                {"weight", "克重", "Weight", "0", "1"}, {"specification", "规格", "Specification", "0", "0"}};
        // Each company numbers its standard attributes 1 to 6 (the add screen knows 编号 as
        // attribute 1 and the other standard fields by their ids), so the ids repeat per company.
        long attributeId = 0;
        for (String[] a : attrs) {
            JsonObject o = new JsonObject();
            o.addProperty("companyId", companyId);
            o.addProperty("attributeId", ++attributeId);
            o.addProperty("name", a[0]);
            o.addProperty("prettyName", a[1]);
            o.addProperty("prettyNameEn", a[2]);
            o.addProperty("isRequired", Integer.parseInt(a[3]));
            o.addProperty("scope", 1);
            o.addProperty("valueType", Integer.parseInt(a[4]));
            o.addProperty("linkType", 0);
            o.addProperty("options", "");
            o.add("optionList", new JsonArray());
            o.addProperty("isChangeable", 1);
            attributes.insert(o);
        }
    }

    /** A company as the company models read it, with its subscription state. */
    JsonObject company(JsonObject c) {
        JsonObject o = Db.copy(c);
        o.addProperty("payStatus", payStatus(c));
        o.add("modules", modules(c));
        return o;
    }

    private JsonObject bean(JsonObject c, JsonObject m, JsonObject user) {
        JsonObject o = company(c);
        long role = Db.num(m, "roleId");
        o.addProperty("roleId", role);
        o.add("roleName", m.get("roleName"));
        o.addProperty("isDefault", Db.num(user, "defaultCompanyId") == Db.num(c, "companyId"));
        o.addProperty("deleteAuthority", role == 1 ? 1 : 0);
        o.addProperty("companyInfoAuthority", hasRight(m, "company_info") ? 1 : 0);
        o.addProperty("companyUserAuthority", hasRight(m, "company_user") ? 1 : 0);
        o.addProperty("type", 0);
        return o;
    }

    private static JsonArray modules(JsonObject c) {
        return c.has("modules") && c.get("modules").isJsonArray() ? c.getAsJsonArray("modules") : new JsonArray();
    }

    /** 0 = free (unpaid, within the trial), 2 = overdue (unpaid after it); no payment is ever made. */
    static int payStatus(JsonObject c) {
        long days = Long.parseLong(Backend.setting("backend.trialDays", "30"));
        try {
            long made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Db.str(c, "createTime")).getTime();
            return System.currentTimeMillis() - made > days * 86400000L ? 2 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    private boolean addressedTo(JsonObject inv, JsonObject user) {
        return Db.num(inv, "invitedUserId") == Db.num(user, "userId")
                || (!Db.str(inv, "mobile").isEmpty() && Db.str(inv, "mobile").equals(Db.str(user, "mobile")));
    }

    private static JsonObject phone(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("userId"));
        o.add("mobile", u.get("mobile"));
        o.add("name", u.get("userName"));
        return o;
    }

    private String code() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        return sb.toString();
    }
}
