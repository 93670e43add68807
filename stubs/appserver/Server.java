// Stands in for the app's own HTTP API server (UrlList.ROOT_URL): serves its endpoints on 127.0.0.1 from JSON
// state that it loads from a copy of a data folder and writes back to that copy.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final Gson PRETTY = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    static final String PAID = "支付成功", UNPAID = "未支付", CLASS = "COMMODITY_CLASS", PACKAGE = "COMMODITY_PACKAGE";
    static final String[] COURSE_FLAGS = {"liveFlag", "videoFlag", "remoteFlag", "meetFlag", "memberFlag", "faceFlag"};
    static final String[] HIDDEN = {"password", "sign"};
    /** Tables of the question-bank archive, as the app's Tiku* Daos and SqlUtil read them: name, then column:type. */
    static final String[][] TIKU_TABLES = {
            {"TIKU_CHAPTER", "remote_id:I,chapter_name:T,tiku_category_id:I,del_flag:T,chapter_order:I,tiku_subject_id:I,company_id:I"},
            {"TIKU_SECTION", "remote_id:I,chapter_id:I,section_name:T,section_order:I,del_flag:I,company_id:I,tiku_category_id:I,tiku_subject_id:I"},
            {"TIKU_PAPER", "remote_id:I,paper_name:T,paper_type:T,exam_time:I,total_score:R,region:T,contain_topic_type:T,paper_status:T,tiku_category_id:I,tku_subject_id:I,company_id:I,total_topic_num:I,create_time:I"},
            {"TIKU_PAPER_TOPIC", "remote_id:I,paper_id:I,topic_id:I,parent_id:I,topic_type:T,topic_score:R"},
            {"TIKU_TOPIC", "remote_id:I,parent_id:I,topic_name:T,topic_type:T,answer:T,analyse_word:T,status:T,paper_flag:I,tiku_category_id:I,tiku_subject_id:I,company_id:I"},
            {"TIKU_TOPIC_OPTION", "remote_id:I,topic_id:I,option_no:T,option_name:T"},
            {"tiku_topic_exampoint", "topic_id:I,chapter_id:I,section_id:I"},
            {"tiku_config", "config_type:T,config_value:T,del_flag:I,company_id:I,school_id:I"}};

    final File dir;
    final HttpServer http;
    final SocketServer sockets = new SocketServer();
    final ExecutorService pool = Executors.newFixedThreadPool(4);
    final Map<String, JsonObject> db = new HashMap<>();
    final Set<String> dirty = new HashSet<>();
    final Set<String> expired = new HashSet<>();

    static class Fail extends RuntimeException {
        final int flag;

        Fail(int flag, String msg) {
            super(msg);
            this.flag = flag;
        }
    }

    /** Copies dataDir to a scratch folder and serves it; port 0 takes any free port. */
    public static Server start(File dataDir, int port) throws IOException {
        Path src = dataDir.toPath(), scratch = Files.createTempDirectory("appserver");
        for (Iterator<Path> it = Files.walk(src).iterator(); it.hasNext(); ) {
            Path p = it.next(), t = scratch.resolve(src.relativize(p).toString());
            if (Files.isDirectory(p)) Files.createDirectories(t);
            else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
        }
        return new Server(scratch.toFile(), port);
    }

    Server(File dir, int port) throws IOException {
        this.dir = dir;
        for (File f : dir.listFiles())
            if (f.getName().endsWith(".json"))
                db.put(f.getName().replace(".json", ""), JsonParser.parseString(days(new String(Files.readAllBytes(f.toPath()), UTF_8))).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Dates in the data written ${day+N} / ${day-N} are N days after / before the day the server starts. */
    static String days(String s) {
        Matcher m = Pattern.compile("\\$\\{day([+-]\\d+)}").matcher(s);
        StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString());
        return m.appendTail(b).toString();
    }

    public String rootUrl() {
        return host() + "/appApi/";
    }

    String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stops serving and removes the scratch copy. */
    public void stop() throws IOException {
        http.stop(0);
        sockets.io.stop();
        pool.shutdownNow();
        List<Path> paths = Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        for (Path p : paths) Files.delete(p);
    }

    /** A token's time running out, as on the real server: calls with it get flag 100 from then on. */
    public synchronized void expireToken(String token) {
        expired.add(token);
    }

    /** The payment notice a real payment provider would send: marks an order paid. */
    public synchronized void markPaid(long orderId) {
        JsonObject o = find(a("orders", "orders"), "id", orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        pay(o, str(o, "payType").isEmpty() ? "PAY_TYPE_ZFB" : str(o, "payType"));
        flush();
    }

    /** The code of the last SMS sent to a mobile, as its owner would read it on the phone ("" if none). */
    public synchronized String smsCode(String mobile) {
        String code = "";
        for (JsonObject s : list("state", "sms")) if (str(s, "mobile").equals(mobile)) code = str(s, "smsCode");
        return code;
    }

    /** Usage: Server [port [dataDir]] */
    public static void main(String[] args) throws Exception {
        Server s = start(new File(args.length > 1 ? args[1] : "stubs/appserver/data"), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("appserver at " + s.rootUrl() + " (state in " + s.dir + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
                return;
            }
            JsonObject q = params(ex), r = null;
            if (path.equals("/appApi/api/getdomain") && num(q, "companyId", -1) == num(co("company"), "id", -2)) {
                sockets.sendAddress(ex);
                return;
            }
            if (path.startsWith("/appApi/"))
                synchronized (this) {
                    r = call(path.substring(8).replaceAll("^/+", "").trim(), q);
                    flush();
                }
            send(ex, r == null ? 404 : 200, r == null ? reply(1, "no such endpoint: " + path, null) : r);
        } catch (Exception e) {
            send(ex, 500, reply(1, String.valueOf(e), null));
        }
    }

    void send(HttpExchange ex, int code, JsonObject r) throws IOException {
        byte[] b = G.toJson(r).replace("${host}", host()).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    void file(HttpExchange ex, String rel) throws IOException {
        File root = new File(dir, "files").getCanonicalFile(), f = new File(root, rel).getCanonicalFile();
        if (!f.getPath().startsWith(root.getPath() + File.separator) || !f.isFile()) {
            send(ex, 404, reply(1, "no such file", null));
            return;
        }
        String type = Files.probeContentType(f.toPath());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f.toPath(), os);
        }
    }

    JsonObject params(HttpExchange ex) throws IOException {
        JsonObject q = new JsonObject();
        form(q, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        byte[] body = bo.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return q;
        if (type.contains("json"))
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet())
                q.add(e.getKey(), e.getValue());
        else if (type.contains("multipart")) multipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else form(q, new String(body, UTF_8));
        return q;
    }

    static void form(JsonObject q, String s) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty())
                q.addProperty(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Plain parts become fields; file parts are stored under files/uploads and listed in _files as URLs. */
    void multipart(JsonObject q, byte[] body, String boundary) throws IOException {
        JsonArray files = new JsonArray();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (fn.find()) {
                String saved = "uploads/" + UUID.randomUUID().toString().substring(0, 8) + "_" + fn.group(1).replaceAll("[^\\w.-]", "_");
                File f = new File(dir, "files/" + saved);
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), data.getBytes(ISO_8859_1));
                files.add("${host}/files/" + saved);
            } else q.addProperty(name.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
        }
        q.add("_files", files);
    }

    // ---- state helpers ----

    JsonArray a(String file, String key) {
        JsonObject o = db.computeIfAbsent(file, k -> new JsonObject());
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    List<JsonObject> list(String file, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a(file, key)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String file, String key, Predicate<JsonObject> p) {
        return list(file, key).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject co(String key) {
        return db.get("company").getAsJsonObject(key);
    }

    void save(String file) {
        dirty.add(file);
    }

    void flush() {
        try {
            for (String f : dirty) Files.write(new File(dir, f + ".json").toPath(), PRETTY.toJson(db.get(f)).getBytes(UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        dirty.clear();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k, long d) {
        try {
            String s = str(o, k);
            return s.isEmpty() ? d : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return d;
        }
    }

    static double dbl(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(JsonArray arr, String k, long v) {
        for (JsonElement e : arr) if (num(e.getAsJsonObject(), k, Long.MIN_VALUE) == v) return e.getAsJsonObject();
        return null;
    }

    static long nextId(JsonArray arr) {
        long max = 0;
        for (JsonElement e : arr) max = Math.max(max, num(e.getAsJsonObject(), "id", 0));
        return max + 1;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject reply(int flag, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("flag", flag);
        r.addProperty("msg", msg);
        if (data != null) r.add("data", data);
        return r;
    }

    static JsonObject ok(JsonElement data) {
        return reply(0, "success", data);
    }

    static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray r = new JsonArray();
        l.forEach(r::add);
        return r;
    }

    /** Pages a list as page/pageSize (or firstIndex) say, adding the paging fields the app's list beans read. */
    static JsonObject page(List<JsonObject> all, JsonObject q) {
        int size = (int) Math.max(1, num(q, "pageSize", 20)), no = (int) Math.max(1, num(q, "page", num(q, "pageNo", 1)));
        int from = q.has("page") || q.has("pageNo") ? (no - 1) * size : (int) num(q, "firstIndex", 0), total = all.size(), pages = (total + size - 1) / size;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(total, from + size); i++)
            data.add(with(all.get(i).deepCopy(), "page", no, "pageSize", size, "totalRecords", total, "totalPages", pages));
        return with(ok(data), "totalCount", total, "totalPage", pages, "pageNo", no);
    }

    long uid(JsonObject q) {
        return num(q, "_uid", -1);
    }

    JsonObject me(JsonObject q) {
        JsonObject u = find(a("users", "users"), "userId", uid(q));
        if (u == null) throw new Fail(1, "请先登录");
        return u;
    }

    JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        for (String k : HIDDEN) o.remove(k);
        return with(o, "id", num(u, "userId", 0));
    }

    JsonObject course(long id) {
        JsonObject c = find(a("courses", "courses"), "id", id);
        if (c == null) throw new Fail(1, "课程不存在");
        return c;
    }

    JsonObject pkg(long id) {
        JsonObject p = find(a("packages", "packages"), "id", id);
        if (p == null) throw new Fail(1, "班级不存在");
        return p;
    }

    JsonObject paidOrder(long uid, String type, long comId) {
        for (JsonObject o : list("orders", "orders"))
            if (num(o, "userId", -1) == uid && PAID.equals(str(o, "payStatus")) && type.equals(str(o, "commdityType")) && num(o, "commodityId", -1) == comId) return o;
        return null;
    }

    List<JsonObject> pkgCourses(JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("courseIds")) l.add(course(id.getAsLong()));
        return l;
    }

    boolean owns(long uid, JsonObject c) {
        if (paidOrder(uid, CLASS, num(c, "comId", -1)) != null) return true;
        for (JsonObject p : list("packages", "packages"))
            if (p.getAsJsonArray("courseIds").contains(new JsonPrimitive(num(c, "id", -1))) && paidOrder(uid, PACKAGE, num(p, "comId", -1)) != null) return true;
        return false;
    }

    JsonObject fav(long uid, String kind, long id) {
        for (JsonObject f : list("state", "favorites"))
            if (num(f, "userId", -1) == uid && kind.equals(str(f, "kind")) && num(f, "refId", -1) == id) return f;
        return null;
    }

    List<JsonObject> lectures(JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        if (c.has("chapters")) for (JsonElement ch : c.getAsJsonArray("chapters")) l.addAll(list2(ch.getAsJsonObject().getAsJsonArray("lectures")));
        return l;
    }

    /** The rows of arr that match p, in date and time order. */
    static List<JsonObject> where2(JsonArray arr, Predicate<JsonObject> p) {
        List<JsonObject> l = list2(arr).stream().filter(p).collect(Collectors.toList());
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "lessonDate") + str(x, "lessonTimeStart")));
        return l;
    }

    static List<JsonObject> list2(JsonArray arr) {
        List<JsonObject> l = new ArrayList<>();
        if (arr != null) for (JsonElement e : arr) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject courseOut(JsonObject c, long uid) {
        JsonObject o = c.deepCopy(), ord = paidOrder(uid, CLASS, num(c, "comId", -1));
        o.remove("chapters");
        o.remove("materials");
        o.remove("lives");
        List<JsonObject> lec = lectures(c);
        long favs = where("state", "favorites", f -> "course".equals(str(f, "kind")) && num(f, "refId", -1) == num(c, "comId", -2)).size();
        // validityFlag 0: no end; 1: validityDay days, from the purchase once bought; 2: up to validityDate
        long valid = num(c, "validityFlag", 0);
        if (valid == 2) o.addProperty("validityDate", java.sql.Timestamp.valueOf(str(c, "validityDate") + " 00:00:00").getTime());
        for (String k : new String[]{"studyCountPercent", "studyFinishPercent"}) if (!c.has(k)) o.addProperty(k, str(co("studyConfig"), k));
        with(o, "yxq", valid == 2 ? str(c, "validityDate") : valid != 1 ? "无限期" : ord == null ? String.valueOf(num(c, "validityDay", 0))
                : LocalDate.parse(str(ord, "payTime").substring(0, 10)).plusDays(num(c, "validityDay", 0)).toString(), "is_vali_day", valid == 1 && ord == null ? 1 : 0,
                "actualNum", num(c, "baseNum", 0) + num(c, "buyNum", 0), "courseProtocolConfig", protocol(c, false), "protocolIsAgree", signed(uid, "course", num(c, "id", 0)) ? 1 : 0);
        return with(o, "classTypeId", num(c, "id", 0), "buyFlag", owns(uid, c) ? 1 : 0, "orderId", ord == null ? 0 : num(ord, "id", 0),
                "collectFlag", fav(uid, "course", num(c, "comId", -1)) != null ? 1 : 0, "collectCount", favs, "coverUrl", str(c, "cover"),
                "countLesson", lec.size(), "courseNum", lec.size(),
                "meet_lessonPlan", where("courses", "meetHours", h -> num(h, "userId", -2) == uid && num(h, "classTypeId", -1) == num(c, "id", -2)).size(), "ctLearnCount", learned(uid, lec));
    }

    /** The share of the lectures the user has studied, in percent with one decimal. */
    String learned(long uid, List<JsonObject> lec) {
        long studied = lec.stream().filter(l -> !where("state", "progress", p -> num(p, "userId", -2) == uid && num(p, "lectureId", -2) == num(l, "id", -1)).isEmpty()).count();
        return String.valueOf(lec.isEmpty() ? 0 : Math.round(studied * 1000.0 / lec.size()) / 10.0);
    }

    /** The school's protocol that goods with protocolConfig on ask their buyers to sign (type 1 for a package), or null. */
    JsonObject protocol(JsonObject g, boolean pkg) {
        JsonObject p = num(g, "protocolConfig", 0) == 0 ? null : find(a("company", "protocols"), "id", num(g, "protocolId", -1));
        return p == null ? null : with(p.deepCopy(), "type", pkg ? 1 : 0);
    }

    boolean signed(long uid, String productType, long id) {
        return !where("state", "protocolSigns", x -> num(x, "userId", -1) == uid && productType.equals(str(x, "productType")) && num(x, "productId", -1) == id).isEmpty();
    }

    JsonObject pkgOut(JsonObject p, long uid, boolean detail) {
        JsonObject o = p.deepCopy();
        o.remove("courseIds");
        o.remove("stages");
        boolean own = paidOrder(uid, PACKAGE, num(p, "comId", -1)) != null;
        List<JsonObject> cs = pkgCourses(p);
        with(o, "hasBuy", own ? 1 : 0, "hasColl", fav(uid, "package", num(p, "id", -1)) != null ? 1 : 0, "classTypeCount", cs.size(),
                "classPackageLearnPercent", learned(uid, cs.stream().flatMap(c -> lectures(c).stream()).collect(Collectors.toList())),
                "countLesson", cs.stream().mapToInt(c -> lectures(c).size()).sum(), "stageCount", p.has("stages") ? p.getAsJsonArray("stages").size() : 0,
                "totalCount", num(p, "baseNum", 0) + num(p, "payCount", 0));
        if (!detail) return o;
        JsonArray stages = new JsonArray();
        Set<Long> staged = new HashSet<>();
        for (JsonObject s : list2(p.getAsJsonArray("stages"))) {
            JsonArray classes = new JsonArray();
            List<JsonObject> lec = new ArrayList<>();
            for (JsonElement id : s.getAsJsonArray("courseIds")) {
                staged.add(id.getAsLong());
                JsonObject c = course(id.getAsLong());
                classes.add(courseOut(c, uid));
                lec.addAll(lectures(c));
            }
            JsonObject st = s.deepCopy();
            st.remove("courseIds");
            stages.add(with(st, "isBuy", own ? 1 : 0, "stageLearnPercent", learned(uid, lec), "classTypes", classes));
        }
        List<JsonObject> out = cs.stream().filter(c -> !staged.contains(num(c, "id", -1))).map(c -> courseOut(c, uid)).collect(Collectors.toList());
        return with(o, "stageAndClassTypes", stages, "outStageClasses", arr(out), "hasStage", stages.size() > 0 ? 1 : 0);
    }

    JsonObject name(JsonObject u, JsonObject o, String nameKey, String picKey) {
        return with(o, nameKey, u == null ? "" : str(u, "nickName").isEmpty() ? str(u, "username") : str(u, "nickName"), picKey, u == null ? "" : str(u, "headPicMax"));
    }

    JsonObject qaOut(JsonObject q) {
        long answers = where("qa", "answers", x -> num(x, "questionId", -1) == num(q, "id", -2)).size();
        return with(name(find(a("users", "users"), "userId", num(q, "userId", -1)), q.deepCopy(), "userName", "headimg"), "answerCount", answers);
    }

    JsonObject answerOut(JsonObject x) {
        JsonObject o = name(find(a("users", "users"), "userId", num(x, "userId", -1)), x.deepCopy(), "name", "imgurl");
        JsonObject to = find(a("users", "users"), "userId", num(x, "replyUserId", -1));
        long replies = where("qa", "answers", y -> num(y, "answerId", -1) == num(x, "id", -2)).size();
        return with(o, "replyUserName", to == null ? "" : name(to, new JsonObject(), "n", "p").get("n"), "commentCount", replies, "secLevelReplyCount", replies, "answerCount", replies);
    }

    JsonObject order(JsonObject q, long id) {
        JsonObject o = find(a("orders", "orders"), "id", id);
        if (o == null || num(o, "userId", -1) != num(me(q), "userId", -2)) throw new Fail(1, "订单不存在");
        return o;
    }

    /** Marks an order paid and books what it carries: balance, points and coupons spent, a buyer more of the course or package, and what a wallet order buys. */
    void pay(JsonObject o, String payType) {
        with(o, "payStatus", PAID, "payType", payType, "payTime", now(), "payTimeStr", now());
        JsonObject u = find(a("users", "users"), "userId", num(o, "userId", -1));
        String name = str(o, "commodityName");
        if (num(o, "integralUsed", 0) > 0) points(u, -num(o, "integralUsed", 0), "购买 " + name);
        if (dbl(o, "usedRecharge") > 0) money(u, -dbl(o, "usedRecharge"), "购买 " + name);
        for (JsonObject c : list("wallet", "coupons"))
            if (!str(c, "code").isEmpty() && java.util.Arrays.asList(str(o, "couponCode").split(",")).contains(str(c, "code"))) with(c, "status", 1, "useTime", now());
        String type = str(o, "commdityType"), count = type.equals(CLASS) ? "buyNum" : "payCount";
        JsonObject g = goods(type, num(o, "commodityId", -1));
        if (g != null) {
            g.addProperty(count, num(g, count, 0) + 1);
            save(type.equals(CLASS) ? "courses" : "packages");
        }
        if (type.equals("YUER")) money(u, dbl(o, "payPrice"), "余额充值");
        if (type.equals("INTEGRAL")) points(u, num(o, "integralNum", 0), "购买" + name);
        if (type.equals("MEMBER")) {
            JsonObject[] m = memberItem(num(o, "commodityId", -1));
            String from = str(u, "memberEndTime").compareTo(now()) > 0 ? str(u, "memberEndTime") : now();
            with(u, "vipFlag", 1, "memberId", num(m[0], "id", 0), "memberLevel", str(m[0], "memberName"), "memberStatus", 1,
                    "memberEndTime", LocalDate.parse(from.substring(0, 10)).plusDays(num(m[1], "days", 0)) + from.substring(10));
        }
        save("orders");
        save("wallet");
        save("users");
    }

    void points(JsonObject u, long n, String reason) {
        long last = num(u, "integralRemaining", 0);
        u.addProperty("integralRemaining", last + n);
        JsonArray all = a("wallet", "points");
        all.add(with(new JsonObject(), "id", nextId(all), "userId", num(u, "userId", 0), "stuId", num(u, "stuId", 0), "record", n, "lastRecord", last, "reason", reason, "time", now()));
    }

    void money(JsonObject u, double v, String des) {
        u.addProperty("recharge", Math.round((dbl(u, "recharge") + v) * 100) / 100.0);
        JsonArray all = a("wallet", "balance");
        all.add(with(new JsonObject(), "id", nextId(all), "userId", num(u, "userId", 0), "changeValue", v, "changeDes", des, "time", now()));
    }

    JsonObject[] memberItem(long itemId) {
        for (JsonObject m : list("wallet", "members"))
            for (JsonObject i : list2(m.getAsJsonArray("cmld"))) if (num(i, "id", -1) == itemId) return new JsonObject[]{m, i};
        throw new Fail(1, "会员类型不存在");
    }

    JsonObject addOrder(JsonObject u, String type, long comId, String name, String cover, double price) {
        JsonArray orders = a("orders", "orders");
        long id = nextId(orders);
        JsonObject o = with(new JsonObject(), "id", id, "orderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "orderTime", now(),
                "userId", num(u, "userId", 0), "commodityId", comId, "commodityName", name, "commdityType", type, "cover", cover,
                "payPrice", price, "payType", "", "payStatus", UNPAID, "usedRecharge", 0, "integralUsed", 0, "couponCode", "");
        orders.add(o);
        save("orders");
        return o;
    }

    /** The course or package an order is for (comId), or null for wallet orders. */
    JsonObject goods(String type, long comId) {
        if (!type.equals(CLASS) && !type.equals(PACKAGE)) return null;
        for (JsonObject x : list(type.equals(CLASS) ? "courses" : "packages", type.equals(CLASS) ? "courses" : "packages"))
            if (num(x, "comId", -1) == comId) return x;
        return null;
    }

    JsonObject newOrder(JsonObject u, String type, long comId, boolean free, long stageId) {
        JsonObject c = goods(type, comId), stage = null;
        if (c == null) throw new Fail(1, "商品不存在");
        if (paidOrder(num(u, "userId", -1), type, comId) != null) throw new Fail(1, "您已购买过该商品");
        if (stageId > 0 && (!type.equals(PACKAGE) || (stage = find(c.getAsJsonArray("stages"), "id", stageId)) == null)) throw new Fail(1, "阶段不存在");
        double price = dbl(stage == null ? c : stage, "realPrice");
        if (free && price > 0) throw new Fail(1, "该商品不是免费商品");
        JsonObject o = addOrder(u, type, comId, str(c, "name"), str(c, "cover"), price);
        if (stage != null) with(o, "stageId", stageId, "stageTitle", str(stage, "title"));
        if (free) pay(o, "FREE");
        return o;
    }

    /** Top-up (YUER), points (INTEGRAL) and membership (MEMBER) orders. */
    JsonObject walletOrder(JsonObject u, String type, JsonObject q) {
        if (type.equals("YUER")) {
            long n = num(q, "rechargeNum", 0);
            if (n <= 0 || n > 999999) throw new Fail(1, "充值金额不正确");
            return addOrder(u, type, 0, "余额充值" + n + "元", "", n);
        }
        if (type.equals("INTEGRAL")) {
            JsonObject ic = co("integralConfig");
            long n = num(q, "integralNum", 0), scale = Math.max(1, num(ic, "exchangeScale", 1));
            if (num(ic, "buyIntegralSwitch", 0) != 1) throw new Fail(1, "暂不支持购买" + str(ic, "name"));
            if (n < scale) throw new Fail(1, "最少购买" + scale + str(ic, "name"));
            return with(addOrder(u, type, 0, n + str(ic, "name"), "", Math.round(n * 100.0 / scale) / 100.0), "integralNum", n);
        }
        if (type.equals("MEMBER")) {
            JsonObject[] m = memberItem(num(q, "commodityId", -1));
            return with(addOrder(u, type, num(m[1], "id", 0), str(m[0], "memberName") + " " + str(m[1], "name"), "", dbl(m[1], "price")), "memberType", str(q, "memberType"));
        }
        throw new Fail(1, "暂不支持该类商品下单");
    }

    /** Coupons of a user by the app's tabs: 0 usable, 1 used, 2 expired. */
    List<JsonObject> coupons(long uid, long type) {
        String now = now();
        return where("wallet", "coupons", c -> num(c, "userId", -1) == uid && (num(c, "status", 0) == 1 ? type == 1 : (str(c, "timeLimitTo").compareTo(now) < 0 ? type == 2 : type == 0)));
    }

    /** Why a usable coupon does not fit an order ("" when it fits). */
    String couponBlock(JsonObject c, JsonObject o) {
        String type = str(o, "commdityType");
        JsonObject g = goods(type, num(o, "commodityId", -1));
        long range = num(c, "useRange", 0);
        if (g == null || num(c, "commodityType", 0) != (type.equals(PACKAGE) ? 1 : 0)) return type.equals(PACKAGE) ? "仅限课程使用" : "仅限课程包使用";
        if (str(c, "timeLimitFrom").compareTo(now()) > 0) return "未到使用时间";
        if ((range == 1 || range == 2) && (type.equals(PACKAGE) ? !str(g, "categoryCode").startsWith(str(c, "categoryCode"))
                : num(g, range == 1 ? "itemOneId" : "itemSecondId", -1) != num(c, range == 1 ? "itemOneId" : "itemSecondId", -2))) return "不在适用范围内";
        if ("1".equals(str(c, "useWay")) && dbl(o, "payPrice") < dbl(c, "overNum")) return "未满" + str(c, "overNum") + "元";
        return "";
    }

    static double couponValue(JsonObject c, double price) {
        String way = str(c, "useWay");
        return way.equals("1") ? dbl(c, "overCutNum") : way.equals("2") ? price * (10 - dbl(c, "discountNum")) / 10 : dbl(c, "insCashNum");
    }

    /** Balance or points records of a user, newest first, paged and grouped by month as the wallet screens read them. */
    JsonObject months(List<JsonObject> rows, JsonObject q, String valueKey, String timeKey) {
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "time")).reversed());
        JsonObject p = pageObj(rows, q), g = null;
        JsonArray groups = new JsonArray();
        DecimalFormat f = new DecimalFormat("0.##");
        for (JsonObject x : list2(p.getAsJsonArray("data"))) {
            String ym = str(x, "time").substring(0, 7), t = str(x, "time");
            if (g == null || !ym.equals(str(g, "yearMonth"))) {
                double in = 0, out = 0;
                for (JsonObject y : rows) if (str(y, "time").startsWith(ym)) if (dbl(y, valueKey) >= 0) in += dbl(y, valueKey); else out -= dbl(y, valueKey);
                groups.add(g = with(new JsonObject(), "yearMonth", ym, "extralMap", with(new JsonObject(), "obtain", "+" + f.format(in), "use", "-" + f.format(out)), "dataList", new JsonArray()));
            }
            g.getAsJsonArray("dataList").add(with(x, timeKey, t.substring(8, 10) + "日 " + t.substring(11, 16)));
        }
        p.add("data", groups);
        return ok(p);
    }

    static JsonObject pageObj(List<JsonObject> all, JsonObject q) {
        JsonObject r = page(all, q);
        return with(new JsonObject(), "data", r.get("data"), "totalCount", r.get("totalCount"), "totalPage", r.get("totalPage"), "page", r.get("pageNo"), "pageSize", num(q, "pageSize", 20));
    }

    // ---- endpoints ----

    JsonObject call(String path, JsonObject q) throws Exception {
        try {
            String token = str(q, "token");
            if (!token.isEmpty()) {
                if (expired.contains(token)) return reply(100, "登录信息已过期", null);
                JsonElement u = db.get("state").getAsJsonObject("tokens").get(token);
                if (u == null) return reply(-2, "登录信息已失效，请重新登录", null);
                q.addProperty("_uid", u.getAsLong());
            } else if (path.startsWith("course/") && path.contains("Comment")) {
                q.addProperty("_uid", num(q, "userId", -1)); // the app's comment requests name the user by userId, with no token
            }
            if (path.startsWith("payOrder/appPayNew/")) return payInfo(q, Long.parseLong(path.substring(19)));
            if (path.startsWith("payment/appUnionPay/")) return unionPay(q, Long.parseLong(path.substring(20)));
            return route(path, q);
        } catch (Fail f) {
            return reply(f.flag, f.getMessage(), null);
        }
    }

    JsonObject route(String path, JsonObject q) throws Exception {
        long uid = uid(q);
        switch (path) {
            case "company/getCurrtCompanyById":
                if (num(q, "companyId", -1) != num(co("company"), "id", -2)) throw new Fail(1, "机构不存在");
                return mechanism(school(num(q, "schoolId", 0)) == null ? 0 : num(q, "schoolId", 0));
            case "company/getCurrtCompany": {
                String suffix = str(q, "schoolSuffix");
                JsonObject s = null;
                for (JsonObject x : list2(db.get("company").getAsJsonArray("schools")))
                    if (!suffix.isEmpty() && suffix.equalsIgnoreCase(str(x, "indexDomain"))) s = x;
                if (!suffix.isEmpty() && s == null) throw new Fail(1, "分校不存在");
                if ((s == null || !str(q, "domain").isEmpty()) && !str(q, "domain").equalsIgnoreCase(str(co("company"), "domain"))) throw new Fail(1, "机构不存在");
                return mechanism(s == null ? 0 : num(s, "id", 0));
            }
            case "company/welcome":
                return ok(co("welcome"));
            case "company/getUserToken":
                return userToken(q);
            case "company/querySysConfigService":
                return ok(co("sysConfig"));
            case "tiku/getTikuConfig":
                return ok(co("tikuConfig"));
            case "company/loadMenuBar":
                return ok(co("templateStyle"));
            case "company/marquee":
                return ok(co("marquee"));
            case "company/getStatusByFunctionCode":
                return reply((int) num(co("functionStatus"), str(q, "code"), 0), "success", null);
            case "system/queryConfigItem":
                return ok(a("courses", "categories"));
            case "company/indexNew":
                return ok(index(uid));
            case "company/queryCourseItem": {
                JsonObject m = find(co("index").getAsJsonArray("modules"), "id", num(q, "moduleId", -1));
                long one = m == null ? -1 : num(m, "itemOneId", -1), two = num(q, "itemSecondId", -1);
                return ok(arr(where("courses", "courses", c -> num(c, "itemOneId", -2) == one && (two < 0 || num(c, "itemSecondId", -2) == two))
                        .stream().map(c -> courseOut(c, uid)).collect(Collectors.toList())));
            }
            // user
            case "user/login":
                return login(q);
            case "user/getCurrentUser":
                return ok(userOut(me(q)));
            case "user/registerConfig":
                return ok(co("registerConfig"));
            case "user/sendSms": {
                boolean known = !where("users", "users", u -> str(u, "mobile").equals(str(q, "mobile"))).isEmpty();
                if (!str(q, "mobile").matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
                if (known && str(q, "type").equals("regist")) throw new Fail(1, "该手机号已注册");
                if (!known && str(q, "type").equals("forget")) throw new Fail(1, "该手机号未注册");
                JsonObject sms = with(new JsonObject(), "mobile", str(q, "mobile"), "smsCode", String.valueOf(100000 + new java.util.Random().nextInt(900000)), "uuid", UUID.randomUUID().toString());
                a("state", "sms").add(sms);
                save("state");
                return ok(sms);
            }
            case "user/register":
                return register(q);
            case "user/bindMobile": {
                JsonObject u = me(q);
                checkSms(q);
                u.addProperty("mobile", str(q, "mobile"));
                save("users");
                return with(ok(null), "sign", str(u, "sign"));
            }
            case "user/modifyUser": {
                JsonObject u = me(q);
                if (q.has("username") && !where("users", "users", x -> x != u && str(x, "username").equals(str(q, "username"))).isEmpty()) throw new Fail(1, "该用户名已被使用");
                for (String k : new String[]{"username", "nickName", "name", "email", "userSign", "mobile"})
                    if (q.has(k)) u.addProperty(k, str(q, k));
                if (q.has("nickname")) u.addProperty("nickName", str(q, "nickname"));
                save("users");
                return ok(userOut(u));
            }
            case "shenhai/checkInfoComplete": {
                // flag 0 asks for the profile to be completed (a name and a mobile), as the course detail presenters read it
                JsonObject u = me(q);
                return str(u, "name").isEmpty() || str(u, "mobile").isEmpty() ? reply(0, "请完善个人信息", null) : reply(1, "个人信息已完善", null);
            }
            case "user/queryMyCourse": {
                me(q);
                return page(where("courses", "courses", c -> owns(uid, c)).stream().map(c -> courseOut(c, uid)).collect(Collectors.toList()), q);
            }
            case "user/queryMyCollection": {
                me(q);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject f : where("state", "favorites", f -> num(f, "userId", -1) == uid && "course".equals(str(f, "kind"))))
                    for (JsonObject c : where("courses", "courses", c -> num(c, "comId", -1) == num(f, "refId", -2))) {
                        JsonObject o = courseOut(c, uid);
                        l.add(with(new JsonObject(), "classTypeId", num(c, "id", 0), "comId", num(c, "comId", 0), "name", str(c, "name"),
                                "typeName", str(c, "typeName"), "cover", str(c, "cover"), "collectCount", o.get("collectCount"), "realPrice", o.get("realPrice")));
                    }
                return page(l, q);
            }
            case "user/getStudentMessage": {
                me(q);
                long type = num(q, "searchType", 0);
                return page(where("messages", "messages", m -> num(m, "userId", -1) == uid && (type == 0 || (type == 1) == "1".equals(str(m, "readFlag")))), q);
            }
            case "user/getStudentReadSum":
                return ok(with(new JsonObject(), "unRead", uid < 0 ? 0 : where("messages", "messages", m -> num(m, "userId", -1) == uid && !"1".equals(str(m, "readFlag"))).size()));
            case "user/readMessage":
            case "user/delMessage": {
                me(q);
                for (Iterator<JsonElement> it = a("messages", "messages").iterator(); it.hasNext(); ) {
                    JsonObject m = it.next().getAsJsonObject();
                    if (num(m, "userId", -1) != uid || (q.has("id") && num(m, "id", -1) != num(q, "id", -2))) continue;
                    if (path.endsWith("delMessage")) it.remove();
                    else m.addProperty("readFlag", "1");
                }
                save("messages");
                return ok(null);
            }
            // courses
            case "course/queryCourseNew":
                return page(courses(q).stream().map(c -> courseOut(c, uid)).collect(Collectors.toList()), q);
            case "course/queryCourseDetail":
                return ok(courseOut(course(num(q, "classTypeId", -1)), uid));
            case "course/queryCourseVideoListNew": {
                JsonObject c = course(num(q, "classTypeId", -1));
                JsonArray chapters = c.has("chapters") ? c.getAsJsonArray("chapters").deepCopy() : new JsonArray();
                for (JsonElement ch : chapters)
                    for (JsonObject l : list2(ch.getAsJsonObject().getAsJsonArray("lectures"))) {
                        List<JsonObject> p = where("state", "progress", x -> num(x, "userId", -2) == uid && num(x, "lectureId", -2) == num(l, "id", -1));
                        long secs = 0, len = p.isEmpty() ? 0 : num(p.get(0), "studyLength", 0);
                        for (String t : str(l, "videoTime").split(":")) secs = secs * 60 + (t.matches("\\d+") ? Long.parseLong(t) : 0);
                        with(l, "studyStatus", p.isEmpty() ? 0 : num(p.get(0), "studyStatus", 2), "studyLength", len, "videoLeanPercent", String.valueOf(secs == 0 ? 0 : Math.min(100, len * 100 / secs)));
                    }
                return with(ok(chapters), "imgHost", host(), "bjy", co("bjy"));
            }
            case "course/checkLivePermission": {
                JsonObject u = me(q), c = course(num(q, "classTypeId", -1)), l = null;
                for (JsonObject x : list2(c.getAsJsonArray("lives"))) if (str(x, "lessonId").equals(str(q, "lessonId"))) l = x;
                if (l == null) throw new Fail(1, "课次不存在");
                boolean can = num(l, "freeFlag", 0) == 1 || owns(uid, c);
                JsonObject r = l.has("liveAuth") ? l.getAsJsonObject("liveAuth").deepCopy() : new JsonObject();
                return ok(with(r, "flag", can ? 0 : 1, "reason", can ? "" : "请先购买课程", "publicUserName", name(u, new JsonObject(), "n", "p").get("n"), "live_userId", uid));
            }
            case "course/queryCourseLiveAndFaceList": {
                JsonObject c = course(num(q, "classTypeId", -1));
                JsonArray lives = c.has("lives") ? c.getAsJsonArray("lives").deepCopy() : new JsonArray();
                for (JsonObject l : list2(lives)) {
                    int d = str(l, "lessonDate").compareTo(LocalDate.now().toString());
                    l.addProperty("dayStatus", d == 0 ? "today" : d > 0 ? "tommorow" : "yestoday");
                }
                return ok(lives);
            }
            case "course/getNowLiveing": {
                List<JsonObject> l = where2(course(num(q, "classTypeId", -1)).getAsJsonArray("lives"), x -> num(x, "delFlag", 0) == 0 && str(x, "lessonDate").compareTo(LocalDate.now().toString()) >= 0);
                return ok(arr(l));
            }
            case "course/getClassModulesByClassId": {
                String type = num(q, "teachMethod", 0) == 1 ? "TEACH_METHOD_FACE" : "TEACH_METHOD_LIVE";
                Map<Long, JsonObject> ms = new TreeMap<>();
                for (JsonObject x : where2(course(num(q, "classTypeId", -1)).getAsJsonArray("lives"), x -> type.equals(str(x, "teachType"))))
                    ms.putIfAbsent(num(x, "moduleId", 0), with(new JsonObject(), "id", num(x, "moduleId", 0), "name", str(x, "classModuleName")));
                JsonObject p = pageObj(new ArrayList<>(ms.values()), q);
                return reply(0, "成功", with(p, "pageCount", p.get("totalPage"), "hasNext", num(p, "page", 1) < num(p, "totalPage", 0)));
            }
            case "course/getClassModuleLessonsBymid":
                return page(where2(course(num(q, "classTypeId", -1)).getAsJsonArray("lives"), x -> num(x, "moduleId", -1) == num(q, "moduleId", -2)), q);
            case "course/getClassResource": {
                JsonObject c = course(num(q, "classTypeId", -1));
                return ok(c.has("materials") ? c.get("materials") : new JsonArray());
            }
            case "course/getCourseVideoPath": {
                me(q);
                JsonObject f = find(a("courses", "files"), "fileId", num(q, "fileId", -1));
                if (f == null) throw new Fail(1, "文件不存在");
                return ok(f);
            }
            case "course/checkVideoPermission": {
                JsonObject c = course(num(q, "classTypeId", -1)), l = null;
                for (JsonObject x : lectures(c)) if (num(x, "id", -1) == num(q, "lectureId", -2)) l = x;
                if (l == null) throw new Fail(1, "课时不存在");
                boolean can = num(l, "freeFlag", 0) == 1 || num(l, "freeFlag", 0) == 2 || owns(uid, c);
                return ok(with(new JsonObject(), "flag", can ? 0 : 1, "reason", can ? "" : "请先购买课程"));
            }
            case "course/checkVideoPlayAndCourseTest": {
                // A lecture may be studied once the user has passed every test lecture before it in its course.
                for (JsonObject c : list("courses", "courses")) {
                    boolean can = true;
                    for (JsonObject l : lectures(c)) {
                        if (num(l, "id", -1) == num(q, "id", -2)) {
                            JsonObject r = l.has("test") ? l.getAsJsonObject("test").deepCopy() : with(new JsonObject(), "bingData", new JsonArray());
                            return ok(with(r, "lectureId", num(l, "id", 0), "allowContinue", can, "testAllowContinue", can ? 1 : 0));
                        }
                        long id = num(l, "id", -1);
                        if (str(l, "fileType").equals("test"))
                            can &= !where("state", "exercises", e -> num(e, "userId", -1) == uid && e.has("courseAfterTestResult")
                                    && num(e.getAsJsonObject("courseAfterTestResult"), "testId", -1) == id && num(e.getAsJsonObject("courseAfterTestResult"), "passFlag", 0) == 1).isEmpty();
                    }
                }
                throw new Fail(1, "课时不存在");
            }
            case "course/validateCourseValidity": {
                JsonObject c = course(num(q, "courseId", -1));
                JsonArray lessons = new JsonArray();
                JsonArray ids = q.has("lessonIds") ? q.getAsJsonArray("lessonIds") : new JsonArray();
                // A lesson with a playLimit has that many plays per user, counted by course/playVideo; others have no limit.
                for (JsonObject l : lectures(c))
                    if (ids.contains(new JsonPrimitive(num(l, "id", 0)))) {
                        List<JsonObject> p = where("state", "progress", x -> num(x, "userId", -1) == uid && num(x, "lectureId", -1) == num(l, "id", -2));
                        lessons.add(with(new JsonObject(), "lessonId", num(l, "id", 0), "residueDegree", l.has("playLimit") ? Math.max(0, num(l, "playLimit", 0) - (p.isEmpty() ? 0 : num(p.get(0), "plays", 0))) : null));
                    }
                return ok(with(new JsonObject(), "courseId", num(c, "id", 0), "courseStatus", num(c, "isOutDate", 0), "lessons", lessons));
            }
            case "course/playVideo": {
                me(q);
                JsonArray p = a("state", "progress");
                JsonObject rec = null;
                for (JsonObject x : list2(p)) if (num(x, "userId", -1) == uid && num(x, "lectureId", -1) == num(q, "lectureId", -2)) rec = x;
                if (rec == null) p.add(rec = with(new JsonObject(), "id", nextId(p), "userId", uid, "classTypeId", num(q, "classTypeId", 0), "lectureId", num(q, "lectureId", 0), "studyLength", 0, "studyStatus", 1));
                rec.addProperty("plays", num(rec, "plays", 0) + 1); // the app asks for a history once per play
                save("state");
                return ok(with(new JsonObject(), "historyId", num(rec, "id", 0), "historyAllId", num(rec, "id", 0)));
            }
            case "course/submitStudyProgress": {
                JsonObject rec = find(a("state", "progress"), "id", num(q, "historyId", -1));
                if (rec == null || num(rec, "userId", -1) != num(me(q), "userId", -2)) throw new Fail(1, "学习记录不存在");
                with(rec, "studyLength", Math.max(num(rec, "studyLength", 0), num(q, "studyLength", 0)), "studyStatus", Math.max(num(rec, "studyStatus", 0), num(q, "studyStatus", 1)));
                save("state");
                return ok(null);
            }
            case "course/collectionCourse":
            case "coursePackage/collClassPackage": {
                me(q);
                String kind = path.startsWith("course/") ? "course" : "package";
                long id = num(q, kind.equals("course") ? "comId" : "cpId", -1);
                if (kind.equals("course") ? where("courses", "courses", c -> num(c, "comId", -1) == id).isEmpty() : find(a("packages", "packages"), "id", id) == null)
                    throw new Fail(1, "收藏的内容不存在");
                if (fav(uid, kind, id) == null) a("state", "favorites").add(with(new JsonObject(), "userId", uid, "kind", kind, "refId", id, "time", now()));
                save("state");
                return ok(null);
            }
            case "course/unCollectionCourse":
            case "coursePackage/delCollClassPackage": {
                me(q);
                String kind = path.startsWith("course/") ? "course" : "package";
                JsonElement ids = q.get(kind.equals("course") ? "comId" : "cpId");
                JsonArray idArr = ids == null ? new JsonArray() : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
                if (ids != null && !ids.isJsonArray()) idArr.add(ids);
                for (JsonElement id : idArr) a("state", "favorites").remove(fav(uid, kind, id.getAsLong()));
                save("state");
                return ok(null);
            }
            case "course/getCourseComments": {
                long cid = num(q, "classTypeId", -1);
                List<JsonObject> l = where("courses", "comments", x -> num(x, "classTypeId", -1) == cid && (num(q, "myCommentFlag", 0) != 1 || num(x, "userId", -1) == uid)
                        && (num(q, "teacherId", 0) <= 0 || java.util.Arrays.asList((x.has("teacherIds") ? str(x, "teacherIds") : str(x, "teacherId")).split(",")).contains(str(q, "teacherId"))));
                l.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
                List<JsonObject> out = l.stream().map(x -> num(x, "hideUser", 0) == 1 ? with(x.deepCopy(), "nickName", "匿名用户", "headImg", "")
                        : name(find(a("users", "users"), "userId", num(x, "userId", -1)), x.deepCopy(), "nickName", "headImg")).collect(Collectors.toList());
                JsonObject r = page(out, with(q.deepCopy(), "pageSize", num(q, "pageSize", 10)));
                return with(r, "win", r.getAsJsonArray("data").size() > 0);
            }
            case "course/addOrUpadteCourseComment": {
                me(q);
                JsonObject c = course(num(q, "classTypeId", -1));
                if (!owns(uid, c)) throw new Fail(1, "购买课程后才能评价");
                JsonArray all = a("courses", "comments");
                JsonObject x = find(all, "id", num(q, "commentId", -1));
                if (x == null) all.add(x = with(new JsonObject(), "id", nextId(all), "classTypeId", num(c, "id", 0), "userId", uid));
                else if (num(x, "userId", -1) != uid) throw new Fail(1, "评价不存在");
                String tids = q.has("teacherId") ? str(q, "teacherId") : str(c, "teacherId");
                with(x, "teacherId", Long.parseLong(tids.split(",")[0].trim()), "teacherIds", tids, "teacherName", str(c, "teacherName"), "comment", str(q, "comment"),
                        "hideUser", num(q, "hideUser", 0), "avgscore", dbl(q, "avgscore"), "commentDetailStr", str(q, "commentDetailStr"), "createTime", now());
                save("courses");
                return ok(null);
            }
            case "course/getCourseCommentDimension":
                return ok(db.get("company").get("commentDimensions"));
            case "course/queryMeetConfig":
                return ok(co("meetConfig"));
            case "course/getSignProtocol":
            case "course/insertProtocol": {
                me(q);
                // the order's goods when one is named; else the course (its id, or its goods id as checkout sends it) or the package
                JsonObject o = num(q, "orderId", 0) > 0 ? order(q, num(q, "orderId", -1)) : null, g;
                boolean isPkg = o == null ? "classPackage".equals(str(q, "productType")) : PACKAGE.equals(str(o, "commdityType"));
                long pid = num(q, "productId", -1);
                if (o != null) g = goods(str(o, "commdityType"), num(o, "commodityId", -1));
                else g = isPkg ? pkg(pid) : find(a("courses", "courses"), "id", pid) != null ? course(pid) : goods(CLASS, pid);
                JsonObject p = g == null ? null : protocol(g, isPkg);
                if (p == null) throw new Fail(1, "该商品没有协议");
                String type = isPkg ? "classPackage" : "course";
                long id = num(g, "id", 0);
                if (path.endsWith("insertProtocol") && !signed(uid, type, id)) {
                    a("state", "protocolSigns").add(with(new JsonObject(), "userId", uid, "productType", type, "productId", id, "protocolId", num(p, "id", 0), "time", now()));
                    save("state");
                }
                return ok(with(new JsonObject(), "type", type, "agree", signed(uid, type, id) ? 1 : 0, "productId", id, "protocal", p, "protocolUrl", "", "protoclType", 0));
            }
            // packages
            case "coursePackage/queryCategory":
                return ok(a("packages", "categories"));
            case "coursePackage/queryClassPackageNew": {
                String code = str(q, "categoryCode"), key = str(q, "name"), by = str(q, "orderBy");
                List<JsonObject> l = where("packages", "packages", p -> str(p, "categoryCode").startsWith(code) && str(p, "name").contains(key));
                if (by.equals("new")) l.sort(Comparator.comparing((JsonObject p) -> -num(p, "publishTime", 0)));
                if (by.equals("hot")) l.sort(Comparator.comparing((JsonObject p) -> -num(p, "payCount", 0)));
                if (by.equals("asc") || by.equals("desc")) l.sort(Comparator.comparing((JsonObject p) -> dbl(p, "realPrice") * (by.equals("asc") ? 1 : -1)));
                return page(l.stream().map(p -> pkgOut(p, uid, false)).collect(Collectors.toList()), q);
            }
            case "coursePackage/classPackageDetail":
                return ok(pkgOut(pkg(num(q, "classPackageId", -1)), uid, true));
            case "coursePackage/queryMyCollClassPackage":
                me(q);
                return page(where("packages", "packages", p -> fav(uid, "package", num(p, "id", -1)) != null).stream().map(p -> pkgOut(p, uid, false)).collect(Collectors.toList()), q);
            case "coursePackage/queryMyClassPackage":
                me(q);
                return page(where("packages", "packages", p -> paidOrder(uid, PACKAGE, num(p, "comId", -1)) != null).stream().map(p -> pkgOut(p, uid, false)).collect(Collectors.toList()), q);
            // orders
            case "payOrder/createAppOrder": {
                String type = str(q, "commodityType");
                if (!type.equals(CLASS) && !type.equals(PACKAGE)) return ok(with(new JsonObject(), "order", walletOrder(me(q), type, q)));
                return ok(with(new JsonObject(), "order", newOrder(me(q), type, num(q, "commodityId", -1), false, num(q, "stageId", -1))));
            }
            case "payOrder/makeOrderZero":
                newOrder(me(q), q.has("packageId") && num(q, "packageId", -1) > 0 ? PACKAGE : CLASS, num(q, "comId", -1), true, -1);
                return ok(null);
            case "payOrder/checkHasProtocal": {
                // a course not bought yet has no order (id 0): nothing to sign until checkout makes one
                JsonObject o = num(q, "id", 0) > 0 ? order(q, num(q, "id", -1)) : null, g = o == null ? null : goods(str(o, "commdityType"), num(o, "commodityId", -1));
                JsonObject p = g == null ? null : protocol(g, str(o, "commdityType").equals(PACKAGE));
                return ok(p == null ? new JsonObject() : with(new JsonObject(), "protocol", p));
            }
            case "order/queryMyOrder": {
                me(q);
                String st = str(q, "payStatus");
                List<JsonObject> l = where("orders", "orders", o -> num(o, "userId", -1) == uid && (st.isEmpty() || st.equals("PAY_SUCCESS") == PAID.equals(str(o, "payStatus"))));
                l.sort(Comparator.comparing((JsonObject o) -> -num(o, "id", 0)));
                return page(l, q);
            }
            case "order/abolishOrder": {
                JsonObject o = order(q, num(q, "orderId", -1));
                if (PAID.equals(str(o, "payStatus"))) throw new Fail(1, "已支付的订单不能取消");
                a("orders", "orders").remove(o);
                save("orders");
                return ok(null);
            }
            // Q&A
            case "qa/queryQACategory":
                return ok(with(new JsonObject(), "qcList", a("qa", "categories")));
            case "qa/searchBiaoqian":
                return ok(a("qa", "tags"));
            case "qa/getLabelStatus":
                return with(ok(null), "status", str(co("qaConfig"), "labelStatus"));
            case "qa/loadQuestionList":
                return qaList(where("qa", "questions", x -> qaMatch(x, q)), q);
            case "qa/queryMyQA":
                me(q);
                return qaList(where("qa", "questions", x -> num(x, "userId", -1) == uid), q);
            case "qa/addQuestion": {
                me(q);
                if (str(q, "questionTitle").trim().isEmpty()) throw new Fail(1, "请输入问题标题");
                JsonArray all = a("qa", "questions"), imgs = new JsonArray();
                // the uploaded pictures come as img tags in the description
                for (Matcher m = Pattern.compile("<img[^>]*\\ssrc\\s*=\\s*\"([^\"]+)\"").matcher(str(q, "questionDesc")); m.find(); )
                    imgs.add(m.group(1).replace("&amp;", "&").replace(host(), "${host}"));
                JsonObject x = with(new JsonObject(), "id", nextId(all), "userId", uid, "questionTitle", str(q, "questionTitle"), "questionDesc", str(q, "questionDesc"),
                        "imgUrl", imgs, "launchTime", now(), "scanCount", 0, "replyPrivilege", 1, "topFlag", 0, "essenceFlag", 0,
                        "courseFlag", num(q, "courseFlag", 0), "courseId", num(q, "courseId", 0), "courseName", str(q, "courseName"), "classifyId", num(q, "classifyId", 0),
                        "itemOneId", num(q, "itemOneId", 0), "itemSecondId", num(q, "itemSecondId", 0), "label", str(q, "label"), "relList", new JsonArray());
                all.add(x);
                save("qa");
                return ok(with(new JsonObject(), "id", num(x, "id", 0)));
            }
            case "qa/addAnswer":
                return addAnswer(q);
            case "qa/queryQuestAnswerDetail": {
                JsonObject x = question(num(q, "id", num(q, "questionId", -1)));
                x.addProperty("scanCount", num(x, "scanCount", 0) + 1);
                save("qa");
                return ok(qaOut(x));
            }
            case "qa/loadFirstLevelAnswer": {
                long qid = num(q, "questionId", num(q, "id", -1));
                question(qid);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : where("qa", "answers", x -> num(x, "questionId", -1) == qid && num(x, "answerId", 0) == 0)) {
                    List<JsonObject> two = where("qa", "answers", y -> num(y, "answerId", -1) == num(x, "id", -2)).stream().map(this::answerOut).collect(Collectors.toList());
                    l.add(with(answerOut(x), "imgPaths", new JsonArray(), "twoAnswers", arr(two.subList(0, Math.min(2, two.size())))));
                }
                return page(l, q);
            }
            case "qa/loadSecondLevelAnswer":
                return page(where("qa", "answers", y -> num(y, "answerId", -1) == num(q, "id", -2)).stream().map(this::answerOut).collect(Collectors.toList()), q);
            case "qa/findMyAnswers": {
                me(q);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : list("qa", "questions")) {
                    List<JsonObject> mine = where("qa", "answers", y -> num(y, "questionId", -1) == num(x, "id", -2) && num(y, "userId", -1) == uid);
                    if (!mine.isEmpty())
                        l.add(with(qaOut(x), "questionId", num(x, "id", 0), "oneAnswers", arr(mine.stream().map(this::answerOut).collect(Collectors.toList()))));
                }
                return page(l, q);
            }
            case "qa/queryMyQuestionAnswerCount":
                me(q);
                return ok(with(new JsonObject(), "totalMyQuestion", where("qa", "questions", x -> num(x, "userId", -1) == uid).size(),
                        "totalMyAnswer", where("qa", "answers", x -> num(x, "userId", -1) == uid).size()));
            case "qa/deleteQuestionById": {
                JsonObject x = question(num(q, "id", -1));
                if (num(x, "userId", -1) != num(me(q), "userId", -2)) throw new Fail(1, "只能删除自己的提问");
                a("qa", "questions").remove(x);
                for (Iterator<JsonElement> it = a("qa", "answers").iterator(); it.hasNext(); )
                    if (num(it.next().getAsJsonObject(), "questionId", -1) == num(x, "id", -2)) it.remove();
                save("qa");
                return ok(null);
            }
            case "qa/queryQuestStatus":
                return with(ok(null), "valiad", find(a("qa", "questions"), "id", num(q, "id", -1)) == null);
            case "qa/uploadQuestionImgs":
                me(q);
                return ok(q.has("_files") ? q.get("_files") : new JsonArray());
            // news
            case "news/queryNewsType":
                return ok(a("news", "types"));
            case "news/queryNewsList": {
                List<JsonObject> l = where("news", "news", n -> !q.has("newsType") || num(n, "newsType", -1) == num(q, "newsType", -2));
                l.sort(Comparator.comparing((JsonObject n) -> str(n, "publishTime")).reversed());
                return page(l.stream().map(n -> with(n.deepCopy(), "publishTimeStr", str(n, "publishTime"))).collect(Collectors.toList()), q);
            }
            case "news/queryNewsDetail": {
                JsonObject n = find(a("news", "news"), "id", num(q, "id", -1));
                if (n == null) throw new Fail(1, "资讯不存在");
                n.addProperty("clickCount", num(n, "clickCount", 0) + 1);
                save("news");
                return ok(with(n.deepCopy(), "publishTimeStr", str(n, "publishTime")));
            }
            // question bank
            case "tiku/queryTikuList": {
                boolean mine = "true".equals(str(q, "exed"));
                Set<Long> done = new HashSet<>();
                for (JsonObject e : where("state", "exercises", e -> num(e, "userId", -1) == uid))
                    done.add(num(e.getAsJsonObject("tikuUserExercise"), "subjectId", -1));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject t : list("tiku", "tikus")) {
                    JsonObject o = t.deepCopy();
                    for (JsonObject s : list2(o.getAsJsonArray("subject"))) s.addProperty("tikuId", num(t, "tikuId", 0));
                    if (!mine || list2(o.getAsJsonArray("subject")).stream().anyMatch(s -> done.contains(num(s, "subjectId", -2))))
                        l.add(with(o, "id", num(t, "tikuId", 0), "nologinTopicNum", num(co("tikuConfig"), "nologinTopicNum", 0), "nologinTopicFlag", num(co("tikuConfig"), "nologinTopicFlag", 0)));
                }
                return ok(arr(l));
            }
            case "tiku/checkTikuVersion":
                return checkTiku(num(q, "subjectId", -1));
            case "tiku/submitPaper":
                return submitPaper(q);
            case "tiku/queryLastExercise": {
                me(q);
                List<JsonObject> l = where("state", "exercises", e -> num(e, "userId", -1) == uid
                        && (q.has("id") ? num(e, "id", -1) == num(q, "id", -2) : num(e, "id", -1) > num(q, "maxId", 0)));
                return ok(arr(l.subList(0, (int) Math.min(l.size(), num(q, "pageSize", 5)))).deepCopy());
            }
            case "tiku/queryLastAnswer": {
                me(q);
                Map<Long, JsonObject> last = new HashMap<>();
                for (JsonObject e : where("state", "exercises", e -> num(e, "userId", -1) == uid))
                    for (JsonObject x : list2(e.getAsJsonArray("tikuUserExerciseAnswerList"))) last.put(num(x, "topicId", -1), x);
                JsonArray r = new JsonArray();
                for (JsonElement t : q.has("topicIdList") ? q.getAsJsonArray("topicIdList") : new JsonArray())
                    if (last.containsKey(t.getAsLong())) r.add(last.get(t.getAsLong()));
                return ok(r);
            }
            case "tiku/queryUserCollect":
            case "tiku/queryUserWrong": {
                me(q);
                return ok(arr(where("state", path.endsWith("Collect") ? "collects" : "wrongs", x -> num(x, "userId", -1) == uid && num(x, "id", -1) > num(q, "maxId", 0))));
            }
            case "tiku/syncUserCollect":
            case "tiku/syncUserWrong": {
                me(q);
                JsonArray all = a("state", path.endsWith("Collect") ? "collects" : "wrongs"), res = new JsonArray();
                for (JsonObject x : list2(q.has("data") ? q.getAsJsonArray("data") : null)) {
                    JsonObject rec = find(all, "id", num(x, "remoteId", -1));
                    if (rec == null || num(rec, "userId", -1) != uid) all.add(rec = with(new JsonObject(), "id", nextId(all)));
                    for (Map.Entry<String, JsonElement> e : x.entrySet()) if (!e.getKey().equals("id")) rec.add(e.getKey(), e.getValue());
                    with(rec, "userId", uid, "remoteId", num(rec, "id", 0));
                    res.add(with(new JsonObject(), "id", num(rec, "id", 0), "clientId", num(x, "id", 0)));
                }
                save("state");
                return ok(res);
            }
            case "user/changePwd":
                return changePwd(q);
            case "user/modifyUserHeadPic": {
                JsonObject u = me(q);
                if (!q.has("_files") || q.getAsJsonArray("_files").size() == 0) throw new Fail(1, "请选择头像");
                u.add("headPicMax", q.getAsJsonArray("_files").get(0));
                save("users");
                return ok(u.get("headPicMax"));
            }
            case "user/wechat/config": {
                JsonObject u = me(q);
                return ok(with(co("wechat").deepCopy(), "binding", u.has("wxOpenId"), "userNickname", str(u, "wxNickname")));
            }
            case "user/wechat/binding": {
                JsonObject u = me(q);
                String code = str(q, "code"), openId = "wx_" + code;
                if (code.isEmpty()) throw new Fail(1, "微信授权失败");
                if (u.has("wxOpenId") || !where("users", "users", x -> openId.equals(str(x, "wxOpenId"))).isEmpty()) throw new Fail(1, "该微信已绑定账号");
                with(u, "wxOpenId", openId, "wxNickname", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
                save("users");
                return ok(u.get("wxNickname"));
            }
            case "user/wechat/unbinding": {
                JsonObject u = me(q);
                if (u.remove("wxOpenId") == null) throw new Fail(1, "未绑定微信");
                u.remove("wxNickname");
                save("users");
                return ok(new JsonObject());
            }
            // wallet
            case "usersIntegral/getCouponByPage": {
                me(q);
                JsonObject r = pageObj(coupons(uid, num(q, "type", 0)), q);
                return ok(with(r, "notUsed", coupons(uid, 0).size(), "alreadyUsed", coupons(uid, 1).size(), "expired", coupons(uid, 2).size()));
            }
            case "usersCoupons/exchangeCoupon": {
                me(q);
                JsonObject c = null;
                for (JsonObject x : list("wallet", "coupons")) if (!str(q, "code").isEmpty() && str(x, "code").equalsIgnoreCase(str(q, "code").trim())) c = x;
                if (c == null) throw new Fail(1, "兑换码不存在");
                if (num(c, "userId", 0) != 0) throw new Fail(1, "该兑换码已被使用");
                with(c, "userId", uid, "exchangeTime", now());
                save("wallet");
                return ok(c);
            }
            case "recharge/chargeCard": {
                JsonObject u = me(q), card = null;
                for (JsonObject x : list("wallet", "cards")) if (str(x, "code").equalsIgnoreCase(str(q, "code").trim())) card = x;
                if (card == null) throw new Fail(1, "充值卡不存在");
                if (num(card, "userId", 0) != 0) throw new Fail(1, "该充值卡已被使用");
                with(card, "userId", uid, "useTime", now());
                money(u, dbl(card, "amount"), "充值卡充值");
                save("wallet");
                save("users");
                return ok(card.get("amount"));
            }
            case "usersIntegral/findByPage":
                me(q);
                return months(where("wallet", "points", x -> num(x, "userId", -1) == uid), q, "record", "updateTime");
            case "usersIntegral/getRechargeHistory":
                me(q);
                return months(where("wallet", "balance", x -> num(x, "userId", -1) == uid), q, "changeValue", "changeTime");
            case "usersIntegral/getIntegralConfigure":
                return ok(co("integralConfig"));
            case "usersIntegral/toItegralDesc":
                return ok(co("integralConfig").get("desc"));
            case "studyCard/checkStudyCodeReList":
                return studyCode(q);
            case "payOrder/sdkpay":
                return sdkPay(q);
            // teacher hours (meet courses) and the timetable
            case "course/findTeacherCanMeet":
            case "course/queryNotBuyMeetCourseTeachers":
            case "teacher/getTeachers":
                return meetTeachers(q);
            case "course/findMeetHourByOperatTime":
            case "course/findMeetHourByTacherId":
                return meetHours(q);
            case "course/findStuHasMeetHour":
                me(q);
                return ok(with(new JsonObject(), "hasMeetHour", arr(where("courses", "meetHours", h -> num(h, "userId", -1) == uid && num(h, "classTypeId", -1) == num(q, "classTypeId", -2))
                        .stream().map(this::hourOut).collect(Collectors.toList()))));
            case "course/saveMeetHour":
                return saveMeetHour(q);
            case "teacher/getMeetClassTeacher": {
                me(q);
                Map<Long, JsonObject> ts = new TreeMap<>();
                for (JsonObject h : where("courses", "meetHours", h -> num(h, "userId", -1) == uid && num(h, "classTypeId", -1) == num(q, "classTypeId", -2))) {
                    JsonObject t = teacher(num(h, "teacherId", -1));
                    ts.put(num(t, "id", 0), with(new JsonObject(), "teachers", str(t, "id"), "teachers_name", str(t, "name")));
                }
                return ok(arr(new ArrayList<>(ts.values())));
            }
            case "course/schedule":
                return schedule(q);
            case "course/getOpenClass": {
                List<JsonObject> l = list("courses", "openClasses");
                l.sort(Comparator.comparing((JsonObject x) -> str(x, "startOpenData") + str(x, "startTime")));
                JsonObject days = new JsonObject();
                for (JsonObject x : list2(page(l, q).getAsJsonArray("data"))) {
                    String day = str(x, "startOpenData") + "_1";
                    if (!days.has(day)) days.add(day, new JsonArray());
                    days.getAsJsonArray(day).add(x);
                }
                return ok(days);
            }
            case "course/checkOpenCoursePermission": {
                JsonObject o = find(a("courses", "openClasses"), "id", num(q, "lessonId", -1));
                if (o == null) throw new Fail(1, "公开课不存在");
                if (num(co("functionStatus"), "OPENCLASS_SETTING_NEEDLOGIN", 0) == 1) me(q);
                long st = num(o, "playStatus", -1);
                String why = st == -1 ? "课程未开始" : st == 0 && num(o, "hasReplay", 0) != 1 ? "暂无回放" : "";
                JsonObject r = o.has("liveAuth") ? o.getAsJsonObject("liveAuth").deepCopy() : new JsonObject();
                return ok(with(r, "flag", why.isEmpty() ? 0 : 1, "reason", why, "publicUserName", name(find(a("users", "users"), "userId", uid), new JsonObject(), "n", "p").get("n"), "live_userId", uid));
            }
            // membership
            case "vip/vipArea":
            case "vip/myVip":
                return ok(vip(uid));
            case "vip/vipPrivilege": {
                List<JsonObject> ms = list("wallet", "members");
                JsonObject m = q.has("memberId") ? find(a("wallet", "members"), "id", num(q, "memberId", -1)) : ms.isEmpty() ? null : ms.get(0);
                JsonArray tabs = new JsonArray(), cs = new JsonArray();
                for (JsonObject x : ms) tabs.add(with(new JsonObject(), "id", num(x, "id", 0), "name", str(x, "memberName")));
                if (m != null) for (JsonElement id : m.getAsJsonArray("courseIds")) cs.add(courseOut(course(id.getAsLong()), uid));
                return ok(with(new JsonObject(), "cmlcs", tabs, "vipCourses", cs));
            }
            default:
                return null;
        }
    }

    /** The membership area as the app's VipAreabBean reads it: status 0 while the school's member service is off, 1 for a member, 2 otherwise. */
    JsonObject vip(long uid) {
        JsonObject u = find(a("users", "users"), "userId", uid), ic = co("integralConfig");
        String end = str(u, "memberEndTime");
        boolean member = end.compareTo(now()) > 0;
        JsonArray levels = new JsonArray();
        for (JsonObject m : list("wallet", "members")) {
            JsonArray items = new JsonArray();
            for (JsonObject i : list2(m.getAsJsonArray("cmld"))) items.add(with(i.deepCopy(), "length", num(i, "days", 0)));
            levels.add(with(m.deepCopy(), "vipName", str(m, "memberName"), "cmld", items));
        }
        double spent = where("orders", "orders", o -> num(o, "userId", -1) == uid && PAID.equals(str(o, "payStatus"))).stream().mapToDouble(o -> dbl(o, "payPrice")).sum();
        return with(new JsonObject(), "memberStatus", num(co("sysConfig"), "serviceMember", 0) != 1 ? 0 : member ? 1 : 2, "isVip", member ? 1 : 0,
                "userMemberId", member ? num(u, "memberId", 0) : 0, "vipEndDate", member ? java.sql.Timestamp.valueOf(end).getTime() : 0,
                "limitDay", member ? java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end.substring(0, 10))) : 0, "ljxf", spent,
                "companyIntegralConfig", with(new JsonObject(), "exchangeScale", num(ic, "exchangeScale", 1), "name", str(ic, "name")),
                "companyMemberConfig", co("memberConfig"), "companyMemberLevelAndLevelDetial", levels);
    }

    JsonObject changePwd(JsonObject q) {
        if (str(q, "password").length() < 6) throw new Fail(1, "密码至少6位");
        JsonObject u = null;
        if (q.has("oldPassword")) {
            u = me(q);
            if (!str(u, "password").equals(str(q, "oldPassword"))) throw new Fail(1, "原密码错误");
        } else {
            checkSms(q);
            for (JsonObject x : list("users", "users")) if (str(x, "mobile").equals(str(q, "mobile"))) u = x;
            if (u == null) throw new Fail(1, "该手机号未注册");
        }
        with(u, "password", str(q, "password"), "sign", UUID.randomUUID().toString().replace("-", ""));
        save("users");
        return q.has("oldPassword") ? with(ok(null), "sign", str(u, "sign")) : ok(null);
    }

    /** Redeems a learning code (any case): the classes (type 0) or packages (type 1) it names become the user's. */
    JsonObject studyCode(JsonObject q) {
        JsonObject u = me(q), code = null;
        for (JsonObject x : list("wallet", "studyCodes")) if (str(x, "code").equalsIgnoreCase(str(q, "code").trim())) code = x;
        if (code == null) throw new Fail(1, "学习码不存在");
        if (num(code, "userId", 0) != 0) throw new Fail(1, "该学习码已被使用");
        long type = num(code, "type", 0), uid = num(u, "userId", -1);
        JsonArray out = new JsonArray();
        for (JsonElement id : code.getAsJsonArray("ids")) {
            JsonObject g = type == 0 ? course(id.getAsLong()) : pkg(id.getAsLong());
            String kind = type == 0 ? CLASS : PACKAGE;
            if (paidOrder(uid, kind, num(g, "comId", -1)) == null) pay(addOrder(u, kind, num(g, "comId", 0), str(g, "name"), str(g, "cover"), 0), "STUDY_CARD");
            out.add(type == 0 ? with(courseOut(g, uid), "classModuleList", arr(java.util.Collections.singletonList(with(new JsonObject(), "totalClassHour", lectures(g).size()))))
                    : pkgOut(g, uid, false));
        }
        with(code, "userId", uid, "useTime", now());
        save("wallet");
        return ok(with(new JsonObject(), "type", type, "arrays", out));
    }

    JsonObject teacher(long id) {
        JsonObject t = find(a("courses", "teachers"), "id", id);
        if (t == null) throw new Fail(1, "老师不存在");
        return t;
    }

    static long dayMillis(String date) {
        return java.sql.Timestamp.valueOf(date + " 00:00:00").getTime();
    }

    /** One teacher hour as the app's TeacherHourBean (status 0 free, 1 booked). */
    JsonObject hourOut(JsonObject h) {
        JsonObject t = teacher(num(h, "teacherId", -1));
        String b = str(h, "timeBegin"), e = str(h, "timeEnd");
        long len = (Integer.parseInt(e.substring(0, 2)) * 60 + Integer.parseInt(e.substring(3))) - (Integer.parseInt(b.substring(0, 2)) * 60 + Integer.parseInt(b.substring(3)));
        return with(new JsonObject(), "id", num(h, "id", 0), "teacherId", num(t, "id", 0), "teachername", str(t, "name"), "headpicUrl", str(t, "headpicUrl"),
                "timeDate", dayMillis(str(h, "date")), "timeBegin", b, "timeEnd", e, "timeLenth", len, "status", num(h, "stuId", 0) > 0 ? 1 : 0, "stuId", num(h, "stuId", 0));
    }

    List<JsonObject> hoursFrom(Set<Long> teacherIds, String fromDay) {
        List<JsonObject> l = where("courses", "meetHours", h -> teacherIds.contains(num(h, "teacherId", -1)) && str(h, "date").compareTo(fromDay) >= 0);
        l.sort(Comparator.comparing((JsonObject h) -> str(h, "date") + str(h, "timeBegin")).thenComparing(h -> num(h, "stuId", 0) > 0 ? 1 : 0));
        return l;
    }

    Set<Long> meetTeacherIds(JsonObject c) {
        Set<Long> ids = new java.util.LinkedHashSet<>();
        if (c.has("meetTeacherIds")) for (JsonElement e : c.getAsJsonArray("meetTeacherIds")) ids.add(e.getAsLong());
        else ids.add(num(c, "teacherId", -1));
        return ids;
    }

    /** A meet course's teachers (queryType 1: those free at timeDateStr timeBegin, each with that hour's id), paged by pageNo. */
    JsonObject meetTeachers(JsonObject q) {
        JsonObject c = course(num(q, "classTypeId", -1));
        String today = LocalDate.now().toString();
        List<JsonObject> l = new ArrayList<>();
        for (long tid : meetTeacherIds(c)) {
            JsonObject t = teacher(tid), free = null;
            List<JsonObject> hours = where("courses", "meetHours", h -> num(h, "teacherId", -1) == tid);
            for (JsonObject h : hours)
                if (num(h, "stuId", 0) == 0 && str(h, "date").equals(str(q, "timeDateStr")) && str(h, "timeBegin").equals(str(q, "timeBegin"))) free = h;
            if (num(q, "queryType", 2) == 1 && free == null) continue;
            l.add(with(t.deepCopy(), "id", free == null ? tid : num(free, "id", 0), "teacherId", tid, "courseCount", num(t, "courseNum", 0), "stuCount", num(t, "stuNum", 0),
                    "canMeetCount", hours.stream().filter(h -> num(h, "stuId", 0) == 0 && str(h, "date").compareTo(today) >= 0).count(),
                    "finishedMeetLesson", hours.stream().filter(h -> num(h, "stuId", 0) > 0 && str(h, "date").compareTo(today) < 0).count()));
        }
        int no = (int) Math.max(1, num(q, "pageNo", 1)), pages = Math.max(1, (l.size() + 9) / 10);
        return ok(with(new JsonObject(), "pageNo", no, "totalPage", pages, "teachers", arr(l.subList(Math.min(l.size(), (no - 1) * 10), Math.min(l.size(), no * 10)))));
    }

    /** Hours from today on, by yyyy-MM-dd: of one teacher (teacherId) or of all the course's teachers. */
    JsonObject meetHours(JsonObject q) {
        JsonObject c = course(num(q, "classTypeId", -1)), r = new JsonObject(), byDay = new JsonObject();
        Set<Long> ids = q.has("teacherId") ? java.util.Collections.singleton(num(q, "teacherId", -1)) : meetTeacherIds(c);
        for (JsonObject h : hoursFrom(ids, LocalDate.now().toString())) {
            if (!byDay.has(str(h, "date"))) byDay.add(str(h, "date"), new JsonArray());
            byDay.getAsJsonArray(str(h, "date")).add(hourOut(h));
        }
        if (q.has("teacherId")) r.add("teacher", teacher(num(q, "teacherId", -1)));
        return ok(with(r, "date_teacherHour", byDay));
    }

    /** Books the chosen hours; a taken or vanished hour, or too few hours left, fails with the errorType the app reads. */
    JsonObject saveMeetHour(JsonObject q) {
        JsonObject u = me(q), c = course(num(q, "classTypeId", -1));
        long uid = num(u, "userId", -1), total = num(c, "meet_totalClassHour", 0);
        if (num(c, "meetFlag", 0) != 1 || !owns(uid, c)) throw new Fail(1, "请先购买课程");
        List<JsonObject> hours = new ArrayList<>();
        JsonArray gone = new JsonArray(), taken = new JsonArray();
        for (JsonObject l : list2(q.getAsJsonArray("lessons")))
            for (JsonElement id : l.getAsJsonArray("meetIdArr")) {
                JsonObject h = find(a("courses", "meetHours"), "id", id.getAsLong());
                if (h == null || !meetTeacherIds(c).contains(num(h, "teacherId", -1)) || str(h, "date").compareTo(LocalDate.now().toString()) < 0) gone.add(id);
                else if (num(h, "stuId", 0) > 0) taken.add(id);
                else hours.add(h);
            }
        long used = where("courses", "meetHours", h -> num(h, "userId", -1) == uid && num(h, "classTypeId", -1) == num(c, "id", -2)).size();
        if (gone.size() > 0) return reply(1, "所选课时已不存在", with(new JsonObject(), "errorType", -4, "delMeetedIds", gone));
        if (taken.size() > 0) return reply(1, "所选课时已被预约", with(new JsonObject(), "errorType", -2, "hasMeetedIds", taken));
        if (hours.isEmpty()) throw new Fail(1, "请选择课时");
        if (total > 0 && used + hours.size() > total) return reply(1, "剩余课时不足", with(new JsonObject(), "errorType", -1, "totalClassHour", total, "used", used));
        Set<String> times = new HashSet<>();
        for (JsonObject h : where("courses", "meetHours", h -> num(h, "userId", -1) == uid)) times.add(str(h, "date") + str(h, "timeBegin"));
        for (JsonObject h : hours) if (!times.add(str(h, "date") + str(h, "timeBegin"))) return reply(1, "同一时间只能预约一节课", with(new JsonObject(), "errorType", -3));
        for (JsonObject h : hours) with(h, "stuId", num(u, "stuId", 0), "userId", uid, "classTypeId", num(c, "id", 0), "bookTime", now());
        save("courses");
        return ok(new JsonObject());
    }

    /** The user's lessons between startTime and endTime (yyyy-MM-dd): live and face lessons of bought courses, and booked teacher hours. */
    JsonObject schedule(JsonObject q) {
        long uid = num(me(q), "userId", -1);
        String from = str(q, "startTime"), to = str(q, "endTime");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where("courses", "courses", c -> owns(uid, c))) {
            JsonArray rel = c.getAsJsonArray("relatedTeachers");
            String pic = rel == null || rel.size() == 0 ? "" : str(rel.get(0).getAsJsonObject(), "headPic");
            for (JsonObject v : list2(c.getAsJsonArray("lives"))) {
                String d = str(v, "lessonDate");
                boolean face = "TEACH_METHOD_FACE".equals(str(v, "teachType"));
                if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0)
                    l.add(with(new JsonObject(), "name", str(c, "name") + " " + str(v, "lessonName"), "startTime", d + " " + str(v, "lessonTimeStart") + ":00",
                            "endTime", d + " " + str(v, "lessonTimeEnd") + ":00", "classroom", face ? str(v, "classroomName") : "", "type", face ? "TEACH_METHOD_FACE" : "TEACH_METHOD_LIVE",
                            "teacherPic", pic, "teacherName", str(c, "teacherName")));
            }
        }
        for (JsonObject h : where("courses", "meetHours", h -> num(h, "userId", -1) == uid && str(h, "date").compareTo(from) >= 0 && str(h, "date").compareTo(to) <= 0)) {
            JsonObject t = teacher(num(h, "teacherId", -1));
            l.add(with(new JsonObject(), "name", str(course(num(h, "classTypeId", -1)), "name"), "startTime", str(h, "date") + " " + str(h, "timeBegin") + ":00",
                    "endTime", str(h, "date") + " " + str(h, "timeEnd") + ":00", "classroom", str(t, "classroom"), "type", "TEACH_METHOD_MEET",
                    "teacherPic", str(t, "headpicUrl"), "teacherName", str(t, "name")));
        }
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "startTime")));
        return ok(arr(l));
    }

    JsonObject mechanism(long schoolId) {
        JsonArray schools = db.get("company").getAsJsonArray("schools");
        JsonObject def = schools.get(0).getAsJsonObject();
        for (JsonObject s : list2(schools)) if (num(s, "defaultFlag", 0) == 1) def = s;
        return ok(with(new JsonObject(), "company", co("company"), "schoolId", schoolId, "defaultSchool", def, "school", schools));
    }

    JsonObject school(long id) {
        return find(db.get("company").getAsJsonArray("schools"), "id", id);
    }

    JsonObject userToken(JsonObject q) {
        if (num(q, "companyId", -1) != num(co("company"), "id", -2)) throw new Fail(1, "机构不存在");
        long uid = -1;
        if (q.has("userId") && num(q, "userId", -1) != -1) {
            JsonObject u = find(a("users", "users"), "userId", num(q, "userId", -1));
            if (u == null || str(u, "sign").isEmpty() || q.has("sign") && !str(u, "sign").equals(str(q, "sign"))) throw new Fail(-4, "登录已过期，请重新登录");
            uid = num(u, "userId", -1);
        } else if (q.has("uuid")) sockets.owners.put(str(q, "uuid"), String.valueOf(uid));
        String token = UUID.randomUUID().toString().replace("-", "");
        db.get("state").getAsJsonObject("tokens").addProperty(token, uid);
        save("state");
        return ok(new JsonPrimitive(token));
    }

    JsonObject login(JsonObject q) {
        String account = str(q, "mobile");
        for (JsonObject u : list("users", "users"))
            if (!account.isEmpty() && (account.equals(str(u, "mobile")) || account.equals(str(u, "username")))) {
                if (!str(u, "password").equals(str(q, "password"))) throw new Fail(1, "账号或密码错误");
                u.addProperty("sign", UUID.randomUUID().toString().replace("-", ""));
                save("users");
                sockets.loggedIn(str(u, "userId"), str(q, "uuid"));
                return with(ok(userOut(u)), "sign", str(u, "sign"));
            }
        throw new Fail(1, "账号或密码错误");
    }

    void checkSms(JsonObject q) {
        for (JsonObject s : list("state", "sms"))
            if (str(s, "uuid").equals(str(q, "uuid")) && str(s, "smsCode").equals(str(q, "smsCode")) && str(s, "mobile").equals(str(q, "mobile"))) {
                a("state", "sms").remove(s);
                save("state");
                return;
            }
        throw new Fail(1, "验证码错误");
    }

    JsonObject register(JsonObject q) {
        String mobile = str(q, "mobile"), name = str(q, "username");
        if (str(q, "password").length() < 6) throw new Fail(1, "密码至少6位");
        for (JsonObject u : list("users", "users"))
            if ((!mobile.isEmpty() && mobile.equals(str(u, "mobile"))) || (!name.isEmpty() && name.equals(str(u, "username")))) throw new Fail(1, "该账号已注册");
        if (num(co("registerConfig"), "mobileFlag", 0) == 1) checkSms(q);
        JsonArray users = a("users", "users");
        long id = 1;
        for (JsonObject u : list2(users)) id = Math.max(id, num(u, "userId", 0) + 1);
        JsonObject u = with(new JsonObject(), "userId", id, "stuId", id + 1000, "username", name.isEmpty() ? mobile : name, "password", str(q, "password"),
                "name", "", "nickName", name.isEmpty() ? mobile : name, "mobile", mobile, "email", "", "headPicMax", "", "userSign", "", "vipFlag", 0, "recharge", 0, "integralRemaining", 0);
        users.add(u);
        save("users");
        return ok(userOut(u));
    }

    List<JsonObject> courses(JsonObject q) {
        String key = str(q, "name");
        List<JsonObject> l = where("courses", "courses", c -> {
            for (String k : new String[]{"itemOneId", "itemSecondId"}) if (q.has(k) && num(q, k, -1) != num(c, k, -2)) return false;
            for (String f : COURSE_FLAGS) if (num(q, f, 0) == 1 && num(c, f, 0) != 1) return false;
            long kinds = java.util.Arrays.stream(COURSE_FLAGS).filter(f -> num(c, f, 0) == 1).count();
            return (num(q, "mixedFlag", 0) != 1 || kinds > 1) && str(c, "name").contains(key);
        });
        long order = num(q, "cusorder", 1);
        if (order == 2 || order == 3) l.sort(Comparator.comparing((JsonObject c) -> dbl(c, "realPrice") * (order == 2 ? 1 : -1)));
        if (order == 4) l.sort(Comparator.comparing((JsonObject c) -> -num(c, "buyNum", 0)));
        return l;
    }

    JsonObject index(long uid) {
        JsonObject idx = co("index"), m = new JsonObject();
        List<JsonObject> cs = list("courses", "courses");
        List<JsonObject> hot = new ArrayList<>(cs);
        hot.sort(Comparator.comparing((JsonObject c) -> -num(c, "buyNum", 0)));
        JsonArray modules = new JsonArray();
        for (JsonObject mod : list2(idx.getAsJsonArray("modules"))) {
            long one = num(mod, "itemOneId", -1);
            JsonArray items = new JsonArray();
            for (JsonObject cat : where("courses", "categories", c -> num(c, "parentId", -1) == one)) items.add(with(new JsonObject(), "id", num(cat, "id", 0), "itemName", str(cat, "itemName")));
            modules.add(with(mod.deepCopy(), "items", items, "courses", arr(cs.stream().filter(c -> num(c, "itemOneId", -2) == one).map(c -> courseOut(c, uid)).collect(Collectors.toList()))));
        }
        List<JsonObject> news = list("news", "news");
        news.sort(Comparator.comparing((JsonObject n) -> str(n, "publishTime")).reversed());
        List<JsonObject> qs = list("qa", "questions");
        qs.sort(Comparator.comparing((JsonObject x) -> str(x, "launchTime")).reversed());
        JsonArray tikus = new JsonArray(), pkgItems = new JsonArray();
        for (JsonObject t : list("tiku", "tikus")) tikus.add(with(t.deepCopy(), "id", num(t, "tikuId", 0)));
        flatten(a("packages", "categories"), 0, pkgItems);
        List<JsonObject> pkgs = list("packages", "packages");
        return with(m, "sequences", idx.get("sequences"), "alias", idx.get("alias"), "cycle", idx.get("cycle"), "openCourse", idx.get("openCourse"),
                "teachers", a("courses", "teachers"), "displayClassification", 1, "imagePrefix", host(),
                "course", arr(cs.stream().map(c -> courseOut(c, uid)).collect(Collectors.toList())),
                "recomCourse", arr(cs.stream().filter(c -> num(c, "recommendFlag", 0) == 1).map(c -> courseOut(c, uid)).collect(Collectors.toList())),
                "hotCourse", arr(hot.stream().limit(6).map(c -> courseOut(c, uid)).collect(Collectors.toList())),
                "vipCourse", arr(cs.stream().filter(c -> num(c, "memberFlag", 0) == 1).map(c -> courseOut(c, uid)).collect(Collectors.toList())),
                "courseModuleList", modules, "newsList", arr(news.subList(0, Math.min(5, news.size()))),
                "questions", arr(qs.stream().limit(5).map(this::qaOut).collect(Collectors.toList())),
                "recomClassPackage", arr(pkgs.stream().filter(p -> num(p, "recommendFlag", 0) == 1).map(p -> pkgOut(p, uid, false)).collect(Collectors.toList())),
                "classPackage", arr(pkgs.stream().map(p -> pkgOut(p, uid, false)).collect(Collectors.toList())),
                "itemList", arr(where("courses", "categories", c -> num(c, "parentId", -1) == 0)), "courseItemList", a("courses", "categories"),
                "packageItemList", pkgItems, "tikuList", tikus);
    }

    static void flatten(JsonArray cats, long parent, JsonArray out) {
        for (JsonObject c : list2(cats)) {
            out.add(with(new JsonObject(), "id", num(c, "id", 0), "itemName", str(c, "name"), "parentId", parent));
            if (c.has("nextLeve")) flatten(c.getAsJsonArray("nextLeve"), num(c, "id", 0), out);
        }
    }

    JsonObject question(long id) {
        JsonObject x = find(a("qa", "questions"), "id", id);
        if (x == null) throw new Fail(1, "问题不存在");
        return x;
    }

    boolean qaMatch(JsonObject x, JsonObject q) {
        if (q.has("courseFlag") && num(q, "courseFlag", 0) != num(x, "courseFlag", 0)) return false;
        for (String k : new String[]{"courseId", "classifyId", "itemSecondId"})
            if (q.has(k) && num(q, k, 0) > 0 && num(q, k, -1) != num(x, k, -2)) return false;
        return (!q.has("biaoSecItemId") || str(x, "label").equals(str(q, "biaoSecItemId"))) && str(x, "questionTitle").contains(str(q, "searchKey"));
    }

    JsonObject qaList(List<JsonObject> l, JsonObject q) {
        l.sort(Comparator.comparing((JsonObject x) -> -num(x, "topFlag", 0)).thenComparing(Comparator.comparing((JsonObject x) -> str(x, "launchTime")).reversed()));
        JsonObject cfg = co("qaConfig");
        return with(page(l.stream().map(this::qaOut).collect(Collectors.toList()), q), "ansAuth", str(cfg, "ansAuth"), "showCourseType", str(cfg, "showCourseType"), "isCorP", str(cfg, "isCorP"));
    }

    JsonObject addAnswer(JsonObject q) {
        JsonObject u = me(q), x = question(num(q, "questionId", -1));
        if (str(q, "answerDesc").trim().isEmpty()) throw new Fail(1, "请输入回答内容");
        JsonArray all = a("qa", "answers");
        JsonObject target = q.has("answerId") ? find(all, "id", num(q, "answerId", -1)) : null;
        if (q.has("answerId") && target == null) throw new Fail(1, "回答不存在");
        long root = target == null ? 0 : num(target, "answerId", 0) == 0 ? num(target, "id", 0) : num(target, "answerId", 0);
        JsonObject a = with(new JsonObject(), "id", nextId(all), "questionId", num(x, "id", 0), "userId", num(u, "userId", 0), "answerId", root,
                "answerLevel", root == 0 ? 1 : 2, "replyUserId", target == null ? 0 : num(target, "userId", 0), "answerDesc", str(q, "answerDesc"), "times", now());
        all.add(a);
        save("qa");
        return ok(with(new JsonObject(), "id", num(a, "id", 0)));
    }

    /** What checkout offers for an order: pay types (the app's PayTypeInfoEnum keys), coupons, balance and points. */
    JsonObject payInfo(JsonObject q, long id) {
        JsonObject o = order(q, id), u = me(q), pc = co("payConfig"), ic = co("integralConfig");
        if (PAID.equals(str(o, "payStatus"))) return reply(10, "订单已支付", null);
        String type = str(o, "commdityType");
        boolean goods = type.equals(CLASS) || type.equals(PACKAGE), spend = goods || type.equals("MEMBER");
        JsonArray allow = new JsonArray(), deny = new JsonArray();
        for (JsonObject c : goods ? coupons(num(u, "userId", -1), 0) : new ArrayList<JsonObject>()) {
            String why = couponBlock(c, o);
            (why.isEmpty() ? allow : deny).add(with(c.deepCopy(), "cantUseReason", why));
        }
        JsonObject r = with(new JsonObject(), "payOrder", o, "payTypeSupportList", pc.get("payTypes"), "commodity", with(new JsonObject(), "coverUrl", str(o, "cover")),
                "companyPayConfig", pc.get("company"), "integralOpen", num(ic, "open", 0) == 1, "integralNum", num(u, "integralRemaining", 0),
                "integralUseFlag", spend && num(ic, "open", 0) == 1, "integralMaxUse", num(ic, "integralMaxUse", 0), "integralExScae", num(ic, "exchangeScale", 1),
                "integralMaxUseScale", num(ic, "integralMaxUseScale", 0), "rechargeOpen", num(pc, "rechargeOpen", 0) == 1,
                "rechargeUseFlag", spend && num(pc, "rechargeOpen", 0) == 1, "rechargeNum", dbl(u, "recharge"),
                "couponsUseWay", num(pc, "couponsUseWay", 0), "allowUsedCoupons", allow, "deniedUsedCoupons", deny);
        if (goods && num(pc, "couponsOpen", 0) == 1) r.addProperty("couponsOpenFlag", true);
        if (o.has("stageTitle")) r.add("classPackageStage", with(new JsonObject(), "title", str(o, "stageTitle")));
        return ok(r);
    }

    /**
     * Settles what the app chose (coupons, balance, points, pay type) on the order. Nothing left to pay: paid at once.
     * WeChat: the payment request for the WeChat SDK; Alipay: the app asks payOrder/sdkpay next; offline types: the
     * order waits for the transfer. The order stays unpaid until the payment notice (markPaid).
     */
    JsonObject unionPay(JsonObject q, long id) {
        JsonObject o = order(q, id), u = me(q), pc = co("payConfig"), ic = co("integralConfig");
        if (PAID.equals(str(o, "payStatus"))) return reply(10, "订单已支付", null);
        String payType = str(q, "payType"), type = str(o, "commdityType");
        if (!pc.getAsJsonArray("payTypes").contains(new JsonPrimitive(payType))) throw new Fail(1, "不支持的支付方式");
        boolean spend = type.equals(CLASS) || type.equals(PACKAGE) || type.equals("MEMBER");
        double price = dbl(o, "payPrice"), off = 0, recharge = dbl(q, "recharge");
        long integral = (long) dbl(q, "usedIntegral"), scale = Math.max(1, num(ic, "exchangeScale", 1));
        List<String> codes = new ArrayList<>();
        Set<String> ways = new HashSet<>();
        for (String code : str(q, "couponCodes").split(",")) {
            if (code.trim().isEmpty()) continue;
            JsonObject c = null;
            for (JsonObject x : coupons(num(u, "userId", -1), 0)) if (str(x, "code").equalsIgnoreCase(code.trim())) c = x;
            if (c == null || !couponBlock(c, o).isEmpty() || num(pc, "couponsOpen", 0) != 1) throw new Fail(1, "优惠券不可用：" + code);
            if (!ways.add(str(c, "useWay")) || (codes.size() > 0 && num(pc, "couponsUseWay", 0) != 1)) throw new Fail(1, "相同类型的优惠券只能用一张");
            off += couponValue(c, price);
            codes.add(str(c, "code"));
        }
        if ((integral > 0 || recharge > 0) && !spend) throw new Fail(1, "该订单不能使用余额或" + str(ic, "name"));
        if (integral > num(u, "integralRemaining", 0)) throw new Fail(1, str(ic, "name") + "不足");
        if ((num(ic, "integralMaxUse", 0) > 0 && integral > num(ic, "integralMaxUse", 0))
                || (num(ic, "integralMaxUseScale", 0) > 0 && integral > price * num(ic, "integralMaxUseScale", 0) / 100 * scale + 1e-6)) throw new Fail(1, "超过" + str(ic, "name") + "抵扣上限");
        if (recharge > dbl(u, "recharge") + 1e-6) throw new Fail(1, "余额不足");
        double rest = Math.round((price - off - recharge - integral / (double) scale) * 100) / 100.0;
        if (rest < 0) throw new Fail(1, "优惠金额超过订单金额");
        with(o, "couponCode", String.join(",", codes), "integralUsed", integral, "usedRecharge", recharge, "amount", rest, "payType", payType);
        save("orders");
        if (rest <= 0) {
            pay(o, payType);
            return ok(new JsonObject());
        }
        // WeChat Pay issues a real prepayid from its unified order call and signs these fields
        // with the merchant's API key. Here prepayid is "wx" plus the order number, and sign is
        // only the hex of that number's Java hashCode.
        if (payType.equals("PAY_TYPE_WX_APP"))
            return ok(with(new JsonObject(), "appid", str(co("wechat"), "appId"), "partnerid", str(pc, "wxPartnerId"), "prepayid", "wx" + str(o, "orderNum"), "package", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", System.currentTimeMillis() / 1000, "sign", Integer.toHexString(str(o, "orderNum").hashCode())));
        if (!payType.equals("PAY_TYPE_ZFB")) o.addProperty("payStatus", "汇款中");
        return ok(new JsonObject());
    }

    static KeyPair alipayKey;

    /** The Alipay app-pay order string for the Alipay SDK (RSA2-signed with this server's own key); the order stays unpaid. */
    JsonObject sdkPay(JsonObject q) throws Exception {
        JsonObject o = order(q, num(q, "orderId", -1));
        if (PAID.equals(str(o, "payStatus"))) return reply(10, "订单已支付", null);
        if (!"ZFB".equals(str(q, "paytype"))) throw new Fail(1, "不支持的支付方式");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", str(co("payConfig"), "alipayAppId"));
        p.put("biz_content", G.toJson(with(new JsonObject(), "out_trade_no", str(o, "orderNum"), "total_amount", String.format("%.2f", o.has("amount") ? dbl(o, "amount") : dbl(o, "payPrice")),
                "subject", str(o, "commodityName"), "product_code", "QUICK_MSECURE_PAY", "timeout_express", "30m")));
        p.put("charset", "utf-8");
        p.put("format", "json");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", now());
        p.put("version", "1.0");
        // The key pair is generated once per JVM run and shared by every Server. Alipay checks an
        // order string against the public key the merchant registered with it, which this
        // generated key never is.
        if (alipayKey == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            alipayKey = g.generateKeyPair();
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(alipayKey.getPrivate());
        sig.update(p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")).getBytes(UTF_8));
        p.put("sign", java.util.Base64.getEncoder().encodeToString(sig.sign()));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
        return ok(with(new JsonObject(), "alipay", with(new JsonObject(), "orderString", s.toString())));
    }

    JsonObject submitPaper(JsonObject q) {
        long uid = num(me(q), "userId", -1);
        JsonObject data = q.getAsJsonObject("data");
        if (data == null || !data.has("tikuUserExercise")) throw new Fail(1, "没有提交的练习");
        JsonArray all = a("state", "exercises");
        JsonObject ex = data.getAsJsonObject("tikuUserExercise");
        JsonObject rec = find(all, "id", num(ex, "remoteId", -1));
        if (rec == null || num(rec, "userId", -1) != uid) all.add(rec = with(new JsonObject(), "id", nextId(all), "userId", uid));
        long id = num(rec, "id", 0), n = 1;
        with(rec, "tikuUserExercise", with(ex.deepCopy(), "id", id, "userId", uid));
        if (data.has("tikuUserBatch") && data.get("tikuUserBatch").isJsonObject()) rec.add("tikuUserBatch", with(data.getAsJsonObject("tikuUserBatch").deepCopy(), "id", id, "userId", uid));
        if (data.has("courseAfterTestResult") && data.get("courseAfterTestResult").isJsonObject()) rec.add("courseAfterTestResult", data.get("courseAfterTestResult"));
        for (String k : new String[]{"tikuUserBatchTopicList", "tikuUserExerciseAnswerList"}) {
            JsonArray items = new JsonArray();
            for (JsonObject x : list2(data.has(k) && data.get(k).isJsonArray() ? data.getAsJsonArray(k) : null))
                items.add(with(x.deepCopy(), "id", id * 1000 + n++, "userId", uid, k.startsWith("tikuUserBatch") ? "batchId" : "userExerciseId", id));
            rec.add(k, items);
        }
        save("state");
        return ok(rec.deepCopy());
    }

    JsonObject checkTiku(long subjectId) {
        boolean known = false;
        for (JsonObject t : list("tiku", "tikus"))
            for (JsonObject s : list2(t.getAsJsonArray("subject"))) known |= num(s, "subjectId", -1) == subjectId;
        if (!known) throw new Fail(1, "题库科目不存在");
        long version = num(db.get("tiku"), "version", 1);
        String rel = "tiku/subject" + subjectId + "_" + version + ".zip";
        File zip = new File(dir, "files/" + rel);
        if (!zip.exists()) {
            try {
                buildTikuZip(subjectId, zip);
            } catch (Exception e) {
                throw new Fail(1, "题库生成失败: " + e);
            }
        }
        return ok(with(new JsonObject(), "timestamp", version, "url", "${host}/files/" + rel, "getTopicNum", num(co("tikuConfig"), "getTopicNum", 15)));
    }

    /** Writes the subject's questions into an SQLite file (the app's table and column names) and zips it as subject<ID>.db. */
    void buildTikuZip(long sid, File zip) throws Exception {
        JsonObject tables = db.get("tiku").getAsJsonObject("tables");
        Set<Long> topics = new HashSet<>(), papers = new HashSet<>();
        for (JsonObject t : list2(tables.getAsJsonArray("TIKU_TOPIC"))) if (num(t, "tiku_subject_id", -1) == sid) topics.add(num(t, "remote_id", -1));
        for (JsonObject p : list2(tables.getAsJsonArray("TIKU_PAPER"))) if (num(p, "tku_subject_id", -1) == sid) papers.add(num(p, "remote_id", -1));
        zip.getParentFile().mkdirs();
        File file = new File(zip.getParentFile(), "subject" + sid + ".db");
        file.delete();
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file.getPath())) {
            c.setAutoCommit(false);
            for (String[] t : TIKU_TABLES) {
                String[] cols = ("id:I," + t[1]).split(",");
                StringBuilder ddl = new StringBuilder(), names = new StringBuilder(), marks = new StringBuilder();
                for (String col : cols) {
                    String n = col.split(":")[0], type = col.split(":")[1];
                    ddl.append(ddl.length() == 0 ? "" : ", ").append('"').append(n).append("\" ").append(n.equals("id") ? "INTEGER PRIMARY KEY AUTOINCREMENT" : type.equals("T") ? "TEXT" : type.equals("R") ? "REAL" : "INTEGER");
                    names.append(names.length() == 0 ? "" : ",").append('"').append(n).append('"');
                    marks.append(marks.length() == 0 ? "?" : ",?");
                }
                c.createStatement().execute("CREATE TABLE \"" + t[0] + "\" (" + ddl + ")");
                try (PreparedStatement ps = c.prepareStatement("INSERT INTO \"" + t[0] + "\" (" + names + ") VALUES (" + marks + ")")) {
                    for (JsonObject r : list2(tables.getAsJsonArray(t[0]))) {
                        boolean keep = t[0].equals("TIKU_TOPIC_OPTION") || t[0].equals("tiku_topic_exampoint") ? topics.contains(num(r, "topic_id", -1))
                                : t[0].equals("TIKU_PAPER_TOPIC") ? papers.contains(num(r, "paper_id", -1)) : t[0].equals("tiku_config")
                                || num(r, t[0].equals("TIKU_PAPER") ? "tku_subject_id" : "tiku_subject_id", -1) == sid;
                        if (!keep) continue;
                        for (int i = 0; i < cols.length; i++) {
                            String n = cols[i].split(":")[0], type = cols[i].split(":")[1];
                            String v = n.equals("id") && !r.has("id") ? str(r, "remote_id") : str(r, n);
                            ps.setObject(i + 1, type.equals("T") ? (r.has(n) ? v : null) : v.isEmpty() ? null : type.equals("R") ? (Object) Double.parseDouble(v) : (Object) (long) Double.parseDouble(v));
                        }
                        ps.executeUpdate();
                    }
                }
            }
            c.commit();
        }
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
            zo.putNextEntry(new ZipEntry(file.getName()));
            Files.copy(file.toPath(), zo);
            zo.closeEntry();
        }
        file.delete();
    }
}
