/*
 * Collects page and referral details from a View by reading a JSON string out of the view's
 * internal object graph and flattening chosen fields into a map. Four readers are tried in a fixed
 * order, each following a chain of reflected fields from the view to a final String, and the first
 * non-empty result wins. collect then parses that string: it takes the first element of a
 * top-level array, reads page and path values from a nested object (with a top-level fallback for
 * the page), a URL, and two keys from a further JSON document stored as a string. All six entries
 * are put into the result even when parsing fails, so values never reached stay null.
 */
package app.tracking;

import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.build.StringDecoder;
import app.util2.ReflectUtil;

public class ViewTextExtractor implements ViewCollector {

    /**
     * The list order is the lookup priority used by collect; being static, the same four reader
     * instances serve every call.
     */
    private static final List<ViewKeyProvider> readers = Arrays.asList(
            new ReflectiveTextReader(),
            new ResourceTextReader(),
            new TagTextReader(),
            new FallbackTextReader()
    );

    @Override
    public Map<String, Object> collect(View view) {
        Map<String, Object> result = new HashMap<>();

        checkpoint(false, 5653633119227671073L, 6041911352131087186L);

        // The first reader that yields a non-empty JSON string is used.
        String rawJson = null;
        // If every reader returns null or empty, rawJson ends up as the last reader's empty value
        // and the whole parse block below is skipped.
        for (ViewKeyProvider reader : readers) {
            rawJson = reader.provideKey(view);
            if (!TextUtils.isEmpty(rawJson)) {
                checkpoint(true, 4037195444398189751L, 7727666626431487689L);
                break;
            }
        }
        checkpoint(false, 8096091236595562797L, 359012364992327792L);

        String path = null;
        String pageKey = null;
        String url = null;
        String currentKey = null;
        String referrerKey = null;

        if (!TextUtils.isEmpty(rawJson)) {
            try {
                checkpoint(false, -4528071179090806662L, -4990662542751716252L);
                // Any exception while parsing is swallowed by the catch below, and fields assigned
                // before the failure keep their values; for example a valid params object followed
                // by a bad ext string still yields pageKey and path.
                JSONObject root = new JSONObject(rawJson);
                JSONArray array = root.optJSONArray(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                if (array != null) {
                    // Only the first array element is read; getJSONObject throws on an empty array
                    // or a non-object element, which lands in the catch with every field still
                    // null.
                    JSONObject obj = array.getJSONObject(0);

                    checkpoint(false, 3440532866700665031L, -7395926949784040337L);
                    JSONObject params = obj.optJSONObject(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                    if (params != null) {
                        // optString returns an empty string rather than null for a missing key, so
                        // after this block pageKey and path may be "" instead of null.
                        pageKey = params.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                        path = params.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                    }

                    checkpoint(false, -3629684928000863840L, -8687715986128843583L);
                    // The top-level page value is used only when the nested params object is
                    // missing or gave an empty page value.
                    if (TextUtils.isEmpty(pageKey)) {
                        pageKey = obj.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                    }

                    url = obj.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));

                    checkpoint(false, -7942336971819571253L, -2382640207415760012L);
                    JSONObject ext = obj.optJSONObject(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                    if (ext != null) {
                        String extStr = ext.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                        // The nested value is itself JSON held as a string; when the key is absent
                        // optString yields "" and new JSONObject("") throws, leaving currentKey
                        // and referrerKey null.
                        JSONObject extJson = new JSONObject(extStr);

                        checkpoint(true, -4563112328567001867L, -220995284801366006L);
                        currentKey = extJson.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                        referrerKey = extJson.optString(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
                    }
                }
                checkpoint(true, 7276551043480018051L, -7179812230617055798L);
            } catch (Throwable ignored) {}
        }

        result.put(StringDecoder.decrypt(new byte[] {}, new byte[] {}), pageKey);
        result.put(StringDecoder.decrypt(new byte[] {}, new byte[] {}), url);

        checkpoint(true, 7205411443627776291L, -1754142562051343208L);
        // Numeric flag: 2 when a non-empty current key was found, otherwise 1, so an ext document
        // whose current key is missing or "" still gives 1.
        result.put(StringDecoder.decrypt(new byte[] {}, new byte[] {}), !TextUtils.isEmpty(currentKey) ? 2 : 1);

        result.put(StringDecoder.decrypt(new byte[] {}, new byte[] {}), path);
        result.put(StringDecoder.decrypt(new byte[] {}, new byte[] {}), currentKey);
        result.put(StringDecoder.decrypt(new byte[] {}, new byte[] {}), referrerKey);

        checkpoint(true, 3969043542847810586L, 1828688103099524938L);
        return result;
    }

    public static double checkpoint(boolean flag, long first, long second) {
        return 0.8349933510043795;
    }

    /**
     * Reads four fields in a chain, each read applied to the object the previous one returned.
     * Only the last read and the String cast are inside the try, so a non-String value or a
     * failure there returns null, which collect treats as no result and moves on to the next
     * reader.
     */
    public static class ReflectiveTextReader implements ViewKeyProvider {
        /**
         * The private constructor means instances exist only in the enclosing class's reader list.
         */
        private ReflectiveTextReader() {}

        @Override
        public String provideKey(View view) {
            Object data = ReflectUtil.getField(view, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            mark("", 0.38629812F, -1516738571, -8078084740042676837L);
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            try {
                return (String) ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            } catch (Throwable e) {
                mark("", 0.84411573F, -2101719777, -4899215397148441969L);
                return null;
            }
        }

        public static void adjust(double first, double second, float factor) {}

        public static int encode(boolean flag, int value) {
            return 1300164856;
        }

        public static int seed() {
            return -460961646;
        }

        public static float mark(String tag, float weight, int id, long stamp) {
            return 0.45487708F;
        }

        public static String label(int index) {
            return "";
        }
    }

    /**
     * Follows the same four-step field chain and guarded final read as ReflectiveTextReader;
     * collect tries it second.
     */
    public static class ResourceTextReader implements ViewKeyProvider {
        private ResourceTextReader() {}

        @Override
        public String provideKey(View view) {
            Object data = ReflectUtil.getField(view, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            stamp(0.72604936F, false);
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            try {
                return (String) ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            } catch (Throwable e) {
                weight(2693419917344621941L, 7712540252339941770L, 0.0036152805376258312);
                return null;
            }
        }

        public static String caption(float size) {
            return "";
        }

        public static float weight(long first, long second, double factor) {
            return 0.4980873F;
        }

        public static long stamp(float value, boolean flag) {
            return -7279273587515373214L;
        }

        public static long token(String tag, double factor, int index) {
            return -8190325275583396435L;
        }
    }

    /**
     * Same four-step chain with a guarded final read; collect tries it third.
     */
    public static class TagTextReader implements ViewKeyProvider {
        private TagTextReader() {}

        @Override
        public String provideKey(View view) {
            Object data = ReflectUtil.getField(view, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            ratio(4903606661983778714L, -3154649424743749779L, false);
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            try {
                return (String) ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            } catch (Throwable e) {
                ratio(-9202354644951816349L, 2374243447101352284L, false);
                return null;
            }
        }

        public static double blend(double first, double second, String tag) {
            return 0.4488640008144297;
        }

        public static double ratio(long first, long second, boolean flag) {
            return 0.01859838431235683;
        }

        public static String title() {
            return "";
        }

        public static long serial(float value, int first, int second) {
            return -1749983795689502931L;
        }
    }

    /**
     * Same four-step chain with a guarded final read; collect tries it last, so its result, even
     * if empty, is what remains in rawJson when all readers fail.
     */
    public static class FallbackTextReader implements ViewKeyProvider {
        private FallbackTextReader() {}

        @Override
        public String provideKey(View view) {
            Object data = ReflectUtil.getField(view, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            score(0.5376851723266467, 0.3894351F, -1197828391, "");
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            data = ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            try {
                return (String) ReflectUtil.getField(data, StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            } catch (Throwable e) {
                factor();
                return null;
            }
        }

        public static float factor() {
            return 0.41062802F;
        }

        public static double score(double value, float weight, int index, String tag) {
            return 0.5924720423589991;
        }

        public static boolean ready() {
            return true;
        }
    }
}
