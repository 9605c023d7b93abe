package app.bridge2;

import java.util.Map;

// JavaScript 处理器接口
// 用于处理来自 JS 的调用请求
public interface JsHandler {
    /**
     * 处理 JavaScript 调用
     *
     * @param params JavaScript 传递的参数
     * @param callback 回调函数，用于向 JavaScript 发送数据
     * @throws Throwable 处理过程中可能抛出的异常
     */
    void handle(Map<String, Object> params, JsCallback callback) throws Throwable;
}
