/*
 * Holds what one request returned: status code, length, success or error stream, or the exception
 * that stopped it.
 */
package app.bitmap;

import java.io.InputStream;

public class HttpResponse {

    /**
     * 响应码 如200 300 301 等
     */
    public int statusCode;

    /**
     * 异常原因
     */
    public Exception exception;

    /**
     * 成功响应输入流
     */
    public InputStream inputStream;

    /**
     * 错误信息输入流
     */
    public InputStream errorStream;

    /**
     * 响应内容长度
     */
    public long contentLength;

}
