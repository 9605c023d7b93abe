// Stand-in for the app's own server (its API, the Baidu-token and sign service, pay records,
// check-ins, withdrawals and help pages), which can't be had here. It runs on loopback at the
// base URL the app reads from its setting (string resource app_base_url, via
// app.checkin2.AppConfig); the tests that need it and the start command (StartApp) start it.
// It keeps what the app posts (check-ins, pay records, withdrawals) so later reads show it.
// Membership is never sold here: every pay record stays unpaid and pay-user-detail answers
// not-VIP until a test itself calls setPaid(true). Its ad config switches the app's features on
// ("turn": 1), as the app's server does for a user; the system property server.review=true starts
// it in review mode ("turn": 0) instead. City search and the weather answer from two small tables
// (cities, and each city's readings); the banner list answers empty. The update check finds one
// release, whose package is a small generated file.
//
// Answers use the envelope the app's parsers read: {"status":0,"msg":..,"model":M,"ext":U} and,
// because HttpRequest reads its status/model/ext keys through hidden (empty) names, the model
// again under the key "" (an object model with the session's fields added). Requests whose path
// is hidden reach "/"; the stand-in can't tell them apart and answers them with the user's
// session (U).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppServerStandIn {

    private static final int CHECKIN_DAYS = 3;
    private static final long VIP_SECONDS = TimeUnit.DAYS.toSeconds(365);
    private static final long TOKEN_SECONDS = TimeUnit.DAYS.toSeconds(30);
    private static final byte[] SIGN_SECRET = randomBytes(32);

    private static HttpServer server;
    private static String boundTo;

    // What the app has posted, and the user's session.
    private static final String userId = "u" + Math.abs(new SecureRandom().nextInt());
    private static final String token = UUID.randomUUID().toString();
    private static final String registered =
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    private static int coin;
    private static int todayCoin;
    private static final TreeSet<LocalDate> checkins = new TreeSet<>();
    private static final List<JSONObject> payRecords = new ArrayList<>();
    private static final List<JSONObject> withdrawals = new ArrayList<>();
    // Withdrawal tiers: coins and how many are left.
    private static final int[][] tiers = {{3000, 100}, {10000, 50}, {50000, 10}};
    private static long paidUntil;
    // City, latitude, longitude.
    private static final String[][] CITIES = {{"北京", "39.90", "116.40"}, {"上海", "31.23", "121.47"},
            {"广州", "23.13", "113.26"}, {"深圳", "22.54", "114.06"}, {"杭州", "30.27", "120.15"}, {"成都", "30.57", "104.07"}};
    // Each city's readings: temperature (°C), humidity, air pressure, felt temperature, weather, wind.
    private static final String[][] WEATHER = {{"3", "35%", "1024 hPa", "0", "晴", "3级"},
            {"12", "70%", "1018 hPa", "10", "多云", "2级"}, {"24", "80%", "1009 hPa", "26", "小雨", "2级"},
            {"26", "75%", "1008 hPa", "28", "多云", "3级"}, {"14", "65%", "1016 hPa", "13", "阴", "2级"},
            {"10", "85%", "950 hPa", "9", "小雨", "1级"}};
    // The one release the update check offers: its version, change text and package file.
    private static final String[] RELEASE = {"1.1.0", "1.1.0: faster recognition and fixes", "app/download/extremespeed-1.1.0.apk"};
    private static int featureTurn = reviewTurn();

    private AppServerStandIn() {
    }

    /** Starts the server at baseUrl's host and port (once per process). */
    public static synchronized void start(String baseUrl) throws IOException {
        if (server != null) {
            if (!baseUrl.equals(boundTo)) {
                throw new IllegalStateException("stand-in server already runs at " + boundTo);
            }
            return;
        }
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", AppServerStandIn::handle);
        server.start();
        boundTo = baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            boundTo = null;
        }
        featureTurn = reviewTurn();
    }

    /** The feature switch the server starts with: on, or off with -Dserver.review=true. */
    private static int reviewTurn() {
        return Boolean.getBoolean("server.review") ? 0 : 1;
    }

    /** Only a test's own call makes the user a paying member (for a year). */
    public static synchronized void setPaid(boolean paid) {
        paidUntil = paid ? System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(VIP_SECONDS) : 0;
    }

    /** The ad config's feature switch ("turn"); stop() sets it back to the start's. */
    public static synchronized void setFeatureTurn(int turn) {
        featureTurn = turn;
    }

    /** Only a test's own call gives the user coins (the rewards that earn them go to hidden paths). */
    public static synchronized void addCoins(int amount) {
        coin += amount;
        todayCoin += amount;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            JSONObject params = params(exchange);
            synchronized (AppServerStandIn.class) {
                if (path.equals(RELEASE[2])) {
                    type = "application/vnd.android.package-archive";
                    body = null;
                } else if (path.startsWith("page/")) {
                    type = "text/html; charset=utf-8";
                    body = "<html><head><title>" + path + "</title></head><body><h1>" + path + "</h1><script>"
                            + PAGE_SCRIPTS.getOrDefault(path, "") + "</script></body></html>";
                } else {
                    Object model = answer(path, params);
                    if (model == null) {
                        code = 404;
                        body = new JSONObject().put("status", 404).put("msg", "no such path: " + path).toString();
                    } else if (model instanceof Failure) {
                        code = 400;
                        body = new JSONObject().put("status", 1).put("msg", ((Failure) model).message)
                                .put("", 1).toString();
                    } else {
                        // HttpRequest reads its ext under "" as well: an object model carries the session there too.
                        Object hidden = model instanceof JSONObject ? withSession((JSONObject) model) : model;
                        body = new JSONObject().put("status", 0).put("msg", "ok").put("model", model)
                                .put("ext", ext()).put("", hidden).toString();
                    }
                }
            }
        } catch (JSONException | RuntimeException e) {
            code = 400;
            body = "{\"status\":400,\"msg\":\"bad request\"}";
        }
        byte[] bytes = body == null ? releasePackage() : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The model for path, a Failure, or null for a path the server doesn't have. */
    private static Object answer(String path, JSONObject params) throws JSONException {
        switch (path) {
            case "":
                return ext();
            case "config":
                return adConfig();
            case "report":
                return new JSONObject();
            case "pay/pay-user-detail":
                return memberInfo();
            case "pay/pay-options":
                return new JSONObject().put("options", new JSONArray()
                        .put(option(1, 19.9, 29.9, "month"))
                        .put(option(2, 68, 118, "year")));
            case "pay/pay-config":
                return new JSONArray()
                        .put(new JSONObject().put("platform", "wechat").put("channel", "wechat"))
                        .put(new JSONObject().put("platform", "alipay").put("channel", "alipay"));
            case "pay/pay-record":
                return payRecord(params);
            case "application/carousel-chart-list":
                return new JSONObject().put("list", new JSONArray());
            case "application/checkin-list":
                return checkinList();
            case "application/checkin":
                return new JSONObject().put("result", checkins.add(today()));
            case "weather-forecast-contoller/index2":
                return weather(params);
            case "app/update":
                return new JSONObject().put("must", 0).put("content", RELEASE[1])
                        .put("apk", URI.create(boundTo).resolve(RELEASE[2]).toString());
            case "weather-forecast-contoller/hot-topic-city":
                return cities("");
            case "lucky-draw/fuzzy-query":
                return cities(params.optString("locationname"));
            case "Baidu/GetAccessToken":
                return new JSONObject().put("access_token", UUID.randomUUID().toString().replace("-", ""))
                        .put("expires_in", TOKEN_SECONDS);
            case "ali/api-market-sign":
                return sign(params);
            case "Withdraw/WithdrawList2":
                return withdrawTiers();
            case "Withdraw/Withdraw2":
                return withdraw(params);
            default:
                return null;
        }
    }

    /** The cities whose name holds the query (all of them for an empty query). */
    private static JSONObject cities(String query) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < CITIES.length; i++) {
            if (CITIES[i][0].contains(query)) {
                result.put(new JSONObject().put("locationId", i + 1).put("locationName", CITIES[i][0])
                        .put("cityName", CITIES[i][0]).put("mLatitude", CITIES[i][1]).put("mLongitude", CITIES[i][2]));
            }
        }
        return new JSONObject().put("result", result);
    }

    /**
     * The weather of the city asked for (by id, else by name, else the one nearest the position,
     * else the first): its readings from the table and the indices they give.
     */
    private static JSONObject weather(JSONObject params) throws JSONException {
        int city = params.optInt("locationId", 0) - 1;
        for (int i = 0; city < 0 && i < CITIES.length; i++) {
            if (!params.optString("locationName").isEmpty() && CITIES[i][0].contains(params.optString("locationName"))) {
                city = i;
            }
        }
        double lat = params.optDouble("gpsInput.lat");
        double lng = params.optDouble("gpsInput.lng");
        if (city < 0 && !Double.isNaN(lat + lng)) {
            city = 0;
            for (int j = 1; j < CITIES.length; j++) {
                if (distance(j, lat, lng) < distance(city, lat, lng)) {
                    city = j;
                }
            }
        }
        city = Math.max(city, 0);
        String[] w = WEATHER[city];
        int temperature = Integer.parseInt(w[0]);
        JSONObject index = new JSONObject()
                .put("ct", new JSONObject().put("title", "穿衣").put("desc", temperature < 10 ? "厚外套" : temperature < 20 ? "薄外套" : "短袖"))
                .put("gm", new JSONObject().put("title", "感冒").put("desc", temperature < 10 ? "易发" : "少发"))
                .put("xc", new JSONObject().put("title", "洗车").put("desc", w[4].contains("雨") ? "不宜" : "适宜"));
        JSONObject result = new JSONObject().put("city", CITIES[city][0]).put("area", CITIES[city][0])
                .put("temperature", w[0]).put("humidity", w[1]).put("air_press", w[2]).put("weather", w[4])
                .put("day_air_temperature", w[0]).put("wind_power", w[5]).put("index", index);
        JSONObject facts = new JSONObject().put("data", new JSONObject().put("condition", new JSONObject().put("realFeel", w[3])));
        return new JSONObject().put("cityId", city + 1).put("locationId", String.valueOf(city + 1))
                .put("locationName", CITIES[city][0]).put("result", result).put("weatherFacts", facts);
    }

    private static double distance(int city, double lat, double lng) {
        return Math.hypot(Double.parseDouble(CITIES[city][1]) - lat, Double.parseDouble(CITIES[city][2]) - lng);
    }

    /**
     * The ad layer's config. Its template carries the main screen's tabs by module name: with the
     * features on the app shows bottomNavigationList (the feature tabs, each with the ext its page
     * reads: the grid's style and function types, a tool's type), under review
     * verifyBottomNavigationList (the audit and tool tabs).
     */
    private static JSONObject adConfig() throws JSONException {
        JSONArray features = new JSONArray()
                .put(tab("QFQ_INDEX", "首页", null))
                .put(tab("QFQ_IDENTIFY", "识别", new JSONObject().put("style", "5").put("typeIds", "4,5,3,6,2,1,12,13")))
                .put(tab("QFQ_AI", "AI", new JSONObject().put("style", "5").put("typeIds", "10,9,8,11,14,7")))
                .put(tab("QFQ_TOOL_INDEX", "工具", null))
                .put(tab("QFQ_GENERATE_QR_CODE", "二维码", null));
        JSONArray review = new JSONArray()
                .put(tab("QFQ_SCAN_AUDIT", "扫描", null))
                .put(tab("QFQ_IDENTIFY_AUDIT", "识物", null))
                .put(tab("QFQ_AI_AUDIT", "AI", null))
                .put(tab("QFQ_DAILY_TOOL", "日常", null))
                .put(tab("QFQ_DAILY_TOOL_2", "工具", null))
                .put(tab("QFQ_DAILY_TOOL_3", "证件", null))
                .put(tab("QFQ_MEASURE_TOOL", "测量", null))
                .put(tab("QFQ_MEASURE_TOOL_ITEM", "指南针", new JSONObject().put("typeId", 3)))
                .put(tab("audit_4_phone_optimize", "文件", null));
        return new JSONObject().put("turn", featureTurn).put("template", new JSONObject()
                .put("bottomNavigationList", new JSONObject().put("list", features).put("defaultIndex", 0))
                .put("verifyBottomNavigationList", new JSONObject().put("list", review).put("defaultIndex", 0)));
    }

    private static JSONObject tab(String name, String title, JSONObject ext) throws JSONException {
        JSONObject tab = new JSONObject().put("name", name).put("title", title);
        return ext == null ? tab : tab.put("ext", ext);
    }

    /** The release's package: a small generated archive (an APK is a zip) holding its version. */
    private static byte[] releasePackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(RELEASE[0].getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** The user's session: the ext of every answer and the answer to hidden paths. */
    private static JSONObject ext() throws JSONException {
        return new JSONObject().put("id", userId).put("uid", userId).put("userId", userId).put("token", token)
                .put("time", registered)
                .put("coin", coin).put("cash", coin / 10000.0).put("today", todayCoin)
                .put("systime", String.valueOf(System.currentTimeMillis()));
    }

    private static JSONObject withSession(JSONObject model) throws JSONException {
        JSONObject both = ext();
        for (java.util.Iterator<String> keys = model.keys(); keys.hasNext(); ) {
            String key = keys.next();
            both.put(key, model.get(key));
        }
        return both;
    }

    private static JSONObject memberInfo() throws JSONException {
        long left = Math.max(0, paidUntil - System.currentTimeMillis()) / 1000;
        JSONObject info = new JSONObject().put("isvip", left > 0).put("surplus", left);
        if (left > 0) {
            info.put("vipTime", LocalDate.now().plusDays(TimeUnit.SECONDS.toDays(left)).toString());
        }
        return info;
    }

    private static JSONObject option(int type, double amount, double original, String period) throws JSONException {
        return new JSONObject().put("type", type).put("amount", amount).put("originalAmount", original)
                .put("tag", period).put("channels", new JSONArray().put("wechat").put("alipay"));
    }

    /** Keeps the record, unpaid, and answers the order the pay SDK is handed. */
    private static Object payRecord(JSONObject params) throws JSONException {
        if (params.optString("amount").isEmpty()) {
            return new Failure("no amount");
        }
        String orderNo = "o" + (payRecords.size() + 1) + "-" + System.currentTimeMillis();
        JSONObject record = new JSONObject(params.toString()).put("orderNo", orderNo).put("paid", false);
        payRecords.add(record);
        JSONObject data = new JSONObject().put("orderNo", orderNo).put("amount", params.optString("amount"))
                .put("channel", params.optString("channel"));
        return new JSONObject().put("addPayRecordResult", new JSONObject().put("data", data));
    }

    /**
     * The current round of CHECKIN_DAYS days: the unbroken run of check-in days up to today,
     * counted in rounds; a missed day starts a new round.
     */
    private static JSONObject checkinList() throws JSONException {
        LocalDate today = today();
        boolean doneToday = checkins.contains(today);
        int run = 0;
        for (LocalDate day = doneToday ? today : today.minusDays(1); checkins.contains(day); day = day.minusDays(1)) {
            run++;
        }
        int index = doneToday ? (run - 1) % CHECKIN_DAYS : run % CHECKIN_DAYS;
        LocalDate start = today.minusDays(index);
        JSONArray list = new JSONArray();
        for (int i = 0; i < CHECKIN_DAYS; i++) {
            LocalDate day = start.plusDays(i);
            list.put(new JSONObject().put("content", "Day " + (i + 1))
                    .put("dateMillis", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    .put("ischeckin", checkins.contains(day)));
        }
        return new JSONObject().put("todayindex", index).put("isCanShare", false).put("checkinList", list);
    }

    private static JSONObject withdrawTiers() throws JSONException {
        JSONArray items = new JSONArray();
        for (int[] tier : tiers) {
            items.put(new JSONObject().put("amount", tier[0]).put("stock", tier[1])
                    .put("extra", new JSONObject().put("additional", 0)));
        }
        return new JSONObject().put("items", items);
    }

    /** Takes the coins for a tier that has stock; the payout itself stays pending. */
    private static Object withdraw(JSONObject params) throws JSONException {
        int amount = params.optInt("coin");
        for (int[] tier : tiers) {
            if (tier[0] == amount) {
                if (tier[1] <= 0) {
                    return new Failure("out of stock");
                }
                if (coin < amount) {
                    return new Failure("not enough coins");
                }
                tier[1]--;
                coin -= amount;
                withdrawals.add(new JSONObject(params.toString()).put("status", "pending"));
                return "pending";
            }
        }
        return new Failure("no such amount");
    }

    /** Signs the request line the app will send to the document service (HMAC-SHA256). */
    private static JSONObject sign(JSONObject params) throws JSONException {
        String stringToSign = params.optString("method") + "\n" + params.optString("contenttype") + "\n"
                + params.optString("appkey") + "\n" + params.optString("path");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_SECRET, "HmacSHA256"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
            return new JSONObject().put("sign", sign).put("stringToSign", stringToSign);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The query parameters and, for a POST, the JSON body's fields. */
    private static JSONObject params(HttpExchange exchange) throws IOException, JSONException {
        JSONObject params = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String body = read(exchange.getRequestBody()).trim();
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.get(key));
            }
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /** What the app's H5 pages ask of its JS bridges (DRQFQ and WebBridge on the main page, "" elsewhere). */
    private static final java.util.Map<String, String> PAGE_SCRIPTS = java.util.Map.of(
            "page/main", "DRQFQ.registerOnBackPressedListen();DRQFQ.showRewardVideo('reward_video','10');"
                    + "DRQFQ.openInnerWeb(location.origin+'/page/inner','{}');WebBridge.openMemberVC('{}');"
                    + "DRQFQ.saveNetMedia(false,location.origin+'/page/poster.png','saved');",
            "page/tab", "window[''].openWebModuleWithType(0,location.origin+'/page/inner','{}');",
            "page/tasks", "window[''].openCaptchaDialog();window[''].openExpPopDialog(location.href,'{}');");

    private static final class Failure {
        final String message;

        Failure(String message) {
            this.message = message;
        }
    }
}
