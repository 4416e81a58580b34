package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the news backend, which is not to be had: a small HTTP server on this machine with
 * only the endpoints the app calls. Its articles are made from stubs/data/news.json (each channel's
 * headlines, the sources); users, feed positions, switches, tokens, receipts, follows and forms come
 * from what the app sends, and the getters below tell what it has recorded.
 */
public class NewsStubServer {

    /** Items a feed page holds. */
    public static final int PAGE_SIZE = 6;
    /** Items of a channel's pool; a channel's headlines are used twice. */
    private static final int POOL_SIZE = 14;
    /** Items a pull-down brings. */
    private static final int FRESH_SIZE = 3;

    private final HttpServer server;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final JsonObject data;

    private final Map<String, List<JsonObject>> pools = new LinkedHashMap<>();
    private final Map<String, JsonObject> articles = new HashMap<>();
    private final Map<String, JsonObject> sources = new LinkedHashMap<>();

    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String> langmodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> topics = new HashMap<>();
    private final List<Map<String, String>> receipts = new ArrayList<>();
    private final Map<String, Set<String>> followers = new HashMap<>();
    private final List<Map<String, String>> joins = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    /** Per user and channel: where the next pull-up starts, and how many pull-down items were made. */
    private final Map<String, int[]> cursors = new HashMap<>();

    private String adStatus = "1";
    private long adTime = 0;
    private String liveStatus = "1";

    public NewsStubServer(int port, File dataDir) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, "news.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (com.google.gson.JsonElement e : data.getAsJsonArray("sources")) {
            JsonObject source = e.getAsJsonObject();
            sources.put(source.get("sid").getAsString(), source);
            followers.put(source.get("sid").getAsString(), new LinkedHashSet<String>());
        }
        for (Map.Entry<String, com.google.gson.JsonElement> channel : data.getAsJsonObject("channels").entrySet()) {
            String cid = channel.getKey();
            List<JsonObject> pool = new ArrayList<>();
            for (int i = 0; i < POOL_SIZE; i++) {
                String headline = headline(cid, i);
                pool.add(article(cid, cid + "-" + i, i < POOL_SIZE / 2 ? headline : "Earlier: " + headline,
                        i, i * i * 55 + i * 7));
            }
            pools.put(cid, pool);
        }
        server.createContext("/", this::handle);
    }

    public NewsStubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The ad switch's answer: status "1" is on; time is the ms after the first start. */
    public synchronized void setAdSwitch(String status, long time) {
        adStatus = status;
        adTime = time;
    }

    public synchronized void setLiveSwitch(String status) {
        liveStatus = status;
    }

    public synchronized Map<String, Map<String, String>> getUsers() {
        return new LinkedHashMap<>(users);
    }

    public synchronized String getLangmode(String uid) {
        return langmodes.get(uid);
    }

    public synchronized String getToken(String uid) {
        return tokens.get(uid);
    }

    public synchronized String getTopics(String uid) {
        return topics.get(uid);
    }

    public synchronized List<Map<String, String>> getReceipts() {
        return new ArrayList<>(receipts);
    }

    public synchronized Set<String> getFollowers(String sid) {
        return new LinkedHashSet<>(followers.get(sid));
    }

    /** The picture paths asked for, in order. */
    public synchronized List<String> getImages() {
        return new ArrayList<>(images);
    }

    public synchronized List<Map<String, String>> getJoins() {
        return new ArrayList<>(joins);
    }

    private String headline(String cid, int i) {
        JsonArray headlines = data.getAsJsonObject("channels").getAsJsonArray(cid);
        return headlines.get(i % headlines.size()).getAsString();
    }

    /**
     * One article: the i-th of its channel takes its source, image count (0 to 7) and read count
     * from i, and is ageMinutes old when served.
     */
    private JsonObject article(String cid, String uuid, String title, int i, int ageMinutes) {
        JsonObject source = new ArrayList<>(sources.values()).get(i % sources.size());
        JsonArray images = new JsonArray();
        for (int k = 0; k < i % 8; k++) {
            images.add(baseUrl + "img/" + uuid + "-" + k + "-720.jpg");
        }
        JsonObject subscribe = new JsonObject();
        subscribe.addProperty("sid", source.get("sid").getAsString());
        subscribe.addProperty("topic", source.get("topic").getAsString());
        subscribe.addProperty("icon", baseUrl + "img/" + source.get("sid").getAsString() + "-icon.png");
        JsonObject taCount = new JsonObject();
        taCount.addProperty("readCount", String.valueOf(1250 * i * i));

        JsonObject item = new JsonObject();
        item.addProperty("uuid", uuid);
        item.addProperty("title", title);
        item.addProperty("url", baseUrl + "news/page?tids=" + uuid);
        item.addProperty("tcontent", String.format(data.get("content").getAsString(), title));
        item.addProperty("domain", source.get("domain").getAsString());
        item.addProperty("taCount", taCount.toString());
        item.addProperty("cid", cid);
        item.addProperty("image", images.toString());
        item.addProperty("subscribeJson", subscribe.toString());
        item.addProperty("sid", source.get("sid").getAsString());
        item.addProperty("importImage", "0");
        item.addProperty("flagExplor", "0");
        item.addProperty("subCategory", "");
        item.addProperty("strategyId", "1");
        item.addProperty("age", ageMinutes);
        articles.put(uuid, item);
        return item;
    }

    /** The article as served now: its rTime (Unix seconds) and atime text follow from its age. */
    private JsonObject served(JsonObject article) {
        JsonObject item = gson.fromJson(article, JsonObject.class);
        long seconds = System.currentTimeMillis() / 1000 - item.remove("age").getAsLong() * 60;
        item.addProperty("rTime", String.valueOf(seconds));
        item.addProperty("atime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(seconds * 1000)));
        return item;
    }

    private JsonArray served(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(served(item));
        }
        return array;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                synchronized (this) {
                    images.add(path);
                }
                send(exchange, 200, "image/png", png(path));
                return;
            }
            Object answer;
            synchronized (this) {
                answer = answer(path, params);
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof String) {
                send(exchange, 200, path.equals("/news/page") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8",
                        ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, Map<String, String> p) {
        String uid = p.containsKey("uid") ? p.get("uid") : "";
        switch (path) {
            case "/user/id": {
                if (uid.isEmpty() || !users.containsKey(uid)) {
                    uid = "u" + (users.size() + 1);
                }
                Map<String, String> user = new LinkedHashMap<>();
                user.put("did", p.get("did"));
                user.put("os", p.get("os"));
                user.put("version", p.get("version"));
                user.put("lang", p.get("lang"));
                users.put(uid, user);
                JsonObject answer = new JsonObject();
                answer.addProperty("uid", uid);
                return answer;
            }
            case "/user/langmode":
                langmodes.put(uid, p.get("lang") + "/" + p.get("mode"));
                return "";
            case "/config": {
                JsonObject answer = new JsonObject();
                answer.addProperty("lang", p.get("lang"));
                answer.add("channels", gson.toJsonTree(pools.keySet()));
                return answer.toString();
            }
            case "/switch/ad": {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", adStatus);
                answer.addProperty("time", adTime);
                return answer;
            }
            case "/switch/live": {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", liveStatus);
                return answer;
            }
            case "/push/token":
                tokens.put(uid, p.get("token"));
                topics.put(uid, p.get("topics"));
                return "ok";
            case "/push/receipt": {
                Map<String, String> receipt = new LinkedHashMap<>();
                receipt.put("tid", p.get("tid"));
                receipt.put("uid", uid);
                receipt.put("type", p.get("type"));
                receipts.add(receipt);
                return "ok";
            }
            case "/news/list":
                return feed(uid, p.get("cid"), p.get("act"));
            case "/news/detail":
            case "/news/page": {
                JsonObject article = articles.get(p.get("tids"));
                if (article == null) {
                    return null;
                }
                return path.equals("/news/detail") ? served(article)
                        : "<html><body><h1>" + article.get("title").getAsString() + "</h1>"
                        + article.get("tcontent").getAsString() + "</body></html>";
            }
            case "/news/related":
                return related(p.get("uuid"));
            case "/wemedia/list":
                return wemediaList(uid);
            case "/wemedia/news": {
                List<JsonObject> items = new ArrayList<>();
                for (List<JsonObject> pool : pools.values()) {
                    for (JsonObject item : pool) {
                        if (item.get("sid").getAsString().equals(p.get("sid"))) {
                            items.add(item);
                        }
                    }
                }
                return served(items);
            }
            case "/wemedia/follow":
            case "/wemedia/unfollow": {
                Set<String> fans = followers.get(p.get("sid"));
                if (fans == null || uid.isEmpty()) {
                    return null;
                }
                if (path.equals("/wemedia/follow")) {
                    fans.add(uid);
                } else {
                    fans.remove(uid);
                }
                return "ok";
            }
            case "/wemedia/join": {
                Map<String, String> form = new LinkedHashMap<>();
                for (String key : new String[]{"uid", "facebook", "name", "email", "whatsapp", "instagram"}) {
                    form.put(key, p.get(key));
                }
                joins.add(form);
                return "ok";
            }
            default:
                return null;
        }
    }

    /**
     * A feed page. autorefresh starts the channel over with its newest page; pullup goes on from
     * where the last page ended, and is empty past the channel's last item; pulldown makes new
     * items; history has nothing on the server.
     */
    private JsonObject feed(String uid, String cid, String act) {
        List<JsonObject> pool = pools.get(cid);
        List<JsonObject> items = new ArrayList<>();
        if (pool != null) {
            int[] cursor = cursors.get(uid + "|" + cid);
            if (cursor == null) {
                cursor = new int[]{0, 0};
                cursors.put(uid + "|" + cid, cursor);
            }
            if ("autorefresh".equals(act)) {
                items.addAll(pool.subList(0, PAGE_SIZE));
                cursor[0] = PAGE_SIZE;
            } else if ("pullup".equals(act)) {
                int end = Math.min(cursor[0] + PAGE_SIZE, pool.size());
                items.addAll(pool.subList(cursor[0], end));
                cursor[0] = end;
            } else if ("pulldown".equals(act)) {
                for (int k = 0; k < FRESH_SIZE; k++) {
                    int n = cursor[1]++;
                    items.add(article(cid, cid + "-n" + n, "Just in: " + headline(cid, n), n, FRESH_SIZE - 1 - k));
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("holgaItems", served(items));
        JsonObject answer = new JsonObject();
        answer.add("page", page);
        return answer;
    }

    /** The three items after this one in its channel's pool. */
    private JsonArray related(String uuid) {
        JsonObject article = articles.get(uuid);
        if (article == null) {
            return new JsonArray();
        }
        List<JsonObject> pool = pools.get(article.get("cid").getAsString());
        int at = Math.max(pool.indexOf(article), 0);
        List<JsonObject> items = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            items.add(pool.get((at + k) % pool.size()));
        }
        return served(items);
    }

    private JsonArray wemediaList(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject source : sources.values()) {
            String sid = source.get("sid").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("sid", sid);
            info.addProperty("topic", source.get("topic").getAsString());
            info.addProperty("describe", source.get("describe").getAsString());
            info.addProperty("icon", baseUrl + "img/" + sid + "-icon.png");
            info.addProperty("fansNumber", String.valueOf(source.get("fans").getAsInt() + followers.get(sid).size()));
            info.addProperty("follow", followers.get(sid).contains(uid));
            list.add(info);
        }
        return list;
    }

    private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 16 by 16 PNG of one colour, taken from the path, so each picture looks different. */
    private static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0x7f7f7f;
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int at = y * (1 + size * 3) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array();
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
