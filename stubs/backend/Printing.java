/*
 * Part of the backend stand-in (see Backend): printing. The label templates of a company, for
 * sample labels (lables/templates) and cloth labels (clothLables/templates); a new company has
 * the standard one of each (made with the company), more are added by POST; one per kind is the default, set from the
 * app. The printers themselves are device stand-ins, not routes.
 */
package backend;

import com.google.gson.JsonObject;

final class Printing {
    Printing(Backend b) {
        for (String kind : new String[]{"lables", "clothLables"}) {
            Db.Table t = b.db.table(kind + "Templates", "templateId").oldestFirst();
            b.on("GET", kind + "/templates", q -> {
                long companyId = b.companies.memberCompanyId(q);
                return Backend.field("lables", Db.array(t.where("companyId", companyId)));
            });
            b.on("POST", kind + "/templates", q -> {
                long companyId = b.companies.memberCompanyId(q);
                JsonObject o = q.fill(q.body);
                o.addProperty("companyId", companyId);
                o.addProperty("isDefault", 0);
                return Backend.field("templateId", t.insert(o).get("templateId"));
            });
            b.on("PUT", kind + "/templates/default", q -> {
                long companyId = b.companies.memberCompanyId(q);
                JsonObject chosen = t.need(q.num("templateId"));
                if (Db.num(chosen, "companyId") != companyId) throw new Backend.Fail("400", "模板不存在");
                for (JsonObject o : t.where("companyId", companyId)) o.addProperty("isDefault", o == chosen ? 1 : 0);
                return Backend.ok();
            });
        }
    }

    /** The standard template of each kind that a new company has (Companies calls this). */
    static void standard(Db db, long companyId) {
        for (String kind : new String[]{"lables", "clothLables"}) {
            JsonObject o = new JsonObject();
            o.addProperty("companyId", companyId);
            o.addProperty("templateName", kind.equals("lables") ? "标准样品标签" : "标准布标");
            o.addProperty("templatePicKey", "");
            o.addProperty("isDefault", 1);
            db.table(kind + "Templates", "templateId").oldestFirst().insert(o);
        }
    }
}
