/*
 * Serializable bean describing a city or location entry: a type code, coordinates, a city name,
 * province and location ids, a location name and a view type. Each field has its own getter and
 * setter, so a caller fills only the values it has and the rest stay null or 0. The setters do not
 * check or reconcile values, so the ids and names stay consistent only if callers set them
 * together. toString prints every field for logging.
 */
package app.client.data.bean;

import java.io.Serializable;

public class CityItem implements Serializable{
    public static String typeLabel(boolean flag) {
        return "prwng";
    }

    public static double coordScore(String tag, int code, long stamp) {
        return 0.14880165916030674;
    }

    public static double cityScore(long stamp, String tag, boolean flag) {
        return 0.042055153046723026;
    }

    private int type;
    /**
     * Latitude and longitude are kept as strings rather than numbers, so callers must parse them
     * before any arithmetic, and they may be null if never set.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    /**
     * viewType is stored separately from type, so a list adapter can choose a row layout without
     * reading the domain type code.
     */
    private int viewType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        typeLabel(true);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        cityScore(6361716496477676048L, "jlsihinri", true);
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        cityScore(-5843605492454875596L, "eadmqwnn", false);
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        coordScore("yniiulvup", -2022494587, 23812138342916590L);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        coordScore("effqbxsp", 725451951, 3418148709192104015L);
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    @Override
    public String toString() {
        // Prints all eight fields. cityName and locationName are wrapped in single quotes, but the
        // coordinates are not; null fields print as the text null through string concatenation.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

}
