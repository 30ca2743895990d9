// Stand-in for the news, car, community, video, rules and config servers the app calls, for
// running and testing here where those servers cannot be reached. It is not the real services:
// every reply is computed from the small files in the data directory and the request's own
// parameters. The app reaches it unchanged through the JVM proxy settings
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>); requests are routed by Host header, path
// and the "method" query parameter.
//
// Run from the project root: java stubs/server/standin/StandInServer.java [port]
// Data directory: system property standin.data, default stubs/server/data.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request goes from handle to route, which picks a reply builder by the lower-cased host,
 * path and "method" parameter. Each builder rereads its tab-separated file on every call, narrows
 * the rows with filter, cuts a 1-based page with page, and writes the JSON by hand through array
 * and str, so every field comes out as a JSON string. Any path ending in an image suffix gets the
 * same placeholder.png bytes, typed image/png, whatever the host. An exception while routing
 * becomes a 500 text reply, and an unmatched request gets a 404.
 */
public final class StandInServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String RULES_URL = "http://api.rules.example/android/rules.html";
    private static final Pattern ARTICLE = Pattern.compile("/article/(\\d+)\\.html");
    private static final Pattern CAR = Pattern.compile("/car/(\\d+)\\.html");

    private final HttpServer server;
    private final ExecutorService pool;
    private final Path data;

    private StandInServer(HttpServer server, ExecutorService pool, Path data) {
        this.server = server;
        this.pool = pool;
        this.data = data;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("standin.data", "stubs/server/data")).toAbsolutePath();
        if (!Files.isDirectory(data)) {
            throw new FileNotFoundException("data directory not found: " + data);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        final StandInServer s = new StandInServer(server, pool, data);
        server.createContext("/", s::handle);
        server.setExecutor(pool);
        server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("StandInServer listening on 127.0.0.1:" + s.port() + " (data " + s.data + ")");
    }

    // ---- request handling ----

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(String body) {
        return new Reply(200, JSON, body.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String body) {
        return new Reply(200, HTML, body.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply status(int code, String msg) {
        return new Reply(code, TEXT, msg.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex);
        } catch (Exception e) {
            r = status(500, "Internal error: " + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.status, r.body.length);
            OutputStream out = ex.getResponseBody();
            out.write(r.body);
            out.close();
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "/" : uri.getPath().toLowerCase(Locale.ROOT);
        Map<String, String> q = query(uri.getRawQuery());
        String host = host(ex.getRequestHeaders().getFirst("Host"), uri);

        if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".gif")) {
            return new Reply(200, "image/png", Files.readAllBytes(data.resolve("placeholder.png")));
        }
        String method = q.containsKey("method") ? q.get("method").toLowerCase(Locale.ROOT) : "";
        switch (host) {
            case "news.app.yiche.com":
                if (path.equals("/api.ashx") && method.equals("news.list")) {
                    return newsList(q);
                }
                if (path.equals("/api.ashx") && method.equals("news.newenergy")) {
                    return json("{\"data\":" + array(page(table("newenergy.tsv"),
                            num(q, "pageindex", 1), num(q, "pagesize", 20))) + "}");
                }
                Matcher a = ARTICLE.matcher(path);
                if (a.matches()) {
                    return article(a.group(1));
                }
                break;
            case "api.app.yiche.com":
                if (path.equals("/webapi/api.ashx") && method.equals("bit.newcars")
                        && (opt(q, "op") == null || "newlist".equals(opt(q, "op")))) {
                    return newCars(q);
                }
                break;
            case "msn.api.app.yiche.com":
                if (path.equals("/api.ashx")) {
                    if (method.equals("topic.videolist")) {
                        return paged(table("videos.tsv"), num(q, "startindex", 1), num(q, "pagesize", 20));
                    }
                    if (method.equals("topic.querytopicrankdata")) {
                        List<Map<String, String>> rows = filter(table("rank.tsv"), "TopicId", opt(q, "topicid"));
                        int p = num(q, "pageindex", num(q, "startindex", 1));
                        return paged(rows, p, num(q, "pagesize", 20));
                    }
                    if (method.equals("keyword.besttopiclist")) {
                        return bestTopics(q);
                    }
                }
                break;
            case "taoche.app.yiche.com":
                if (path.equals("/carlist.ashx")) {
                    return carList(q);
                }
                Matcher c = CAR.matcher(path);
                if (c.matches()) {
                    return carPage(c.group(1));
                }
                break;
            case "api.rules.example":
                if (path.equals("/app.php") && "rules".equals(opt(q, "a")) && opt(q, "id") != null) {
                    return json("{\"code\":0,\"data\":{\"id\":" + str(q.get("id")) + ",\"url\":"
                            + str(RULES_URL) + "}}");
                }
                if (path.equals("/android/rules.html")) {
                    return new Reply(200, HTML, Files.readAllBytes(data.resolve("rules.html")));
                }
                break;
            case "config.example":
                if (path.startsWith("/v1/")) {
                    String flag = System.getProperty("standin.rflag", "0");
                    String url = System.getProperty("standin.rurl", RULES_URL);
                    return json("{\"data\":{\"rflag\":" + str(flag) + ",\"rurl\":" + str(url) + "}}");
                }
                break;
            case "draw.example":
                if (path.equals("/draw.json")) {
                    return draw(q);
                }
                break;
            default:
                break;
        }
        return status(404, "Not found");
    }

    // ---- routes ----

    /** news.list: rows of category cateid (and of serial serialid when given), then one page. */
    private Reply newsList(Map<String, String> q) throws IOException {
        List<Map<String, String>> rows = filter(table("news.tsv"), "cateid", opt(q, "cateid"));
        rows = filter(rows, "serialid", opt(q, "serialid"));
        return json("{\"data\":" + array(page(rows, num(q, "pageindex", 1), num(q, "pagesize", 20))) + "}");
    }

    /** bit.newcars: cars whose makeDay (yyyy-MM-dd) falls in the given year and month. */
    private Reply newCars(Map<String, String> q) throws IOException {
        String year = opt(q, "year");
        String month = opt(q, "month");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : table("newcars.tsv")) {
            String day = r.get("makeDay");
            if (sameNumber(day.length() >= 4 ? day.substring(0, 4) : day, year)
                    && sameNumber(day.length() >= 7 ? day.substring(5, 7) : "", month)) {
                rows.add(r);
            }
        }
        rows = page(rows, num(q, "pageindex", 1), num(q, "pagesize", 20));
        return json("{\"data\":{\"list\":" + array(rows) + "}}");
    }

    /** keyword.besttopiclist: coteid filters ForumId (0 = all), isgood=1 keeps IsGood rows only. */
    private Reply bestTopics(Map<String, String> q) throws IOException {
        String cote = opt(q, "coteid");
        List<Map<String, String>> rows = filter(table("best.tsv"), "ForumId", "0".equals(cote) ? null : cote);
        if ("1".equals(opt(q, "isgood"))) {
            rows = filter(rows, "IsGood", "true");
        }
        return paged(rows, num(q, "startindex", 1), num(q, "pagesize", 10));
    }

    /** CarList.ashx: cars of city cid, page pindex of psize; AllCount counts all matching rows. */
    private Reply carList(Map<String, String> q) throws IOException {
        List<Map<String, String>> rows = filter(table("carlist.tsv"), "CityID", opt(q, "cid"));
        List<Map<String, String>> pageRows = page(rows, num(q, "pindex", 1), num(q, "psize", 30));
        return json("{\"AllCount\":" + rows.size() + ",\"CarList\":" + array(pageRows) + "}");
    }

    /** Draw results; each opencode is cut to its first "codes" codes (default all). */
    private Reply draw(Map<String, String> q) throws IOException {
        List<Map<String, String>> rows = table("draw.tsv");
        int codes = num(q, "codes", Integer.MAX_VALUE);
        rows = page(rows, num(q, "pageindex", 1), num(q, "pagesize", Math.max(1, rows.size())));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            Map<String, String> m = new LinkedHashMap<>(r);
            String[] all = r.get("opencode").split(",");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < all.length && i < Math.max(1, codes); i++) {
                sb.append(i == 0 ? "" : ",").append(all[i]);
            }
            m.put("opencode", sb.toString());
            out.add(m);
        }
        return json("{\"data\":" + array(out) + "}");
    }

    private Reply article(String id) throws IOException {
        for (String file : new String[] {"news.tsv", "newenergy.tsv"}) {
            for (Map<String, String> r : table(file)) {
                if (id.equals(r.get("id"))) {
                    return html(htmlPage(r.get("title"), "<p>" + esc(r.get("publishtime")) + "</p>\n<img src=\""
                            + esc(r.get("PicCover")) + "\">\n<p>" + esc(r.get("title"))
                            + " (stand-in article " + esc(id) + ")</p>"));
                }
            }
        }
        return status(404, "Not found");
    }

    private Reply carPage(String id) throws IOException {
        for (Map<String, String> r : table("carlist.tsv")) {
            if (id.equals(r.get("CarID"))) {
                String name = r.get("BrandName") + " " + r.get("CarName");
                return html(htmlPage(name, "<img src=\"" + esc(r.get("ImageURL")) + "\">\n<p>"
                        + esc(r.get("DisPlayPrice")) + "万 | " + esc(r.get("BuyCarDate_New")) + " | "
                        + esc(r.get("CityName")) + "</p>"));
            }
        }
        return status(404, "Not found");
    }

    // ---- helpers ----

    /** Community and video lists: {"Data":{"PageIndex","PageSize","RecordCount","List"}}. */
    private static Reply paged(List<Map<String, String>> rows, int p, int n) {
        return json("{\"Data\":{\"PageIndex\":" + Math.max(1, p) + ",\"PageSize\":" + n + ",\"RecordCount\":"
                + rows.size() + ",\"List\":" + array(page(rows, p, n)) + "}}");
    }

    /** A tab-separated data file: header row of field names, then one row per record. */
    private List<Map<String, String>> table(String name) throws IOException {
        List<String> lines = Files.readAllLines(data.resolve(name), StandardCharsets.UTF_8);
        List<Map<String, String>> rows = new ArrayList<>();
        if (lines.isEmpty()) {
            return rows;
        }
        String[] head = lines.get(0).split("\t", -1);
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) {
                row.put(head[i], i < cells.length ? cells[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    /** Rows whose column equals value; all rows when value is null. */
    private static List<Map<String, String>> filter(List<Map<String, String>> rows, String col, String value) {
        if (value == null) {
            return rows;
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            if (value.equals(r.get(col))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Page p (1-based) of n rows; empty past the end. */
    private static <T> List<T> page(List<T> rows, int p, int n) {
        long from = (long) (Math.max(1, p) - 1) * Math.max(1, n);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + Math.max(1, n))));
    }

    private static boolean sameNumber(String value, String wanted) {
        if (wanted == null) {
            return true;
        }
        try {
            return Integer.parseInt(value.trim()) == Integer.parseInt(wanted.trim());
        } catch (NumberFormatException e) {
            return value.equals(wanted);
        }
    }

    /** Query parameters with lower-case keys; leading '/' or '?' dropped (as in "?/m=app"). */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = decode(eq < 0 ? part : part.substring(0, eq)).replaceFirst("^[/?]+", "").trim();
            String v = eq < 0 ? "" : decode(part.substring(eq + 1));
            if (!k.isEmpty() && !q.containsKey(k.toLowerCase(Locale.ROOT))) {
                q.put(k.toLowerCase(Locale.ROOT), v);
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    /** A parameter's trimmed value, or null when absent or empty. */
    private static String opt(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private static int num(Map<String, String> q, String key, int def) {
        String v = opt(q, key);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String host(String header, URI uri) {
        String h = header != null && !header.trim().isEmpty() ? header.trim() : uri.getHost();
        if (h == null) {
            return "";
        }
        if (h.indexOf(':') >= 0) {
            h = h.substring(0, h.indexOf(':'));
        }
        return h.toLowerCase(Locale.ROOT);
    }

    private static String array(List<Map<String, String>> rows) {
        StringBuilder sb = new StringBuilder("[");
        for (Map<String, String> r : rows) {
            sb.append(sb.length() > 1 ? "," : "").append('{');
            boolean first = true;
            for (Map.Entry<String, String> e : r.entrySet()) {
                sb.append(first ? "" : ",").append(str(e.getKey())).append(':').append(str(e.getValue()));
                first = false;
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    /** A JSON string literal. */
    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String htmlPage(String title, String body) {
        return "<!DOCTYPE html>\n<html>\n<head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head>\n<body>\n<h1>" + esc(title) + "</h1>\n" + body + "\n</body>\n</html>\n";
    }
}
