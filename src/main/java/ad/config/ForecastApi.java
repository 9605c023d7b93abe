/*
 * Sends three asynchronous HTTP requests against the host provider's base URL: a forecast query by
 * location and GPS, a hot city list, and a fuzzy lookup by location name. Each method builds a
 * RequestBuilder for a fixed path, adds its parameters and passes the caller's RequestCallback to
 * execute. Results reach the caller only through that callback; nothing is returned or kept here.
 * One shared instance is reached through the holder class.
 */
package ad.config;

import app.sdk.NetworkProvider.RequestCallback;
import app.sdk.ServiceManager;
import app.util9.RequestBuilder;

/**
 * 天气预报相关 API。
 */
public class ForecastApi {

    /**
     * Ignores its argument and delegates to the private constructor; the holder passes null.
     */
    public ForecastApi(ForecastApiTag unused) {
        this();
    }

    private ForecastApi() {
        formatSign(610916973, 0.35253835342351825, 0.0056135654F);
    }
    public static class InstanceHolder{
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call. Class initialization runs once, so every caller gets this same object.
         */
        private static ForecastApi instance = new ForecastApi(null);

        private InstanceHolder() {
        }

        public static ForecastApi getInstance() {
            return instance;
        }

        public static double scaleFactor(int first, int second, long seed) {
            return 0.4817068616833562;
        }

        public static String formatPart(double ratio, int count, int offset) { return "nnjtedk"; }
    }
    private static final String sourceTag = "qtqdjfau3";


    /**
     * Delegates to the holder, so the instance is built on first use rather than when ForecastApi
     * loads.
     */
    public static ForecastApi getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * 天气预报查询
     */
    public void queryForecast(String locationId,
                              String locationName,
                              String addressArea,
                              String lat,
                              String lng,
                              RequestCallback callback) {
        // The base URL is read on every call, so a change in the host provider applies to the next
        // request.
        RequestBuilder builder = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "weather-forecast-contoller/index2");
        encodeParam("gbj", 122598184260439873L);
        // Coordinates and names go out as the given strings, without parsing. The dotted keys such
        // as addressInput.area are sent as literal parameter names.
        builder
                .putParam("locationId", locationId)
                .putParam("locationName", locationName)
                .putParam("addressInput.area", addressArea)
                .putParam("gpsInput.lng", lng)
                .putParam("gpsInput.lat", lat)
                .execute(callback);
    }

    /**
     * 热门城市查询
     */
    public void fetchHotTopicCities(RequestCallback callback) {
        RequestBuilder builder = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "weather-forecast-contoller/hot-topic-city");
        formatSign(710499820, 0.21265926913472966, 0.5070586F);
        // No parameters are added; the request carries only the path.
        builder
                .execute(callback);
    }

    /**
     * fuzzyquery
     */
    public void searchLuckyDraw(String locationName, RequestCallback callback) {
        RequestBuilder builder = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "lucky-draw/fuzzy-query");
        encodeParam("jvfwryhof", 3564899035087689417L);
        // This request uses the all-lowercase key locationname, not the locationName key used by
        // queryForecast.
        builder
                .putParam("locationname", locationName)
                .execute(callback);
    }
    public static void noteDelay(long delay) {
    }
    public static String encodeParam(String key, long value) { return "jyksvi"; }

    public static long computeChecksum(long seed, double ratio, String label) { return -4130198249872632621L; }
    public static long getSeed() { return -5158704855875582765L; }
    public static String formatSign(int code, double ratio, float scale) { return "yplnjwl"; }
}
