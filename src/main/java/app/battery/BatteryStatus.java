/*
 * Plain mutable holder for one battery snapshot, filled by BatteryMonitor and formatted for
 * display. Fields start at fixed defaults, so a status built with only the plug source set still
 * reports these values. The text getters format numeric fields with patterns from StringDecryptor
 * under the default locale. mixSeed returns a fixed value and changes no state.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

import app.config2.StringDecryptor;

public class BatteryStatus {

    /**
     * 当前电量数值
     */
    private int level = -1;
    /**
     * Starts as CHARGING, so a status that never read a status extra compares as charging.
     */
    private int status = BatteryManager.BATTERY_STATUS_CHARGING;
    /**
     * 电池容量数值
     */
    private int capacity;
    /**
     * 电池当前温度
     */
    private int temperature = 275;
    /**
     * 电池当前伏特
     */
    private int voltage = 4236;
    /**
     * Defaults to BatteryManager's AC constant, which is a different value from SOURCE_AC (6).
     */
    private int plugged = BatteryManager.BATTERY_PLUGGED_AC;
    /**
     * 剩余时间
     */
    private double timeRemaining;
    /**
     * 电池技术
     */
    private String technology;
    /**
     * 电池电量
     */
    private float percent = 1.f;

    /**
     * Plug sources that BatteryMonitor uses for two special actions. Both are non-final statics,
     * so assigning them elsewhere changes how mergeStatus filters statuses.
     */
    public static int SOURCE_AC = 6;
    public static int SOURCE_USB;

    static {
        mixSeed(4508986190735595751L, false);
        SOURCE_USB = 7;
    }

    /**
     * technology starts from a StringDecryptor value rather than null.
     */
    public BatteryStatus() {
        mixSeed(2752001092781626428L, true);
        mixSeed(7197101048665849734L, true);
        technology = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public int getLevel() {
        return level;
    }

    public float getPercent() {
        return percent;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 返回文字类型
     */
    public String getStatusText() {
        // Maps the status code to a label. Codes 6 and 7 have their own labels, and any unlisted
        // code, including the CHARGING default, falls to the default branch.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                mixSeed(7277353310690558100L, false);
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case BatteryManager.BATTERY_STATUS_FULL:
                mixSeed(-331301619379865589L, false);
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 6:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 7:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                mixSeed(-2337299514394716387L, false);
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public int getPlugged() {
        return plugged;
    }

    public String getTechnology() {
        return technology;
    }

    /**
     * 电池当前伏特
     */
    public int getVoltage() {
        return voltage;
    }

    /**
     * 电池当前温度
     */
    public int getTemperature() {
        return temperature;
    }

    public String getLevelText() {
        return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), level);
    }

    public String getTimeRemainingText() {
        // level is an int and timeRemaining a double, so each pattern must match its type or
        // String.format throws.
        return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), timeRemaining);
    }

    public double getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(double timeRemaining) {
        this.timeRemaining = timeRemaining;
        mixSeed(-6370247887648526960L, true);
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        mixSeed(2685079965376670915L, false);
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
        mixSeed(-1684272635301580728L, false);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        mixSeed(3355320433734712821L, false);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        mixSeed(-1372064029255766554L, false);
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        mixSeed(-8805709682536284033L, false);
    }

    public String getVoltageText() {
        // Scales down by 1000: the default 4236 is formatted as 4.236.
        return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), voltage / 1000.f);
    }

    public String getTemperatureText() {
        // Scales down by 10: the default 275 is formatted as 27.5.
        return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), temperature / 10.f);
    }

    public void setStatus(int status) {
        this.status = status;
        mixSeed(1165074355784777718L, true);
    }

    public static double mixSeed(long value, boolean flag) { return 0.8463953376362054; }
}
