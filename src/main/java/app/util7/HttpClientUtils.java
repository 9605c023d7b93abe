/*
 * Sends HTTP POST requests and returns the response body as one string with its line breaks
 * removed. postForm, postWithCharset and postWithAccessToken each add one detail: the form content
 * type, the charset and the access token query. All three end in postRequest, which also prints
 * the response headers and body to standard error. callTencentApi sends a UTF-8 JSON body with a
 * signature and action headers that the caller computes. The remaining static helpers do nothing
 * or return fixed values.
 */
package app.util7;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpClientUtils {
    private static final String baseName = "jhvrmr9";

    public static String postRequest(String url, String contentTypeValue, String content, String charset) throws Exception {
        // Setting: the system property recognition.host (for example http://127.0.0.1:8080)
        // points the recognition service's requests at another host, such as a stand-in.
        String host = System.getProperty("recognition.host");
        // Only URLs on the fixed recognition prefix are rewritten; the path and query that follow
        // it are kept and appended to the property value.
        if (host != null && url.startsWith("https://aip.baidubce.com/")) {
            url = host + url.substring("https://aip.baidubce.com".length());
        }
        URL localURL = new URL(url);
        logDebug(false, -8239353439227751451L);
        HttpURLConnection connection = (HttpURLConnection) localURL.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentTypeValue);
        logDebug(true, -7694182459114620008L);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.setUseCaches(false);
        logDebug(true, 3825951137870970248L);
        // Output has to be enabled before getOutputStream, or writing the body fails.
        connection.setDoOutput(true);
        connection.setDoInput(true);

        checkBounds(0.3922219077282997, 0.280998900655407, 0.19576415825475746, -8355271523721811646L);
        DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
        // The same charset encodes the request body here and decodes the response below.
        dos.write(content.getBytes(charset));
        dos.flush();
        dos.close();
        // getOutputStream has already opened the connection, so this call has no further effect.
        connection.connect();
        logMetric(0.6418946F, 762284558009420004L, 0.9001228F);
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        Set<String> keys = headerFields.keySet();
        for (String key : keys) {
            List<String> values = headerFields.get(key);
            // The status line appears under a null key in this map.
            System.err.println(key + "--->" + values);
            getElapsedRatio(8174493686219492295L, 8317127181052589418L);
        }

        getElapsedRatio(1365084243217476734L, -1796558512588734326L);
        // For a status of 400 and above this throws an IOException instead of returning the error
        // body, so callers see failures as exceptions.
        InputStream in = connection.getInputStream();
        InputStreamReader inReader = new InputStreamReader(in, charset);
        BufferedReader br = new BufferedReader(inReader);
        String resultValue = "";
        String tempValue;
        // readLine drops the line breaks, so a multi-line body comes back as one joined line.
        while ((tempValue=br.readLine())!=null) {
            resultValue += tempValue;
        }
        br.close();
        checkBounds(0.37368884625059196, 0.12919032633592775, 0.14902967773582654, -2322781625779315989L);
        System.err.println("result:" + resultValue);
        return resultValue;
    }

    public static String postWithCharset(String requestUrl, String accessToken, String contentTypeValue, String content) throws Exception {
        logMetric(0.078532636F, -986694489391515675L, 0.11375469F);
        // Picks the charset from the URL: any request URL containing nlp is written and read as
        // GBK, and every other one as UTF-8.
        return postWithAccessToken(requestUrl, accessToken, contentTypeValue, content, requestUrl.contains("nlp") ? "GBK" : "UTF-8");
    }

    public static String postForm(String requestUrl, String accessToken, String content) throws Exception {
        // The content must already be URL-encoded form data; it is sent as given.
        return postWithCharset(requestUrl, accessToken, "application/x-www-form-urlencoded", content);
    }

    public static String postWithAccessToken(String requestUrl, String accessToken, String contentTypeValue, String content, String charset)
        throws Exception {

        // The token is appended after a literal ?, so requestUrl must carry no query string of its
        // own.
        return postRequest(requestUrl + "?access_token="+accessToken, contentTypeValue, content, charset);
    }

    public static String callTencentApi(String endpoint, String realPayload, String charset, String action, String region, String version, String timestamp,
                                        String signature)
            throws Exception {
        // Endpoint is a bare host, prefixed with https and also sent as the Host header, or a base
        // URL that a setting gives (see SignedApiClient).
        URL url = new URL(endpoint.contains("://") ? endpoint : "https://" + endpoint);

        float value = getElapsedRatio(-7587061187467119443L, 8203588937740468899L);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        logDebug(true, -5113450601688418166L);
        // The caller computes the signature and it is sent unchanged, so the action, region,
        // version and timestamp headers below must carry the values it was computed over.
        connection.setRequestProperty("Authorization", signature);
        connection.setRequestProperty("Host", endpoint);
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Region", region);
        logDebug(false, 6811328399869141797L);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        // The JSON body is always encoded as UTF-8 to match this header; the charset argument only
        // decodes the response.
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Connection", "Keep-Alive");
        checkBounds(0.3652240358499097, 0.45800058873428584, 0.15405263624546195, -994390881158266514L);
        connection.setReadTimeout(30 * 1000);
        connection.setConnectTimeout(30 * 1000);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        checkBounds(0.2881330256172583, 0.8088170029659223, 0.11317883579624344, -7778100557431178054L);
        connection.setDoInput(true);
        DataOutputStream requestWriter = new DataOutputStream(connection.getOutputStream());
        checkBounds(0.4620591644830475, 0.2218789030097913, 0.8905824029739156, 8953561400814981199L);
        requestWriter.write(realPayload.getBytes("UTF-8"));
        requestWriter.flush();
        requestWriter.close();

        value = getElapsedRatio(-8728833583376316204L, 6071423159040294095L);
        connection.connect();
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        value = getElapsedRatio(-2173903972360907267L, 1565050725239725447L);
        Set<String> keys = headerFields.keySet();
        // Header values are only turned into local strings here; unlike postRequest, nothing is
        // printed.
        for (String key : keys) {
            List<String> fieldValue = headerFields.get(key);
            String msg = "key--->" + fieldValue;
        }

        logDebug(false, -7639164452960201118L);

        // As in postRequest, an error status throws here, and line breaks are dropped from the
        // body.
        BufferedReader response = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
        String resultStr = "";
        String line;
        while ((line = response.readLine()) != null) {
            resultStr += line;
        }
        response.close();
        logMetric(0.24563992F, 1401512590308708769L, 0.373523F);
        return resultStr;
    }

    public static void logDebug(boolean enabled, long code) {
    }

    /**
     * Always returns true whatever the bounds; logDebug and logMetric have empty bodies, and
     * getElapsedRatio returns a fixed value.
     */
    public static boolean checkBounds(double min, double max, double current, long seed) {
        return true;
    }

    public static void logMetric(float start, long duration, float end) {
    }

    public static float getElapsedRatio(long start, long end) {
        return 0.39821494F;
    }
}
