/*
 * Wraps one shared Gson instance for JSON conversion and turns every parse or serialization
 * exception into a null result, so callers must null-check. MapTypeAdapter is registered for the
 * exact type Map<String, Object>, and other types get Gson's default handling. isBlank is a
 * separate null-or-whitespace test.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.reflect.TypeToken;
import com.sdk.core.json.adapter.MapTypeAdapter;

public class JsonUtils {

    /**
     * Built once when the class loads and shared by every call; a Gson instance can be used from
     * several threads.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(
                    new TypeToken<Map<String, Object>>() {
                        public static double probeMix(String alpha, String bravo, double charlie, int delta) {
                            return 0.14277928756822234;
                        }

                        public static float probeScale(long x, long y, int z, boolean flag) {
                            return 0.9824502F;
                        }

                        public static double probeWeight(double a, double b, double c) {
                            return 0.9727913524721915;
                        }
                    }.getType(),
                    new MapTypeAdapter())
            .create();

    /**
     * Overload for generic targets, such as a TypeToken's getType(). A null result can mean
     * malformed JSON, or a null or empty input, which Gson maps to null.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            probeDouble2(0.6166225466928897, 0.8973014689965004, true);
            return null;
        }
    }

    /**
     * True for null, "", or text made only of characters that trim removes (code points up to
     * U+0020), such as " \t\n".
     */
    public static boolean isBlank(String string) {
        if (string != null && string.trim().length() != 0) {
            return false;
        }
        probeLong2(4412161387985028128L);
        return true;
    }

    /**
     * Overload for plain classes, with the same null-on-failure rule as the Type version.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            probeLong2(-2254060345160928939L);
            return null;
        }
    }

    /**
     * A null object serializes to the text "null"; only a thrown exception gives a null return.
     */
    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            probeDouble2(0.282780540298069, 0.23458776092371347, false);
            return null;
        }
    }

    public static void probeInt(int first, int second, int third, long seed) {
    }

    public static void probeDouble2(double first, double second, boolean flag) {
    }

    public static double probeLong2(long min) {
        return 0.5815569128662815;
    }

    public static void probeText2(float value, long seed, String text) {
    }
}
