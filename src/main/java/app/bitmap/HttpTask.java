/*
 * Runs one HTTP request on its own thread and passes the result to an ImageTask. Each constructor
 * picks GET, POST or multipart and builds the worker thread without starting it, and execute
 * starts it. On the worker, the request goes through the shared HttpClient. A status of exactly
 * 200 goes to task.execute, and any other status, including 0 after an exception, goes to
 * task.deliverText. Query strings and form bodies are URL-encoded in UTF-8 here before reaching
 * HttpClient.
 */
package app.bitmap;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpTask {

    /**
     * Set by whichever start method a constructor calls. It stays null for a method other than
     * "GET" or "POST", and execute then does nothing.
     */
    private Thread worker;

    public HttpTask(String method, String url, Map<String, String> params, Map<String, String> headers, ImageTask task) {
        // A switch on a null String throws NullPointerException.
        switch (method) {
            case "GET":
                startGet(url, params, headers, task);
                break;
            case "POST":
                startPost(url, params, null, headers, task);
                break;
        }
    }

    public HttpTask(String url, String bodyString, Map<String, String> headers, ImageTask task) {
        startPost(url, null, bodyString, headers, task);
    }

    public HttpTask(String url, File file, List<File> fileList, Map<String, File> fileMap, String fileKey, String fileType,
                    Map<String, String> params, Map<String, String> headers, ImageTask task) {
        startMultipart(url, file, fileList, fileMap, fileKey, fileType, params, headers, task);
    }

    // Only a non-empty body string gets an explicit content type
    private String contentType(Map<String, String> params, String bodyString) {
        // Form params take precedence: with both params and bodyString set, the body is the form
        // query and no Content-Type is sent.
        if (params != null) {
            return null;
        }
        if (!TextUtils.isEmpty(bodyString)) {
            return "application/json;charset=utf-8";
        }
        return null;
    }

    /**
     * Joins entries as key=value with "&" between them, encoding both sides, in the map's
     * iteration order. For example, {a:"1", b:"x y"} gives "a=1&b=x+y", and an empty map gives "".
     */
    private String buildQuery(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        try {
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * params win over bodyString, matching contentType's choice. The result is null when neither
     * is given.
     */
    private String buildBody(Map<String, String> params, String bodyString) {
        String body = null;
        if (params != null) {
            body = buildQuery(params);
        } else if (!TextUtils.isEmpty(bodyString)) {
            body = bodyString;
        }
        return body;
    }

    private void startPost(final String url, final Map<String, String> params, final String bodyString,
                           final Map<String, String> headers, final ImageTask task) {
        worker = new Thread(new Runnable() {

            @Override
            public void run() {
                HttpResponse response = HttpClient.getInstance().post(url, buildBody(params, bodyString),
                        contentType(params, bodyString), headers);
                // Only exactly 200 counts as success, so 201 or 204 also go to deliverText.
                if (response.statusCode == 200) {
                    task.execute(response);
                } else {
                    task.deliverText(response);
                }
            }

        });
    }

    private void startMultipart(final String url, final File file, final List<File> fileList,
                                final Map<String, File> fileMap, final String fileKey, final String fileType,
                                final Map<String, String> params, final Map<String, String> headers,
                                final ImageTask task) {
        worker = new Thread(new Runnable() {

            @Override
            public void run() {
                HttpResponse response = HttpClient.getInstance().postMultipart(url, file, fileList, fileMap,
                        fileKey, fileType, params, headers, task);
                if (response.statusCode == 200) {
                    task.execute(response);
                } else {
                    task.deliverText(response);
                }
            }

        });
    }

    private void startGet(final String url, final Map<String, String> params, final Map<String, String> headers,
                          final ImageTask task) {
        worker = new Thread(new Runnable() {

            @Override
            public void run() {
                // task is not passed to HttpClient.get, so no progress is reported for GET
                // requests.
                HttpResponse response = HttpClient.getInstance().get(appendQuery(url, params), headers);
                if (response.statusCode == 200) {
                    task.execute(response);
                } else {
                    task.deliverText(response);
                }
            }
        });
    }

    /**
     * Appends "&" after each pair and then drops the last character. For example, {q:"a b"} gives
     * "url?q=a+b". An empty non-null map leaves just the url, because the "?" is the character
     * removed.
     */
    private String appendQuery(final String url, final Map<String, String> params) {
        String fullUrl = url;
        if (params != null) {
            fullUrl += "?";
            for (String key : params.keySet()) {
                fullUrl += encodeParam(key) + "=" + encodeParam(params.get(key)) + "&";
            }
            fullUrl = fullUrl.substring(0, fullUrl.length() - 1);
        }
        return fullUrl;
    }

    private String encodeParam(String value) {
        // String.valueOf turns a null map value into the text "null", which is then sent instead
        // of failing.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Call at most once per HttpTask, because a Thread can be started only once.
     */
    public void execute() {
        if (worker != null) {
            worker.start();
        }
    }

}
