/*
 * The backend stand-in: a small HTTP server on 127.0.0.1 that answers the routes of
 * com.wellavo.network.ApiService in place of the real server (whose hosts are never called).
 * It keeps everything in memory, does the work for real and answers in the body shape the
 * models read: {"code":"200","message":...} plus the model's fields; business errors carry
 * another code ("400", "401" = not logged in, which the app's ResultCallback turns into a
 * logout). Each route family lives in its own file (Accounts, Companies, Contacts, ...).
 *
 * Settings (system properties): backend.port (main only; default 8090), backend.latestVersion
 * (newest app version; empty = none newer), backend.downloadUrl, backend.forceUpdate (true/false),
 * backend.trialDays (days a new company runs before its subscription is overdue; default 30),
 * backend.remainCards (business-card recognitions a new company may use; default 0 = unpaid).
 * Run by itself: java -cp ... backend.Backend  (prints the API address to give the app).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** A route's work: reads the request, returns the body (code "200" is added when absent). */
    public interface Handler {
        JsonObject handle(Req q);
    }

    /** A route that answers bytes (an image) rather than JSON. */
    public interface RawHandler {
        byte[] handle(Req q);
    }

    /** A business error: answered with HTTP 200 and {"code": code, "message": message}. */
    public static final class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An HTTP error: answered with this status and a plain-text body. */
    public static final class HttpFail extends RuntimeException {
        final int status;

        public HttpFail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class RawReply extends RuntimeException {
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;
        final RawHandler raw;
        final String rawType;

        Route(String method, String pattern, boolean open, Handler handler, RawHandler raw, String rawType) {
            this.method = method;
            this.parts = split(pattern);
            this.open = open;
            this.handler = handler;
            this.raw = raw;
            this.rawType = rawType;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend shared;

    public final Db db = new Db();
    /** What the stand-in "sent" (SMS texts, image check codes), as printed on its console. */
    private final List<String> messages = new ArrayList<>();
    final Accounts accounts;
    final Companies companies;
    final Samples samples;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        accounts = new Accounts(this);
        companies = new Companies(this);
        new Contacts(this);
        samples = new Samples(this);
        new SampleSheets(this);
        new Exhibitions(this);
        new Shares(this);
        new Sales(this);
        new Purchase(this);
        new Production(this);
        new Store(this);
        new Finance(this);
        new Reports(this);
        new Printing(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        db.mark();
    }

    /** Starts a stand-in on the given port (0 = a free one). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    /** One stand-in per process on a free port, for tests (the app binds its API once). */
    public static synchronized Backend shared() {
        if (shared == null) shared = start(0);
        return shared;
    }

    public static void main(String[] args) {
        Backend b = start(Integer.parseInt(setting("backend.port", "8090")));
        System.out.println("backend stand-in: " + b.apiUrl());
    }

    /** The address to give the app (AppContext's API URL preference, "mFakeApiUrl"). */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Prints a message the stand-in sends (an SMS, a check code) and keeps it in messages(). */
    void send(String message) {
        System.out.println("backend stand-in: " + message);
        synchronized (messages) {
            messages.add(message);
        }
    }

    /** The messages sent so far, oldest first, the way a user reads them on the phone. */
    public List<String> messages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    static String setting(String name, String def) {
        String v = System.getProperty(name);
        return v == null ? def : v;
    }

    /** Registers a route that needs a logged-in user. */
    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h, null, null));
    }

    /** Registers a route that answers without a login. */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h, null, null));
    }

    /** Registers a route without login that answers bytes of the given content type. */
    void openRaw(String method, String pattern, String type, RawHandler h) {
        routes.add(new Route(method, pattern, true, null, h, type));
    }

    /**
     * The usual five routes of one resource: GET base (a page, filtered by the query), POST base
     * (create), GET/PUT/DELETE base/{id}. detailField names the object the detail model reads the
     * record from (null: the record's fields at the top level).
     */
    void crud(String base, Db.Table t, String listField, String detailField) {
        documents(base, base + "/{id}", t, listField, detailField, null);
        on("PUT", base + "/{id}", q -> { t.update(q.num("id"), q.body); return ok(); });
        on("DELETE", base + "/{id}", q -> { t.remove(q.num("id")); return ok(); });
    }

    /**
     * A company's documents: GET list (a filtered page, names added), POST list (create; the
     * document gets its number under noField and its line totals), GET detail path (by its one
     * {variable}). Reading needs membership of the company.
     */
    void documents(String list, String detailPath, Db.Table t, String listField, String detailField, String noField) {
        on("GET", list, q -> {
            companies.memberCompanyId(q);
            return Db.page(db.named(t.query(q)), q, listField);
        });
        on("POST", list, q -> {
            companies.memberCompanyId(q);
            JsonObject d = Db.totals(q.fill(q.body));
            if (noField != null && !d.has(noField)) d.addProperty(noField, Db.number(noField, t));
            return field(t.idKey, t.insert(d).get(t.idKey));
        });
        if (detailPath == null) return;
        String var = detailPath.substring(detailPath.indexOf('{') + 1, detailPath.indexOf('}'));
        on("GET", detailPath, q -> detail(document(t, q.num(var), q), detailField));
    }

    /** One document of a company the user belongs to, with names on it and on its lines. */
    JsonObject document(Db.Table t, long id, Req q) {
        JsonObject d = t.need(id);
        companies.member(Db.num(d, "companyId"), q.userId());
        JsonObject o = db.named(d);
        if (o.has("details") && o.get("details").isJsonArray()) {
            com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
            for (JsonElement e : o.getAsJsonArray("details"))
                lines.add(e.isJsonObject() ? db.named(e.getAsJsonObject()) : e);
            o.add("details", lines);
        }
        return o;
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    static JsonObject field(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    static JsonObject detail(JsonObject row, String field) {
        if (field == null) return Db.copy(row);
        return field(field, Db.copy(row));
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        byte[] bytes = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) path = path.substring(4);
            String[] parts = split(path);
            Route found = null;
            Map<String, String> vars = null;
            for (Route r : routes) {
                Map<String, String> v = r.match(ex.getRequestMethod(), parts);
                // a literal segment beats a {variable}: "companys/unit" before "companys/{companyId}"
                if (v != null && (found == null || v.size() < vars.size())) {
                    found = r;
                    vars = v;
                }
            }
            if (found == null) throw new HttpFail(404, "no route " + ex.getRequestMethod() + " " + path);
            byte[] raw = readAll(ex.getRequestBody());
            JsonObject body;
            synchronized (db) {
                Req q = new Req(this, ex, vars, raw);
                if (!found.open && q.user == null) throw new Fail("401", "登录已失效，请重新登录");
                if (found.raw != null) {
                    bytes = found.raw.handle(q);
                    type = found.rawType;
                }
                body = found.raw != null ? null : found.handler.handle(q);
            }
            if (body == null) throw new RawReply();
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) out.add(e.getKey(), e.getValue());
            out.addProperty("code", "200");
            out.addProperty("message", "成功");
            text = GSON.toJson(out);
        } catch (RawReply r) {
            text = null;
        } catch (Fail f) {
            JsonObject out = new JsonObject();
            out.addProperty("code", f.code);
            out.addProperty("message", f.getMessage());
            text = GSON.toJson(out);
        } catch (HttpFail f) {
            status = f.status;
            text = f.getMessage();
            type = "text/plain; charset=utf-8";
        } catch (RuntimeException e) {
            status = 500;
            text = String.valueOf(e);
            type = "text/plain; charset=utf-8";
            e.printStackTrace();
        }
        if (text != null) bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** One request: path variables, query, JSON body (or multipart parts) and the logged-in user. */
    public static final class Req {
        final Backend backend;
        final String method;
        final Map<String, String> vars;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;
        final List<Part> parts = new ArrayList<>();
        final Map<String, String> headers = new HashMap<>();
        final JsonObject user;

        Req(Backend backend, HttpExchange ex, Map<String, String> vars, byte[] raw) {
            this.backend = backend;
            this.method = ex.getRequestMethod();
            this.vars = vars;
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String kv : rq.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject parsed = new JsonObject();
            if (ctype != null && ctype.startsWith("multipart/")) {
                parts.addAll(Part.parse(raw, ctype));
                for (Part p : parts) if (p.filename == null) parsed.addProperty(p.name, p.text());
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        parsed = new JsonParser().parse(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw new HttpFail(400, "body is not JSON: " + e.getMessage());
                    }
                } else if (text.contains("=") && !text.contains(" ")) {
                    for (String kv : text.split("&")) {
                        int i = kv.indexOf('=');
                        if (i > 0) parsed.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                    }
                } else {
                    throw new HttpFail(400, "body is neither JSON nor a form");
                }
            }
            this.body = parsed;
            this.user = backend.accounts.userOf(headers.get("authorization"));
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A value by name from the path, then the query, then the body; null if none. */
        public String str(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public boolean has(String name) {
            String v = str(name);
            return v != null && !v.isEmpty();
        }

        public long num(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail("400", "缺少参数" + name);
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("400", "参数" + name + "不正确");
            }
        }

        public long num(String name, long def) {
            return has(name) ? num(name) : def;
        }

        public long userId() {
            return user == null ? 0 : user.get("userId").getAsLong();
        }

        /** Puts companyId (from the query) and the creator into a record about to be created. */
        JsonObject fill(JsonObject row) {
            JsonObject r = Db.copy(row);
            if (!r.has("companyId") && has("companyId")) r.addProperty("companyId", num("companyId"));
            if (user != null) {
                if (!r.has("creatorId")) r.addProperty("creatorId", userId());
                if (!r.has("creatorName")) r.add("creatorName", user.get("userName"));
            }
            return r;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static List<Part> parse(byte[] raw, String ctype) {
            List<Part> out = new ArrayList<>();
            int b = ctype.indexOf("boundary=");
            if (b < 0) throw new HttpFail(400, "multipart without boundary");
            byte[] sep = ("--" + ctype.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, sep, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                p.name = attr(head, "name");
                p.filename = attr(head, "filename");
                int end = next - 2; // the CRLF before the boundary
                p.data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, end));
                out.add(p);
                pos = next;
            }
            return out;
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] x, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - x.length; i++) {
                for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
