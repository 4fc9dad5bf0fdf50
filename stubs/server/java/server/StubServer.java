// A stand-in server for the app's backend and for the outside services that the app calls
// (WeChat sign-in, AMap weather, hitokoto, Bing wallpaper, Qiniu upload and the uploaded files;
// a plain picture for any other picture path of the outside hosts).
// Settings: the port is diary.server.port (default 8765), the data folder diary.server.data
// (default target/server-data). It listens on localhost only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    private final HttpServer http;
    private final Backend backend;
    private final Path files;
    private final JsonObject outside = shipped("outside.json");
    private final Random random = new Random();

    private StubServer(int port, Path dataDir) throws IOException {
        Files.createDirectories(dataDir);
        files = Files.createDirectories(dataDir.resolve("files"));
        backend = new Backend(dataDir);
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on localhost; port 0 takes any free port. Data is kept in dataDir. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.getInteger("diary.server.port", 8765),
                Paths.get(System.getProperty("diary.server.data", "target/server-data")));
        System.out.println("Stand-in server on http://localhost:" + server.getPort() + "/");
    }

    /** A shipped data file: stubs/server/data/name under the working folder, else /name on the class path. */
    static JsonObject shipped(String name) {
        try {
            Path file = Paths.get("stubs/server/data", name);
            InputStream in = Files.exists(file) ? Files.newInputStream(file) : StubServer.class.getResourceAsStream("/" + name);
            if (in == null) {
                throw new IllegalStateException("Missing data file " + name);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request: method, path, query and form fields in params, and the raw body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String type;
        String tail = "";

        Req(String method, String path, String query, byte[] body, String type) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.type = type == null ? "" : type;
            form(query);
            if (this.type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        String s(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        long l(String key) {
            String value = s(key);
            return value.isEmpty() ? 0 : Long.parseLong(value);
        }

        int i(String key) {
            return (int) l(key);
        }

        <T> T json(Class<T> type) {
            T value = GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
            if (value == null) {
                throw new Fail("bad_request", "请求内容为空", null);
            }
            return value;
        }
    }

    /** A failed backend call: answered as Response with success false. */
    static final class Fail extends RuntimeException {
        final String code;
        final Object data;

        Fail(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** An answer written as it is, not wrapped in Response. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(int status, Object value) {
            return new Raw(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Raw raw;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Req req = new Req(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), body, exchange.getRequestHeaders().getFirst("Content-Type"));
            Backend.Route route = backend.route(req);
            raw = route != null ? call(route, req) : outside(req);
        } catch (RuntimeException e) {
            raw = Raw.json(500, answer(false, null, "server_error", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private Raw call(Backend.Route route, Req req) {
        try {
            Object data = route.call(req);
            if (!req.method.equals("GET")) {
                backend.save();
            }
            if (data instanceof Backend.Said) {
                return Raw.json(200, answer(true, ((Backend.Said) data).data, null, ((Backend.Said) data).message));
            }
            return Raw.json(200, answer(true, data, null, null));
        } catch (Fail fail) {
            return Raw.json(200, answer(false, fail.data, fail.code, fail.getMessage()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> answer(boolean success, Object data, String code, String message) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("success", success);
        response.put("data", data);
        response.put("errorCode", code);
        response.put("errorMsg", message);
        return response;
    }

    /** The outside services, on the paths of their real addresses, and the uploaded files. */
    private Raw outside(Req req) {
        String call = req.method + " " + req.path;
        switch (call) {
            case "GET /sns/oauth2/access_token":
                return wechatToken(req);
            case "GET /sns/userinfo":
                return wechatUser(req);
            case "GET /v3/weather/weatherInfo":
                return weather(req);
            case "GET /HPImageArchive.aspx":
                return wallpaper(req);
            // The query is ignored here, so filters such as the category parameter c have no
            // effect; hitokoto itself picks only from the asked categories.
            case "GET /":
                List<JsonElement> sentences = outside.getAsJsonArray("hitokoto").asList();
                return Raw.json(200, sentences.get(random.nextInt(sentences.size())));
            case "POST /":
                return upload(req);
            case "GET /v2/list":
                return pictures(req);
            default:
                if (req.method.equals("GET") && PICTURE.matcher(req.path).matches()) {
                    return picture(req.path);
                }
                if (!req.method.equals("GET")) {
                    return Raw.json(404, answer(false, null, "not_found", call));
                }
                Raw file = file(req.path.substring(1));
                String name = req.path.equals("/th") ? req.s("id") : req.path;
                return file.status == 404 && OUTSIDE_PICTURE.matcher(name).matches()
                        ? drawn(800, 600, java.awt.Color.getHSBColor(Math.floorMod(name.hashCode(), 1000) * 0.618f % 1f, 0.35f, 0.5f)) : file;
        }
    }

    /**
     * Only code and appid are checked here, so any non-empty code gives a token and the same fixed
     * openid; WeChat also requires the secret and grant_type and accepts each code only once.
     */
    private Raw wechatToken(Req req) {
        if (req.s("code").isEmpty() || req.s("appid").isEmpty()) {
            return Raw.json(200, wechatError(40029, "invalid code"));
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", "stand-in-token-" + req.s("code"));
        token.put("expires_in", 7200);
        token.put("refresh_token", "stand-in-refresh-" + req.s("code"));
        token.put("openid", outside.getAsJsonObject("wechat").get("openid").getAsString());
        token.put("scope", "snsapi_userinfo");
        return Raw.json(200, token);
    }

    private Raw wechatUser(Req req) {
        JsonObject user = outside.getAsJsonObject("wechat");
        // Any access_token with the prefix that wechatToken gives passes here, even one never
        // issued, and it never expires; WeChat rejects tokens it did not issue and ends each one
        // after its expires_in.
        if (!req.s("access_token").startsWith("stand-in-token-")) {
            return Raw.json(200, wechatError(40001, "invalid credential, access_token is invalid"));
        }
        if (!req.s("openid").equals(user.get("openid").getAsString())) {
            return Raw.json(200, wechatError(40003, "invalid openid"));
        }
        return Raw.json(200, user);
    }

    private static Map<String, Object> wechatError(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("errcode", code);
        error.put("errmsg", message);
        return error;
    }

    private Raw weather(Req req) {
        Map<String, Object> answer = new LinkedHashMap<>();
        // Any non-empty key is taken here, while AMap answers keys it has not issued with this
        // same INVALID_USER_KEY reply; the extensions parameter is ignored too, so live weather
        // comes back even where AMap would give forecasts for extensions=all.
        if (req.s("key").isEmpty()) {
            answer.put("status", "0");
            answer.put("info", "INVALID_USER_KEY");
            answer.put("infocode", "10001");
            return Raw.json(200, answer);
        }
        JsonElement live = outside.getAsJsonObject("weather").get(req.s("city"));
        answer.put("status", "1");
        answer.put("count", live == null ? "0" : "1");
        answer.put("info", "OK");
        answer.put("infocode", "10000");
        answer.put("lives", live == null ? List.of() : List.of(live));
        return Raw.json(200, answer);
    }

    private Raw wallpaper(Req req) {
        List<JsonElement> images = outside.getAsJsonObject("bing").getAsJsonArray("images").asList();
        int from = Math.min(req.i("idx"), images.size());
        int count = req.params.containsKey("n") ? req.i("n") : 1;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("images", images.subList(from, Math.min(images.size(), from + Math.max(count, 0))));
        return Raw.json(200, answer);
    }

    /** A picture library's list (the diary covers' source): a page of picture ids, 1000 pictures in all. */
    private Raw pictures(Req req) {
        int limit = req.params.containsKey("limit") ? req.i("limit") : 30;
        int from = (Math.max(req.params.containsKey("page") ? req.i("page") : 1, 1) - 1) * limit;
        List<Map<String, Object>> page = new java.util.ArrayList<>();
        for (int id = from; id < Math.min(from + limit, 1000); id++) {
            page.add(Map.of("id", String.valueOf(id), "width", 800, "height", 800));
        }
        return Raw.json(200, page);
    }

    private static final Pattern PICTURE = Pattern.compile("/id/(\\d+)/(\\d+)/(\\d+)\\.jpg");
    /** A picture of the outside hosts (covers, letter papers, cards, Bing's wallpaper) by its name. */
    private static final Pattern OUTSIDE_PICTURE = Pattern.compile("(?i).+\\.(jpe?g|png|webp)");

    /** One picture of that library at the asked size: a JPEG in a colour of its own. */
    private static Raw picture(String path) {
        Matcher m = PICTURE.matcher(path);
        m.matches();
        return drawn(Math.min(Integer.parseInt(m.group(2)), 2000), Math.min(Integer.parseInt(m.group(3)), 2000),
                java.awt.Color.getHSBColor(Integer.parseInt(m.group(1)) * 0.618f % 1f, 0.35f, 0.95f));
    }

    /** A JPEG of that size in one colour. */
    private static Raw drawn(int width, int height, java.awt.Color color) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "image/jpeg", out.toByteArray());
    }

    /** Qiniu's form upload: fields token, file and maybe key; the key defaults to the file's hash. */
    private Raw upload(Req req) {
        Map<String, byte[]> parts = multipart(req);
        byte[] token = parts.get("token");
        if (token == null || !backend.validUploadToken(new String(token, StandardCharsets.UTF_8))) {
            return Raw.json(401, Map.of("error", "bad token"));
        }
        byte[] content = parts.get("file");
        if (content == null) {
            return Raw.json(400, Map.of("error", "file not specified"));
        }
        try {
            // The hash, and the key when none is sent, is the hex SHA-1 of the content here,
            // whereas Qiniu's hash and default key are its own etag, a URL-safe Base64 string.
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(content)) {
                hash.append(String.format("%02x", b));
            }
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash.toString();
            Files.write(files.resolve(URLEncoder.encode(key, StandardCharsets.UTF_8)), content);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("key", key);
            answer.put("hash", hash.toString());
            answer.put("bucket", "diary");
            answer.put("fsize", content.length);
            return Raw.json(200, answer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, byte[]> multipart(Req req) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(req.type);
        if (!boundary.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(req.body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(req.body, delimiter, start);
            int headersEnd = indexOf(req.body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            Matcher name = PART_NAME.matcher(new String(req.body, start, headersEnd - start, StandardCharsets.UTF_8));
            if (name.find()) {
                parts.put(name.group(1), java.util.Arrays.copyOfRange(req.body, headersEnd + 4, next - 2));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** An uploaded file, at the path of its key. */
    private Raw file(String key) {
        Path file = files.resolve(URLEncoder.encode(key, StandardCharsets.UTF_8));
        try {
            if (key.isEmpty() || !Files.isRegularFile(file)) {
                return Raw.json(404, Map.of("error", "no such file"));
            }
            byte[] content = Files.readAllBytes(file);
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(content));
            return new Raw(200, type == null ? "application/octet-stream" : type, content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static String base64Url(String text) {
        return Base64.getUrlEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
