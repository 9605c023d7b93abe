// Stand-in for the recognition service the app calls (Baidu AI's image classification and OCR at
// https://aip.baidubce.com). It runs on this machine: start() serves it on 127.0.0.1 and url() is
// what the setting recognition.host (read by app.util7.HttpClientUtils) points the app's fixed
// URLs at. Every answer is computed from the
// request, in the shape the app's parsers read:
// - image classification (plant, animal, car, ingredient, advanced_general): the picture's colours,
//   counted pixel by pixel; each colour that covers part of it is one result ("绿色植物"), scored by
//   its share, best first, at most top_num;
// - OCR (general_basic, idcard, bankcard): the picture's text, read where it is printed as QR codes
//   (with ZXing; this stand-in has no optical character reader), one block of lines per code, top
//   to bottom; the ID and bank card fields are picked from those lines by their labels and forms;
// - object counting (ai_custom detection count-rebar, count-legumes): the picture's separate objects,
//   found as connected blobs after a threshold, one result with its bounding box each;
// - a request without an access token (the app fetches it from its own server, whose stand-in is
//   server.AppServerStandIn) is refused with error_code 110, as the real service does.
package recognition;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class RecognitionService {
    private static final String[] COLOURS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "灰色", "黑色"};
    private final HttpServer server;
    private final AtomicLong counter = new AtomicLong();

    private RecognitionService(HttpServer server) {
        this.server = server;
    }

    public static RecognitionService start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        RecognitionService service = new RecognitionService(server);
        server.createContext("/", service::handle);
        server.start();
        return service;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> body = raw.startsWith("{") ? jsonBody(raw) : form(raw);
        JSONObject answer;
        try {
            answer = answer(path, query, body);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, Map<String, String> query, Map<String, String> body) throws JSONException {
        String token = query.get("access_token");
        // Any token that is present and is not the text "null" is accepted here. The real service
        // also refuses, with the same code 110, a token it did not issue or one that has expired.
        if (token == null || token.isEmpty() || "null".equals(token)) {
            return error(110, "Access token invalid or no longer valid");
        }
        BufferedImage image = image(body.get("image"));
        if (image == null) {
            return error(216201, "image format error");
        }
        JSONObject reply = new JSONObject().put("log_id", counter.incrementAndGet());
        int topNum = body.containsKey("top_num") ? Integer.parseInt(body.get("top_num")) : 5;
        if (path.endsWith("/image-classify/v1/plant")) {
            return reply.put("result", classes(image, "植物", topNum, true, false));
        } else if (path.endsWith("/image-classify/v1/animal")) {
            return reply.put("result", classes(image, "动物", topNum, true, false));
        } else if (path.endsWith("/image-classify/v1/car")) {
            return reply.put("color_result", colours(image).get(0).getKey()).put("result", classes(image, "轿车", topNum, true, true));
        } else if (path.endsWith("/image-classify/v1/classify/ingredient")) {
            JSONArray result = classes(image, "果蔬", topNum, false, false);
            return reply.put("result_num", result.length()).put("result", result);
        } else if (path.endsWith("/image-classify/v2/advanced_general")) {
            JSONArray result = new JSONArray();
            for (Map.Entry<String, Double> colour : colours(image)) {
                if (result.length() == topNum) {
                    break;
                }
                result.put(new JSONObject().put("keyword", colour.getKey() + "物体").put("score", colour.getValue()).put("root", "物体")
                        .put("baike_info", baike(colour.getKey() + "物体", colour.getValue())));
            }
            return reply.put("result_num", result.length()).put("result", result);
        } else if (path.endsWith("/ocr/v1/general_basic")) {
            JSONArray words = new JSONArray();
            for (String line : lines(image)) {
                words.put(new JSONObject().put("words", line));
            }
            return reply.put("words_result_num", words.length()).put("words_result", words);
        } else if (path.endsWith("/ocr/v1/idcard")) {
            return idCard(reply, lines(image));
        } else if (path.endsWith("/ocr/v1/bankcard")) {
            return bankCard(reply, lines(image));
        } else if (path.contains("/ai_custom/v1/detection/count-")) {
            return count(reply, image, path.substring(path.lastIndexOf("count-") + 6));
        }
        return error(3, "Unsupported openapi method");
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("error_code", code).put("error_msg", message);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static BufferedImage image(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The colours of the picture with the share of pixels each covers, largest first. */
    private static List<Map.Entry<String, Double>> colours(BufferedImage image) {
        int[] counts = new int[COLOURS.length];
        float[] hsb = new float[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                java.awt.Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, hsb);
                counts[colourOf(hsb)]++;
            }
        }
        double total = (double) image.getWidth() * image.getHeight();
        List<Map.Entry<String, Double>> list = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                list.add(Map.entry(COLOURS[i], Math.round(counts[i] / total * 10000) / 10000.0));
            }
        }
        list.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return list;
    }

    private static int colourOf(float[] hsb) {
        if (hsb[2] < 0.2f) {
            return 9;
        }
        if (hsb[1] < 0.2f) {
            return hsb[2] > 0.8f ? 7 : 8;
        }
        float hue = hsb[0] * 360;
        if (hue < 15 || hue >= 330) {
            return 0;
        } else if (hue < 45) {
            return 1;
        } else if (hue < 70) {
            return 2;
        } else if (hue < 160) {
            return 3;
        } else if (hue < 200) {
            return 4;
        } else if (hue < 260) {
            return 5;
        }
        return 6;
    }

    private JSONArray classes(BufferedImage image, String kind, int topNum, boolean baike, boolean year) throws JSONException {
        JSONArray result = new JSONArray();
        for (Map.Entry<String, Double> colour : colours(image)) {
            if (result.length() == topNum) {
                break;
            }
            String name = colour.getKey() + kind;
            JSONObject item = new JSONObject().put("name", name).put("score", colour.getValue());
            // The car "year" is always the fixed text 无年份信息 here. The real car classifier gives a
            // year range when it knows the model's years.
            if (year) {
                item.put("year", "无年份信息");
            }
            // Every result gets a baike_info here, and so does each advanced_general result, with
            // empty baike_url and image_url and a description built from the colour's pixel share.
            // The real service returns baike_info only when the request asks for it with
            // baike_num, and then fills it from its encyclopedia entry.
            if (baike) {
                item.put("baike_info", baike(name, colour.getValue()));
            }
            result.put(item);
        }
        return result;
    }

    private static JSONObject baike(String name, double share) throws JSONException {
        return new JSONObject().put("baike_url", "").put("image_url", "")
                .put("description", name + "：图中约 " + Math.round(share * 100) + "% 的像素为这种颜色。");
    }

    /** The text lines printed in the picture as QR codes, codes from top to bottom. */
    private static List<String> lines(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Result> codes;
        try {
            codes = new ArrayList<>(Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)));
        } catch (NotFoundException none) {
            return Collections.emptyList();
        }
        codes.sort((a, b) -> Float.compare(top(a), top(b)));
        List<String> lines = new ArrayList<>();
        for (Result code : codes) {
            for (String line : code.getText().split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        }
        return lines;
    }

    private static float top(Result code) {
        return code.getResultPoints() == null || code.getResultPoints().length == 0 ? 0 : code.getResultPoints()[0].getY();
    }

    private static final String[] ID_LABELS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

    /** Front of an ID card: each label is followed by its value, up to the next label. */
    private static JSONObject idCard(JSONObject reply, List<String> lines) throws JSONException {
        String text = String.join(" ", lines);
        JSONObject words = new JSONObject();
        for (String label : ID_LABELS) {
            int at = text.indexOf(label);
            if (at < 0) {
                continue;
            }
            int end = text.length();
            for (String other : ID_LABELS) {
                int next = text.indexOf(other, at + label.length());
                if (next >= 0 && next < end) {
                    end = next;
                }
            }
            String value = text.substring(at + label.length(), end).trim();
            words.put(label, new JSONObject().put("words", value));
        }
        reply.put("words_result_num", words.length()).put("words_result", words);
        return reply.put("image_status", words.length() > 0 ? "normal" : "non_idcard");
    }

    /**
     * Bank card: the card number is the longest run of digits (spaces allowed) of 12 or more, the
     * valid date is MM/YY, the bank's name ends in 银行, the holder is a line of capital letters,
     * and 信用卡/CREDIT or 借记卡/DEBIT gives the type (2 credit, 1 debit, 0 unknown).
     */
    private static JSONObject bankCard(JSONObject reply, List<String> lines) throws JSONException {
        String number = "";
        String date = "";
        String bank = "";
        String holder = "";
        int type = 0;
        Pattern digits = Pattern.compile("\\d[\\d ]{10,}\\d");
        Pattern valid = Pattern.compile("\\b(0[1-9]|1[0-2])/\\d{2}\\b");
        for (String line : lines) {
            Matcher m = digits.matcher(line);
            while (m.find()) {
                if (m.group().replace(" ", "").length() >= 12 && m.group().length() > number.length()) {
                    number = m.group();
                }
            }
            Matcher d = valid.matcher(line);
            if (date.isEmpty() && d.find()) {
                date = d.group();
            }
            if (bank.isEmpty() && line.matches(".*\\S+银行.*")) {
                bank = line.substring(0, line.indexOf("银行") + 2).trim();
            }
            if (holder.isEmpty() && line.matches("[A-Z][A-Z ]+") && !line.matches(".*(CREDIT|DEBIT).*")) {
                holder = line;
            }
            if (line.contains("信用卡") || line.toUpperCase().contains("CREDIT")) {
                type = 2;
            } else if (line.contains("借记卡") || line.toUpperCase().contains("DEBIT")) {
                type = 1;
            }
        }
        if (number.isEmpty()) {
            return error(216633, "recognize bank card error");
        }
        return reply.put("result", new JSONObject().put("bank_card_number", number).put("valid_date", date)
                .put("bank_card_type", type).put("bank_name", bank).put("holder_name", holder));
    }

    // ---- Object counting ----

    /** The counting requests send their body as JSON ({"image": Base64}). */
    private static Map<String, String> jsonBody(String raw) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(raw);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            return map;
        }
        return map;
    }

    /**
     * The separate objects in the picture: pixels are split into dark and light at Otsu's
     * threshold, the class that holds most of the border is the background, and each 8-connected
     * blob of the other class (specks under 1/10000 of the picture left out) is one object,
     * scored by how much of its box it fills. Objects come top to bottom, then left to right.
     */
    private static JSONObject count(JSONObject reply, BufferedImage image, String name) throws JSONException {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] grey = new int[w * h];
        int[] histogram = new int[256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int g = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                grey[y * w + x] = g;
                histogram[g]++;
            }
        }
        int threshold = otsu(histogram, w * h);
        int darkOnBorder = 0;
        int border = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    border++;
                    darkOnBorder += grey[y * w + x] <= threshold ? 1 : 0;
                }
            }
        }
        boolean darkObjects = darkOnBorder * 2 < border;
        boolean[] seen = new boolean[w * h];
        int minArea = Math.max(4, w * h / 10000);
        int[] stack = new int[w * h];
        JSONArray results = new JSONArray();
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || (grey[start] <= threshold) != darkObjects) {
                continue;
            }
            int top = 0;
            stack[top++] = start;
            seen[start] = true;
            int area = 0;
            int left = w, right = -1, up = h, down = -1;
            while (top > 0) {
                int at = stack[--top];
                int x = at % w;
                int y = at / w;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                up = Math.min(up, y);
                down = Math.max(down, y);
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx;
                        int ny = y + dy;
                        int next = ny * w + nx;
                        if (nx >= 0 && ny >= 0 && nx < w && ny < h && !seen[next] && (grey[next] <= threshold) == darkObjects) {
                            seen[next] = true;
                            stack[top++] = next;
                        }
                    }
                }
            }
            if (area >= minArea) {
                int width = right - left + 1;
                int height = down - up + 1;
                JSONObject location = new JSONObject().put("left", left).put("top", up).put("width", width).put("height", height);
                results.put(new JSONObject().put("location", location).put("name", name)
                        .put("score", Math.round(area * 10000.0 / (width * height)) / 10000.0));
            }
        }
        return reply.put("results", results);
    }

    /** The grey level that best splits the histogram into two classes (Otsu's method). */
    private static int otsu(int[] histogram, int total) {
        double sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += i * (double) histogram[i];
        }
        double sumBelow = 0;
        int below = 0;
        double best = -1;
        int threshold = 0;
        for (int t = 0; t < 256; t++) {
            below += histogram[t];
            if (below == 0) {
                continue;
            }
            int above = total - below;
            if (above == 0) {
                break;
            }
            sumBelow += t * (double) histogram[t];
            double meanBelow = sumBelow / below;
            double meanAbove = (sum - sumBelow) / above;
            double between = (double) below * above * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        return threshold;
    }
}
