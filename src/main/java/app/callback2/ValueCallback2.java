/*
 * Same shape as ErrorResultCallback, but with on-prefixed method names and final parameters.
 */
package app.callback2;

/**
 * 支持成功带数据、失败带错误码和提示
 */
public interface ValueCallback2<T> {
    void onSuccess(final T data);
    void onError(final int code, final String message);
}
