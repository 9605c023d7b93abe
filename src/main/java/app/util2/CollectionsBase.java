/*
 * One shared Gson handles every conversion, and its number strategy acts only where the target
 * type is Object, such as the values of a Map<String, Object> or a List<Object>.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON for the web bridges' messages: whole numbers come back as Integer and other numbers as
 * Double, the argument types the bridges' reflective calls look for.
 */
public final class CollectionsBase {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(in -> {
        String number = in.nextString();
        // Example: "7" becomes Integer 7, while "7.5" or "3000000000" (past int range) make
        // Integer.valueOf throw and fall through to Double.
        try {
            return Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return Double.valueOf(number);
        }
    }).create();

    private CollectionsBase() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
