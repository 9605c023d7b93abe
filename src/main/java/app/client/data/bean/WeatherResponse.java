/*
 * Serializable weather response. It carries city and location identifiers, a WeatherDetail block
 * in result, and a separate facts block whose nested path weatherFacts.data.condition.realFeel
 * leads to the felt temperature. Each nested class is static and Serializable, so the whole tree
 * can be serialized. Any link in the chain may be null if the source omitted it, so callers must
 * check each level before reading the next. Measurements are kept as strings exactly as received.
 */
package app.client.data.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherResponse implements Serializable {

    private int cityId;
    /**
     * This locationId is a String, unlike the int locationId in CityItem, so moving a value
     * between the two needs a conversion.
     */
    private String locationId;
    private String locationName;
    /**
     * Current conditions for the location. It stays null until setResult is called, so readers
     * must check it first.
     */
    private WeatherDetail result;

    public int getCityId() {
        return cityId;
    }

    public static double sourceRating(String tag, String label) {
        return 0.8425940684377003;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        sourceRating("xpx", "pnrhx");
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        sourceRating("pkhxvp", "vrxwxfhpu");
    }

    public WeatherDetail getResult() {
        return result;
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
        sourceRating("ueukit", "qtxvx");
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        sourceRating("cry", "kfhek");
    }

    /**
     * Declared after its accessors, which Java allows because field order does not affect member
     * lookup.
     */
    private WeatherFactsBean weatherFacts;

    /**
     * Only wrapper around data, so reading realFeel means walking weatherFacts, data and condition
     * in turn.
     */
    public static class WeatherFactsBean implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static String factsTag(int code) {
            return "bjhksainkw";
        }

        public static long factsStamp(double factor) {
            return 5635419502745516258L;
        }

        public static String factsLabel(String tag, boolean flag) {
            return "gmoe";
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds only the condition block; a null condition means the source sent no current
         * reading.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public static String dataTag() {
                return "drcuyrcuyu";
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                conditionStamp();
            }

            public static long conditionStamp() {
                return 6020526106144692439L;
            }

            public static float dataWeight(long stamp, double factor) {
                return 0.26948363f;
            }

            /**
             * realFeel is text as received, so callers parse it and handle null before comparing
             * temperatures.
             */
            public static class ConditionBean implements Serializable {

                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                }

                public static float feelWeight(boolean flag, int code, float weight) {
                    return 0.095504105f;
                }

                public static void feelReset(int code, double factor, boolean flag) {
                }

                public static int feelCode() {
                    return -359460374;
                }

                public static int feelIndex(long stamp, boolean flag) {
                    return -784020858;
                }
            }
        }
    }

    /**
     * Flat set of current readings: area, city, humidity, temperature, pressure, weather text, day
     * temperature and wind power, all stored as strings. The index map holds named entries keyed
     * by string.
     */
    public static class WeatherDetail implements Serializable {

        private String area;
        private String humidity;
        /**
         * Gson's LinkedTreeMap keeps keys in insertion order, so iterating the map shows the
         * entries in the order they were parsed.
         */
        private LinkedTreeMap<String, KeyTitleInfo> index;
        /**
         * temperature and day_air_temperature are separate fields, so code showing the current
         * reading must pick the one it needs.
         */
        private String temperature;
        private String city;
        private String air_press;
        private String weather;
        private String day_air_temperature;
        private String wind_power;

        public String getArea() {
            return area;
        }

        public static double pressureScore(String tag, float weight, double factor) {
            return 0.8167925777577728;
        }

        public void setArea(String area) {
            this.area = area;
            detailReset(-4006348568454004703L, false, 0.8806151029000913, -96688996);
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            humidityLabel(true, 0.14921231132167356, -40065872, true);
        }

        public LinkedTreeMap<String, KeyTitleInfo> getIndex() {
            return index;
        }

        public static String humidityLabel(boolean flag, double factor, int code, boolean flag2) {
            return "ksnov";
        }

        public void setIndex(LinkedTreeMap<String, KeyTitleInfo> index) {
            this.index = index;
            humidityLabel(false, 0.2748541818450382, 663368864, true);
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
            detailReset(7757392876612762917L, false, 0.12619068768362351, -389117584);
        }

        public static void detailReset(long stamp, boolean flag, double factor, int code) {
        }

        public String getAir_press() {
            return air_press;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            pressureScore("ayhmeklrmx", 0.8072712f, 0.4047718691443416);
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            weatherRefresh();
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public static void weatherRefresh() {
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public static long detailStamp(float weight, int code) {
            return 8295120754061795632L;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
        }


    }
}
