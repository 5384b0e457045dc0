/*
 * Part of the backend stand-in (see Backend): printing. The label templates of a company, for
 * sample labels (lables/templates) and cloth labels (clothLables/templates); a new company has
 * the standard one of each (made with the company), more are added by POST; one per kind is the default, set from the
 * app. The label images the app prints are drawn here from the request (clothLables/app/print: a cloth label per bolt
 * of the sample JSON; lables/singlePrint/app.jpg: a sample's label; lables/print/app: the labels of the user's
 * basket), as PNG; each cloth label drawn is kept (table clothLabels: its lines as text). The printers
 * themselves are device stand-ins, not routes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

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

        Db.Table samples = b.db.table("samples", "sampleId");
        Db.Table clothLabels = b.db.table("clothLabels", "labelId");
        b.openRaw("GET", "clothLables/app/print", "image/png", q -> {
            // one cloth label: the sample, its colour, and each bolt of the "sample" JSON
            List<String> lines = new ArrayList<>();
            JsonObject s = q.has("sampleId") ? samples.get(q.num("sampleId")) : null;
            if (s != null) lines.add("编号:" + Db.str(s, "itemNo") + "  " + Db.str(s, "name"));
            lines.add("颜色:" + text(q, "colorMark") + "#" + text(q, "colorName"));
            JsonArray bolts = new JsonArray();
            if (q.has("sample")) {
                JsonElement e = new JsonParser().parse(q.str("sample"));
                if (e.isJsonObject() && e.getAsJsonObject().has("samples")) bolts = e.getAsJsonObject().getAsJsonArray("samples");
            }
            for (JsonElement e : bolts) {
                JsonObject bolt = e.getAsJsonObject();
                lines.add("缸号:" + Db.str(bolt, "dyelot") + "  匹号:" + Db.str(bolt, "boltNo"));
                lines.add("数量:" + Db.str(bolt, "num") + text(q, "primaryUnit") + "  件号:" + Db.str(bolt, "packageNo"));
            }
            for (String f : new String[]{"customerName", "orderNo", "colorRemark"})
                if (q.has(f)) lines.add(q.str(f));
            JsonObject drawn = new JsonObject();
            drawn.addProperty("text", String.join("\n", lines));
            clothLabels.insert(drawn);
            return png(lines);
        });
        b.openRaw("GET", "lables/singlePrint/app.jpg", "image/png", q -> {
            JsonObject s = samples.need(q.num("sampleId"));
            List<String> lines = new ArrayList<>();
            lines.add("编号:" + Db.str(s, "itemNo"));
            lines.add("品名:" + Db.str(s, "name"));
            for (String f : new String[]{"component", "width", "weight"})
                if (!Db.str(s, f).isEmpty()) lines.add(Db.str(s, f));
            return png(lines);
        });
        b.openRaw("GET", "lables/print/app", "image/png", q -> {
            // the labels of the user's sample basket in the company, one block per copy of each sample
            Db.Table selects = b.db.table("selects", "selectId");
            List<String> lines = new ArrayList<>();
            for (JsonObject c : selects.where(c -> Db.num(c, "companyId") == q.num("companyId") && Db.num(c, "userId") == q.num("userId"))) {
                JsonObject s = samples.get(Db.num(c, "sampleId"));
                for (long n = 0; s != null && n < Db.num(s, "printNum"); n++) lines.add("编号:" + Db.str(s, "itemNo") + "  品名:" + Db.str(s, "name"));
            }
            if (lines.isEmpty()) throw new Backend.HttpFail(404, "no samples in the basket");
            return png(lines);
        });
    }

    private static String text(Backend.Req q, String name) {
        return q.has(name) ? q.str(name) : "";
    }

    /** Android's CJK font from Robolectric's native runtime jar (test class path); else AWT's, without Chinese. */
    private static final Font FONT = cjkFont();

    private static Font cjkFont() {
        try (java.io.InputStream in = Printing.class.getResourceAsStream("/fonts/NotoSansCJK-Regular.ttc")) {
            return Font.createFonts(in)[2].deriveFont(26f); // the collection's third font: Noto Sans CJK SC
        } catch (IOException | java.awt.FontFormatException | NullPointerException e) {
            return new Font(Font.SANS_SERIF, Font.PLAIN, 26);
        }
    }

    /** A white label with the lines drawn on it, as PNG. */
    static byte[] png(List<String> lines) {
        int lineHeight = 40;
        BufferedImage img = new BufferedImage(560, 40 + lineHeight * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(FONT);
        for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 16, 40 + i * lineHeight);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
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
