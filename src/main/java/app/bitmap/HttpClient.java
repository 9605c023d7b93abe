/*
 * Sends HTTP GET, plain POST and multipart POST requests over HttpURLConnection and packs each
 * outcome into an HttpResponse. Every public request method opens a connection through
 * openConnection, sets headers, writes any body, then passes the connection to readResponse. Any
 * exception goes to errorResponse instead, which disconnects and returns a response that carries
 * only the exception. One instance is shared through SingletonHolder, and one random boundary
 * string, made when the class loads, separates the parts of every multipart body. Upload progress
 * goes to the task through ImageTask.mainHandler.
 */
package app.bitmap;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class HttpClient {

    /**
     * Created once per class load and reused by every multipart request, and getBoundary returns
     * the same value. setMultipartHeaders names it in the Content-Type header and the body writers
     * put it before each part, so all of them must read this one field.
     */
    private static final String boundary = UUID.randomUUID().toString();

    private static final String BOUNDARY_PREFIX = "--";

    private static final String CRLF = "\r\n";

    /**
     * The holder's static field is initialized when the holder class is first used, which happens
     * on the first getInstance call.
     */
    public static class SingletonHolder {
        private static HttpClient INSTANCE = new HttpClient();

        private SingletonHolder() {
        }

        public static HttpClient getInstance() {
            return INSTANCE;
        }
    }

    public static HttpClient getInstance() {
        return SingletonHolder.getInstance();
    }

    private HttpClient() {

    }

    /**
     * Opens the connection but does not connect, so callers must set every request property before
     * calling connect. Both timeouts are in milliseconds: 10 s to connect and 15 s for reads.
     */
    private HttpURLConnection openConnection(String url, String method) throws IOException {
        URL requestUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        return conn;
    }

    /**
     * requestProperty may be null, in which case no extra headers are set. This method never
     * throws: a failure comes back as an HttpResponse with exception set and statusCode left at 0.
     */
    public HttpResponse get(String url, Map<String, String> requestProperty) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "GET");
            conn.setDoInput(true);
            if (requestProperty != null) {
                applyHeaders(conn, requestProperty);
            }
            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            return errorResponse(conn, e);
        }

    }

    /**
     * getResponseCode sends the request if needed and blocks for the status line. The success
     * stream is opened only for codes below 400, so a 200 or 304 sets inputStream while a 404
     * leaves it null. errorStream is read in every case and is null when the server sent no error
     * body. The connection stays open so the caller can read the streams.
     */
    private HttpResponse readResponse(HttpURLConnection conn) throws IOException {
        HttpResponse info = new HttpResponse();
        info.statusCode = conn.getResponseCode();
        info.contentLength = conn.getContentLength();
        if (info.statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
            info.inputStream = conn.getInputStream();
        }
        info.errorStream = conn.getErrorStream();
        return info;
    }

    /**
     * conn is null when openConnection itself failed, for example on a malformed URL, so nothing
     * is disconnected then.
     */
    private HttpResponse errorResponse(HttpURLConnection conn, Exception e) {
        if (conn != null) {
            conn.disconnect();
        }
        e.printStackTrace();
        HttpResponse info = new HttpResponse();
        info.exception = e;
        return info;
    }

    /**
     * Content-Type is set only for a non-empty contentType, and the body is written only for a
     * non-empty postBody. When both are empty, the request goes out with no body.
     */
    public HttpResponse post(String url, String postBody, String contentType, Map<String, String> requestProperty) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            if (!TextUtils.isEmpty(contentType)) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (requestProperty != null) {
                applyHeaders(conn, requestProperty);
            }
            // Headers must be set before this point, because the connection is opened here and
            // then getOutputStream is called.
            conn.connect();
            if (!TextUtils.isEmpty(postBody)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(postBody);
                // Closing the writer flushes the buffered text into the connection's output stream
                // before the response is read.
                writer.close();
            }
            return readResponse(conn);
        } catch (Exception e) {
            return errorResponse(conn, e);
        }
    }

    /**
     * Each map entry becomes one header. setRequestProperty replaces an earlier value with the
     * same key, so a caller's header overrides one set before, such as Content-Type.
     */
    private void applyHeaders(HttpURLConnection conn, Map<String, String> requestProperty) {
        if (requestProperty != null) {
            for (String key : requestProperty.keySet()) {
                conn.setRequestProperty(key, requestProperty.get(key));
            }
        }
    }

    /**
     * 以 multipart 表单上传文件到服务器
     * fileMap 中每个文件使用各自的 key 作为表单字段名
     */
    public HttpResponse postMultipart(String url, File file, List<File> list, Map<String, File> fileMap,
                                      String fileKey, String fileType, Map<String, String> params, Map<String, String> headers, ImageTask task) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            setMultipartHeaders(conn);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            // Text fields are written before any file part.
            if (params != null) {
                dos.write(buildFormBody(params).getBytes());
                dos.flush();
            }
            // Only one source of files is sent: a non-null file wins over list, and list wins over
            // fileMap. Only the single-file path passes task, so progress is reported only there.
            // Every list entry shares fileKey.
            if (file != null) {
                writeFile(file, fileKey, fileType, dos, task);
            } else if (list != null) {
                for (File child : list) {
                    writeFile(child, fileKey, fileType, dos, null);
                }
            } else if (fileMap != null) {
                Set<String> keys = fileMap.keySet();
                for (String key : keys) {
                    File f = fileMap.get(key);
                    writeFile(f, key, fileType, dos, null);
                }
            }
            // writeFile ends each file's bytes with CRLF, so the closing delimiter follows directly.
            // The trailing "--" marks the end of the body.
            byte[] end_data = (BOUNDARY_PREFIX + boundary + BOUNDARY_PREFIX + CRLF).getBytes();
            dos.write(end_data);
            dos.flush();
            return readResponse(conn);
        } catch (Exception e) {
            return errorResponse(conn, e);
        }
    }

    /**
     * Each entry becomes one part: the boundary line, a disposition naming the key, a text content
     * type, a Content-Length equal to the value's character count, a blank line, then the value
     * and CRLF. For example, {"id":"7"} gives the header lines, "Content-Length: 1", an empty line
     * and "7".
     */
    private String buildFormBody(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            sb.append(BOUNDARY_PREFIX).append(boundary).append(CRLF);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"").append(CRLF);
            sb.append("Content-Type: text/plain; charset= UTF-8").append(CRLF);
            sb.append("Content-Length: " + params.get(key).length()).append(CRLF).append(CRLF);
            sb.append(params.get(key)).append(CRLF);
        }
        return sb.toString();
    }

    /**
     * Enables output, which HttpURLConnection requires before getOutputStream, and sets the
     * multipart Content-Type naming the shared boundary.
     */
    private void setMultipartHeaders(HttpURLConnection conn) throws ProtocolException {
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + boundary);
    }

    public static String getBoundary() {
        return boundary;
    }

    /**
     * Writes the part header, streams the file in 2048-byte chunks, then ends the part with CRLF.
     */
    private void writeFile(File file, String key, String fileType, DataOutputStream dos, ImageTask task) throws IOException {

        String head = buildFileHeader(file, key, fileType);

        dos.write(head.getBytes());
        dos.flush();
        FileInputStream fis = new FileInputStream(file);
        final long total = file.length();
        long written = 0;
        byte[] bytes = new byte[2048];
        int len = 0;
        // read returns -1 at end of file, so an empty file skips the loop and never reaches the
        // progress division by total.
        while ((len = fis.read(bytes)) != -1) {
            dos.write(bytes, 0, len);
            written += len;
            if (task != null) {
                final long written_final = written;
                // Progress is posted through the main-thread handler. The final copy fixes the
                // count for each posted callback.
                ImageTask.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is a percentage of the file length. For example, after 4096 of
                        // 8192 bytes this reports 50.0.
                        task.reportProgress(written_final * 100f / total, total);
                    }
                });
            }
        }

        dos.write(CRLF.getBytes());
        dos.flush();
        // An IOException thrown before this line propagates to postMultipart's catch.
        fis.close();

    }

    /**
     * The header carries the field key, the file's name without its directory, fileType as the
     * part's content type and the file size in bytes. A blank line follows, after which the raw
     * bytes are written.
     */
    private String buildFileHeader(File file, String key, String fileType) {
        StringBuffer head = new StringBuffer();
        head.append(BOUNDARY_PREFIX).append(boundary).append(CRLF);
        head.append("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + file.getName() +
                "\"").append(CRLF);
        head.append("Content-Type: " + fileType).append(CRLF);
        head.append("Content-Length: " + file.length()).append(CRLF);
        head.append(CRLF);
        return head.toString();
    }

}
