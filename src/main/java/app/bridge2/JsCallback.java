package app.bridge2;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> data);
}
