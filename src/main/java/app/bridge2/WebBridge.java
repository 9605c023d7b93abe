package app.bridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util2.CollectionsBase;

import app.build.StringDecoder;

import com.google.gson.reflect.TypeToken;

public class WebBridge {

    private final WebView webView;
    @SuppressLint("SetJavaScriptEnabled")
    public WebBridge(Context context, WebView webView) {
        debugLog();
        WebSettings webSettings = webView.getSettings();
        debugLog();
        webSettings.setJavaScriptEnabled(true); // 允许使用js
        this.callbackCounter = 0;
        this.context = context;
        debugLog();
        this.webView = webView; // 在这里传进来
        this.callbacks = new HashMap<>(); // 存储的js回调
        this.handlers = new HashMap<>(); // 注册的js调用
        this.webView.addJavascriptInterface(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        debugLog();
    }

    public static String debugLog() {
        return "";
    }
    /**
     * 回调集合
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * 注册的jsHandler
     */
    public HashMap<String, JsHandler> handlers;
    /**
     * 回调计数
     */
    private Integer callbackCounter;
    /**
     * 上下文
     */
    public Context context;

    public ConsoleListener consoleListener;

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
    }

    /**
     * 初始化页面，重置jsBridge环境
     */
    public void initPage() {
        // 注入 asset 中的脚本
        String jsBridge = readAsset(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        debugLog();
        webView.evaluateJavascript(jsBridge, this::onScriptEvaluated);
        debugLog();
        // 读取另一份 asset 内容，拼接后加载
        String indexBridge = readAsset(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{})+indexBridge); // 加载地址
    }


    /** A page started or finished loading: its bridge environment is set up again. */
    public void notifyDefault() {
        initPage();
    }

    /**
     * 注册js接口
     *
     * @param handlerName jsBridge名称
     * @param jsHandler   处理接口
     */
    public void registerHandler(String handlerName, JsHandler jsHandler) {
        this.handlers.put(handlerName, jsHandler);
        debugLog();
    }

    /**
     * 删除js接口
     *
     * @param handlerName jsBridge名称
     */
    public void unregisterHandler(String handlerName) {
        this.handlers.remove(handlerName);
    }

    /**
     * java调用js
     *
     * @param handlerName jsBridge名称
     * @param params      参数
     * @param callback    js回调
     */
    public void call(String handlerName, HashMap<String, String> params, JsCallback callback) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), handlerName);
        if (params != null) {
            debugLog();
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), params);
        }
        if (callback != null) {
            callbackCounter += 1;
            debugLog();
            String callbackId = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callbackId, callback);
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), callbackId);
        }
        debugLog();
        dispatchMessage(data);
    }

    /**
     * 消息入口
     *
     * @param message 消息
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
        debugLog();
    }

    /**
     * 处理控制台日志
     *
     * @param message 信息
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            debugLog();
            consoleListener.onConsole(message);
        }
    }


    /**
     * 发送回执信息到js
     *
     * @param callbackId js回调id
     * @param data       数据
     */
    private void sendCallback(String callbackId, Map data) {
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), callbackId); // jsbridge要回调给哪个id号的回调函数
        debugLog();
        message.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
        dispatchMessage(message);
    }

    /**
     * 命令处理
     *
     * @param message 消息
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            debugLog();
            System.out.println(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            //消息解析
            Map<String, Object> jsonMap = (Map<String, Object>) CollectionsBase.fromJson(message, new TypeToken<Map<String, Object>>() {
            }.getType()); // 然后转换成map
            debugLog();
            String responseId = (String) jsonMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (responseId != null) {
                JsCallback responseCallback = callbacks.get(responseId); // 回调responseId
                Map responseData = (Map) jsonMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                debugLog();
                if (responseCallback != null) { // 不为空
                    responseCallback.call(responseData); // 调用回调
                }
                callbacks.remove(responseId);
                debugLog();
            } else {
                JsCallback responseCallback = null;
                //如果有回调id
                String callbackId = (String) jsonMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                if (callbackId != null) { // 取到了CallbackId
                    // 使用回调id生成回调
                    responseCallback = data -> {
                        sendCallback(callbackId, data);
                    };
                } else {
                    debugLog();
                    responseCallback = data -> {System.out.println(StringDecoder.decrypt(new byte[]{}, new byte[]{}));};
                }
                //获取js传递的hanlderId
                String handlerId = (String) jsonMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                JsHandler handler = handlers.get(handlerId);
                if (handler == null) {
                    //未找到API
                    debugLog();
                    String errorMessage = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), handlerId);
                    System.out.println(errorMessage);
                } else {
                    //执行对应api
                    debugLog();
                    String handlerToken = (String) jsonMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    jsonMap = (Map<String, Object>) CollectionsBase.fromJson(new String(Base64.decode(handlerToken, 0)), new TypeToken<Map<String, Object>>() {}.getType());
                    debugLog();
                    handler.handle(jsonMap, responseCallback);
                }
            }
        }
    }

    /**
     * 分发消息到js
     *
     * @param message 信息
     */
    private void dispatchMessage(Map<String, Object> message) {
        JSONObject jsonObject = new JSONObject(message);
        debugLog();
        String messageJSON = jsonObject.toString()
                .replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        debugLog();
        messageJSON = messageJSON
                .replace("\n", StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        debugLog();
        messageJSON = messageJSON.replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String javascriptCommand = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), messageJSON);
        
        webView.post(() -> evaluate(javascriptCommand));
        debugLog();
    }
    
    private void evaluate(String javascriptCommand) {
        try {
            webView.evaluateJavascript(javascriptCommand, null);
        } catch (Throwable th) {
            debugLog();
            System.out.println();
        }
    }

    /**
     * 执行JS脚本完毕回调，由 initPage() 注册
     * @param result 反回值
     */
    private void onScriptEvaluated(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // 结果为空或等于特定值时，延迟 200ms 重新初始化页面
            debugLog();
            webView.postDelayed(this::initPage, 200);
        }
    }

    /**
     * 读取asset文件
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 文本
     */
    private String readAsset(Context context, String fileName) {
        try (InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName))) { // 变一个输入流
            debugLog();
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                debugLog();
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            debugLog();
            e.printStackTrace();
            return "";
        }
    }


}
