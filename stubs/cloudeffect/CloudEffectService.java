// Stand-in for the cloud effect the photo-effect screens call, which can't be had here: the sign
// service (the app's own server's SignV3 path, which holds the cloud key and signs each request)
// and Tencent Cloud's face-transform API (ft.tencentcloudapi.com, FaceCartoonPic and ChangeAgePic,
// API 3.0). It runs on this machine: start() serves both on 127.0.0.1 and url() is what the setting
// cloudeffect.host (read by ad.config.SignedApiClient) points the app at.
// - SignV3 signs the request it is told of with TC3-HMAC-SHA256 under a key made at start and
//   answers the request headers (HeaderInfo) in the app server's envelope;
// - the API checks that signature against the body and headers it gets (a wrong or stale one gets
//   the API's AuthFailure error) and answers a picture computed from the one sent: FaceCartoonPic
//   posterises its pixels (4 levels a channel), ChangeAgePic blends them toward a faded sepia by the
//   age asked for (AgeInfos[0].Age of 80 and over is all sepia). The picture is served as PNG at
//   ResultUrl (or inline in ResultImage when RspImgType is not "url").
package cloudeffect;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class CloudEffectService {
    private static final String API_HOST = "ft.tencentcloudapi.com";
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private static final String SIGNED_HEADERS = "content-type;host;x-tc-action";
    private static final Pattern AUTHORIZATION = Pattern.compile(
            "TC3-HMAC-SHA256 Credential=([^/]+)/([^/]+)/([^/]+)/tc3_request, SignedHeaders=([^,]+), Signature=([0-9a-f]+)");

    private final HttpServer server;
    private final String secretId = "AKID" + UUID.randomUUID().toString().replace("-", "");
    private final String secretKey = UUID.randomUUID().toString() + new SecureRandom().nextLong();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    private CloudEffectService(HttpServer server) {
        this.server = server;
    }

    public static CloudEffectService start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CloudEffectService service = new CloudEffectService(server);
        server.createContext("/", service::handle);
        server.start();
        return service;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("/results/") && results.containsKey(path)) {
                send(exchange, "image/png", results.get(path));
            } else if (path.equals("/SignV3")) {
                JSONObject header = sign(params(exchange.getRequestURI().getRawQuery(), body));
                send(exchange, CONTENT_TYPE, new JSONObject().put("status", 0).put("msg", "ok")
                        .put("model", header).put("", header).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, CONTENT_TYPE, new JSONObject().put("Response", transform(exchange, body))
                        .toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | GeneralSecurityException | RuntimeException e) {
            // A malformed API body lands here too, so it gets this 400 envelope rather than the
            // Response.Error object the API answers errors with.
            byte[] bytes = ("{\"status\":400,\"msg\":\"bad request: " + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        }
    }

    /** SignV3: the headers of the API request described by the parameters, signed. */
    private JSONObject sign(JSONObject params) throws JSONException, GeneralSecurityException {
        long timestamp = timestamp(params.optString("date"));
        String service = params.getString("service");
        String action = params.getString("action");
        String payload = params.getString("requestPayload");
        String endpoint = params.getString("endpoint");
        String date = utcDate(timestamp);
        String signature = signature(date, service, endpoint, action, timestamp, payload);
        String authorization = "TC3-HMAC-SHA256 Credential=" + secretId + "/" + date + "/" + service
                + "/tc3_request, SignedHeaders=" + SIGNED_HEADERS + ", Signature=" + signature;
        return new JSONObject().put("Authorization", authorization).put("Host", endpoint)
                .put("Content-Type", CONTENT_TYPE).put("X-TC-Timestamp", String.valueOf(timestamp))
                .put("X-TC-Version", params.getString("version")).put("X-TC-Action", action)
                .put("X-TC-Region", params.getString("region"));
    }

    /** The API: checks the request's signature, then answers the transformed picture. */
    private JSONObject transform(HttpExchange exchange, byte[] body) throws JSONException, GeneralSecurityException, IOException {
        String requestId = UUID.randomUUID().toString();
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("X-TC-Action"));
        Matcher auth = AUTHORIZATION.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        long timestamp;
        try {
            timestamp = Long.parseLong(exchange.getRequestHeaders().getFirst("X-TC-Timestamp"));
        } catch (NumberFormatException e) {
            return error(requestId, "MissingParameter", "X-TC-Timestamp");
        }
        String payload = new String(body, StandardCharsets.UTF_8);
        // X-TC-Version and X-TC-Region take part in no check here, so a request without them still
        // passes, where the API rejects one without X-TC-Version.
        if (!auth.matches() || !auth.group(1).equals(secretId) || !auth.group(4).equals(SIGNED_HEADERS)
                || !auth.group(2).equals(utcDate(timestamp)) || !auth.group(5).equals(
                signature(auth.group(2), auth.group(3), API_HOST, action, timestamp, payload))) {
            return error(requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) {
            return error(requestId, "AuthFailure.SignatureExpire", "The signature has expired.");
        }
        JSONObject request = new JSONObject(payload);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(request.optString("Image"))));
        if (image == null) {
            return error(requestId, "FailedOperation.ImageDecodeFailed", "The image could not be decoded.");
        }
        BufferedImage result;
        if (action.equals("FaceCartoonPic")) {
            result = posterise(image);
        } else if (action.equals("ChangeAgePic") && request.optJSONArray("AgeInfos") != null) {
            // Only the first AgeInfos entry's Age is used, and it tints every pixel, whereas the
            // API ages faces, one per entry. The blend weight is Age/80 clamped to 0..1, so Age 40
            // moves each channel halfway to its sepia value and Age 80 or more moves it all the
            // way.
            result = age(image, request.getJSONArray("AgeInfos").getJSONObject(0).getInt("Age"));
        } else {
            return error(requestId, "InvalidAction", "The action " + action + " is not supported.");
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(result, "png", png);
        JSONObject answer = new JSONObject().put("RequestId", requestId);
        if ("url".equals(request.optString("RspImgType"))) {
            String path = "/results/" + requestId + ".png";
            results.put(path, png.toByteArray());
            return answer.put("ResultUrl", url() + path).put("ResultImage", "");
        }
        return answer.put("ResultImage", Base64.getEncoder().encodeToString(png.toByteArray())).put("ResultUrl", "");
    }

    private static BufferedImage posterise(BufferedImage image) {
        return map(image, (r, g, b) -> new int[]{level(r), level(g), level(b)});
    }

    private static int level(int value) {
        return Math.round(value / 85f) * 85;
    }

    private static BufferedImage age(BufferedImage image, int age) {
        float t = Math.max(0f, Math.min(1f, age / 80f));
        return map(image, (r, g, b) -> {
            int grey = (int) (0.3 * r + 0.59 * g + 0.11 * b);
            int[] sepia = {Math.min(255, grey + 40), Math.min(255, grey + 20), Math.max(0, grey - 20)};
            return new int[]{blend(r, sepia[0], t), blend(g, sepia[1], t), blend(b, sepia[2], t)};
        });
    }

    private static int blend(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    private interface PixelMap {
        int[] apply(int r, int g, int b);
    }

    private static BufferedImage map(BufferedImage image, PixelMap pixelMap) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int[] c = pixelMap.apply((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff);
                out.setRGB(x, y, (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        }
        return out;
    }

    /** TC3-HMAC-SHA256 over the POST to host "/" with the signed headers, as the API checks it. */
    private String signature(String date, String service, String host, String action, long timestamp,
                             String payload) throws GeneralSecurityException {
        // Only a POST of the one JSON content type to "/" with no query string can pass; the API
        // also accepts GET and form-encoded or multipart bodies, signed the same way over their
        // own method, query and type.
        String canonicalRequest = "POST\n/\n\ncontent-type:" + CONTENT_TYPE + "\nhost:" + host + "\nx-tc-action:"
                + action.toLowerCase() + "\n\n" + SIGNED_HEADERS + "\n" + sha256Hex(payload);
        String stringToSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + date + "/" + service + "/tc3_request\n"
                + sha256Hex(canonicalRequest);
        byte[] secretDate = hmac(("TC3" + secretKey).getBytes(StandardCharsets.UTF_8), date);
        byte[] secretSigning = hmac(hmac(secretDate, service), "tc3_request");
        return hex(hmac(secretSigning, stringToSign));
    }

    private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String text) throws GeneralSecurityException {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** The app's date ("yyyy-MM-dd HH:mm:ss", local time) in Unix seconds; now when it has none. */
    private static long timestamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    private static String utcDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(timestamp * 1000);
    }

    private static JSONObject error(String requestId, String code, String message) throws JSONException {
        return new JSONObject().put("RequestId", requestId)
                .put("Error", new JSONObject().put("Code", code).put("Message", message));
    }

    /** The query's parameters and, for a JSON body, its fields. */
    private static JSONObject params(String query, byte[] body) throws JSONException, IOException {
        JSONObject params = new JSONObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JSONObject json = new JSONObject(text);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.get(key));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
