/*
 * Stand-in for the operator's REST API (the app's MalitelService) and for the YouTube Data API
 * search endpoint (YoutubeConnector), neither of which can be reached here. A small JDK HTTP server
 * on the loopback interface. Its data (subscribers, catalogue, news, agencies, videos) is read from
 * data.json beside this file; "{base}" in the data stands for the server's own address, where it
 * serves small plain PNG placeholders for every picture.
 */
package stand.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class MalitelServer {

    private static final Logger LOG = Logger.getLogger(MalitelServer.class.getName());

    /** Fields a contact message must carry (the ContactUS body; "contact", the user's number, is null without login). */
    private static final String[] CONTACT_FIELDS = {"name", "number", "email", "message"};

    private static final List<String> CATALOGUE =
            Arrays.asList("products", "promos", "shoppingOptions", "mobicash", "kiosk", "faq");

    /** Bodies of the accepted POST api/contact requests, in arrival order. */
    public final List<JsonObject> contactMessages = new CopyOnWriteArrayList<>();
    /** Devices registered for push by POST api/push/register, by token (token, uid, version, malitel). */
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** Last code sent by GET api/subscribers/{msisdn}/verify, by msisdn (8 digits); removed once used. */
    public final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    /** Session tokens given by POST api/subscribers/login, to the subscriber's msisdn. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Every request received, as "METHOD /path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** While set, answers wait until it is counted down, as on a slow network. */
    public volatile CountDownLatch hold;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final JsonObject data;
    private HttpServer server;
    private String baseUrl;

    public MalitelServer() throws IOException {
        InputStream in = MalitelServer.class.getResourceAsStream("data.json");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts on a free loopback port. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        LOG.info("Stand-in server on " + baseUrl);
    }

    /** Base URL of the operator API, for MalitelService.Factory.create. */
    public String apiUrl() {
        return baseUrl + "api/";
    }

    /** Root URL of the YouTube Data API stand-in, for the "youtube.rootUrl" system property. */
    public String youtubeRootUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            requests.add(method + " " + ex.getRequestURI());
            if (hold != null) {
                hold.await();
            }
            if (path.startsWith("/pictures/")) {
                sendPng(ex, path.substring("/pictures/".length()));
            } else if (path.equals("/youtube/v3/search")) {
                send(ex, 200, search(q));
            } else if (path.startsWith("/api/")) {
                api(ex, method, path.substring("/api/".length()), q);
            } else {
                send(ex, 404, envelope(404, "Not found", null));
            }
        } catch (RuntimeException | InterruptedException e) {
            LOG.warning("Failed: " + e);
            send(ex, 500, envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        boolean post = "POST".equals(method);
        JsonObject body;
        if (post && path.equals("subscribers/login")) {
            body = login(q);
        } else if (post && path.equals("push/register")) {
            body = registerDevice(q);
        } else if (post && path.equals("push/disable")) {
            body = disableDevice(readBody(ex));
        } else if (post && path.equals("contact")) {
            body = contact(readBody(ex));
        } else if (!"GET".equals(method)) {
            body = envelope(405, "Method not allowed", null);
        } else if (path.matches("subscribers/[^/]+/verify")) {
            body = verify(path.split("/")[1]);
        } else if (path.equals("subscribers/account")) {
            body = account(ex.getRequestHeaders().getFirst("X-AUTH-TOKEN"));
        } else if (path.equals("news")) {
            body = news(q.get("date"), q.get("limit"));
        } else if (path.equals("agencies")) {
            body = agencies(q.get("city"));
        } else if (path.equals("banners")) {
            body = envelope(0, "ok", banners());
        } else if (CATALOGUE.contains(path)) {
            body = envelope(0, "ok", data.get(path));
        } else {
            body = envelope(404, "Not found", null);
        }
        send(ex, 200, body);
    }

    private JsonObject verify(String msisdn) {
        String number = msisdn(msisdn);
        if (subscriber(number) == null) {
            return envelope(1, "Unknown subscriber", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(number, code);
        LOG.info("SMS to " + number + ": your code is " + code);
        return envelope(0, "ok", null);
    }

    private JsonObject login(Map<String, String> q) {
        String number = msisdn(q.get("msisdn"));
        String code = q.get("code");
        JsonObject subscriber = subscriber(number);
        if (subscriber == null || code == null || !code.equals(verifyCodes.get(number))) {
            return envelope(2, "Wrong code", null);
        }
        verifyCodes.remove(number);
        String token = UUID.randomUUID().toString();
        sessions.put(token, number);
        JsonObject user = subscriber.getAsJsonObject("user").deepCopy();
        user.addProperty("token", token); // read as idSession
        return envelope(0, "ok", user);
    }

    private JsonObject account(String token) {
        String number = token == null ? null : sessions.get(token);
        if (number == null) {
            return envelope(3, "Unknown session", null);
        }
        return envelope(0, "ok", subscriber(number).get("account"));
    }

    /** News older than date (all when empty), newest first, at most limit. */
    private JsonObject news(String date, String limit) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (date == null || date.isEmpty() || n.get("date").getAsString().compareTo(date) < 0) {
                list.add(n);
            }
        }
        list.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        int max = limit == null || limit.isEmpty() ? list.size() : Math.min(list.size(), Integer.parseInt(limit));
        return envelope(0, "ok", gson.toJsonTree(list.subList(0, max)));
    }

    private JsonObject agencies(String city) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("agencies")) {
            if (city == null || city.isEmpty() || city.equalsIgnoreCase(e.getAsJsonObject().get("city").getAsString())) {
                result.add(e);
            }
        }
        return envelope(0, "ok", result);
    }

    /** Banners with their product, promo and news ids replaced by those objects. */
    private JsonArray banners() {
        Map<String, String> lists = new HashMap<>();
        lists.put("product", "products");
        lists.put("promo", "promos");
        lists.put("news", "news");
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, String> link : lists.entrySet()) {
                if (banner.has(link.getKey())) {
                    banner.add(link.getKey(), byId(link.getValue(), banner.get(link.getKey()).getAsLong()));
                }
            }
            result.add(banner);
        }
        return result;
    }

    private JsonObject contact(JsonObject message) {
        for (String field : CONTACT_FIELDS) {
            if (message == null || !message.has(field) || message.get(field).isJsonNull()
                    || message.get(field).getAsString().trim().isEmpty()) {
                return envelope(4, "Missing field: " + field, null);
            }
        }
        contactMessages.add(message);
        LOG.info("Contact message: " + message);
        return envelope(0, "ok", null);
    }

    private JsonObject registerDevice(Map<String, String> q) {
        JsonObject device = new JsonObject();
        for (String key : new String[]{"token", "uid", "version", "malitel"}) {
            if (q.get(key) == null || q.get(key).isEmpty()) {
                return envelope(4, "Missing field: " + key, null);
            }
            device.addProperty(key, q.get(key));
        }
        devices.put(q.get("token"), device);
        return envelope(0, "ok", device);
    }

    /** Removes the device of the body's token, or when it has none, every device of its uid. */
    private JsonObject disableDevice(JsonObject body) {
        JsonElement token = body == null ? null : body.get("token");
        JsonElement uid = body == null ? null : body.get("uid");
        boolean removed = token != null && !token.isJsonNull() ? devices.remove(token.getAsString()) != null
                : uid != null && !uid.isJsonNull() && devices.values().removeIf(d -> d.get("uid").equals(uid));
        return removed ? envelope(0, "ok", null) : envelope(5, "Unknown device", null);
    }

    /** The YouTube Data API search: the channel's videos, newest first, maxResults at a time. */
    private JsonObject search(Map<String, String> q) {
        // The part, key, q, order and type parameters are ignored, although YouTube requires part
        // and a key. YouTube orders by relevance unless order=date is given, and without
        // type=video it can also return playlists and channels. Here only the matching channel's
        // videos come back, always newest first.
        JsonObject channel = data.getAsJsonObject("videos");
        JsonArray videos = q.getOrDefault("channelId", "").equals(channel.get("channelId").getAsString())
                ? channel.getAsJsonArray("items") : new JsonArray();
        List<JsonObject> sorted = new ArrayList<>();
        videos.forEach(v -> sorted.add(v.getAsJsonObject()));
        sorted.sort((a, b) -> b.get("publishedAt").getAsString().compareTo(a.get("publishedAt").getAsString()));
        // Any number is taken as the page size, although YouTube accepts only 0 to 50. Text that
        // is not a number throws here and ends as a 500 carrying the operator's header envelope,
        // not YouTube's error object.
        int max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
        // Page tokens are plain offsets into the newest-first list, while YouTube's are opaque
        // strings. With 5 videos, maxResults 2 and pageToken "2", this gives from 2 and to 4. The
        // page holds the third and fourth newest videos, with nextPageToken "4" and prevPageToken
        // "0".
        int from = Integer.parseInt(("0" + q.getOrDefault("pageToken", "")).replaceAll("\\D", "0"));
        int to = Math.min(sorted.size(), from + max);
        JsonArray items = new JsonArray();
        for (JsonObject v : sorted.subList(Math.min(from, to), to)) {
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.add("videoId", v.get("videoId"));
            JsonObject snippet = v.deepCopy();
            snippet.remove("videoId");
            snippet.add("channelId", channel.get("channelId"));
            // Only the default thumbnail is given, and it has no width or height. YouTube also
            // gives medium and high thumbnails with their sizes.
            snippet.add("thumbnails", JsonParser.parseString(
                    "{\"default\":{\"url\":\"{base}pictures/video-" + v.get("videoId").getAsString() + ".png\"}}"));
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#searchResult");
            item.add("id", id);
            item.add("snippet", snippet);
            items.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("kind", "youtube#searchListResponse");
        if (to < sorted.size()) {
            response.addProperty("nextPageToken", String.valueOf(to));
        }
        if (from > 0) {
            response.addProperty("prevPageToken", String.valueOf(Math.max(0, from - max)));
        }
        JsonObject pageInfo = new JsonObject();
        // This count is exact here; YouTube documents totalResults as an approximation.
        pageInfo.addProperty("totalResults", sorted.size());
        pageInfo.addProperty("resultsPerPage", max);
        response.add("pageInfo", pageInfo);
        response.add("items", items);
        return response;
    }

    private JsonObject subscriber(String number) {
        for (JsonElement e : data.getAsJsonArray("subscribers")) {
            if (e.getAsJsonObject().get("msisdn").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement byId(String list, long id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e;
            }
        }
        throw new IllegalStateException("No " + list + " with id " + id);
    }

    /** The last 8 digits: "+223 66 12 34 56" and "66123456" are the same subscriber. */
    private static String msisdn(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        return digits.length() > 8 ? digits.substring(digits.length() - 8) : digits;
    }

    private JsonObject envelope(int error, String message, JsonElement results) {
        JsonObject header = new JsonObject();
        header.addProperty("error", error);
        header.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.add("header", header);
        if (results != null) {
            envelope.add("results", results);
        }
        return envelope;
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : null;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, status, bytes);
    }

    /** A 160x90 PNG of one plain, strong colour taken from the picture's name. */
    private void sendPng(HttpExchange ex, String name) throws IOException {
        int[] palette = {0x1565C0, 0xC62828, 0x2E7D32, 0xEF6C00, 0x6A1B9A, 0x00838F, 0xAD1457, 0x4E342E};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        write(ex, 200, png.toByteArray());
    }

    private static void write(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
