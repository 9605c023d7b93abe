/*
 * Static entry points that each build an HttpTask for a GET, a string POST, a form POST or a
 * multipart upload, and start it at once with execute. Most methods fill in null for the
 * parameters they leave out and forward to a fuller overload. Every path therefore ends at one of
 * the five HttpTask constructor calls here. The request runs on the task's worker thread, and its
 * result is handed to the given ImageTask.
 */
package app.bitmap;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpRequests {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    /**
     * MIME type strings that callers can pass as fileType. The value goes unchanged into each file
     * part's Content-Type header.
     */
    public static final String IMAGE_TYPE = "image/*";
    public static final String VIDEO_TYPE = "video/*";
    public static final String AUDIO_TYPE = "audio/*";
    public static final String FILE_TYPE = "file/*";

    /**
     * params become a URL query string appended by HttpTask, not a request body.
     */
    public static void get(String url, Map<String, String> params, Map<String, String> headers, ImageTask task) {
        new HttpTask(METHOD_GET, url, params, headers, task).execute();
    }

    /**
     * Uses HttpTask's body constructor, which sends a non-empty bodyString with a JSON content
     * type.
     */
    public static void postString(String url, String bodyString, Map<String, String> headers, ImageTask task) {
        new HttpTask(url, bodyString, headers, task).execute();
    }

    /**
     * The file and list slots are null, so postMultipart uses fileMap and names each part by its
     * own map key. No fileKey is passed here.
     */
    public static void postFileMap(String url, Map<String, File> fileMap, String fileType, Map<String, String> params,
                                   Map<String, String> headers, ImageTask task) {
        new HttpTask(url, null, null, fileMap, null, fileType, params, headers, task).execute();
    }

    /**
     * Every file in the list is sent under the same fileKey, and no upload progress is reported
     * for list uploads.
     */
    public static void postFileListWithKey(String url, List<File> fileList, String fileKey, String fileType, Map<String,
            String> params, Map<String, String> headers, ImageTask task) {
        new HttpTask(url, null, fileList, null, fileKey, fileType, params, headers, task).execute();
    }

    /**
     * params are URL-encoded into the body as key=value pairs joined by "&", not sent as multipart
     * parts.
     */
    public static void postRequest(String url, Map<String, String> params, Map<String, String> headers, ImageTask task) {
        new HttpTask(METHOD_POST, url, params, headers, task).execute();
    }

    public static void getSavedFull(String url, Map<String, String> params, Map<String, String> headers,
                                    ImageTask.FileSaveTask task) {
        get(url, params, headers, task);
    }

    public static void getBitmapWithParams(String url, Map<String, String> params, ImageTask.BitmapTask task) {
        get(url, params, null, task);
    }

    public static void postFileMapParams(String url, Map<String, File> fileMap, String fileType,
                                         Map<String, String> params, ImageTask task) {
        postFileMap(url, fileMap, fileType, params, null, task);
    }

    public static void uploadSingle(String url, File file, String fileKey, String fileType,
                                    Map<String, String> params, ImageTask task) {
        uploadFile(url, file, fileKey, fileType, params, null, task);
    }

    public static void uploadList(String url, List<File> fileList, String fileKey, String fileType,
                                  Map<String, String> params, ImageTask task) {
        postFileListWithKey(url, fileList, fileKey, fileType, params, null, task);
    }

    public static void uploadFileList(String url, List<File> fileList, String fileKey, String fileType,
                                      ImageTask task) {
        uploadList(url, fileList, fileKey, fileType, null, task);
    }

    public static void getSimple(String url, ImageTask task) {
        get(url, null, null, task);
    }

    public static void postBody(String url, String bodyString, ImageTask task) {
        postString(url, bodyString, null, task);
    }

    public static void getWithParams(String url, Map<String, String> params, ImageTask task) {
        get(url, params, null, task);
    }

    /**
     * With params null, the chain postForm, postRequest, HttpTask sends a POST with no body and no
     * Content-Type.
     */
    public static void postPlain(String url, ImageTask task) {
        postForm(url, null, task);
    }

    public static void getBitmap(String url, ImageTask.BitmapTask task) {
        getBitmapWithParams(url, null, task);
    }

    public static void postForm(String url, Map<String, String> params, ImageTask task) {
        postRequest(url, params, null, task);
    }

    public static void uploadFile(String url, File file, String fileKey, String fileType,
                                  Map<String, String> params, Map<String, String> headers, ImageTask task) {
        // This is the only path that passes a single file, and so the one multipart path where
        // HttpClient posts progress to task.
        new HttpTask(url, file, null, null, fileKey, fileType, params, headers, task).execute();
    }

    public static void postFileMapSimple(String url, Map<String, File> fileMap, String fileType, ImageTask task) {
        postFileMapParams(url, fileMap, fileType, null, task);
    }

    public static void uploadFileSimple(String url, File file, String fileKey, String fileType, ImageTask task) {
        uploadSingle(url, file, fileKey, fileType, null, task);
    }

    /**
     * Sends a GET with no query and no extra headers. The given task decides how the response is
     * handled.
     */
    public static void fetchFile(String url, ImageTask.FileSaveTask task) {
        getSavedWithParams(url, null, task);
    }

    public static void getSavedWithParams(String url, Map<String, String> params, ImageTask.FileSaveTask task) {
        getSavedFull(url, params, null, task);
    }
}
