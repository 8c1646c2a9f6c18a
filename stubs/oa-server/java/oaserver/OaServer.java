// Stand-in for the app's OA backend (what api/ApiService talks to): a small in-memory HTTP server on loopback.
// State is seeded from oa-server-seed.json; every answer is computed from that state and what was posted.
package oaserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class OaServer {
    interface Handler { Object handle(Req r) throws Exception; }

    /** Answered as HTTP 200 with Success=false and this message. */
    static final class Fail extends RuntimeException { Fail(String m) { super(m); } }

    /** Answered with this HTTP status and body. */
    static final class Status extends RuntimeException {
        final int code; final Object body;
        Status(int code, Object body) { super(String.valueOf(code)); this.code = code; this.body = body; }
    }

    static final String MEMBER = "api/Member/", MSG = "api/Message/", TASK = "api/Task/", WORK_ORDER = "api/WorkOrder/",
            WORK_FLOW = "api/AppWorkFlow/", DENIED = "Authorization has been denied for this request.";
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    final Map<String, Handler> routes = new HashMap<>();
    /** Routes that answer without a token (a token, when sent, still names the user). */
    final Set<String> open = new HashSet<>();
    final Map<String, Object[]> tokens = new HashMap<>(); // access_token -> {userId, company code, expiry ms}
    final Map<String, byte[]> files = new HashMap<>();
    final JSONObject db;
    int seq = 10000;

    public static OaServer start(int port) throws IOException { return new OaServer(port); }

    private OaServer(int port) throws IOException {
        db = loadSeed();
        Account.register(this);
        Work.register(this);
        Inbox.register(this);
        Game.register(this);
        files.put("launcher0.png", png(540, 960, new Color(0x2E5E8C)));
        files.put("launcher1.png", png(540, 1170, new Color(0x2E5E8C)));
        // Seeded attachments: the file texts, and each attachment's size from its file.
        for (Map.Entry<String, Object> f : db.getJSONObject("files").entrySet()) files.put(f.getKey(), ((String) f.getValue()).getBytes(StandardCharsets.UTF_8));
        for (String kind : new String[]{"notices", "meetings"})
            for (JSONObject x : all(kind)) for (Object f : x.getJSONArray("FileData")) {
                byte[] b = files.get(((JSONObject) f).getString("Url").replace("/files/", ""));
                if (b != null) ((JSONObject) f).put("FileSize", b.length);
            }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public int port() { return http.getAddress().getPort(); }

    /** Publishes a release: a field of what LoadVersion reports from now on (AndroidNewVersion, AndroidMinVersion, AndroidShareStatus...). */
    public synchronized void version(String key, Object value) { db.getJSONObject("version").put(key, value); }

    public static void main(String[] args) throws IOException {
        OaServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("OA stand-in server: http://127.0.0.1:" + s.port() + "/  company " + s.company().getString("Code"));
    }

    // ------------------------------------------------------------------ routing

    void on(String paths, Handler h) { on(paths, false, h); }

    void on(String paths, boolean noToken, Handler h) {
        for (String p : paths.split(",")) {
            String k = p.trim().toLowerCase();
            routes.put(k, h);
            if (noToken) open.add(k);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").trim();
        try {
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) { f = files.get(path.substring(6)); }
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, path.endsWith(".png") ? "image/png" : "application/octet-stream");
                return;
            }
            Req r = new Req(ex, path);
            synchronized (this) { out = dispatch(r); }
        } catch (Status s) {
            code = s.code; out = s.body;
        } catch (Fail f) {
            out = json("Success", false, "Msg", f.getMessage());
        } catch (Exception e) {
            code = 500; out = json("Success", false, "Msg", "服务器错误:" + e);
        }
        send(ex, code, JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private Object dispatch(Req r) throws Exception {
        Handler h = routes.get(r.key);
        if (h == null) throw new Status(404, json("Message", "No HTTP resource was found that matches the request URI '" + r.key + "'."));
        String mark = r.header("companyMark");
        boolean noToken = open.contains(r.key);
        if ((mark != null && !mark.isEmpty() || !noToken) && !company().getString("Code").equalsIgnoreCase(mark == null ? "" : mark.trim()))
            throw new Fail("公司代码不存在");
        String auth = r.header("Authorization");
        Object[] tk = auth == null ? null : tokens.get(auth.substring(auth.indexOf(' ') + 1).trim());
        if (tk != null && ((Long) tk[2] < System.currentTimeMillis() || !tk[1].equals(company().getString("Code")))) tk = null;
        if (tk != null) r.user = user((String) tk[0]);
        else if (!noToken) throw new Status(401, json("Message", DENIED));
        return h.handle(r);
    }

    // ------------------------------------------------------------------ seed

    private static JSONObject loadSeed() throws IOException {
        byte[] raw;
        try (InputStream in = OaServer.class.getResourceAsStream("/oa-server-seed.json")) {
            if (in != null) raw = readAll(in);
            else {
                Path p = Paths.get(System.getProperty("oaserver.seed", "stubs/oa-server/data/oa-server-seed.json"));
                if (!Files.exists(p)) p = Paths.get("data/oa-server-seed.json");
                raw = Files.readAllBytes(p);
            }
        }
        return (JSONObject) when(JSON.parseObject(new String(raw, StandardCharsets.UTF_8), Feature.OrderedField));
    }

    private static final Pattern REL = Pattern.compile("@([-+]\\d+)([dhm])(?: (\\d\\d:\\d\\d))?");

    /** Seed times may be written relative to now: "@-2d 09:30", "@-3h". */
    private static Object when(Object v) {
        if (v instanceof JSONObject) for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) e.setValue(when(e.getValue()));
        else if (v instanceof JSONArray) { JSONArray a = (JSONArray) v; for (int i = 0; i < a.size(); i++) a.set(i, when(a.get(i))); }
        else if (v instanceof String) {
            Matcher m = REL.matcher((String) v);
            if (m.matches()) {
                long n = Long.parseLong(m.group(1));
                LocalDateTime t = LocalDateTime.now().withNano(0);
                t = "d".equals(m.group(2)) ? t.plusDays(n) : "h".equals(m.group(2)) ? t.plusHours(n) : t.plusMinutes(n);
                if (m.group(3) != null) t = t.with(LocalTime.parse(m.group(3)));
                return t.format(TS);
            }
        }
        return v;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static byte[] png(int w, int h, Color c) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    // ------------------------------------------------------------------ JSON and envelope helpers

    static JSONObject json(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static JSONObject ok(Object data) { return json("Success", true, "Msg", "操作成功", "Data", data); }

    static JSONObject ok() { return json("Success", true, "Msg", "操作成功"); }

    static <X> List<X> slice(List<X> l, int pageIndex, int pageSize) {
        if (pageSize <= 0) return l;
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + pageSize)));
    }

    /** A page of items with Total = the whole count. */
    static JSONObject page(List<?> all, Req r) {
        return ok(slice(all, r.queryInt("pageIndex", 1), r.queryInt("pageSize", 20))).fluentPut("Total", all.size());
    }

    static void need(boolean cond, String msg) { if (!cond) throw new Fail(msg); }

    static String blank(String s) { return s == null ? "" : s; }

    static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty() && !"null".equals(x.trim())) l.add(x.trim());
        return l;
    }

    // ------------------------------------------------------------------ time helpers

    static String now() { return LocalDateTime.now().withNano(0).format(TS); }

    /** Parses "yyyy-MM-dd[ HH:mm[:ss]]" (also with 'T' or '/'). */
    static LocalDateTime parseTime(String s) {
        String x = blank(s).trim().replace('T', ' ').replace('/', '-');
        if (x.indexOf('.') > 0) x = x.substring(0, x.indexOf('.'));
        if (x.length() <= 10) return LocalDate.parse(x).atStartOfDay();
        if (x.length() == 16) x += ":00";
        return LocalDateTime.parse(x, TS);
    }

    static String fmt(String s, String pattern) { return s == null || s.isEmpty() ? "" : parseTime(s).format(DateTimeFormatter.ofPattern(pattern)); }

    static String week(String s) { return WEEK[parseTime(s).getDayOfWeek().getValue() - 1]; }

    /** "yyyyMM", "2024年05月", "2024-5" ... -> "yyyy-MM" (or "yyyy-MM-dd" when a day is given). */
    static String month(String s) {
        if (s == null) return null;
        String[] p = s.split("\\D+");
        List<String> n = new ArrayList<>();
        for (String x : p) if (!x.isEmpty()) n.add(x);
        if (n.size() == 1 && n.get(0).length() >= 6) {
            String d = n.get(0);
            return d.substring(0, 4) + "-" + d.substring(4, 6) + (d.length() >= 8 ? "-" + d.substring(6, 8) : "");
        }
        if (n.isEmpty()) return null;
        String r = n.get(0) + "-" + (n.size() > 1 ? String.format("%02d", Integer.parseInt(n.get(1))) : "01");
        return n.size() > 2 ? r + "-" + String.format("%02d", Integer.parseInt(n.get(2))) : r;
    }

    static boolean workday(LocalDate d) { return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY; }

    // ------------------------------------------------------------------ state helpers

    String id() { return String.valueOf(seq++); }

    JSONObject company() { return db.getJSONObject("company"); }

    JSONArray arr(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    List<JSONObject> all(String name) {
        List<JSONObject> l = new ArrayList<>();
        for (Object x : arr(name)) l.add((JSONObject) x);
        return l;
    }

    List<JSONObject> where(String name, Predicate<JSONObject> p) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : all(name)) if (p.test(x)) l.add(x);
        return l;
    }

    JSONObject find(String name, String key, String id) {
        for (JSONObject x : all(name)) if (id.equals(x.getString(key))) return x;
        return null;
    }

    JSONObject get(String name, String key, String id) {
        JSONObject x = id == null ? null : find(name, key, id);
        if (x == null) throw new Fail("数据不存在或已被删除");
        return x;
    }

    static List<JSONObject> newest(List<JSONObject> l, String timeKey) {
        Collections.reverse(l); // of two in the same second, the later-added comes first
        l.sort(Comparator.comparing((JSONObject x) -> blank(x.getString(timeKey))).reversed());
        return l;
    }

    JSONObject user(String id) { return get("users", "UserId", id); }

    JSONObject dept(String id) { JSONObject d = id == null ? null : find("departments", "Id", id); return d == null ? new JSONObject() : d; }

    String name(String uid) { JSONObject u = uid == null ? null : find("users", "UserId", uid); return u == null ? "" : u.getString("RealName"); }

    String deptTitle(JSONObject u) { return blank(dept(u.getString("DepartmentID")).getString("Title")); }

    /** "Name(Department)", as the app labels people in likes and comments. */
    String label(String uid) { JSONObject u = user(uid); return u.getString("RealName") + "(" + deptTitle(u) + ")"; }

    /** Stored paths are "/files/.."; answers carry full URLs on this server. */
    static String url(Req r, String rel) { return rel == null || rel.isEmpty() || rel.startsWith("http") ? blank(rel) : r.host + rel; }

    static JSONArray urls(Req r, JSONArray rels) {
        JSONArray a = new JSONArray();
        if (rels != null) for (Object x : rels) a.add(url(r, (String) x));
        return a;
    }

    /** Keeps the path part of uploaded-file URLs, so they survive a change of host. */
    static JSONArray rels(String csv) {
        JSONArray a = new JSONArray();
        for (String s : csv(csv)) a.add(s.contains("/files/") ? s.substring(s.indexOf("/files/")) : s);
        return a;
    }

    /** Stores every uploaded part; returns the "/files/.." paths. */
    List<String> save(Req r, String prefix, String suffix) {
        List<String> out = new ArrayList<>();
        for (Object[] p : r.parts()) {
            if (((byte[]) p[2]).length == 0) continue;
            String fn = (String) p[1];
            String ext = fn.lastIndexOf('.') > 0 ? fn.substring(fn.lastIndexOf('.')) : ".png";
            String n = prefix + id() + (suffix == null ? "" : "_" + suffix) + ext;
            files.put(n, (byte[]) p[2]);
            out.add("/files/" + n);
        }
        need(!out.isEmpty(), "没有收到文件");
        return out;
    }

    JSONObject uploadAnswer(Req r, String rel) { return ok(json("imgServer", r.host, "imgUrl", rel, "img", url(r, rel))); }

    // ------------------------------------------------------------------ messages (the message box)

    /** Message types: 1 notice, 2 approval, 3 game, 4 daily, 5 task, 6 help, 7 peach, 9 work order to handle (tab 6). */
    JSONObject msg(String to, String from, int type, String title, String content, String url, Object... extra) {
        JSONObject m = json("Mid", id(), "To", to, "From", from, "MessageType", String.valueOf(type), "Title", title,
                "MessageContent", content, "SendTime", now(), "Url", url, "IsRead", 0);
        for (int i = 0; i + 1 < extra.length; i += 2) m.put((String) extra[i], extra[i + 1]);
        arr("messages").add(m);
        return m;
    }

    static int tab(JSONObject m) { int t = m.getIntValue("MessageType"); return t == 9 ? 6 : t; }

    /** The user's messages of one tab (0 = all), notices included as type-1 items, newest first. */
    List<JSONObject> inbox(JSONObject u, int tab) {
        String uid = u.getString("UserId");
        List<JSONObject> l = where("messages", m -> uid.equals(m.getString("To")) && (tab == 0 || tab(m) == tab));
        if (tab == 0 || tab == 1) for (JSONObject n : all("notices")) {
            if (has(u, "HiddenNotices", n.getString("NoticeId"))) continue;
            l.add(json("Mid", n.getString("NoticeId"), "MessageType", "1", "Title", n.getString("Title"), "MessageContent", n.getString("TypeName") + ":" + n.getString("Title"),
                    "SendTime", n.getString("ReleaseTime"), "Url", "tiger8://noticedetail?noticeid=" + n.getString("NoticeId"),
                    "IsRead", has(u, "ReadNotices", n.getString("NoticeId")) ? 1 : 0, "Notice", true));
        }
        return newest(l, "SendTime");
    }

    int unread(JSONObject u, int tab) { int n = 0; for (JSONObject m : inbox(u, tab)) if (m.getIntValue("IsRead") == 0) n++; return n; }

    static boolean has(JSONObject u, String set, String id) { JSONArray a = u.getJSONArray(set); return a != null && a.contains(id); }

    static void add(JSONObject u, String set, String id) {
        JSONArray a = u.getJSONArray(set);
        if (a == null) u.put(set, a = new JSONArray());
        if (!a.contains(id)) a.add(id);
    }

    /** Marks read (or removes) one message or notice of the user; false if none has that id. */
    boolean touch(JSONObject u, String mid, boolean remove) {
        for (JSONObject m : all("messages"))
            if (m.getString("Mid").equals(mid) && m.getString("To").equals(u.getString("UserId"))) {
                if (remove) arr("messages").remove(m); else m.put("IsRead", 1);
                return true;
            }
        if (find("notices", "NoticeId", mid) == null) return false;
        add(u, remove ? "HiddenNotices" : "ReadNotices", mid);
        return true;
    }

    void touchTab(JSONObject u, int tab, boolean remove) {
        for (JSONObject m : inbox(u, tab)) touch(u, m.getString("Mid"), remove);
    }

    /** Marks read the user's messages that carry key=value (e.g. the messages about one daily). */
    void readAbout(JSONObject u, String key, String value) {
        for (JSONObject m : all("messages"))
            if (m.getString("To").equals(u.getString("UserId")) && value != null && value.equals(m.getString(key))) m.put("IsRead", 1);
    }

    /** {newData: unread, oldData: read} in the shape of TaskMsgModel / DailyMessageModel items. */
    JSONObject newOld(JSONObject u, int tab) {
        JSONArray n = new JSONArray(), old = new JSONArray();
        for (JSONObject m : inbox(u, tab)) {
            JSONObject it = json("Mid", m.get("Mid"), "MessageContent", m.get("MessageContent"), "SendTime", m.get("SendTime"), "Title", m.get("Title"),
                    "TaskId", m.get("TaskId"), "WorkOderId", m.get("WorkOrderId"), "processId", m.get("processId"), "DailyId", m.get("DailyId"),
                    "CreateUserId", m.get("From"), "Disabled", 0, "Date", fmt(m.getString("SendTime"), "yyyy-MM-dd"),
                    "Day", fmt(m.getString("SendTime"), "dd"), "DayOfWeek", week(m.getString("SendTime")));
            (m.getIntValue("IsRead") == 0 ? n : old).add(it);
        }
        return json("newData", n, "oldData", old);
    }

    // ------------------------------------------------------------------ peach points and game figures

    /** Adds a peach (points) record for the user, with a matching type-7 message of the same id. */
    void peach(String uid, int count, String title, String content) {
        JSONObject m = msg(uid, null, 7, title, content, null);
        m.put("Url", "tiger8://peachdetail?peachid=" + m.getString("Mid"));
        arr("peach").add(json("Mid", m.getString("Mid"), "UserId", uid, "Count", count, "Title", title, "Content", content, "SendTime", m.getString("SendTime")));
    }

    int peachOf(String uid) {
        int n = user(uid).getIntValue("Peach");
        for (JSONObject p : all("peach")) if (p.getString("UserId").equals(uid)) n += p.getIntValue("Count");
        return n;
    }

    static boolean thisMonth(String time) { return time != null && time.startsWith(LocalDate.now().toString().substring(0, 7)); }

    /** Weapons of one type received (to=true) or given by the user, this month or all time (type 0 = all types). */
    int votes(String uid, boolean to, int type, boolean month) {
        int n = 0;
        for (JSONObject v : all("votes"))
            if (uid.equals(v.getString(to ? "ToUserId" : "VoterId")) && (type == 0 || v.getIntValue("Type") == type) && (!month || thisMonth(v.getString("CreateDate"))))
                n += v.getIntValue("Count");
        return n;
    }

    int expOf(String uid, boolean month) {
        int n = month ? 0 : user(uid).getIntValue("Exp");
        JSONObject w = db.getJSONObject("weapons");
        for (String k : w.keySet()) n += votes(uid, true, Integer.parseInt(k), month) * w.getJSONObject(k).getIntValue("Exp");
        return n;
    }

    int levelOf(int exp) {
        int lv = 0;
        for (Object x : db.getJSONArray("levels")) if (exp >= ((Number) x).intValue()) lv++;
        return Math.max(1, lv);
    }

    /** Experience needed for the next level, or -1 at the top level. */
    int nextExp(int exp) {
        for (Object x : db.getJSONArray("levels")) if (exp < ((Number) x).intValue()) return ((Number) x).intValue();
        return -1;
    }

    String grade(int level) { return db.getJSONArray("levelNames").getString(level - 1); }
}

/** One request: query (names case-insensitive), headers, body as JSON or multipart, and the user of the token. */
final class Req {
    final String key, host;
    final Map<String, String> queryParams = new HashMap<>();
    final com.sun.net.httpserver.Headers h;
    final byte[] raw;
    JSONObject user;
    private JSONObject body;

    Req(HttpExchange ex, String path) throws IOException {
        key = path.toLowerCase();
        h = ex.getRequestHeaders();
        host = "http://" + (h.getFirst("Host") != null ? h.getFirst("Host") : "127.0.0.1");
        String qs = ex.getRequestURI().getRawQuery();
        if (qs != null) for (String kv : qs.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) queryParams.put(dec(kv.substring(0, i)).toLowerCase(), dec(kv.substring(i + 1)));
        }
        raw = OaServer.readAll(ex.getRequestBody());
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    String header(String n) { return h.getFirst(n); }

    /** A query value; empty and "null" count as absent. */
    String query(String k) { String v = queryParams.get(k.toLowerCase()); return v == null || v.isEmpty() || "null".equals(v) ? null : v; }

    int queryInt(String k, int d) { try { return Integer.parseInt(query(k).trim()); } catch (Exception e) { return d; } }

    String text() { return new String(raw, StandardCharsets.UTF_8).trim(); }

    JSONObject body() {
        if (body == null) { String s = text(); body = s.startsWith("{") ? JSON.parseObject(s) : new JSONObject(); }
        return body;
    }

    /** A parameter from the query or, failing that, the JSON body. */
    String param(String... names) {
        for (String n : names) { String v = query(n); if (v == null) v = body().getString(n); if (v != null && !v.isEmpty()) return v; }
        return null;
    }

    String uid() { return user.getString("UserId"); }

    /** Multipart parts as {name, filename, bytes}. */
    List<Object[]> parts() {
        List<Object[]> out = new ArrayList<>();
        String ct = header("Content-Type");
        int i = ct == null ? -1 : ct.indexOf("boundary=");
        if (i < 0) return out;
        String bd = "--" + ct.substring(i + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(bd))) {
            int e = part.indexOf("\r\n\r\n");
            if (e < 0) continue;
            String head = part.substring(0, e), content = part.substring(e + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            out.add(new Object[]{n.find() ? n.group(1) : "", f.find() ? f.group(1) : "", content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return out;
    }

    /** The user named by a UserId-like parameter, else the token's user. */
    JSONObject who(OaServer s, String param) { String id = query(param); return id == null ? user : s.user(id); }

    static String basic(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        try { return new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8); } catch (Exception e) { return null; }
    }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }
}
