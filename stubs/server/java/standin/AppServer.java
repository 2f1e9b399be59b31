package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP server, which can't be had here. It answers the endpoints of
 * app/api/*.java (POST, JSON or form bodies, replies {code, msg, data} shaped as the app's entity
 * classes read them) from its settings file (standin/settings.json) and from the users, tasks,
 * orders and files it keeps in memory and under its data folder. Its "SMS" is a log line with the
 * code; image generation is a solid-colour PNG per task made after a short delay; uploads go to
 * its cos/{bucket}/{key} route (Tencent COS can't be had). Sign-in with WeChat/Huawei and payment
 * are not rebuilt: those logins are refused and every order stays unpaid.
 */
public class AppServer {

    static final int ERR = 1001;
    static final Pattern ORDER_RESULT = Pattern.compile("order/([^/]+)/result");
    /** The blocking calls of the generation service: success is code 1, a lost session 1000007. */
    static final List<String> LEGACY = Arrays.asList("aiPainting/generateHdImgV3", "aiPainting/generateThumbnailV1",
            "aiPainting/getHdImgResultV2", "aiPainting/getThumbnailResultV2", "aiPainting/getPaintAndSaveResult");

    /** An answer with an error code; the app shows msg. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Call c) throws IOException;
    }

    static class User {
        String userId, phone, nickname, avatar = "", registerTime;
        int remainNum, vipLevel;
        long memberExpireTime;
    }

    static class Session {
        String userId;
        long expires;
    }

    static class Task {
        long id, created, mjId;
        String userId, kind, prompt, styleName = "", codes = "", failReason;
        int modelType, width, height, hue, images = 1, isCommunity;
        List<String> urls = new ArrayList<>();
        List<String> chosen;
    }

    static class Order {
        String orderNo, userId, payTime;
        int productId;
        boolean paid;
    }

    /** Everything kept in the data folder's state.json. */
    static class State {
        long nextId = 10000;
        Map<String, User> users = new LinkedHashMap<>();
        Map<String, Session> sessions = new HashMap<>();
        Map<Long, Task> tasks = new LinkedHashMap<>();
        Map<String, Order> orders = new HashMap<>();
        Map<String, String[]> uploadKeys = new HashMap<>();
        List<JsonObject> feedback = new ArrayList<>();
        List<String[]> rewards = new ArrayList<>();
    }

    /** One request: its body fields (JSON or form), its token and the base URL it came in by. */
    class Call {
        JsonObject body;
        String token, base;
        boolean legacy;

        String str(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(str(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        User user() {
            Session s = token == null ? null : state.sessions.get(token);
            if (s == null || s.expires < System.currentTimeMillis() || !state.users.containsKey(s.userId)) {
                throw new Fail(legacy ? 1000007 : 106, "登录已失效，请重新登录");
            }
            return state.users.get(s.userId);
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final File dataDir;
    private final JsonObject settings;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private State state;

    public static AppServer start(int port, File dataDir) {
        try {
            return new AppServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        AppServer server = start(18080, new File("target/standin"));
        System.out.println("[standin] app server at http://localhost:" + server.port() + "/");
    }

    private AppServer(int port, File dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.dataDir = dataDir;
        new File(dataDir, "images").mkdirs();
        try (Reader r = new InputStreamReader(AppServer.class.getResourceAsStream("settings.json"), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(r).getAsJsonObject();
        }
        File saved = new File(dataDir, "state.json");
        state = saved.exists() ? gson.fromJson(Files.readString(saved.toPath()), State.class) : new State();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    // ---- for tests only: what the payment and the SMS services would do ----

    /** Tests only: the SMS code last sent to the phone. */
    public synchronized String smsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** Tests only: makes the phone's user a member for the given days, with the given VIP level. */
    public synchronized void grantVip(String phone, int days, int vipLevel) {
        User u = byPhone(phone);
        extendVip(u, days);
        u.vipLevel = vipLevel;
        save();
    }

    /** Tests only: gives the phone's user free uses. */
    public synchronized void grantFreeUses(String phone, int uses) {
        byPhone(phone).remainNum += uses;
        save();
    }

    /** Tests only: marks an order paid, which makes its user a member for the product's days. */
    public synchronized void payOrder(String orderNo) {
        Order o = state.orders.get(orderNo);
        o.paid = true;
        o.payTime = time(System.currentTimeMillis());
        extendVip(state.users.get(o.userId), product(o.productId).get("vipDays").getAsInt());
        save();
    }

    private static void extendVip(User u, long days) {
        u.memberExpireTime = Math.max(u.memberExpireTime, System.currentTimeMillis()) + days * 86400000L;
    }

    private Optional<User> findByPhone(String phone) {
        return state.users.values().stream().filter(u -> u.phone.equals(phone)).findFirst();
    }

    private User byPhone(String phone) {
        return findByPhone(phone).orElseThrow(() -> new IllegalArgumentException("no user with phone " + phone));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.contains("..")) {
                send(ex, 400, "text/plain", new byte[0]);
            } else if (path.startsWith("cos/")) {
                cos(ex, path.substring(4));
            } else if (path.startsWith("images/") || path.startsWith("swatch/")) {
                image(ex, path);
            } else if (path.equals("apk/update.apk")) {
                // the update package a forced update downloads (UserDataSp's APK_URL points here)
                send(ex, 200, "application/vnd.android.package-archive", new byte[200000]);
            } else {
                Matcher m = ORDER_RESULT.matcher(path);
                boolean orderResult = m.matches();
                Route route = routes.get(orderResult ? "order/{orderNo}/result" : path);
                if (route == null || !"POST".equals(ex.getRequestMethod())) {
                    send(ex, 404, "application/json", reply(404, "no such route: " + path, null));
                    return;
                }
                Call c = new Call();
                c.base = base;
                c.token = ex.getRequestHeaders().getFirst("token");
                c.legacy = LEGACY.contains(path);
                c.body = body(ex);
                if (orderResult) {
                    c.body.addProperty("orderNo", m.group(1));
                }
                Object data;
                synchronized (this) {
                    try {
                        data = route.handle(c);
                    } finally {
                        save();
                    }
                }
                send(ex, 200, "application/json", reply(c.legacy ? 1 : 0, "success", data));
            }
        } catch (Fail f) {
            send(ex, 200, "application/json", reply(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", reply(500, String.valueOf(e), null));
        }
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject o = new JsonObject();
        if (type.contains("x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        } else if (!text.isBlank()) {
            o = JsonParser.parseString(text).getAsJsonObject();
        }
        return o;
    }

    private byte[] reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("application/json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The upload route: PUT/POST stores the file under the temporary key, GET serves it back. */
    private void cos(HttpExchange ex, String bucketAndKey) throws IOException {
        File file = new File(dataDir, "cos/" + bucketAndKey);
        if ("GET".equals(ex.getRequestMethod())) {
            sendFile(ex, file);
            return;
        }
        synchronized (this) {
            // Only the session token, secret id, bucket/key and expiry are checked here, whereas
            // real COS also demands an Authorization header signed with the temporary secret key,
            // which this route never looks at.
            String[] key = state.uploadKeys.get(String.valueOf(ex.getRequestHeaders().getFirst("x-cos-security-token")));
            if (key == null || !key[0].equals(ex.getRequestHeaders().getFirst("x-cos-secret-id"))
                    || !key[1].equals(bucketAndKey) || Long.parseLong(key[2]) < System.currentTimeMillis()) {
                send(ex, 403, "text/plain", "bad upload key".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ex.getRequestBody().readAllBytes());
        send(ex, 200, "text/plain", new byte[0]);
    }

    /** Generated pictures (images/...) and plain colour swatches (swatch/rrggbb.png) for the settings' links. */
    private void image(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("swatch/")) {
            int rgb = Integer.parseInt(path.substring(7, 13), 16);
            send(ex, 200, "image/png", png(96, 96, rgb));
        } else {
            sendFile(ex, new File(dataDir, path));
        }
    }

    private void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String name = file.getName().toLowerCase();
        send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private synchronized void save() {
        try {
            Files.writeString(new File(dataDir, "state.json").toPath(), gson.toJson(state));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- the endpoints ----

    private void routes() {
        // AppApi
        routes.put("public/getAppInitialData", c -> {
            JsonObject o = new JsonObject();
            o.add("appConfig", links(settings.get("appConfig"), c.base));
            o.add("appTabs", settings.get("appTabs"));
            return o;
        });
        routes.put("user/getUserInfo", c -> userInfo(c.user()));
        routes.put("public/addUserFeedback", c -> {
            if (c.str("feedbackContent").trim().isEmpty()) {
                throw new Fail(ERR, "请填写反馈内容");
            }
            JsonObject f = c.body.deepCopy();
            f.addProperty("time", time(System.currentTimeMillis()));
            state.feedback.add(f);
            return "提交成功";
        });
        // AuthApi
        routes.put("public/getSmsCode", c -> {
            String phone = c.str("phoneNumber");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(ERR, "手机号格式不正确");
            }
            String[] last = smsCodes.get(phone);
            if (last != null && System.currentTimeMillis() - Long.parseLong(last[2]) < 60000) {
                throw new Fail(ERR, "验证码发送太频繁，请稍后再试");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            long now = System.currentTimeMillis();
            smsCodes.put(phone, new String[]{code, String.valueOf(now + settings.get("smsSeconds").getAsLong() * 1000), String.valueOf(now)});
            System.out.println("[standin] SMS to " + phone + ": code " + code);
            return null;
        });
        routes.put("user/public/loginBySMS", c -> {
            String phone = c.str("phone");
            String[] sent = smsCodes.get(phone);
            if (sent == null || !sent[0].equals(c.str("smsCode")) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
                throw new Fail(ERR, "验证码错误或已过期");
            }
            smsCodes.remove(phone);
            User u = findByPhone(phone).orElse(null);
            if (u == null) {
                u = new User();
                u.userId = String.valueOf(state.nextId++);
                u.phone = phone;
                u.nickname = "用户" + phone.substring(7);
                u.registerTime = time(System.currentTimeMillis());
                state.users.put(u.userId, u);
            }
            Session s = new Session();
            s.userId = u.userId;
            s.expires = System.currentTimeMillis() + settings.get("tokenDays").getAsLong() * 86400000L;
            String token = String.format("%032x", new java.math.BigInteger(128, random));
            state.sessions.put(token, s);
            JsonObject o = new JsonObject();
            o.addProperty("jwt", token);
            o.add("userInfo", userInfo(u));
            return o;
        });
        Route noVendorLogin = c -> {
            throw new Fail(ERR, "此登录方式暂不可用，请使用手机号登录");
        };
        routes.put("user/public/loginByWechat", noVendorLogin);
        routes.put("user/public/loginByHuawei", noVendorLogin);
        routes.put("user/cancelAccount", c -> {
            User u = c.user();
            state.users.remove(u.userId);
            state.sessions.values().removeIf(s -> s.userId.equals(u.userId));
            for (Task t : new ArrayList<>(state.tasks.values())) {
                if (t.userId.equals(u.userId)) {
                    remove(t);
                }
            }
            return null;
        });
        // GalleryApi
        routes.put("apps/aiPainting/public/img/example/list", c -> {
            int modelType = 0;
            for (JsonElement tab : settings.getAsJsonArray("appTabs")) {
                if (tab.getAsJsonObject().get("tabId").getAsInt() == c.num("tabId", 0)) {
                    modelType = tab.getAsJsonObject().get("modelType").getAsInt();
                }
            }
            int type = modelType;
            JsonArray list = new JsonArray();
            for (Task t : page(c, published().filter(t -> type == 0 || t.modelType == type).collect(Collectors.toList()))) {
                JsonObject o = new JsonObject();
                o.addProperty("imgUrl", c.base + t.urls.get(0));
                o.addProperty("width", t.width);
                o.addProperty("height", t.height);
                o.addProperty("prompt", t.prompt);
                list.add(o);
            }
            return list;
        });
        routes.put("apps/aiPainting/public/img/gallery", c -> {
            // isNew and isHot give the same list, newest first: no endpoint counts likes (kudosNo).
            JsonArray list = new JsonArray();
            page(c, published().collect(Collectors.toList())).forEach(t -> list.add(bean(t, c.base)));
            return list;
        });
        routes.put("apps/aiPainting/gallery/publish", c -> {
            mine(c, c.str("recordId")).isCommunity = "true".equals(c.str("isPublish")) ? 2 : 0;
            return null;
        });
        // HomeApi, PaintApi
        routes.put("apps/aiPainting/public/style/list", c -> links(byModel("styles", c), c.base));
        routes.put("aiPainting/getPaintStyleV1", c -> links(byModel("stylesV1", c), c.base));
        routes.put("aiPainting/getPaintIntegralRule", c -> links(settings.get("integralRules"), c.base));
        routes.put("aiPainting/getPaintSearchTerm", c -> settings.get("searchTerms"));
        routes.put("apps/aiPainting/public/dictionary", c -> {
            JsonObject o = new JsonObject();
            o.add("models", settings.get("models"));
            o.add("sizeList", links(settings.get("sizeList"), c.base));
            o.add("promptExamples", settings.get("promptExamples"));
            return o;
        });
        routes.put("public/getUploadTempKey", c -> {
            User u = c.user();
            if (c.str("fileName").isEmpty()) {
                throw new Fail(ERR, "文件名不能为空");
            }
            String bucket = settings.get("bucket").getAsString();
            String key = u.userId + "/" + c.str("fileName");
            String id = "AKID" + String.format("%016x", random.nextLong());
            String token = String.format("%032x", new java.math.BigInteger(128, random));
            long now = System.currentTimeMillis();
            state.uploadKeys.values().removeIf(k -> Long.parseLong(k[2]) < now);
            state.uploadKeys.put(token, new String[]{id, bucket + "/" + key, String.valueOf(now + 1800000)});
            JsonObject o = new JsonObject();
            o.addProperty("bucketName", bucket);
            o.addProperty("region", settings.get("region").getAsString());
            o.addProperty("key", key);
            o.addProperty("tmpSecretId", id);
            // A fresh random value that is neither kept nor checked, since the cos route verifies
            // no signature; real COS requires each upload to be signed with this key.
            o.addProperty("tmpSecretKey", String.format("%032x", new java.math.BigInteger(128, random)));
            o.addProperty("sessionToken", token);
            o.addProperty("currentUtcSeconds", (int) (now / 1000));
            return o;
        });
        routes.put("apps/aiPainting/paintingTask/sd/submit", c -> {
            User u = c.user();
            int modelType = c.num("modelType", 3);
            if (c.str("userPrompt").trim().isEmpty()) {
                throw new Fail(ERR, "请输入画面描述");
            }
            spendUse(u);
            Task t = task(u, "sd", c.str("userPrompt"), modelType, size(c.str("sizeId")));
            List<String> names = new ArrayList<>();
            JsonElement styles = settings.getAsJsonObject("styles").get(String.valueOf(modelType));
            if (styles != null && c.body.has("styleList")) {
                for (JsonElement s : styles.getAsJsonArray()) {
                    if (c.body.getAsJsonArray("styleList").contains(s.getAsJsonObject().get("styleId"))) {
                        names.add(s.getAsJsonObject().get("styleName").getAsString());
                    }
                }
            }
            t.styleName = String.join(",", names);
            return bean(t, c.base);
        });
        // PaintResultApi
        routes.put("apps/aiPainting/paintingTask/sd/result", c -> bean(mine(c, c.str("recordId")), c.base));
        routes.put("aiPainting/paintProductionTaskV5", c -> {
            User u = c.user();
            if (c.str("prompt").trim().isEmpty()) {
                throw new Fail(ERR, "请输入画面描述");
            }
            spendUse(u);
            Task t = task(u, "trial", c.str("prompt"), c.num("modelType", 3), size(c.str("sizeCode")));
            t.images = Math.max(1, Math.min(4, c.num("imgNo", 1)));
            t.codes = t.styleName = c.str("style");
            return bean(t, c.base);
        });
        routes.put("aiPainting/getPaintAndSaveResult", c -> {
            Task t = mine(c, c.str("taskId"));
            JsonObject o = bean(t, c.base);
            if (t.failReason != null) {
                throw new Fail(ERR, "绘画制作失败");
            }
            return t.urls.isEmpty() ? null : o;
        });
        routes.put("aiPainting/selectPaintResultToUpload", c -> {
            Task t = mine(c, c.str("taskId"));
            List<String> signs = Arrays.stream(c.str("taskSign").split(";")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            if (signs.isEmpty()) {
                throw new Fail(ERR, "请选择图片");
            }
            t.chosen = signs;
            return "保存成功";
        });
        routes.put("aiPainting/generateThumbnailV1", c -> {
            User u = c.user();
            if (c.str("prompt").trim().isEmpty()) {
                throw new Fail(ERR, "请输入画面描述");
            }
            busy(u);
            spendUse(u);
            Task t = task(u, "mj", c.str("prompt"), 6, size(c.str("sizeId")));
            t.styleName = c.str("style");
            t.mjId = t.id;
            return String.valueOf(t.id);
        });
        routes.put("aiPainting/getThumbnailResultV2", c -> finished(mine(c, c.str("taskId")), c.base));
        routes.put("aiPainting/generateHdImgV3", c -> {
            User u = c.user();
            Task source = mine(c, c.str("mjId"));
            if (!"mj".equals(source.kind) || source.urls.isEmpty()) {
                throw new Fail(ERR, "原图尚未完成");
            }
            String choice = c.str("chooseId");
            if (!choice.matches(source.id + "_[1-4]")) {
                throw new Fail(ERR, "请选择一张图片");
            }
            busy(u);
            Task t = task(u, "hd", source.prompt, 6, new int[]{source.width * 2, source.height * 2});
            t.styleName = source.styleName;
            // The chosen quarter's colour, as the four-up painted it.
            t.hue = source.hue + 90 * (choice.charAt(choice.length() - 1) - '1');
            t.mjId = source.id;
            return String.valueOf(t.id);
        });
        routes.put("aiPainting/getHdImgResultV2", c -> {
            User u = c.user();
            Task hd = state.tasks.values().stream().filter(t -> "hd".equals(t.kind) && t.userId.equals(u.userId)
                    && String.valueOf(t.mjId).equals(c.str("mjId"))).reduce((a, b) -> b).orElse(null);
            if (hd == null) {
                throw new Fail(ERR, "任务不存在");
            }
            return finished(hd, c.base);
        });
        routes.put("aiPainting/paintShareToCommunity", c -> {
            Task t = mine(c, c.str("taskId"));
            if (t.urls.isEmpty()) {
                throw new Fail(ERR, "作品尚未完成");
            }
            t.isCommunity = 2;
            return null;
        });
        // RecordApi
        routes.put("aiPainting/paintRemoveFromCommunity", c -> {
            mine(c, c.str("taskId")).isCommunity = 0;
            return null;
        });
        routes.put("apps/aiPainting/paintingTask/record/list", c -> {
            User u = c.user();
            List<Task> own = state.tasks.values().stream().filter(t -> t.userId.equals(u.userId)).collect(Collectors.toList());
            java.util.Collections.reverse(own);
            JsonArray list = new JsonArray();
            page(c, own).forEach(t -> list.add(bean(t, c.base)));
            return list;
        });
        routes.put("apps/aiPainting/paintingTask/record/removeBatch", c -> {
            if (!c.body.has("ids") || c.body.getAsJsonArray("ids").isEmpty()) {
                throw new Fail(ERR, "请选择要删除的作品");
            }
            for (JsonElement id : c.body.getAsJsonArray("ids")) {
                remove(mine(c, id.getAsString()));
            }
            return null;
        });
        // RandomResultApi
        routes.put("aiPainting/freeUserGetRandomResult", c -> {
            User u = c.user();
            if (c.str("prompt").trim().isEmpty()) {
                throw new Fail(ERR, "请输入画面描述");
            }
            spendUse(u);
            Task t = task(u, "free", c.str("prompt"), 3, size(""));
            t.created -= settings.get("paintSeconds").getAsLong() * 1000;
            t.codes = t.styleName = c.str("style");
            return bean(t, c.base);
        });
        // PayApi
        routes.put("basic/getRewards", c -> {
            User u = c.user();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String[] claim = {u.userId, c.str("type"), today};
            if (state.rewards.stream().anyMatch(r -> Arrays.equals(r, claim))) {
                throw new Fail(ERR, "今日奖励已领取");
            }
            state.rewards.add(claim);
            return "领取成功";
        });
        routes.put("public/getAppProductListByPayType", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : settings.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("productType").getAsInt() == c.num("productType", 1)
                        && p.getAsJsonArray("showPlaceSet").contains(new JsonPrimitive(c.num("showPlaceType", 3)))) {
                    JsonObject pair = new JsonObject();
                    pair.add("byWechat", p);
                    pair.add("byAlipay", p);
                    list.add(pair);
                }
            }
            return list;
        });
        routes.put("order/createPreOrder", c -> {
            User u = c.user();
            int productId = c.num("productId", -1);
            product(productId);
            Order o = new Order();
            o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + state.nextId++;
            o.userId = u.userId;
            o.productId = productId;
            state.orders.put(o.orderNo, o);
            JsonObject r = new JsonObject();
            r.addProperty("orderNo", o.orderNo);
            return r;
        });
        routes.put("order/wechat/payOrder", c -> {
            Order o = order(c);
            JsonObject r = new JsonObject();
            // appId and sign stay empty here, whereas a real WeChat Pay prepay reply must carry
            // the app id and a signature made with the merchant key before WeChat accepts the
            // request.
            r.addProperty("appId", "");
            r.addProperty("partnerId", "");
            r.addProperty("prepayId", "prepay" + o.orderNo);
            r.addProperty("packageValue", "Sign=WXPay");
            r.addProperty("nonceStr", String.format("%016x", random.nextLong()));
            r.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.addProperty("sign", "");
            r.addProperty("outTradeNo", o.orderNo);
            return r;
        });
        routes.put("order/alipay/payOrder", c -> {
            Order o = order(c);
            JsonObject p = product(o.productId);
            JsonObject r = new JsonObject();
            r.addProperty("orderNo", o.orderNo);
            // Only three unsigned fields here, whereas the Alipay SDK expects an order string
            // built and signed by the server, with app_id, method, biz_content and sign among its
            // fields.
            r.addProperty("body", "out_trade_no=" + o.orderNo + "&total_amount=" + p.get("payPrice").getAsInt() / 100.0
                    + "&subject=" + p.get("productName").getAsString());
            return r;
        });
        routes.put("order/huawei/payOrder", c -> orderResult(order(c)));
        routes.put("order/{orderNo}/result", c -> orderResult(order(c)));
    }

    // ---- helpers of the endpoints ----

    private JsonObject userInfo(User u) {
        boolean vip = vip(u);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("email", "");
        o.addProperty("registerTime", u.registerTime);
        o.addProperty("remainNum", u.remainNum);
        o.addProperty("vipLevel", u.vipLevel);
        o.addProperty("sex", 0);
        o.addProperty("status", 1);
        o.addProperty("memberStatus", vip ? 1 : 0);
        o.addProperty("memberStatusStr", vip ? "会员" : "普通用户");
        if (u.memberExpireTime > 0) {
            o.addProperty("memberExpireTime", u.memberExpireTime);
            o.addProperty("memberExpireTimeStr", time(u.memberExpireTime));
        }
        return o;
    }

    private boolean vip(User u) {
        return u.memberExpireTime >= System.currentTimeMillis();
    }

    /** Members paint freely; others spend one free use, and without one they are refused. */
    private void spendUse(User u) {
        if (!vip(u)) {
            if (u.remainNum <= 0) {
                throw new Fail(ERR, "\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u53bb\u5145\u503c");
            }
            u.remainNum--;
        }
    }

    private void busy(User u) {
        for (Task t : state.tasks.values()) {
            if (t.userId.equals(u.userId) && ("mj".equals(t.kind) || "hd".equals(t.kind)) && t.urls.isEmpty() && t.failReason == null
                    && progress(t) < 100) {
                throw new Fail(1003728, "当前已有任务在制作中，请稍后再试");
            }
        }
    }

    private Task task(User u, String kind, String prompt, int modelType, int[] size) {
        Task t = new Task();
        t.id = state.nextId++;
        t.userId = u.userId;
        t.kind = kind;
        t.prompt = prompt;
        t.modelType = modelType;
        t.width = size[0];
        t.height = size[1];
        t.hue = random.nextInt(360);
        t.created = System.currentTimeMillis();
        for (JsonElement word : settings.getAsJsonArray("bannedWords")) {
            if (prompt.contains(word.getAsString())) {
                t.failReason = "violation";
            }
        }
        state.tasks.put(t.id, t);
        return t;
    }

    /** A size id of the settings, "WxH" in pixels, or a ratio like "--aspect 9:16". */
    private int[] size(String code) {
        for (JsonElement e : settings.getAsJsonArray("sizeList")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("sizeId").getAsString().equals(code.trim()) || s.get("sizeName").getAsString().equals(code.trim())) {
                return new int[]{s.get("width").getAsInt(), s.get("height").getAsInt()};
            }
        }
        Matcher m = Pattern.compile("(\\d+)\\s*[x*:]\\s*(\\d+)").matcher(code);
        if (!m.find()) {
            return new int[]{768, 768};
        }
        int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2));
        return a >= 64 && b >= 64 ? new int[]{Math.min(a, 2048), Math.min(b, 2048)}
                : new int[]{1024 * a / Math.max(a, b), 1024 * b / Math.max(a, b)};
    }

    private int progress(Task t) {
        long ms = settings.get("paintSeconds").getAsLong() * 1000;
        return t.failReason != null ? 100 : (int) Math.min(100, (System.currentTimeMillis() - t.created) * 100 / ms);
    }

    /** Makes the task's pictures once its time is up: one solid colour per task (the MJ task a four-up of four). */
    private void advance(Task t) {
        if (!t.urls.isEmpty() || t.failReason != null || progress(t) < 100) {
            return;
        }
        try {
            for (int i = 0; i < t.images; i++) {
                int rgb = Color.HSBtoRGB((t.hue + 25 * i) / 360f, 0.5f, 0.85f);
                byte[] png = "mj".equals(t.kind) ? png(t.width, t.height, rgb, Color.HSBtoRGB((t.hue + 90) / 360f, 0.5f, 0.85f),
                        Color.HSBtoRGB((t.hue + 180) / 360f, 0.5f, 0.85f), Color.HSBtoRGB((t.hue + 270) / 360f, 0.5f, 0.85f))
                        : png(t.width, t.height, rgb);
                String name = "images/" + t.id + "_" + i + ".png";
                Files.write(new File(dataDir, name).toPath(), png);
                t.urls.add(name);
            }
        } catch (IOException e) {
            t.failReason = "error";
        }
    }

    private static byte[] png(int w, int h, int... rgb) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        for (int i = 0; i < rgb.length; i++) {
            g.setColor(new Color(rgb[i]));
            if (rgb.length == 1) {
                g.fillRect(0, 0, w, h);
            } else {
                g.fillRect(i % 2 * w / 2, i / 2 * h / 2, w - w / 2, h - h / 2);
            }
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A task as FileInfo.TemplateListBean (and, for the four-up, MidJourneyBean) reads it. */
    private JsonObject bean(Task t, String base) {
        advance(t);
        User u = state.users.get(t.userId);
        String id = String.valueOf(t.id);
        JsonObject o = new JsonObject();
        o.addProperty("recordId", id);
        o.addProperty("taskId", id);
        o.addProperty("createTime", time(t.created));
        o.addProperty("ctime", time(t.created));
        o.addProperty("userPrompt", t.prompt);
        o.addProperty("prompt", t.prompt);
        o.addProperty("styleName", t.styleName);
        o.addProperty("codes", t.codes);
        o.addProperty("width", t.width);
        o.addProperty("height", t.height);
        o.addProperty("mtype", t.modelType);
        o.addProperty("mjId", t.mjId);
        o.addProperty("isHd", "hd".equals(t.kind) ? 1 : 0);
        o.addProperty("isCommunity", t.isCommunity);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("portrait", u == null ? "" : u.avatar);
        o.addProperty("progressInfo", String.valueOf(progress(t)));
        o.addProperty("taskStatusStr", t.failReason != null ? "制作失败" : t.urls.isEmpty() ? "制作中" : "制作完成");
        if (t.failReason != null) {
            o.addProperty("taskResult", t.failReason);
            o.addProperty("failReason", t.failReason);
        }
        if (!t.urls.isEmpty()) {
            JsonArray urls = new JsonArray(), results = new JsonArray(), thumbs = new JsonArray();
            for (int i = 0; i < t.urls.size(); i++) {
                if (t.chosen == null || t.chosen.contains(String.valueOf(i))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("taskResult", base + t.urls.get(i));
                    r.addProperty("taskSign", String.valueOf(i));
                    r.addProperty("isCommunity", t.isCommunity);
                    results.add(r);
                    urls.add(base + t.urls.get(i));
                }
            }
            o.addProperty("resultUrl", urls.get(0).getAsString());
            o.addProperty("thumbnail", urls.get(0).getAsString());
            o.add("resultUrls", urls);
            o.add("taskResultList", results);
            if ("mj".equals(t.kind)) {
                o.addProperty("msgUrl", urls.get(0).getAsString());
                for (int i = 1; i <= 4; i++) {
                    JsonObject th = new JsonObject();
                    th.addProperty("chooseId", id + "_" + i);
                    th.addProperty("label", "U" + i);
                    thumbs.add(th);
                }
                o.add("thumbnailInfos", thumbs);
            }
        }
        return o;
    }

    /** The blocking polls: 1003704 while the task runs, the task when done. */
    private JsonObject finished(Task t, String base) {
        JsonObject o = bean(t, base);
        if (t.failReason != null) {
            throw new Fail(ERR, "绘画制作失败");
        }
        if (t.urls.isEmpty()) {
            throw new Fail(1003704, "制作中 " + progress(t) + "%");
        }
        return o;
    }

    private Task mine(Call c, String id) {
        User u = c.user();
        Task t = null;
        try {
            t = state.tasks.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (t == null || !t.userId.equals(u.userId)) {
            throw new Fail(ERR, "作品不存在");
        }
        return t;
    }

    private void remove(Task t) {
        state.tasks.remove(t.id);
        for (String url : t.urls) {
            new File(dataDir, url).delete();
        }
    }

    private java.util.stream.Stream<Task> published() {
        List<Task> list = state.tasks.values().stream().filter(t -> t.isCommunity == 2 && !t.urls.isEmpty()).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list.stream();
    }

    private List<Task> page(Call c, List<Task> all) {
        int size = Math.max(1, c.num("pageSize", 10)), from = (Math.max(1, c.num("pageNum", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonElement byModel(String key, Call c) {
        JsonElement list = settings.getAsJsonObject(key).get(c.str("modelType"));
        return list == null ? new JsonArray() : list;
    }

    private JsonObject product(int productId) {
        for (JsonElement e : settings.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(ERR, "商品不存在");
    }

    private Order order(Call c) {
        User u = c.user();
        Order o = state.orders.get(c.str("orderNo"));
        if (o == null || !o.userId.equals(u.userId)) {
            throw new Fail(ERR, "订单不存在");
        }
        return o;
    }

    /** QueryOrder: an unpaid order answers an error that says so. */
    private JsonObject orderResult(Order o) {
        if (!o.paid) {
            throw new Fail(ERR, "订单未支付");
        }
        JsonObject r = new JsonObject(), result = new JsonObject();
        result.addProperty("orderNo", o.orderNo);
        result.addProperty("orderStatus", 1);
        result.addProperty("orderStatusStr", "已支付");
        result.addProperty("payTime", o.payTime);
        r.add("orderResult", result);
        r.add("userInfo", userInfo(state.users.get(o.userId)));
        return r;
    }

    /** Settings' own picture links ("swatch/...") made absolute against the base the app called. */
    private static JsonElement links(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("swatch/")) {
            return new JsonPrimitive(base + e.getAsString());
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(links(item, base));
            }
            return a;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), links(en.getValue(), base));
            }
            return o;
        }
        // primitives and null are immutable, so the settings' own element can be handed out
        return e;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
